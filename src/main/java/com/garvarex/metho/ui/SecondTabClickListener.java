/*
 * Calls selectTab(1) on the held WangfuKnowledgeActivity when clicked; indexes are zero-based, so
 * 1 is the second tab.
 */
package com.garvarex.metho.ui;

import android.view.View;

import com.garvarex.metho.activity.WangfuKnowledgeActivity;

// 选中第2个tab
public final class SecondTabClickListener implements View.OnClickListener {
    private final WangfuKnowledgeActivity activity;

    public SecondTabClickListener(WangfuKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectTab(1);
    }
}
