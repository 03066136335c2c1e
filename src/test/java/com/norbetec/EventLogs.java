/*
 * Test helpers around the event log database: dao() takes the DAO from the database instance for
 * the Robolectric application, offMain runs a read on a fresh thread and waits for it, all() reads
 * every entry that way, and awaitAll polls all() until a predicate holds.
 */
package com.norbetec;

import static org.junit.Assert.fail;

import app.eventlog.EventLog;
import app.eventlog.EventLogDatabaseHolder;

import com.norbetec.diagnostics.EventLogDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;

/** Test helper: runs event log work off the main thread, as the database demands. */
public final class EventLogs {
    private EventLogs() {
    }

    public static EventLogDatabaseHolder dao() {
        return EventLogDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).eventLogDao();
    }

    public static <T> T offMain(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        // Waits at most 10 seconds, then throws TimeoutException; a throw inside the work comes
        // back wrapped in ExecutionException.
        return task.get(10, TimeUnit.SECONDS);
    }

    @SuppressWarnings("unchecked")
    public static List<EventLog> all() throws Exception {
        return offMain(() -> (List<EventLog>) dao().getAll().call());
    }

    /** Reads the log until it matches, for entries written by the app's own background threads. */
    public static List<EventLog> awaitAll(Predicate<List<EventLog>> condition) throws Exception {
        // Up to 100 reads 50 ms apart, about five seconds of waiting in all.
        for (int i = 0; i < 100; i++) {
            List<EventLog> events = all();
            if (condition.test(events)) {
                return events;
            }
            Thread.sleep(50);
        }
        fail("the event log never matched: " + all());
        // Unreachable: fail always throws.
        return null;
    }

    public static boolean has(List<EventLog> events, String title, String description) {
        return events.stream().anyMatch(e -> e.title.equals(title) && e.description.equals(description));
    }
}
