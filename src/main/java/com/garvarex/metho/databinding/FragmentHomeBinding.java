/*
 * Pairs the home layout's root with its tv_knowledge text view, which HomeFragment wires to open
 * the knowledge screen; getRoot is what BaseBindingFragment returns as the fragment's view.
 */
package com.garvarex.metho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarex.metho.R;

public final class FragmentHomeBinding implements c.w.a {
    private final View root;
    public final TextView tvKnowledge;

    public FragmentHomeBinding(View root, TextView tvKnowledge) {
        this.root = root;
        this.tvKnowledge = tvKnowledge;
    }

    /**
     * The parent only supplies layout params; the fragment attaches the root later.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        return new FragmentHomeBinding(root, root.findViewById(R.id.tv_knowledge));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
