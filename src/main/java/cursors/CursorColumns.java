package cursors;

import android.database.Cursor;

public final class CursorColumns {
    private CursorColumns() {
    }

    /** The index of the named column; throws when the cursor has no such column. */
    public static int columnIndex(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
