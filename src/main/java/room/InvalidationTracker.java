package room;

import com.norbetec.diagnostics.EventLogDatabase;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Notes that a write finished so that observers of the tables could be refreshed. The event log
 * tracks no tables, so a refresh only clears the pending flag.
 */
public final class InvalidationTracker {
    public final EventLogDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Runnable refreshRunnable = () -> pendingRefresh.set(false);

    public InvalidationTracker(EventLogDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
    }
}
