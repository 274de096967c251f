/*
 * Shows whether Wi-Fi is connected and whether the active network is mobile data, as open or
 * locked icons with a colored dot for each, and redraws every second. updateViews checks both
 * states through ConnectivityManager and sends one RemoteViews to every instance of this provider.
 * onUpdate and the refresh broadcast both call startRefresh. startRefresh cancels the Runnable
 * stored in the companion fields, draws once and posts a new Runnable that reposts itself every
 * second until onDisabled removes it.
 */
package com.garvarex.metho.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews

import com.garvarex.metho.R

/**
 * 网络防火墙小部件
 */
class WangfuFunction2Widget : AppWidgetProvider() {

    /**
     * update view
     * */
    fun updateViews(context:Context){
        //加载layout
        val remoteView= RemoteViews(context.packageName,R.layout.wangfu_widget_function2)
        //wifi状态
        val info=(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // A null info, for example on a device with no Wi-Fi network type, shows the locked state.
        if (info!=null&&info.isConnected){
            remoteView.setImageViewResource(R.id.iv_wifi_status_lock,R.drawable.wangfu_icon_widget_open)
            remoteView.setImageViewResource(R.id.iv_wifi_status,R.drawable.shape_oval_25dc50)
        }else{
            remoteView.setImageViewResource(R.id.iv_wifi_status_lock,R.drawable.wangfu_icon_widget_locked)
            remoteView.setImageViewResource(R.id.iv_wifi_status,R.drawable.shape_oval_999999_)
        }

        //流量
        val manager=context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)as ConnectivityManager
        val activeInfo=manager.activeNetworkInfo
        //判断流量
        if (activeInfo==null||!activeInfo.isAvailable || activeInfo.type!=ConnectivityManager.TYPE_MOBILE){
            remoteView.setImageViewResource(R.id.iv_flow_status_lock,R.drawable.wangfu_icon_widget_locked)
            remoteView.setImageViewResource(R.id.iv_flow_status,R.drawable.shape_oval_999999_)
        }else{
            remoteView.setImageViewResource(R.id.iv_flow_status_lock,R.drawable.wangfu_icon_widget_open)
            remoteView.setImageViewResource(R.id.iv_flow_status,R.drawable.shape_oval_25dc50)
        }
        val appWidgetManager=AppWidgetManager.getInstance(context)
        val componentName=ComponentName(context,WangfuFunction2Widget::class.java)
        // The ComponentName form updates all instances together with this same RemoteViews.
        appWidgetManager.updateAppWidget(componentName,remoteView)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        //小组件，1s更新一次
        startRefresh(context)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action == "com.wangfu.refresh_widget") {
            // Each refresh broadcast restarts the one-second loop.
            startRefresh(context)
        }
    }

    /**
     * 开始刷新
     * */
    fun startRefresh(context: Context){
        //停止上一次的刷新
        refreshTask?.let { refreshHandler?.removeCallbacks(it) }
        // The old Handler was used for the removal above before it is replaced here.
        refreshHandler= Handler(Looper.getMainLooper())
        val timeDelay=1000L
        //具体刷新
        refreshTask=object:Runnable{
            override fun run() {
                updateViews(context)
                // Each run reposts this same object, so only removeCallbacks with this task stops
                // the chain.
                refreshHandler!!.postDelayed(this,timeDelay)
            }
        }
        //启动第一次
        updateViews(context)
        //delay
        refreshHandler!!.postDelayed(refreshTask!!,timeDelay)
    }

    override fun onDisabled(context: Context) {
        // Called when the last instance is removed. After this, no further redraws are posted.
        refreshTask?.let { refreshHandler?.removeCallbacks(it) }
    }

    companion object{
        const val DEFAULT_VALUE=0

        //刷新UI
        var refreshHandler:Handler?=null

        /**
         * Replaced on every startRefresh, which first takes the running task off the looper. Kept
         * here because the system makes a new provider for each broadcast.
         */
        var refreshTask:Runnable?=null
    }


}
