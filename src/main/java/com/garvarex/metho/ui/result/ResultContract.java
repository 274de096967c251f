/*
 * Contract over raw intents: createIntent returns the caller's intent unchanged, ignoring the
 * context, and parseResult wraps the returned code and data, which may be null, in an
 * ActivityResult.
 */
package com.garvarex.metho.ui.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import c.a.e.ActivityResult;
import c.a.e.ActivityResultContract;

/**
 * Starts the given intent as it is, and reads its outcome as the result code and data.
 */
public final class ResultContract extends ActivityResultContract<Intent, ActivityResult> {
    /** The activity that registered the contract. */
    public final Activity activity;

    public ResultContract(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        // No extras or flags are added, so the intent must already name its target.
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
