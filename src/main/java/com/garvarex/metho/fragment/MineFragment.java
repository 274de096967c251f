/*
 * Mine tab: three entries from FragmentMineBinding each start one web page activity (UserActivity,
 * PrivacyActivity or IcpActivity) by explicit intent from the host activity.
 */
package com.garvarex.metho.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarex.metho.databinding.FragmentMineBinding;
import com.garvarex.metho.web.IcpActivity;
import com.garvarex.metho.web.PrivacyActivity;
import com.garvarex.metho.web.UserActivity;

// 我的：用户协议、隐私政策、ICP备案
public final class MineFragment extends BaseBindingFragment<FragmentMineBinding> {

    @Override
    public FragmentMineBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // UserActivity and PrivacyActivity are also reachable from PrivacyDialog; MainActivityTest
        // checks that each entry opens its class and that the page loads its address.
        getBinding().tvUser.setOnClickListener(v -> open(UserActivity.class));
        getBinding().tvPrivacy.setOnClickListener(v -> open(PrivacyActivity.class));
        getBinding().tvIcp.setOnClickListener(v -> open(IcpActivity.class));
    }

    private void open(Class<?> activityClass) {
        getActivity().startActivity(new Intent(getActivity(), activityClass));
    }
}
