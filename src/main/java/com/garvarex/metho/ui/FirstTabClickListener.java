/*
 * Holds the knowledge activity and calls selectTab(0) on click, selecting the first of the
 * screen's tabs whichever view the listener is set on.
 */
package com.garvarex.metho.ui;

import android.view.View;

import com.garvarex.metho.activity.WangfuKnowledgeActivity;

// 选中第1个tab
public final class FirstTabClickListener implements View.OnClickListener {
    private final WangfuKnowledgeActivity activity;

    public FirstTabClickListener(WangfuKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectTab(0);
    }
}
