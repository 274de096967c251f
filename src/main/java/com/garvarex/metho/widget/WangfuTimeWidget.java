/*
 * Widget that shows the year and month, the weekday in Chinese and the time as hours and minutes,
 * redrawn every second. onUpdate, or a broadcast with the refresh action, calls startUpdates,
 * which keeps one static handler and runnable looping on the main looper. On each tick updateViews
 * reads the clock once, formats the three texts and pushes them to every instance. onDisabled
 * stops the loop.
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

import java.util.Calendar;

// 自定义Widget的界面
public final class WangfuTimeWidget extends AppWidgetProvider {
    // Static, because the system makes a new provider for each broadcast: a later start must find
    // the loop an earlier one began.
    public static Handler handler;
    /**
     * The scheduled runnable; it is kept next to handler because removeCallbacks must get the same
     * object that was posted.
     */
    public static Runnable updateTask;

    public final void updateViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.wangfu_widget_time);
        // All fields come from this one instance, so the texts drawn together always describe the
        // same moment.
        Calendar calendar = Calendar.getInstance();

        // 设置年月
        StringBuilder yearMonth = new StringBuilder();
        // MONTH counts from 0, so 1 is added before padding: field 2 gives 03 and field 10 gives
        // 11, producing year年03月 or year年11月; the result is placed in the view with id tv_day.
        yearMonth.append(calendar.get(Calendar.YEAR)).append("年")
                .append(calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1))
                .append("月");
        remoteViews.setTextViewText(R.id.tv_day, yearMonth.toString()); // 设置年月文本

        // 设置星期
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK); // 获取当前日历中的星期几
        String weekDay = getDayOfWeek(dayOfWeek); // 将星期几转换为字符串
        remoteViews.setTextViewText(R.id.tv_week, weekDay); // 设置星期文本

        // 设置时间
        StringBuilder time = new StringBuilder();
        // HOUR_OF_DAY runs 0 to 23, so hour 7 and minute 5 give 07:05, while hour 14 and minute 30
        // stay 14:30.
        time.append(calendar.get(Calendar.HOUR_OF_DAY) < 10 ?
                        "0" + calendar.get(Calendar.HOUR_OF_DAY)
                        :
                        String.valueOf(calendar.get(Calendar.HOUR_OF_DAY))
                ).append(":")
                .append(calendar.get(Calendar.MINUTE) < 10 ?
                        "0" + calendar.get(Calendar.MINUTE)
                        :
                        calendar.get(Calendar.MINUTE)
                );

        remoteViews.setTextViewText(R.id.tv_time, time.toString()); // 设置时间文本

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, WangfuTimeWidget.class);
        // Updating by ComponentName sends these views to every placed instance of this widget at
        // once.
        appWidgetManager.updateAppWidget(thisWidget, remoteViews);
    }

    // 设置星期
    private String getDayOfWeek(int dayOfWeek) {
        // Any value outside Sunday to Friday, Saturday included, falls through to the default.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            default:
                return "周六";
        }
    }

    /**
     * Draws once right away, then reschedules itself every 1000 ms on the main looper. Each call
     * first removes the loop that an earlier call started, then creates a new handler and runnable.
     */
    public final void startUpdates(Context context) {
        if (handler != null) {
            handler.removeCallbacks(updateTask);
        }
        handler = new Handler(Looper.getMainLooper());
        updateTask = new Runnable() {
            @Override
            public void run() {
                updateViews(context);
                handler.postDelayed(this, 1000); // 每1秒更新一次
            }
        };
        updateViews(context);
        handler.postDelayed(updateTask, 1000); // 每1秒更新一次
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A null intent yields a null action, which never matches, so only the refresh action
        // restarts the loop.
        if ("com.wangfu.refresh_widget".equals(intent != null ? intent.getAction() : null)) {
            startUpdates(context);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // 每次Widget更新时启动定时刷新
        startUpdates(context);
    }

    @Override
    public void onDisabled(Context context) {
        // Called when the last instance is removed; the static fields stay set, so a later start
        // removes this runnable again first.
        if (handler != null) {
            handler.removeCallbacks(updateTask);
        }
    }

}
