package com.norbetec;

import A.BackgroundJob;

import app.tasks.BackgroundTask;

import app.eventlog.EventLog;
import app.eventlog.EventLogSeverity;

import android.app.Application;
import android.content.Context;

import util.Checks;

public final class App extends Application {
    public static Context appContext;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Checks.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Set before either thread starts, so code running on those threads sees it.
        appContext = applicationContext;
        EventLogSeverity severity = EventLogSeverity.EVENT_LOG_SEVERITY_INFORMATION;
        Checks.checkNotNullParameter(severity, "severity");
        EventLog eventLog = new EventLog(0L, "App", "App started", System.currentTimeMillis(), severity);
        // The startup entry goes to a background thread with the current wall-clock time, keeping
        // that work off the main thread.
        new Thread(new BackgroundTask(this, 1, eventLog)).start();
        new Thread(new BackgroundJob(7, this)).start();
    }
}
