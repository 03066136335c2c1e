/*
 * Shares one compiled statement among callers. acquire returns the cached statement when it is
 * free, compiling it on first use, and compiles a fresh statement when it is taken. release frees
 * the cached statement only when that same statement is handed back. Subclasses supply the SQL
 * through createQuery.
 */
package storage;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbetec.diagnostics.EventLogDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A statement compiled once and reused. A caller that finds it in use gets a fresh one.
 */
public abstract class SharedStatement {
    public final EventLogDatabase database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement statement;

    public SharedStatement(EventLogDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public final SupportSQLiteStatement acquire() {
        // Compiling needs the writable database, which may not be touched on the main thread.
        database.checkNotMainThread();
        // compareAndSet lets only one caller claim the cached statement. A caller that finds it
        // taken gets a statement of its own, and that statement is never cached.
        if (!inUse.compareAndSet(false, true)) {
            return compile();
        }
        if (statement == null) {
            statement = compile();
        }
        return statement;
    }

    public final void release(SupportSQLiteStatement released) {
        // A statement compiled for a concurrent caller is not the cached one, so releasing it
        // leaves inUse set for the caller that holds the cached one.
        if (released == statement) {
            inUse.set(false);
        }
    }

    private SupportSQLiteStatement compile() {
        return database.getOpenHelper().getWritableDatabase().compileStatement(createQuery());
    }
}
