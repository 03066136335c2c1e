package app.eventlog;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbetec.diagnostics.EventLogDatabase;

import converters.SeverityConverter;

import storage.PooledQuery;
import storage.SharedStatement;

/**
 * The event log DAO: inserts entries, reads them all newest first, and trims the log to its newest
 * 256 entries. Every call must run off the main thread.
 */
public final class EventLogDatabaseHolder {
    public final EventLogDatabase database;
    public final SeverityConverter severityConverter = new SeverityConverter();
    public final EventLogInsertAdapter insertAdapter;
    public final EventLogDeleteQuery trimQuery;

    public EventLogDatabaseHolder(EventLogDatabase database) {
        this.database = database;
        this.insertAdapter = new EventLogInsertAdapter(this, database);
        this.trimQuery = new EventLogDeleteQuery(database, 1);
    }

    public final void insert(EventLog eventLog) {
        write(insertAdapter, eventLog);
    }

    public final void trim() {
        write(trimQuery, null);
    }

    /** The query that reads every entry, newest first; call() runs it. */
    public final EventLogQueryCallable getAll() {
        return new EventLogQueryCallable(this, PooledQuery.acquire("SELECT * FROM eventlog ORDER BY eventlogId DESC", 0));
    }

    private void write(SharedStatement shared, EventLog eventLog) {
        database.checkNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        database.getOpenHelper().getWritableDatabase().beginTransaction();
        try {
            if (eventLog != null) {
                insertAdapter.bind(statement, eventLog);
                statement.executeInsert();
            } else {
                statement.executeUpdateDelete();
            }
            database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            database.endTransaction();
            shared.release(statement);
        }
    }
}
