/*
 * Pairs the bookkeeping layout's root with its web view, so BookkeepingFragment reaches the view
 * through a field; getRoot hands the root to BaseBindingFragment.
 */
package com.garvarex.metho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garvarex.metho.R;

public final class FragmentBookkeepingBinding implements c.w.a {
    private final View root;
    public final WebView webView;

    public FragmentBookkeepingBinding(View root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    /**
     * Inflated with attachToRoot false because the fragment returns the root itself; a layout
     * without web_view leaves webView null.
     */
    public static FragmentBookkeepingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_bookkeeping, parent, false);
        return new FragmentBookkeepingBinding(root, root.findViewById(R.id.web_view));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
