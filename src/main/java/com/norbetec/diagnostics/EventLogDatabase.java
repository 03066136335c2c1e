/*
 * Base for the event-log database: it holds the open helper, a query executor and an invalidation
 * tracker, and sends reads and transaction ends through them. query first rejects main-thread
 * access (unless isOpen is set) and access from a thread whose transactionContext is set while the
 * writable database has no open transaction, then runs the query on the writable database.
 * endTransaction closes the current transaction and, once the outermost one has ended, queues one
 * tracker refresh on the query executor. openHelper and queryExecutor are not set here and must be
 * assigned before these calls, or the getters throw.
 */
package com.norbetec.diagnostics;

import dbsetup.OpenHelperConfiguration;
import dbsetup.EventLogDatabaseCompanion;

import app.eventlog.EventLogDatabaseHolder;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import appcompat.MigrationContainer;

import room.InvalidationTracker;
import room.WrappedOpenHelper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

public abstract class EventLogDatabase {
    public static final EventLogDatabaseCompanion Companion = new EventLogDatabaseCompanion(9);
    public static EventLogDatabase instance;
    public volatile SupportSQLiteDatabase databaseHandle;
    public SupportSQLiteOpenHelper openHelper;
    public MigrationContainer migrationContainer;
    public boolean isOpen;
    public final ReentrantReadWriteLock transactionLock = new ReentrantReadWriteLock();
    public final ThreadLocal transactionContext = new ThreadLocal();
    /**
     * Built by the subclass override while the base constructor runs, so that override sees its
     * own subclass's fields still at their default values.
     */
    public final InvalidationTracker invalidationTracker = createInvalidationTracker();
    public final LinkedHashMap typeConverterMap = new LinkedHashMap();
    public final LinkedHashMap daoCache;
    public Executor queryExecutor;
    public List autoMigrationList;

    public EventLogDatabase() {
        Intrinsics.checkNotNullExpressionValue(Collections.synchronizedMap(new LinkedHashMap()), "synchronizedMap(mutableMapOf())");
        daoCache = new LinkedHashMap();
    }

    /**
     * Walks down the chain of WrappedOpenHelper delegates until it finds a helper that is an
     * instance of cls, and returns null if the chain ends at a helper of another type; for
     * example, a wrapper around a wrapper around the wanted helper returns it after two recursive
     * calls.
     */
    public static Object unwrapOpenHelper(Class cls, SupportSQLiteOpenHelper supportSQLiteOpenHelper) {
        if (cls.isInstance(supportSQLiteOpenHelper)) {
            return supportSQLiteOpenHelper;
        }
        if (supportSQLiteOpenHelper instanceof WrappedOpenHelper) {
            return unwrapOpenHelper(cls, ((WrappedOpenHelper) supportSQLiteOpenHelper).getDelegate());
        }
        return null;
    }

    public final void checkNotMainThread() {
        // Throws only when isOpen is false and the caller is the main looper's thread; with isOpen
        // set, the check passes on every thread.
        if (!this.isOpen && !(Looper.getMainLooper().getThread() != Thread.currentThread())) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.".toString());
        }
    }

    public final void checkNotSuspendingTransaction() {
        // A non-null thread-local value while the writable database has no open transaction means
        // the caller carries a transaction context whose transaction has already ended.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && this.transactionContext.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.".toString());
        }
    }

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(OpenHelperConfiguration openHelperConfiguration);

    public abstract EventLogDatabaseHolder eventLogDao();

    public List getAutoMigrations(LinkedHashMap linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "autoMigrationSpecs");
        return EmptyList.INSTANCE;
    }

    public final SupportSQLiteOpenHelper getOpenHelper() {
        SupportSQLiteOpenHelper supportSQLiteOpenHelper = this.openHelper;
        if (supportSQLiteOpenHelper != null) {
            return supportSQLiteOpenHelper;
        }
        // Reached when openHelper was never assigned; every database access in this class goes
        // through this getter.
        Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
        throw null;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return EmptySet.INSTANCE;
    }

    public Map getDaoDependencies() {
        return Collections.emptyMap();
    }

    public final void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
        // The tracker is refreshed only when the outermost transaction has ended; ending a nested
        // transaction leaves it alone.
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            InvalidationTracker invalidationTracker = this.invalidationTracker;
            // compareAndSet queues at most one refresh until pendingRefresh is cleared again,
            // however many transactions end in the meantime.
            if (invalidationTracker.pendingRefresh.compareAndSet(false, true)) {
                Executor executor = invalidationTracker.database.queryExecutor;
                if (executor != null) {
                    executor.execute(invalidationTracker.refreshRunnable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                    throw null;
                }
            }
        }
    }

    public final Cursor query(SupportSQLiteQuery supportSQLiteQuery, CancellationSignal cancellationSignal) {
        checkNotMainThread();
        checkNotSuspendingTransaction();
        // A null signal selects the query overload without cancellation support.
        if (cancellationSignal != null) {
            return getOpenHelper().getWritableDatabase().query(supportSQLiteQuery, cancellationSignal);
        }
        return getOpenHelper().getWritableDatabase().query(supportSQLiteQuery);
    }
}
