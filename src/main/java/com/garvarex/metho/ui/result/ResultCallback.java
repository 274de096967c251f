/*
 * One shared listener slot: waitFor fills it, and the next result empties it and goes to that
 * listener. A second waitFor before a result replaces the first listener, and a result with nobody
 * waiting is dropped.
 */
package com.garvarex.metho.ui.result;

import c.a.e.ActivityResult;
import c.a.e.ActivityResultCallback;

/**
 * Hands a result to the listener of the launch that asked for it, once.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public static final ResultCallback INSTANCE = new ResultCallback();

    private ActivityResultCallback<ActivityResult> listener;

    private ResultCallback() {
    }

    /** Called by the launch that waits for a result. */
    public void waitFor(ActivityResultCallback<ActivityResult> listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Cleared before the call, so a listener that launches again keeps its new listener.
        ActivityResultCallback<ActivityResult> waiting = listener;
        listener = null;
        if (waiting != null) {
            waiting.onActivityResult(result);
        }
    }
}
