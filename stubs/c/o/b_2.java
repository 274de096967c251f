// Stand-in for the library's Application base class: an Application that adds nothing.
package c.o;

import android.app.Application;

public class b_2 extends Application {
}
