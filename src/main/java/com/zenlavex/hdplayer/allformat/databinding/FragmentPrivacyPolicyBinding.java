/*
 * Inflates fragment_privacy_policy against an optional parent. The private constructor then finds
 * the progress image, app icon and five text views by id. Unlike the other bindings here, inflate
 * takes a parent and an attach flag, matching the three-argument form used when a fragment creates
 * its view.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenlavex.hdplayer.allformat.R;

/**
 * View binding of fragment_privacy_policy: the onboarding privacy page.
 */
public final class FragmentPrivacyPolicyBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imgProgress;
    public final ImageView imgAppIcon;
    public final TextView txtAppName;
    public final TextView txtTitle;
    public final TextView txtDescription;
    public final TextView txtPolicy;
    public final TextView txtContinue;

    private FragmentPrivacyPolicyBinding(LinearLayout root) {
        this.root = root;
        imgProgress = root.findViewById(R.id.imgProgress);
        imgAppIcon = root.findViewById(R.id.imgAppIcon);
        txtAppName = root.findViewById(R.id.txtAppName);
        txtTitle = root.findViewById(R.id.txtTitle);
        txtDescription = root.findViewById(R.id.txtDescription);
        txtPolicy = root.findViewById(R.id.txtPolicy);
        txtContinue = root.findViewById(R.id.txtContinue);
    }

    public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params generated by parent
        // without adding it yet. With a null parent, no params are generated.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
        // Attaching is done by hand after inflation. parent must therefore be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentPrivacyPolicyBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
