/*
 * Mutable settings that FrameworkOpenHelper reads to build its delegate: the factory, taken from
 * configuration, and the callback.
 */
package config;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dbsetup.OpenHelperConfiguration;

public final class OpenHelperConfig {
    public int version;
    public OpenHelperConfiguration configuration;
    public SupportSQLiteOpenHelper.Callback callback;
}
