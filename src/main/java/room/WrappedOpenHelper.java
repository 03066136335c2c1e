package room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** An open helper that hands on to another one. */
public interface WrappedOpenHelper {
    SupportSQLiteOpenHelper getDelegate();
}
