/*
 * Subclasses only say how to inflate their binding; onCreateView stores it and returns its root,
 * and getBinding is usable from onViewCreated on.
 */
package com.garvarex.metho.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.k.b.m;

/**
 * A fragment whose view is its binding's root; the binding is made in onCreateView.
 */
public abstract class BaseBindingFragment<T extends c.w.a> extends m {
    private T binding;

    public abstract T inflateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    /**
     * Null until onCreateView has run.
     */
    public T getBinding() {
        return binding;
    }
}
