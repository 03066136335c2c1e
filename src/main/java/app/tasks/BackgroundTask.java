package app.tasks;

import android.content.Context;

import app.eventlog.EventLog;

import com.norbetec.diagnostics.EventLogDatabase;

/**
 * Writes one entry to the event log (kind 1). Run on its own thread: the database refuses the
 * main thread.
 */
public final class BackgroundTask implements Runnable {
    public final Context context;
    public final int kind;
    public final EventLog eventLog;

    public BackgroundTask(Context context, int kind, EventLog eventLog) {
        this.context = context;
        this.kind = kind;
        this.eventLog = eventLog;
    }

    @Override
    public final void run() {
        EventLogDatabase.Companion.getInstance(context).eventLogDao().insert(eventLog);
    }
}
