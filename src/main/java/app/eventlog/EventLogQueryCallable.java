/*
 * Runs a prepared query against the event log database and turns each result row into an EventLog,
 * returning the rows as a list from call. Columns are looked up by name, so the query may select
 * them in any order, and the cursor is closed whether the mapping succeeds or throws. finalize
 * returns the query object to the shared pool keyed by its capacity and trims that pool when it
 * grows past its limit.
 */
package app.eventlog;

import android.database.Cursor;

import com.norbetec.diagnostics.EventLogDatabase;

import storage.PooledQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import converters.SeverityConverter;

import cursors.CursorColumns;

import util.Checks;

public final class EventLogQueryCallable implements Callable {
    public final EventLogDatabaseHolder dao;
    public final PooledQuery query;

    public EventLogQueryCallable(EventLogDatabaseHolder dao, PooledQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        EventLogSeverity eventLogSeverity;
        EventLogDatabase database = this.dao.database;
        Checks.checkNotNullParameter(database, "db");
        PooledQuery sqLiteQuery = this.query;
        Checks.checkNotNullParameter(sqLiteQuery, "sqLiteQuery");
        Cursor cursor = database.query(sqLiteQuery, null);
        try {
            int idColumn = CursorColumns.columnIndex(cursor, "eventlogId");
            int titleColumn = CursorColumns.columnIndex(cursor, "title");
            int descriptionColumn = CursorColumns.columnIndex(cursor, "description");
            int createdColumn = CursorColumns.columnIndex(cursor, "created");
            int severityColumn = CursorColumns.columnIndex(cursor, "severity");
            // Presized from the row count so the list does not have to grow while it is filled.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long eventlogId = cursor.getLong(idColumn);
                String description = null;
                // A null title or description is passed on to the EventLog constructor, which
                // checks both for null.
                String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                if (!cursor.isNull(descriptionColumn)) {
                    description = cursor.getString(descriptionColumn);
                }
                long created = cursor.getLong(createdColumn);
                Integer severityValue = cursor.isNull(severityColumn) ? null : Integer.valueOf(cursor.getInt(severityColumn));
                ((SeverityConverter) this.dao.severityConverter).getClass();
                // Maps stored integers 1 to 5 to DEBUG through FATAL; null or any other value
                // throws, which fails the whole call, and finally still closes the cursor.
                if (severityValue != null && severityValue.intValue() == 1) {
                    eventLogSeverity = EventLogSeverity.EVENT_LOG_SEVERITY_DEBUG;
                } else if (severityValue != null && severityValue.intValue() == 2) {
                    eventLogSeverity = EventLogSeverity.EVENT_LOG_SEVERITY_INFORMATION;
                } else if (severityValue != null && severityValue.intValue() == 3) {
                    eventLogSeverity = EventLogSeverity.EVENT_LOG_SEVERITY_WARNING;
                } else if (severityValue != null && severityValue.intValue() == 4) {
                    eventLogSeverity = EventLogSeverity.EVENT_LOG_SEVERITY_ERROR;
                } else if (severityValue != null && severityValue.intValue() == 5) {
                    eventLogSeverity = EventLogSeverity.EVENT_LOG_SEVERITY_FATAL;
                } else {
                    throw new Exception("");
                }
                arrayList.add(new EventLog(eventlogId, title, description, created, eventLogSeverity));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        PooledQuery pooledQuery = this.query;
        pooledQuery.getClass();
        TreeMap queryPool = PooledQuery.queryPool;
        // The pool is a static map shared by all instances, so every update locks on it.
        synchronized (queryPool) {
            // put replaces any pooled query of the same capacity, so the pool holds at most one
            // query per capacity.
            queryPool.put(Integer.valueOf(pooledQuery.capacity), pooledQuery);
            // keep the pool small: once above 15 entries, drop the largest down to 10
            if (queryPool.size() > 15) {
                // With 16 entries, size becomes 6 and the loop removes the six largest capacities,
                // leaving 10.
                int size = queryPool.size() - 10;
                Iterator it = queryPool.descendingKeySet().iterator();
                Checks.checkNotNullExpressionValue(it, "queryPool.descendingKeySet().iterator()");
                while (true) {
                    int remaining = size - 1;
                    if (size <= 0) {
                        break;
                    }
                    it.next();
                    it.remove();
                    size = remaining;
                }
            }
        }
    }
}
