/*
 * Home tab: FragmentHomeBinding supplies the knowledge entry, and onViewCreated attaches a click
 * that starts WangfuKnowledgeActivity from the host activity by explicit intent.
 */
package com.garvarex.metho.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarex.metho.activity.WangfuKnowledgeActivity;
import com.garvarex.metho.databinding.FragmentHomeBinding;

// 首页：知识入口
public final class HomeFragment extends BaseBindingFragment<FragmentHomeBinding> {

    @Override
    public FragmentHomeBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Attached here rather than in inflateBinding because getBinding is only set once
        // onCreateView has returned.
        getBinding().tvKnowledge.setOnClickListener(
                v -> open(WangfuKnowledgeActivity.class));
    }

    private void open(Class<?> activityClass) {
        getActivity().startActivity(new Intent(getActivity(), activityClass));
    }
}
