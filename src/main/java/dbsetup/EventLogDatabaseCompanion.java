/*
 * Builds the single event log database lazily. getInstance creates an EventLogDatabase_Impl on its
 * first call, gives it an open helper for the file eventlog.db and the IO executor for queries,
 * and stores it in the static EventLogDatabase.instance. Every later call returns that stored
 * database.
 */
package dbsetup;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.norbetec.diagnostics.EventLogDatabase;
import com.norbetec.diagnostics.EventLogDatabase_Impl;

/**
 * The event log database's companion (kind 9): builds the one database on first use and keeps it
 * in EventLogDatabase.instance.
 */
public final class EventLogDatabaseCompanion {
    public final int kind;

    public EventLogDatabaseCompanion(int kind) {
        this.kind = kind;
    }

    /**
     * The lock is this companion object, so two threads calling through the same companion cannot
     * both build a database.
     */
    public final synchronized EventLogDatabase getInstance(Context context) {
        if (EventLogDatabase.instance == null) {
            EventLogDatabase_Impl database = new EventLogDatabase_Impl();
            // The database keeps the application context rather than the caller's, so it holds no
            // reference to an activity.
            Context appContext = context.getApplicationContext();
            database.openHelper = database.createOpenHelper(new OpenHelperConfiguration(appContext, "eventlog.db", new FrameworkSQLiteOpenHelperFactory()));
            database.queryExecutor = ArchTaskExecutor.getIOThreadExecutor();
            EventLogDatabase.instance = database;
        }
        return EventLogDatabase.instance;
    }
}
