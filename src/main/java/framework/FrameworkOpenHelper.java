/*
 * An open helper that builds its real helper once, in the constructor, and passes every call on to
 * it. The constructor casts the configuration's factory to a SupportSQLiteOpenHelper.Factory. It
 * then asks that factory for a helper with the given name and the configured callback, so table
 * creation happens through that callback. getDelegate exposes the inner helper through
 * WrappedOpenHelper.
 */
package framework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import config.OpenHelperConfig;

import room.WrappedOpenHelper;

/** Hands on to the open helper that the configured factory makes. */
public final class FrameworkOpenHelper implements SupportSQLiteOpenHelper, WrappedOpenHelper {
    public final SupportSQLiteOpenHelper delegate;

    public FrameworkOpenHelper(Context context, String name, OpenHelperConfig config) {
        // The factory field is typed Object, so a configuration that holds anything other than an
        // open helper factory fails here with ClassCastException.
        SupportSQLiteOpenHelper.Factory factory = (SupportSQLiteOpenHelper.Factory) config.configuration.factory;
        // Only the context, the name and the callback go into the configuration handed to the
        // factory.
        this.delegate = factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(config.callback).build());
    }

    @Override
    public SupportSQLiteOpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
