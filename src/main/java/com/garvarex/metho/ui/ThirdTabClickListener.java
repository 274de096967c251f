/*
 * Calls selectTab(2) on the held activity; like its siblings, it keeps no state besides that
 * reference.
 */
package com.garvarex.metho.ui;

import android.view.View;

import com.garvarex.metho.activity.WangfuKnowledgeActivity;

// 选中第3个tab
public final class ThirdTabClickListener implements View.OnClickListener {
    private final WangfuKnowledgeActivity activity;

    public ThirdTabClickListener(WangfuKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectTab(2);
    }
}
