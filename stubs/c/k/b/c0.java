// Stand-in for androidx.fragment.app.FragmentManager: adds fragments to their activity at once,
// making each one's view.
package c.k.b;

import android.app.Activity;
import android.view.ViewGroup;

public final class c0 {
    final Activity activity;

    public c0(Activity activity) {
        this.activity = activity;
    }

    /** Adds the fragment to the container; with none, it shows in no view of the activity. */
    public void add(ViewGroup container, m fragment) {
        fragment.manager = this;
        // No onAttach or onCreate runs before onCreateView, unlike the real manager.
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            fragment.onViewCreated(fragment.view, null);
        }
        fragment.show(container);
    }

    void remove(m fragment) {
        if (fragment.view != null && fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
    }
}
