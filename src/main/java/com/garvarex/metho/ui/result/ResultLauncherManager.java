/*
 * Static entry point: launch forwards every argument to whatever LaunchStrategy sits in the static
 * strategy field, and AvailableStrategy reads the static launcher field, so both must be filled
 * before the first launch or it throws.
 */
package com.garvarex.metho.ui.result;

import android.content.Context;
import android.content.Intent;

import c.a.e.ActivityResult;
import c.a.e.ActivityResultCallback;

import com.garvarex.metho.ui.result.handler.LaunchStrategy;

/**
 * Launches intents for a result through the strategy that MainActivity picked, with the launcher
 * that it registered.
 */
public final class ResultLauncherManager {
    public static final ResultLauncherManager INSTANCE = new ResultLauncherManager();
    public static LaunchStrategy strategy;
    public static c.a.e.d_2<Intent> launcher;

    private ResultLauncherManager() {
    }

    /** True where the context is an activity with a result registry. */
    public boolean isAvailable(Context context) {
        // Checks only the context's type, not whether the static fields are set.
        return context instanceof c.b.c.e_2;
    }

    public void launch(Context context, Intent intent, ActivityResultCallback<ActivityResult> listener) {
        strategy.launch(context, intent, listener);
    }
}
