package observers;

import androidx.lifecycle.Observer;

import app.eventlog.EventLogAdapter;

import java.util.List;

/** Hands each list of entries to the event log adapter. */
public final class AdapterObserver implements Observer<List> {
    public final EventLogAdapter adapter;

    public AdapterObserver(EventLogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(List events) {
        adapter.items = events;
        adapter.notifyDataSetChanged();
    }
}
