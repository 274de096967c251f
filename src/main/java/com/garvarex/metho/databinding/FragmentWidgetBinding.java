/*
 * Pairs the widget layout's root with its refresh button, which WidgetFragment wires to send the
 * refresh broadcast; BaseBindingFragment returns getRoot as the view.
 */
package com.garvarex.metho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garvarex.metho.R;

public final class FragmentWidgetBinding implements c.w.a {
    private final View root;
    public final Button btnRefresh;

    public FragmentWidgetBinding(View root, Button btnRefresh) {
        this.root = root;
        this.btnRefresh = btnRefresh;
    }

    /**
     * Inflated unattached, since the fragment hands the root back from onCreateView.
     */
    public static FragmentWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_widget, parent, false);
        return new FragmentWidgetBinding(root, root.findViewById(R.id.btn_refresh));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
