/*
 * Fills the bookkeeping tab with a web view from its binding, sets the view up with JavaScript on,
 * and loads one fixed page once the view exists.
 */
package com.garvarex.metho.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarex.metho.databinding.FragmentBookkeepingBinding;

import app.common.util.misc.Helpers;

// 记账：网页
public final class BookkeepingFragment extends BaseBindingFragment<FragmentBookkeepingBinding> {

    @Override
    public FragmentBookkeepingBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBookkeepingBinding.inflate(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The settings come before loadUrl so that the first page already runs with them.
        Helpers.setupWebView(getActivity(), getBinding().webView, true);
        getBinding().webView.loadUrl("https://docs.example/bookkeeping");
    }
}
