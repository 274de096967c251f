/*
 * Widget tab with a single button that sends a broadcast with a fixed action, limited by
 * setPackage to this app so that no other app's receiver gets it.
 */
package com.garvarex.metho.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarex.metho.databinding.FragmentWidgetBinding;

// 小组件：刷新所有小组件
public final class WidgetFragment extends BaseBindingFragment<FragmentWidgetBinding> {

    @Override
    public FragmentWidgetBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWidgetBinding.inflate(inflater, container);
    }

    /**
     * Runs after onCreateView, so getBinding already holds the button here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The app's own package reaches the five providers that listen for the refresh action.
        getBinding().btnRefresh.setOnClickListener(v -> getActivity().sendBroadcast(
                new Intent("com.wangfu.refresh_widget").setPackage(getActivity().getPackageName())));
    }
}
