// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper: a framework SQLiteOpenHelper
// that hands its events to the callback.
package c.s.a.g;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import c.s.a.c_2;

import java.io.File;

public class b_2 implements c_2 {
    private final SQLiteOpenHelper helper;

    public b_2(Context context, String name, c_2.Callback callback, boolean noBackup) {
        String path = noBackup && name != null ? new File(context.getNoBackupFilesDir(), name).getPath() : name;
        helper = new SQLiteOpenHelper(context, path, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new c.s.a.b_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new c.s.a.b_2(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new c.s.a.b_2(db));
            }
        };
    }

    @Override
    public c.s.a.b_2 getWritableDatabase() {
        // Each call and each callback event gets a new wrapper; the library reuses one wrapper per
        // open database.
        return new c.s.a.b_2(helper.getWritableDatabase());
    }
}
