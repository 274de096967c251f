/*
 * Same as the other tab listeners but with index 3, the last of the four labels tv1 to tv4.
 */
package com.garvarex.metho.ui;

import android.view.View;

import com.garvarex.metho.activity.WangfuKnowledgeActivity;

// 选中第4个tab
public final class FourthTabClickListener implements View.OnClickListener {
    private final WangfuKnowledgeActivity activity;

    public FourthTabClickListener(WangfuKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectTab(3);
    }
}
