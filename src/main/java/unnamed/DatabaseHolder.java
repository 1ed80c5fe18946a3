/*
 * Holds one SQLiteOpenHelper as a public final field, set once at construction.
 */
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

/** Holds the open helper whose database is handed out. */
public final class DatabaseHolder {
    public final SQLiteOpenHelper helper;

    public DatabaseHolder(SQLiteOpenHelper helper) {
        this.helper = helper;
    }
}
