/*
 * Called once per tab position to build that tab's custom view. The position picks the title and
 * icon, and comparing it with MainActivity.startIndex picks the selected or normal colour and icon
 * list.
 */
package com.garvarex.metho.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarex.metho.R;
import com.garvarex.metho.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Gives each main tab its custom view: the title from tabTitles and the icon from normalIcons,
 * or the selected colour and icon for the start tab.
 */
public final class MainTabConfigurator implements d.c.a.a.a0.c_2.TabConfigurationStrategy {
    private final MainActivity activity;

    public MainTabConfigurator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.g_2 tab, int position) {
        // Inflated with a null parent, so the layout root's own layout params are dropped and the
        // tab sizes the view.
        View view = activity.getLayoutInflater().inflate(R.layout.layout_main_tab, null);
        // For example, position 0 with startIndex 0 gives 首页 in the selected colour with
        // tab1_select, as MainActivityTest checks.
        boolean selected = position == MainActivity.startIndex;
        TextView tabText = view.findViewById(R.id.tab_text);
        tabText.setText(activity.tabTitles.get(position));
        tabText.setTextColor(activity.getResources().getColor(
                selected ? R.color.main_tab_color_selected : R.color.main_tab_color_normal));
        ((ImageView) view.findViewById(R.id.tab_icon)).setImageResource(
                (selected ? activity.selectedIcons : activity.normalIcons).get(position));
        tab.setCustomView(view);
    }
}
