package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import com.zenlavex.hdplayer.allformat.R;

/**
 * View references for a row with an icon, switch and label. getRoot always returns the root
 * layout.
 */
public final class ActivityPrivacySettingsBinding implements ViewBinding {
    public final AppCompatImageView imgBack;
    public final MaterialTextView tvTitle;
    public final ConstraintLayout root;
    public final SwitchMaterial switchLocation;

    /**
     * The switch comes before the label in the arguments, unlike the field order.
     */
    public ActivityPrivacySettingsBinding(ConstraintLayout root, AppCompatImageView imgBack, SwitchMaterial switchLocation, MaterialTextView tvTitle) {
        this.root = root;
        this.imgBack = imgBack;
        this.switchLocation = switchLocation;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ActivityPrivacySettingsBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_privacy_settings, null, false);
        return new ActivityPrivacySettingsBinding(root, root.findViewById(R.id.imgBack), root.findViewById(R.id.switchLocation), root.findViewById(R.id.tvTitle));
    }
}
