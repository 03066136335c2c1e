/*
 * Open helper callback for the event log database. The constructor passes schema version 1 to the
 * base class, and onCreate creates the eventlog table when the database file is first made.
 * onUpgrade leaves the schema unchanged.
 */
package callback;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norbetec.diagnostics.EventLogDatabase;

/**
 * Open helper callback of the event log database (kind 15): creates the eventlog table, schema
 * version 1.
 */
public final class MigrationCallback extends SupportSQLiteOpenHelper.Callback {
    public final int kind;
    public final EventLogDatabase database;

    public MigrationCallback(int kind, EventLogDatabase database) {
        super(1);
        this.kind = kind;
        this.database = database;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes the statement harmless when the table already exists. AUTOINCREMENT
        // ids only grow, and the DAO's newest-first read and its trim both order by eventlogId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `eventlog` (`eventlogId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `created` INTEGER NOT NULL, `severity` INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
