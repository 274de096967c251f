/*
 * Shows one fixed web page: it sets the shared activity_web layout, passes its web view to
 * Helpers.setupWebView, and then loads the page if the view was found.
 */
package com.garvarex.metho.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.garvarex.metho.R;

import app.common.util.misc.Helpers;

// 这是一个名为IcpActivity的活动类，继承自e_2
public final class IcpActivity extends c.b.c.e_2 {

    // 重写onCreate方法，当活动被创建时调用
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 调用父类的onCreate方法
        // The layout must be set before the lookup below, or findViewById has no content to search
        // and returns null.
        setContentView(R.layout.activity_web); // 设置当前活动的布局文件为activity_web.xml
        // 获取布局文件中ID为R.id.web的WebView控件
        WebView mWebView = findViewById(R.id.web);
        // 调用Helpers类中的setupWebView方法，初始化WebView控件
        Helpers.setupWebView(this, mWebView, false);
        // 如果mWebView不为null，则加载指定的URL
        if (mWebView != null) {
            mWebView.loadUrl("https://beian.miit.gov.cn/");
        }
    }
}
