/*
 * Tests the consent flow at start. A first start shows the dialog; agreeing stores the flag, opens
 * MainActivity and finishes; a later start skips straight to MainActivity; and refusing finishes
 * without opening anything or storing the flag.
 */
package com.garvarex.metho.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.garvarex.metho.R;
import com.garvarex.metho.web.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void agreeingOpensMainScreenAndLaterStartsSkipTheDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_privacy_policy).performClick();
        // getNextStartedActivity removes what it returns, so the later check sees only
        // MainActivity.
        assertEquals(PrivacyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        // Read through the same file name and mode that PrivacyDialog writes.
        assertTrue(prefs(splash).getBoolean("agree", false));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Preferences persist within the test, so this start reads agree as true.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is still the first one, so this start showed none.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void refusingClosesTheAppAndOpensNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // contains is used because getBoolean with a default of false could not tell an absent
        // flag from false.
        assertFalse(prefs(splash).contains("agree"));
    }

    private static SharedPreferences prefs(SplashActivity splash) {
        return splash.getSharedPreferences("sp_data", SplashActivity.MODE_PRIVATE);
    }
}
