/*
 * Implemented by AvailableStrategy and FallbackStrategy; ResultLauncherManager.launch forwards its
 * three arguments unchanged.
 */
package com.garvarex.metho.ui.result.handler;

import android.content.Context;
import android.content.Intent;

import c.a.e.ActivityResult;
import c.a.e.ActivityResultCallback;

/**
 * How ResultLauncherManager starts an intent.
 */
public interface LaunchStrategy {
    void launch(Context context, Intent intent, ActivityResultCallback<ActivityResult> listener);
}
