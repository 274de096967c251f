/*
 * Shows the privacy page in a web view, using the same activity_web layout and setup call as the
 * other web pages; only the loaded address differs.
 */
package com.garvarex.metho.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.garvarex.metho.R;

import app.common.util.misc.Helpers;

// 隐私政策界面
public final class PrivacyActivity extends c.b.c.e_2 {

    // 重写onCreate方法，当活动被创建时调用
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web); // 设置当前活动的布局文件为activity_web.xml

        WebView mWebView = findViewById(R.id.web); // 获取布局文件中ID为R.id.web的WebView控件
        Helpers.setupWebView(this, mWebView, false); // 调用自定义方法setupWebView，传入this、mWebView和false作为参数
        // A layout without the web id gives null here, and then nothing is loaded.
        if (mWebView != null) {
            mWebView.loadUrl("https://docs.example/doc/privacy"); // 加载指定的网页
        }
    }
}
