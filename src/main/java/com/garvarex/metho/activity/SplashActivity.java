/*
 * Routes app start by the "agree" flag in the private "sp_data" preferences. When the flag is
 * true, the activity opens MainActivity at once and finishes. Otherwise it shows a PrivacyDialog
 * tagged "PrivacyDialog" and leaves the choice to the dialog's callback: agreeing opens
 * MainActivity, and disagreeing only finishes.
 */
package com.garvarex.metho.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.garvarex.metho.dialog.PrivacyDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends c.b.c.e_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPrefs = getSharedPreferences("sp_data", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getSharedPreferences(\"sp_data\", MODE_PRIVATE)");
        // A missing key reads as false, so a first launch goes to the dialog branch.
        boolean agree = sharedPrefs.getBoolean("agree", false);
        if (!agree) {
            PrivacyDialog privacyDialog = new PrivacyDialog();
            privacyDialog.callback = new PrivacyDialog.Callback() {
                @Override
                public void onAgree() {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    SplashActivity.this.startActivity(intent);
                    // Finishing after startActivity takes the splash off the back stack, so
                    // pressing back in MainActivity does not return here.
                    SplashActivity.this.finish();
                }

                @Override
                public void onDisagree() {
                    SplashActivity.this.finish();
                }
            };
            // show the privacy dialog
            privacyDialog.k0 = false;
            privacyDialog.l0 = true;
            c.k.b.a transaction = new c.k.b.a(n());
            transaction.f(0, privacyDialog, "PrivacyDialog", 1);
            transaction.e(false);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
