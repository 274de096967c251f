/*
 * Shows the user agreement page by setting activity_web, preparing its web view through
 * Helpers.setupWebView, then loading a fixed address.
 */
package com.garvarex.metho.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.garvarex.metho.R;

import app.common.util.misc.Helpers;

// 用户协议界面
public final class UserActivity extends c.b.c.e_2 {

    // 重写onCreate方法，当活动被创建时调用
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 调用父类的onCreate方法
        // Must come before findViewById, which searches only the content that has been set.
        setContentView(R.layout.activity_web); // 设置当前活动的布局文件为activity_web.xml
        // 获取布局文件中ID为R.id.web的WebView控件
        WebView mWebView = findViewById(R.id.web);
        // 调用Helpers类中的setupWebView方法，初始化WebView控件
        Helpers.setupWebView(this, mWebView, false);
        // 如果mWebView不为null，则加载指定的URL
        if (mWebView != null) {
            mWebView.loadUrl("https://docs.example/doc/user-agreement");
        }
    }
}
