/*
 * Draws battery charge and storage use in the home-screen widget as two ring images with
 * percentage text, and redraws them every second. updateViews reads the battery capacity and
 * StatFs block counts, draws an inflated WidgetCircleProgressView into a bitmap for each value,
 * and pushes one RemoteViews to every instance of this provider. onUpdate and the refresh
 * broadcast both go through startRefresh, which first cancels the loop stored in the companion
 * fields and then posts a new self-reposting Runnable on the main looper. onDisabled removes that
 * Runnable.
 */
package com.garvarex.metho.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.BatteryManager
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews

import com.garvarex.metho.R

import app.common.view.util.toBitmap

/**
 * 电池和存储使用情况小部件
 */
class WangfuBatteryWidget : AppWidgetProvider() {

    /**
     * 更新view
     *
     * */
    fun updateViews(context:Context){
        val remoteView=RemoteViews(context.packageName,R.layout.wangfu_layout_widget_battery)
        // The progress view is inflated without a parent only so it can be drawn into a bitmap,
        // because a RemoteViews can carry a bitmap but not this custom view.
        val batteryView=LayoutInflater.from(context).inflate(
            R.layout.wangfu_widget_circle_progress,null,false
        ).findViewById<View>(R.id.progress_view) as WidgetCircleProgressView
        val batteryManager=context.getSystemService(Context.BATTERY_SERVICE)as BatteryManager
        // Capacity is a percentage, so a reading of 73 gives the text "73%" and a ring progress of
        // 0.73.
        val batteryProgress=batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        remoteView.setTextViewText(R.id.tv_battery,"$batteryProgress%")
        batteryView.setProgress(batteryProgress/100f)
        try {
            // If drawing the bitmap throws, this update carries no ring image, but the text set
            // above is still sent.
            remoteView.setImageViewBitmap(R.id.iv_battery_progress,batteryView.toBitmap())
        }catch (e:Exception){

        }
        val storageView=LayoutInflater.from(context).inflate(
            R.layout.wangfu_widget_circle_progress,null,false
        )
            .findViewById<View>(R.id.progress_view) as WidgetCircleProgressView
        // Only the storage ring gets this background color; the battery ring keeps the layout's
        // color.
        storageView.setProgressBackgroundColor(Color.parseColor("#FF4444"))
        val statFs=StatFs(Environment.getExternalStorageDirectory().path)
        // Turns the free block count into bytes below.
        val blockSize=statFs.blockSizeLong
        //总存储
        val totalStorage=statFs.totalBytes
        //计算存储占比
        val storageProgress=((1.0f *(totalStorage-statFs.freeBlocksLong*blockSize)/totalStorage)*100).toInt()
        remoteView.setTextViewText(R.id.tv_storage,"${storageProgress}%")
        storageView.setProgress(storageProgress/100f)
        try {
            remoteView.setImageViewBitmap(R.id.iv_storage_progress,storageView.toBitmap())
        }catch (e:Exception){

        }
        val manager=AppWidgetManager.getInstance(context)
        val componentName=ComponentName(context, WangfuBatteryWidget::class.java)
        // Updating by ComponentName reaches every instance of this provider, so the ids passed to
        // onUpdate are not needed.
        manager.updateAppWidget(componentName,remoteView)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        //电池小组件特殊处理，1秒钟更新一次
        startRefresh(context)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // Other actions are handled only by the base class, which dispatches them to onUpdate,
        // onDisabled and the other callbacks.
        if (intent?.action == "com.wangfu.refresh_widget") {
            startRefresh(context)
        }
    }

    /**
     * 开始刷新
     * */
    fun startRefresh(context: Context){
        //停止上一次的刷新
        refreshTask?.let { refreshHandler?.removeCallbacks(it) }
        // A new Handler is made on each call. The removeCallbacks above uses the previous one,
        // which is still stored in the field at that point.
        refreshHandler= Handler(Looper.getMainLooper())
        val timeDelay=1000L
        //具体刷新
        refreshTask=object:Runnable{
            override fun run() {
                updateViews(context)
                // Reposts itself after each redraw, so the update repeats every second until
                // removed.
                refreshHandler!!.postDelayed(this,timeDelay)
            }
        }
        //启动第一次
        updateViews(context)
        //delay
        refreshHandler!!.postDelayed(refreshTask!!,timeDelay)
    }

    /**
     * Runs when the last instance is removed, and stops the reposting. The fields keep their last
     * values.
     */
    override fun onDisabled(context: Context) {
        refreshTask?.let { refreshHandler?.removeCallbacks(it) }
    }

    companion object {
        const val DEFAULT_VALUE=0

        /**
         * Replaced on every startRefresh call, which first stops the loop that the last call
         * started. Kept here because the system makes a new provider for each broadcast.
         */
        var refreshHandler:Handler?=null

        /**
         * The Runnable holds the Context passed to the startRefresh call that created it.
         */
        var refreshTask:Runnable?=null
    }
}
