// Stand-in for androidx.multidex.MultiDexApplication: an Application that adds nothing.
package c.o;

import android.app.Application;

public class b_2 extends Application {
}
