// Stand-in for androidx.viewpager2.widget.ViewPager2, under its real name with the members that
// the code calls: shows the current page's fragment, keeps the pages within the offscreen limit
// made, and tells its page-change callbacks of each page change. It has no swiping of its own.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends FrameLayout {
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    /** The page-change callbacks, in `a`. */
    public static final class CompositeOnPageChangeCallback extends OnPageChangeCallback {
        public final List<OnPageChangeCallback> a = new ArrayList<>();

        @Override
        public void onPageSelected(int position) {
            for (OnPageChangeCallback callback : new ArrayList<>(a)) {
                callback.onPageSelected(position);
            }
        }
    }

    public final CompositeOnPageChangeCallback g = new CompositeOnPageChangeCallback();
    private FragmentStateAdapter adapter;
    private int currentItem;
    private int offscreenPageLimit = -1;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showPages();
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * smoothScroll is ignored; the real pager animates the change when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        item = Math.max(0, Math.min(item, adapter.c() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showPages();
        g.onPageSelected(item);
    }

    /** This pager has no swiping, so user input never moves it. */
    public void setUserInputEnabled(boolean enabled) {
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
    }

    private void showPages() {
        if (adapter == null || adapter.c() == 0) {
            return;
        }
        int limit = Math.max(offscreenPageLimit, 0);
        for (int i = Math.max(0, currentItem - limit); i <= Math.min(adapter.c() - 1, currentItem + limit); i++) {
            adapter.fragmentAt(this, i);
        }
        // Pages other than the current one are hidden with GONE, where the real pager lays them
        // out in a RecyclerView.
        View current = adapter.fragmentAt(this, currentItem).getView();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == current ? VISIBLE : GONE);
        }
    }
}
