// Stand-in for com.google.android.material.tabs.TabLayout, under its real name with the members
// that the code calls: a row of tabs, each a clickable view that holds the tab's custom view;
// clicking one selects it and tells the listeners in I.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    /** OnTabSelectedListener: a unselected, b selected, c reselected. */
    public interface d_2 {
        void a(g_2 tab);

        void b(g_2 tab);

        void c(g_2 tab);
    }

    /** Tab: d its position, e its custom view. */
    public static final class g_2 {
        public int d = -1;
        public View e;
        final FrameLayout view;

        g_2(TabLayout parent) {
            view = new FrameLayout(parent.getContext());
            view.setOnClickListener(v -> parent.selectTab(this));
        }

        public g_2 setCustomView(View customView) {
            e = customView;
            view.removeAllViews();
            view.addView(customView);
            return this;
        }
    }

    public final ArrayList<d_2> I = new ArrayList<>();
    private final List<g_2> tabs = new ArrayList<>();
    private g_2 selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public g_2 newTab() {
        return new g_2(this);
    }

    public void addTab(g_2 tab) {
        // Never selects the tab; TabLayout's addTab selects the first tab added to an empty
        // layout.
        tab.d = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selected = null;
    }

    public g_2 getTabAt(int position) {
        return position < 0 || position >= tabs.size() ? null : tabs.get(position);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.d;
    }

    public void selectTab(g_2 tab) {
        g_2 old = selected;
        if (old == tab) {
            for (d_2 listener : new ArrayList<>(I)) {
                listener.c(tab);
            }
            return;
        }
        selected = tab;
        l(tab == null ? -1 : tab.d, 0f, true, true);
        // Each listener gets its unselected and selected calls in turn; TabLayout sends every
        // unselected call first, then every selected one.
        for (d_2 listener : new ArrayList<>(I)) {
            if (old != null) {
                listener.a(old);
            }
            if (tab != null) {
                listener.b(tab);
            }
        }
    }

    /** setScrollPosition: marks the tab view at the position selected; there is no indicator here. */
    public void l(int position, float positionOffset, boolean updateSelectedText, boolean updateIndicatorPosition) {
        int shown = Math.round(position + positionOffset);
        if (updateSelectedText) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == shown);
            }
        }
    }
}
