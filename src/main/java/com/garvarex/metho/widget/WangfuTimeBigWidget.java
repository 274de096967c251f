/*
 * Widget that shows a lunar date text and the days left until Saturday, redrawn every second.
 * onUpdate, or a broadcast carrying the refresh action, calls startBigUpdates, which stops any
 * earlier loop and then keeps one static handler and one runnable looping on the main looper. Each
 * tick, updateBigViews rebuilds the whole view set and pushes it to every instance. onDisabled
 * takes the runnable off the looper.
 */
package com.garvarex.metho.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.garvarex.metho.R;

import app.common.util.misc.Helpers;

import java.util.Calendar;

// 自定义Widget的界面
public final class WangfuTimeBigWidget extends AppWidgetProvider {
    // Static, because the system makes a new provider for each broadcast: a later start must find
    // the loop an earlier one began.
    public static Handler handler;
    /**
     * The runnable now scheduled; removeCallbacks needs this exact object, so it is replaced
     * together with handler.
     */
    public static Runnable updateTask;

    public final void updateBigViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.wangfu_widget_big_time);
        Calendar calendar = Calendar.getInstance();

        // 设置农历日期
        String todayDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH); // 今天的日期
        // The date string has no zero padding: month field 2 is March and becomes 3, so the fifth
        // of March gives year-3-5.
        String lunarDate = String.valueOf(Helpers.lunarText(todayDate)); // 根据日期计算农历显示文本
        remoteViews.setTextViewText(R.id.tv_lunar, lunarDate); // 设置农历日期文本

        // 设置距离周六的天数
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK); // 获取当前日历中的星期几
        // Example: Wednesday gives 3, and Saturday, which has no case of its own, gives 0.
        String daysUntilSaturday = String.valueOf(getDaysUntilSaturday(dayOfWeek)); // 将天数转换为字符串
        remoteViews.setTextViewText(R.id.tv_day, daysUntilSaturday); // 设置天数文本

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, WangfuTimeBigWidget.class);
        // Updating by ComponentName sends the same views to every placed instance of this widget.
        appWidgetManager.updateAppWidget(thisWidget, remoteViews);
    }

    private int getDaysUntilSaturday(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return 6;
            case Calendar.MONDAY:
                return 5;
            case Calendar.TUESDAY:
                return 4;
            case Calendar.WEDNESDAY:
                return 3;
            case Calendar.THURSDAY:
                return 2;
            case Calendar.FRIDAY:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Draws once right away, then every 1000 ms on the main looper. The runnable reposts itself;
     * a new start or the last widget's removal takes the running one off the looper.
     */
    public final void startBigUpdates(Context context) {
        // Removing the earlier runnable first keeps each onUpdate or refresh broadcast from adding
        // a loop next to the old one.
        if (handler != null) {
            handler.removeCallbacks(updateTask);
        }
        handler = new Handler(Looper.getMainLooper());
        updateTask = new Runnable() {
            @Override
            public void run() {
                updateBigViews(context);
                handler.postDelayed(this, 1000); // 每1秒更新一次
            }
        };
        updateBigViews(context);
        handler.postDelayed(updateTask, 1000); // 每1秒更新一次
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A null intent gives a null action, which never equals the literal; super.onReceive has
        // already passed the system's widget broadcasts to onUpdate and onDisabled.
        if ("com.wangfu.refresh_widget".equals(intent != null ? intent.getAction() : null)) {
            startBigUpdates(context);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // 每次Widget更新时启动定时刷新
        startBigUpdates(context);
    }

    @Override
    public void onDisabled(Context context) {
        // Runs when the last instance is removed; the static fields keep their values, so a later
        // start calls removeCallbacks on them again.
        if (handler != null) {
            handler.removeCallbacks(updateTask);
        }
    }

}
