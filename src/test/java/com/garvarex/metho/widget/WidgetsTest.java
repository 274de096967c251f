/*
 * Places each widget provider through Robolectric's AppWidgetManager shadow and reads back the
 * views that the provider pushed. The tests cover the time text, the lunar day, the battery and
 * storage rings, the Wi-Fi and mobile icons, and the speed widget offline and after a refresh.
 * ProviderWidgetManager sends updates addressed by ComponentName on to every placed widget id, so
 * providers that update by component still reach the views that place returns. Battery, storage
 * and network state is set on shadows before placing, because placing runs onUpdate at once. The
 * last test checks that the providers' repeating work leaves nothing scheduled on the main looper.
 */
package com.garvarex.metho.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.garvarex.metho.R;
import com.garvarex.metho.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.common.util.misc.Helpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetsTest.ProviderWidgetManager.class)
public class WidgetsTest {

    // The host's widget service hands views pushed for a provider to each of its placed widgets.
    @Implements(AppWidgetManager.class)
    public static class ProviderWidgetManager extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // getAppWidgetIds lists only widgets made by createWidget for this provider, so an
            // update sent before any is placed reaches no view.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /**
     * The Robolectric application, rebuilt for each test; system services and broadcasts go
     * through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void timeWidgetShowsMonthWeekdayAndTime() {
        // The clock is read before and after placing, so a minute that turns while the widget
        // draws still matches one of the two strings.
        String before = clock();
        View view = place(WangfuTimeWidget.class, R.layout.wangfu_widget_time);
        String shown = text(view, R.id.tv_day) + " " + text(view, R.id.tv_week) + " " + text(view, R.id.tv_time);
        String after = clock();
        assertTrue(shown, shown.equals(before) || shown.equals(after));
    }

    @Test
    public void bigTimeWidgetShowsTodaysLunarDayAndDaysUntilSaturday() {
        View view = place(WangfuTimeBigWidget.class, R.layout.wangfu_widget_big_time);
        Calendar now = Calendar.getInstance();
        // %tF gives yyyy-MM-dd, the form lunarText takes, as in 2025-02-13 in the next test.
        assertEquals(Helpers.lunarText(String.format(Locale.US, "%tF", now)), text(view, R.id.tv_lunar));
        // Calendar counts Sunday as 1 and Saturday as 7: on a Wednesday (4) the widget must show
        // 3, and on a Saturday it must show 0.
        assertEquals(String.valueOf(Calendar.SATURDAY - now.get(Calendar.DAY_OF_WEEK)), text(view, R.id.tv_day));
    }

    @Test
    public void lunarTextGivesLunarMonthAndDay() {
        assertEquals("正月十六", Helpers.lunarText("2025-02-13"));
        assertEquals("正月初一", Helpers.lunarText("2024-02-10"));
    }

    @Test
    public void batteryWidgetShowsBatteryAndStorageRings() {
        shadowOf((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 73);
        // registerStats takes total, free and available blocks: 100 total with 25 available leaves
        // 75 used, hence the 75% storage text.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25);
        View view = place(WangfuBatteryWidget.class, R.layout.wangfu_layout_widget_battery);
        assertEquals("73%", text(view, R.id.tv_battery));
        assertEquals("75%", text(view, R.id.tv_storage));
        // Only the 300-pixel size of the ring bitmaps is checked, not how much of each ring is
        // drawn.
        assertEquals(300, ring(view, R.id.iv_battery_progress).getWidth());
        assertEquals(300, ring(view, R.id.iv_storage_progress).getHeight());
    }

    @Test
    public void function2WidgetShowsWifiOpenAndMobileLocked() {
        // Wi-Fi is set both as the TYPE_WIFI network and as the active one; no mobile network is
        // set, and the mobile icons are expected to show locked.
        connectWifi();
        View view = place(WangfuFunction2Widget.class, R.layout.wangfu_widget_function2);
        // image gives the resource id the drawable was loaded from, so the icons compare as
        // R.drawable ids.
        assertEquals(R.drawable.wangfu_icon_widget_open, image(view, R.id.iv_wifi_status_lock));
        assertEquals(R.drawable.shape_oval_25dc50, image(view, R.id.iv_wifi_status));
        assertEquals(R.drawable.wangfu_icon_widget_locked, image(view, R.id.iv_flow_status_lock));
        assertEquals(R.drawable.shape_oval_999999_, image(view, R.id.iv_flow_status));
    }

    @Test
    public void speedWidgetShowsDashesOfflineAndRefreshButtonReachesIt() {
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        View view = place(WangfuSpeedWidget.class, R.layout.wangfu_widget_net_speed);
        assertEquals("-", text(view, R.id.tv_upload));
        assertEquals("-", text(view, R.id.tv_download));
        // The pattern keeps the date's trailing slash, then a space and any two-digit time, since
        // the seconds cannot be known ahead.
        String day = new SimpleDateFormat("MM/dd/", Locale.US).format(new Date());
        assertTrue(text(view, R.id.tv_date).matches("更新于 " + day + " \\d\\d:\\d\\d:\\d\\d"));

        // 刷新小组件 on the 小组件 tab sends the refresh broadcast, and the provider redraws online.
        connectWifi();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is the page that holds btn_refresh; the click only queues the broadcast.
        activity.fragments.get(1).getView().findViewById(R.id.btn_refresh).performClick();
        // Idling the main looper delivers the broadcast, so the provider redraws now that Wi-Fi is
        // connected.
        shadowOf(Looper.getMainLooper()).idle();
        // The same view from place is read again, because the shadow reapplies an update with the
        // same layout to the existing view; digits instead of a dash show the provider read the
        // network as online.
        assertTrue(text(view, R.id.tv_download).matches("\\d+"));
    }

    @Test
    public void refreshLoopsRestartInsteadOfPilingUpAndStopWithTheLastWidget() {
        // Placing starts each loop, the refresh broadcast starts it again, and removing the last widget stops it.
        place(WangfuTimeWidget.class, R.layout.wangfu_widget_time);
        place(WangfuTimeBigWidget.class, R.layout.wangfu_widget_big_time);
        place(WangfuBatteryWidget.class, R.layout.wangfu_layout_widget_battery);
        place(WangfuFunction2Widget.class, R.layout.wangfu_widget_function2);
        // setPackage limits the broadcast to this app's receivers.
        context.sendBroadcast(new Intent("com.wangfu.refresh_widget").setPackage(context.getPackageName()));
        for (Class<?> provider : Arrays.asList(WangfuTimeWidget.class, WangfuTimeBigWidget.class,
                WangfuBatteryWidget.class, WangfuFunction2Widget.class)) {
            // Sent explicitly to each provider; AppWidgetProvider hands this action to onDisabled,
            // where each loop has to stop.
            context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setClass(context, provider));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Duration.ZERO means no task is left queued on the main looper, so a loop still posting
        // with a delay fails here.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void connectWifi() {
        // Connected and available Wi-Fi, subtype 0.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(connectivity()).setActiveNetworkInfo(wifi);
    }

    // Places one widget of the provider, which runs its onUpdate, and returns the host's view of it.
    private View place(Class<? extends AppWidgetProvider> provider, int layout) {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // createWidget binds a new id to the provider, and getViewFor gives the view made from the
        // RemoteViews last pushed for that id, so a view exists only if onUpdate pushed one.
        return widgets.getViewFor(widgets.createWidget(provider, layout));
    }

    private static String clock() {
        Calendar c = Calendar.getInstance();
        // Builds the time widget's expected text, such as 2025年02月 周四 09:05 for a Thursday; the
        // weekday character is picked by DAY_OF_WEEK - 1, since Calendar counts Sunday as 1.
        return String.format(Locale.US, "%d年%02d月 周%c %02d:%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Bitmap ring(View view, int id) {
        // Works only when the provider set a bitmap; an image set from a resource would fail the
        // cast.
        return ((BitmapDrawable) ((ImageView) view.findViewById(id)).getDrawable()).getBitmap();
    }

    private static int image(View view, int id) {
        Drawable drawable = ((ImageView) view.findViewById(id)).getDrawable();
        // getCreatedFromResId gives the id the drawable was inflated from, which lets icons be
        // compared without looking at their pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }
}
