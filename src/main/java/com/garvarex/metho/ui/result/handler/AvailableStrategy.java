/*
 * Puts the listener in ResultCallback.INSTANCE first and then launches, so the slot is filled
 * before any result can come back; a second launch before the first result replaces the waiting
 * listener.
 */
package com.garvarex.metho.ui.result.handler;

import android.content.Context;
import android.content.Intent;

import c.a.e.ActivityResult;
import c.a.e.ActivityResultCallback;

import com.garvarex.metho.ui.result.ResultCallback;
import com.garvarex.metho.ui.result.ResultLauncherManager;

/**
 * Launches through the registered launcher; the result reaches the listener through ResultCallback.
 */
public final class AvailableStrategy implements LaunchStrategy {
    @Override
    public void launch(Context context, Intent intent, ActivityResultCallback<ActivityResult> listener) {
        ResultCallback.INSTANCE.waitFor(listener);
        ResultLauncherManager.launcher.launch(intent);
    }
}
