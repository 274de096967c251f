/*
 * Pairs the mine layout's root with its three entry text views, each of which MineFragment wires
 * to open one web page activity; getRoot supplies the fragment's view.
 */
package com.garvarex.metho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarex.metho.R;

public final class FragmentMineBinding implements c.w.a {
    private final View root;
    public final TextView tvUser;
    public final TextView tvPrivacy;
    public final TextView tvIcp;

    public FragmentMineBinding(View root, TextView tvUser, TextView tvPrivacy, TextView tvIcp) {
        this.root = root;
        this.tvUser = tvUser;
        this.tvPrivacy = tvPrivacy;
        this.tvIcp = tvIcp;
    }

    /**
     * Looks up the three ids in the inflated root without attaching it to the parent; a missing id
     * leaves that field null, and its click setup then throws.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        return new FragmentMineBinding(root, root.findViewById(R.id.tv_user), root.findViewById(R.id.tv_privacy),
                root.findViewById(R.id.tv_icp));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
