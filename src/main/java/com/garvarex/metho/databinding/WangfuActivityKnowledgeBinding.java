/*
 * Holds the knowledge screen's root layout, its back and content images and four text labels;
 * MainActivityTest shows the labels acting as tabs that recolour and swap the content image, and
 * the back image finishing the screen.
 */
package com.garvarex.metho.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WangfuActivityKnowledgeBinding implements c.w.a {
    private final ConstraintLayout root;
    public final ImageView ivBack;
    public final ImageView ivContent;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;

    /**
     * There is no inflate method here, so the caller passes every view in.
     */
    public WangfuActivityKnowledgeBinding(ConstraintLayout root, ImageView ivBack, ImageView ivContent,
                                          TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivContent = ivContent;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
