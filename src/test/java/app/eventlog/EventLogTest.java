/*
 * Robolectric tests of the event log. They wait for the entry written at startup and insert rows
 * through the DAO off the main thread. They then check the newest-first order, the screen's row
 * text and background colours, how each severity reads back, and the trim to 256 entries. They
 * also check how EventLogQueryCallable returns its PooledQuery to the shared pool.
 */
package app.eventlog;

import static com.norbetec.EventLogs.all;
import static com.norbetec.EventLogs.awaitAll;
import static com.norbetec.EventLogs.dao;
import static com.norbetec.EventLogs.has;
import static com.norbetec.EventLogs.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbetec.R;
import com.norbetec.ui.EventLogActivity;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.PooledQuery;

import A.BackgroundJob;

@RunWith(RobolectricTestRunner.class)
public class EventLogTest {
    /**
     * The description is the title followed by " text", which the screen test matches against the
     * row text.
     */
    private static EventLog entry(String title, long created, EventLogSeverity severity) {
        return new EventLog(0L, title, title + " text", created, severity);
    }

    @Test
    public void appStartWritesItsEntry() throws Exception {
        // Startup must log an App entry with the description App started at INFORMATION severity.
        List<EventLog> events = awaitAll(e -> has(e, "App", "App started"));
        EventLog started = events.stream().filter(e -> e.description.equals("App started")).findFirst().get();
        assertEquals(EventLogSeverity.EVENT_LOG_SEVERITY_INFORMATION, started.severity);
    }

    @Test
    public void screenShowsStoredEntriesWithTheirColours() throws Exception {
        awaitAll(e -> has(e, "App", "App started"));
        // DAO calls touch the database, which refuses the main thread, so they go through offMain.
        offMain(() -> {
            dao().insert(entry("debug", 1000L, EventLogSeverity.EVENT_LOG_SEVERITY_DEBUG));
            dao().insert(entry("warning", 2000L, EventLogSeverity.EVENT_LOG_SEVERITY_WARNING));
            dao().insert(entry("error", 3000L, EventLogSeverity.EVENT_LOG_SEVERITY_ERROR));
            dao().insert(entry("fatal", 4000L, EventLogSeverity.EVENT_LOG_SEVERITY_FATAL));
            return null;
        });
        EventLogActivity activity = Robolectric.buildActivity(EventLogActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_event_log_list);
        // The view model loads on another thread, so the loop sleeps and drains the main looper up
        // to 100 times, about two seconds, until at least four rows have arrived.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        EventLogAdapter adapter = (EventLogAdapter) list.getAdapter();
        // fatal was inserted last, so it has the highest id and comes first.
        assertEquals("fatal", ((EventLog) adapter.items.get(0)).title);
        // Expected backgrounds in newest-first order: fatal and error share -65536, warning has
        // -256 and debug has -1.
        int[] colours = {-65536, -65536, -256, -1};
        for (int i = 0; i < 4; i++) {
            // Holders are created and bound by hand, so rows are checked whether or not the list
            // has laid them out.
            EventLogViewHolder holder = (EventLogViewHolder) adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            TextView row = holder.textView;
            EventLog shown = (EventLog) adapter.items.get(i);
            // Each row must show a timestamp with a four-digit zone offset, a space and the title,
            // then the description on the next line.
            assertTrue(row.getText().toString().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d[+-]\\d{4} " + shown.title + "\n" + shown.title + " text"));
            assertEquals(colours[i], ((ColorDrawable) row.getBackground()).getColor());
        }
    }

    @Test
    public void severityReadsBackAsStoredAndOtherNumbersFail() throws Exception {
        awaitAll(e -> has(e, "App", "App started"));
        for (EventLogSeverity severity : EventLogSeverity.values()) {
            // UNSPECIFIED is left for last because reading a row with that severity must fail.
            if (severity != EventLogSeverity.EVENT_LOG_SEVERITY_UNSPECIFIED) {
                offMain(() -> {
                    dao().insert(entry("s" + severity.getSeverity(), 5L, severity));
                    return null;
                });
                // Each insert is the newest row, so it must come first in all() with the same enum
                // constant.
                assertSame(severity, all().get(0).severity);
            }
        }
        offMain(() -> {
            dao().insert(entry("unspecified", 6L, EventLogSeverity.EVENT_LOG_SEVERITY_UNSPECIFIED));
            return null;
        });
        try {
            // Once a row with severity 0 exists, the test requires all() to fail with
            // ExecutionException.
            assertThrows(ExecutionException.class, () -> all());
        } finally {
            offMain(() -> {
                // The raw delete runs even when the assertion fails, so the unreadable row cannot
                // break later tests that read the log.
                dao().database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM eventlog WHERE severity = 0");
                return null;
            });
        }
    }

    @Test
    public void trimJobKeepsTheNewest256() throws Exception {
        awaitAll(e -> has(e, "App", "App started"));
        List<EventLog> events = offMain(() -> {
            for (int i = 0; i < 300; i++) {
                // The created values run from 0 to 299, and ids grow in the same order.
                dao().insert(entry("bulk" + i, i, EventLogSeverity.EVENT_LOG_SEVERITY_DEBUG));
            }
            // The trim job runs directly on this worker thread rather than on a thread of its own.
            new BackgroundJob(7, RuntimeEnvironment.getApplication()).run();
            return (List<EventLog>) dao().getAll().call();
        });
        assertEquals(256, events.size());
        // At least 300 rows exist before the trim, and the newest 256 remain: bulk299 down to
        // bulk44, since 299 - 255 = 44.
        assertEquals("bulk299", events.get(0).title);
        assertEquals("bulk44", events.get(255).title);
    }

    @Test
    public void finalizeHandsTheQueryBackAndThePoolShrinks() {
        synchronized (PooledQuery.queryPool) {
            // The pool is static and shared, so it is emptied first to give the test a known
            // state.
            PooledQuery.queryPool.clear();
        }
        PooledQuery query = PooledQuery.acquire("SELECT 1", 3);
        // finalize must put the query, with its capacity of 3, back into the pool.
        new EventLogQueryCallable(null, query).finalize();
        // acquire takes the smallest pooled query whose capacity is at least the requested count,
        // so the query with capacity 3 serves a request for 2 and leaves the pool.
        assertSame(query, PooledQuery.acquire("SELECT 2", 2));
        for (int i = 0; i < 16; i++) {
            new EventLogQueryCallable(null, new PooledQuery(i)).finalize();
        }
        // Sixteen queries with capacities 0 to 15 are handed back, and the test requires the pool
        // to end with ten entries whose largest key is 9.
        assertEquals(10, PooledQuery.queryPool.size());
        assertEquals(Integer.valueOf(9), PooledQuery.queryPool.lastKey());
    }
}
