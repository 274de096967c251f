// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter, under its real name with the
// members that the code calls: pages are fragments, made once each by o(position) and added to
// the pager through the fragment manager.
package androidx.viewpager2.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import c.k.b.c0;
import c.k.b.m;

public abstract class FragmentStateAdapter {
    private final c0 fragmentManager;
    private final SparseArray<m> fragments = new SparseArray<>();

    /**
     * The lifecycle is ignored here, unlike the real adapter, which observes it.
     */
    public FragmentStateAdapter(c0 fragmentManager, c.m.d_2 lifecycle) {
        this.fragmentManager = fragmentManager;
    }

    /** getItemCount */
    public abstract int c();

    /** createFragment */
    public abstract m o(int position);

    public m fragmentAt(ViewGroup pager, int position) {
        m fragment = fragments.get(position);
        if (fragment == null) {
            fragment = o(position);
            fragments.put(position, fragment);
            fragmentManager.add(pager, fragment);
        }
        return fragment;
    }
}
