/*
 * Holds an activity and finishes it on any click, so it can serve as the listener of any back
 * control.
 */
package com.garvarex.metho.ui;

import android.app.Activity;
import android.view.View;

// 返回：关闭页面
public final class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
