/*
 * A view model that fills events once, when it is built. It takes the DAO's newest-first query and
 * runs it on the database's query executor, then posts the resulting list to the LiveData so that
 * observers receive it on the main thread.
 */
package eventlog;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.eventlog.EventLogQueryCallable;

import com.norbetec.diagnostics.EventLogDatabase;

import java.util.List;

/** Loads every event log entry, newest first, on the database's query executor. */
public final class EventLogViewModel extends AndroidViewModel {
    public final MutableLiveData<List> events = new MutableLiveData<>();

    public EventLogViewModel(Application application) {
        super(application);
        EventLogDatabase database = EventLogDatabase.Companion.getInstance(application);
        EventLogQueryCallable query = database.eventLogDao().getAll();
        // The database refuses the main thread, so the query runs on the executor. postValue is
        // used because setValue may only be called on the main thread.
        database.queryExecutor.execute(() -> {
            try {
                events.postValue((List) query.call());
            } catch (Exception e) {
                // A failed query is rethrown unchecked on the executor thread, and events is left
                // without a value.
                throw new RuntimeException(e);
            }
        });
    }
}
