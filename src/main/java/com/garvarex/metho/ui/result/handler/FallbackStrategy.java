/*
 * Plain startActivity on the given context; from a non-activity context the intent needs
 * FLAG_ACTIVITY_NEW_TASK, or the platform throws.
 */
package com.garvarex.metho.ui.result.handler;

import android.content.Context;
import android.content.Intent;

import c.a.e.ActivityResult;
import c.a.e.ActivityResultCallback;

/**
 * With no result registry, the intent is started without a result.
 */
public final class FallbackStrategy implements LaunchStrategy {
    @Override
    public void launch(Context context, Intent intent, ActivityResultCallback<ActivityResult> listener) {
        context.startActivity(intent);
    }
}
