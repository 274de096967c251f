// Stand-in for androidx.fragment.app.Fragment: a view made by onCreateView and shown in the
// container it is added to.
package c.k.b;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {
    c0 manager;
    View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public final Activity getActivity() {
        return manager == null ? null : manager.activity;
    }

    public final View getView() {
        return view;
    }

    /** Shows the made view in its container. */
    void show(ViewGroup container) {
        // Only attaches the view; no onStart or onResume follows, unlike a fragment added by the
        // real manager.
        if (container != null && view != null) {
            container.addView(view);
        }
    }
}
