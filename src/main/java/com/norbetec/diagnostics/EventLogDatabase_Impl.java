/*
 * Concrete event-log database: it supplies an invalidation tracker for the "eventlog" name with
 * two empty maps, builds a framework open helper at schema version 1 with a MigrationCallback
 * bound to this database, and lazily creates one DAO holder. It declares no auto-migrations and
 * reports an empty dependency list for the DAO holder.
 */
package com.norbetec.diagnostics;

import config.OpenHelperConfig;

import callback.MigrationCallback;

import dbsetup.OpenHelperConfiguration;

import app.eventlog.EventLogDatabaseHolder;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory;

import room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import framework.FrameworkOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class EventLogDatabase_Impl extends EventLogDatabase {
    public volatile EventLogDatabaseHolder daoInstance;

    @Override // com.norbetec.diagnostics.EventLogDatabase
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "eventlog");
    }

    @Override // com.norbetec.diagnostics.EventLogDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(OpenHelperConfiguration openHelperConfiguration) {
        MigrationCallback migrationCallback = new MigrationCallback(15, this);
        OpenHelperConfig openHelperConfig = new OpenHelperConfig();
        openHelperConfig.version = 1;
        openHelperConfig.configuration = openHelperConfiguration;
        openHelperConfig.callback = migrationCallback;
        Context context = (Context) openHelperConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        ((Factory) openHelperConfiguration.factory).getClass();
        return new FrameworkOpenHelper(context, (String) openHelperConfiguration.name, openHelperConfig);
    }

    @Override // com.norbetec.diagnostics.EventLogDatabase
    public final EventLogDatabaseHolder eventLogDao() {
        EventLogDatabaseHolder eventLogDatabaseHolder;
        // Double-checked locking: the volatile read skips the lock once the holder exists, and the
        // second check inside the lock stops two threads from each creating a holder.
        if (this.daoInstance != null) {
            return this.daoInstance;
        }
        synchronized (this) {
            if (this.daoInstance == null) {
                this.daoInstance = new EventLogDatabaseHolder(this);
            }
            eventLogDatabaseHolder = this.daoInstance;
        }
        return eventLogDatabaseHolder;
    }

    /**
     * Ignores the given specs and returns a new empty list on each call.
     */
    @Override // com.norbetec.diagnostics.EventLogDatabase
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override // com.norbetec.diagnostics.EventLogDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // com.norbetec.diagnostics.EventLogDatabase
    public final Map getDaoDependencies() {
        // The holder class maps to an empty list of dependencies.
        HashMap hashMap = new HashMap();
        hashMap.put(EventLogDatabaseHolder.class, Collections.emptyList());
        return hashMap;
    }
}
