package A;

import android.content.Context;

import com.norbetec.diagnostics.EventLogDatabase;

/**
 * Trims the event log to its newest 256 entries (kind 7). Run on its own thread: the database
 * refuses the main thread.
 */
public final class BackgroundJob implements Runnable {
    public final int kind;
    public final Context context;

    public BackgroundJob(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        EventLogDatabase.Companion.getInstance(context).eventLogDao().trim();
    }
}
