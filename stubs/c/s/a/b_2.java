// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase, directly over the framework SQLiteDatabase.
package c.s.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    private final SQLiteDatabase db;

    public b_2(SQLiteDatabase db) {
        this.db = db;
    }

    public Cursor V(String sql) {
        return db.rawQuery(sql, null);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }
}
