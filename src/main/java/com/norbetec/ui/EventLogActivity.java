/*
 * Shows the event log in a vertical RecyclerView backed by an EventLogAdapter. Its events are
 * observed with the activity as lifecycle owner, and each update goes to an AdapterObserver that
 * wraps that adapter.
 */
package com.norbetec.ui;

import androidx.lifecycle.ViewModelProvider;

import observers.AdapterObserver;

import app.eventlog.EventLogAdapter;
import eventlog.EventLogViewModel;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.norbetec.R;

public final class EventLogActivity extends AppCompatActivity {
    public static final int DEFAULT_FILTER;

    static {
        DEFAULT_FILTER = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_event_log);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_event_log_list);
        EventLogAdapter eventLogAdapter = new EventLogAdapter(this);
        recyclerView.setAdapter(eventLogAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Uses the activity's own ViewModelStore and default factory, so the same view model
        // instance is returned after a configuration change recreates the activity.
        EventLogViewModel eventLogViewModel = (EventLogViewModel) new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras()).get(EventLogViewModel.class);
        AdapterObserver adapterObserver = new AdapterObserver(eventLogAdapter);
        eventLogViewModel.events.observe(this, adapterObserver);
    }
}
