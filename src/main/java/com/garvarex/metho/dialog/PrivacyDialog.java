/*
 * Shows the consent dialog. The two links start UserActivity or PrivacyActivity on top of it.
 * Agreeing saves the flag before dismissing and calling onAgree, while refusing dismisses and
 * calls onDisagree without writing anything, so the flag stays absent.
 */
package com.garvarex.metho.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.k.b.DialogFragment;

import com.garvarex.metho.R;
import com.garvarex.metho.web.PrivacyActivity;
import com.garvarex.metho.web.UserActivity;

/**
 * The privacy notice, with links to the user agreement and the privacy policy. 同意 stores
 * "agree" in "sp_data", the flag that SplashActivity reads.
 */
public final class PrivacyDialog extends DialogFragment {

    public interface Callback {
        void onAgree();

        void onDisagree();
    }

    /**
     * Must be set before a button is tapped, since both handlers call it without a null check.
     */
    public Callback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy, container, false);
        view.findViewById(R.id.tv_user_agreement).setOnClickListener(v -> open(UserActivity.class));
        view.findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> open(PrivacyActivity.class));
        view.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // apply updates the in-memory preferences at once and writes to disk later, so code
            // run from onAgree already reads true.
            getActivity().getSharedPreferences("sp_data", Context.MODE_PRIVATE)
                    .edit().putBoolean("agree", true).apply();
            dismiss();
            callback.onAgree();
        });
        view.findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dismiss();
            callback.onDisagree();
        });
        return view;
    }

    private void open(Class<?> activityClass) {
        getActivity().startActivity(new Intent(getActivity(), activityClass));
    }
}
