package storage;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Map;
import java.util.TreeMap;

/**
 * A query kept in a shared pool keyed by how many arguments it can hold, so that queries are
 * reused rather than made anew. The queries here take no arguments, so there is nothing to bind.
 */
public final class PooledQuery implements SupportSQLiteQuery {
    public static final TreeMap<Integer, PooledQuery> queryPool = new TreeMap<>();
    public final int capacity;
    public volatile String sql;
    public int argCount;

    public PooledQuery(int capacity) {
        this.capacity = capacity;
    }

    public static PooledQuery acquire(String sql, int argCount) {
        PooledQuery query;
        synchronized (queryPool) {
            Map.Entry<Integer, PooledQuery> entry = queryPool.ceilingEntry(argCount);
            if (entry != null) {
                queryPool.remove(entry.getKey());
                query = entry.getValue();
            } else {
                query = new PooledQuery(argCount);
            }
        }
        query.sql = sql;
        query.argCount = argCount;
        return query;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
    }
}
