/*
 * Opens NetStatDatabase through Room under Robolectric. A new file must open and give back one DAO
 * object on every call. A file whose net_stat table was created by hand at version 2 must fail
 * Room's schema check with an IllegalStateException whose message carries both the expected and
 * the found table.
 */
package com.garvarex.metho.activity.netstat.database;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import c.q.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetStatDatabaseTest {

    @Test
    public void newFileOpensAndKeepsOneDao() {
        NetStatDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
                NetStatDatabase.class, "net_stat.db").build();
        // Building does not open the file; asking for the writable database creates or opens it
        // and runs the schema check.
        db.getOpenHelper().getWritableDatabase();
        assertSame(db.getNetStatDao(), db.getNetStatDao());
    }

    @Test
    public void existingFileWithOtherNetStatFailsTheCheck() {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = app.openOrCreateDatabase("old.db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE net_stat (id INTEGER PRIMARY KEY, bytes TEXT)");
        // The test relies on this version matching the database's own, so Room validates the
        // hand-made table instead of asking for a migration.
        old.setVersion(2);
        old.close();
        NetStatDatabase db = Room.databaseBuilder(app, NetStatDatabase.class, "old.db").build();
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> db.getOpenHelper().getWritableDatabase());
        assertTrue(e.getMessage(), e.getMessage().contains("Expected:") && e.getMessage().contains("Found:"));
    }
}
