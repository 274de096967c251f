// Stand-in for androidx.room.DatabaseConfiguration: what the builder hands to the database.
package c.q;

import android.content.Context;

public class c_2 {
    public final Context b;
    public final String c;

    public c_2(Context context, String name) {
        b = context;
        c = name;
    }
}
