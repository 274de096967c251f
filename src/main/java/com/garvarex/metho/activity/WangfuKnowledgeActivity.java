/*
 * Shows a back icon, four text tabs and one content image, where the highlighted tab decides which
 * of four drawables fills the image. inflateBinding builds the binding by hand, checking each
 * required view in turn. initViews shows the first tab, and initListeners gives the back icon and
 * each tab its own listener class built with this activity. selectTab reads every view through
 * getBinding(), so it needs a binding holding these views to be in place.
 */
package com.garvarex.metho.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvarex.metho.R;
import com.garvarex.metho.databinding.WangfuActivityKnowledgeBinding;
import com.garvarex.metho.ui.BackClickListener;
import com.garvarex.metho.ui.BaseBindingActivity;
import com.garvarex.metho.ui.FirstTabClickListener;
import com.garvarex.metho.ui.FourthTabClickListener;
import com.garvarex.metho.ui.SecondTabClickListener;
import com.garvarex.metho.ui.ThirdTabClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class WangfuKnowledgeActivity extends BaseBindingActivity<WangfuActivityKnowledgeBinding> {
    /**
     * Index passed to selectTab on startup; 0 highlights tv1 and shows wangfu_1.
     */
    public static final int defaultTab = 0;

    @Override
    public void initViews() {
        selectTab(defaultTab);
    }

    @Override
    public void initListeners() {
        getBinding().ivBack.setOnClickListener(new BackClickListener(this));
        getBinding().tv1.setOnClickListener(new FirstTabClickListener(this));
        getBinding().tv2.setOnClickListener(new SecondTabClickListener(this));
        getBinding().tv3.setOnClickListener(new ThirdTabClickListener(this));
        getBinding().tv4.setOnClickListener(new FourthTabClickListener(this));
    }

    @Override
    public WangfuActivityKnowledgeBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the returned view is the layout's own root.
        View view = inflater.inflate(R.layout.wangfu_activity_knowledge, null, false);
        // missingId always holds the id about to be looked up, so the first lookup that returns
        // null drops out to the throw with that id; a layout lacking tv_3, for example, fails with
        // tv_3's resource name.
        int missingId = R.id.iv_back;
        ImageView ivBack = view.findViewById(R.id.iv_back);
        if (ivBack != null) {
            missingId = R.id.iv_content;
            ImageView ivContent = view.findViewById(R.id.iv_content);
            if (ivContent != null) {
                missingId = R.id.tv_1;
                TextView tv1 = view.findViewById(R.id.tv_1);
                if (tv1 != null) {
                    missingId = R.id.tv_2;
                    TextView tv2 = view.findViewById(R.id.tv_2);
                    if (tv2 != null) {
                        missingId = R.id.tv_3;
                        TextView tv3 = view.findViewById(R.id.tv_3);
                        if (tv3 != null) {
                            missingId = R.id.tv_4;
                            TextView tv4 = view.findViewById(R.id.tv_4);
                            if (tv4 != null) {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be one or this throws ClassCastException.
                                WangfuActivityKnowledgeBinding binding = new WangfuActivityKnowledgeBinding(
                                        (ConstraintLayout) view, ivBack, ivContent, tv1, tv2, tv3, tv4);
                                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void selectTab(int selectTab) {
        // All four labels are reset to #999999 first, so exactly one stays highlighted after a
        // valid index.
        getBinding().tv1.setTextColor(Color.parseColor("#999999"));
        getBinding().tv2.setTextColor(Color.parseColor("#999999"));
        getBinding().tv3.setTextColor(Color.parseColor("#999999"));
        getBinding().tv4.setTextColor(Color.parseColor("#999999"));
        switch (selectTab){
            case 0:
                getBinding().tv1.setTextColor(Color.parseColor("#FF4444"));
                getBinding().ivContent.setImageResource(R.drawable.wangfu_1);
                break;
            case 1:
                getBinding().tv2.setTextColor(Color.parseColor("#FF4444"));
                getBinding().ivContent.setImageResource(R.drawable.wangfu_2);
                break;
            case 2:
                getBinding().tv3.setTextColor(Color.parseColor("#FF4444"));
                getBinding().ivContent.setImageResource(R.drawable.wangfu_3);
                break;
            case 3:
                getBinding().tv4.setTextColor(Color.parseColor("#FF4444"));
                getBinding().ivContent.setImageResource(R.drawable.wangfu_4);
                break;
            // An index outside 0 to 3, such as 4 or -1, leaves all four labels at #999999 and
            // keeps the previous image.
            default:
                break;
        }
    }
}
