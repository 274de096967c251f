/*
 * Subclasses supply three hooks. After super.onCreate, onCreate inflates the binding and sets its
 * root as the content, then calls initViews before initListeners, so both hooks can use
 * getBinding, which is null until then.
 */
package com.garvarex.metho.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * An activity that shows its binding's root, then sets up its views and listeners.
 */
public abstract class BaseBindingActivity<T extends c.w.a> extends c.b.c.e_2 {
    private T binding;

    public abstract T inflateBinding(LayoutInflater inflater);

    public abstract void initViews();

    public abstract void initListeners();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initListeners();
    }

    public T getBinding() {
        return binding;
    }
}
