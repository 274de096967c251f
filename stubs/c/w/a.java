// Stand-in for androidx.viewbinding.ViewBinding: a layout's bound views and its root.
package c.w;

import android.view.View;

public interface a {
    View getRoot();
}
