/*
 * Fills the network speed widget with upload and download figures and an "updated at" time.
 * buildViews shows "-" for both figures when Wi-Fi is not connected and the active network is not
 * available mobile data. Otherwise it shows random integers. The view is rebuilt once per system
 * update and once per refresh broadcast, with no timer loop like the other widgets.
 */
package com.garvarex.metho.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.RemoteViews

import com.garvarex.metho.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

class WangfuSpeedWidget : AppWidgetProvider() {


    /**view*/
    fun buildViews(context:Context):RemoteViews{
        val views=RemoteViews(context.packageName,R.layout.wangfu_widget_net_speed)
        val rand=Random()
        val manager=context.getSystemService(Context.CONNECTIVITY_SERVICE)as ConnectivityManager
        val wifiInfo=manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

        // Every branch assigns down before it is written to the view, and upload is set directly
        // inside each branch.
        val down:String?
        if (wifiInfo==null||!wifiInfo.isConnected){
            //流量
            val manager=context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)as ConnectivityManager
            val activeInfo=manager.activeNetworkInfo
            if (activeInfo==null||!activeInfo.isAvailable|| activeInfo.type!= ConnectivityManager.TYPE_MOBILE){
                views.setTextViewText(R.id.tv_upload,"-")
                down="-"
            }else{
                //速度为随机数
                views.setTextViewText(R.id.tv_upload,rand.nextInt(50).toString())
                // nextInt(50) gives a value from 0 to 49.
                down=rand.nextInt(50).toString()
            }
        }else{
            //速度为随机数
            views.setTextViewText(R.id.tv_upload,rand.nextInt(50).toString())
            down=rand.nextInt(50).toString()
        }
        views.setTextViewText(R.id.tv_download,down)

        val date= Date()
        // The pattern is month/day followed by a 24-hour time, formatted with the default locale
        // and time zone.
        views.setTextViewText(R.id.tv_date,String.format("更新于 %s",
            SimpleDateFormat("MM/dd/ HH:mm:ss").format(date)))
        return views
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        //最新数据
        if (intent?.action=="com.wangfu.refresh_widget"){
            val manager= AppWidgetManager.getInstance(context)
            val componentName= ComponentName(context, WangfuSpeedWidget::class.java)
            // The broadcast redraws all instances at once with a single RemoteViews, so they all
            // show the same numbers.
            manager.updateAppWidget(componentName,buildViews(context))
        }
    }

    /**更新*/
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Each id gets its own buildViews call, so separate instances can show different random
        // values.
        appWidgetIds.forEach {
            val views=buildViews(context)
            appWidgetManager.updateAppWidget(it,views)
        }
    }
}
