/*
 * Wraps activity_settings, whose root is a ScrollView. Unlike the other bindings, the private
 * constructor takes only the root and looks each view up by id itself, so there is no argument
 * order to get wrong.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlavex.hdplayer.allformat.R;

/**
 * View references for activity_settings: back icon, the language and theme rows with their values, and the link rows.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    public final ScrollView root;
    public final AppCompatImageView imgBack;
    public final ConstraintLayout clLanguage;
    public final ConstraintLayout clTheme;
    public final TextView tvLanguageValue;
    public final TextView tvThemeValue;
    public final TextView tvFeedback;
    public final TextView tvAboutUs;
    public final TextView tvRateUs;
    public final TextView tvShareApp;
    public final TextView tvPrivacyPolicy;
    public final TextView tvPrivacySetting;
    public final TextView tvTermsCondition;

    /**
     * Private: inflate is the only way to build one here, so every instance wraps a freshly
     * inflated activity_settings.
     */
    private ActivitySettingsBinding(ScrollView root) {
        this.root = root;
        // Each lookup casts to its field's type. An id missing from the layout leaves that field
        // null, and a view of another class throws ClassCastException.
        this.imgBack = root.findViewById(R.id.imgBack);
        this.clLanguage = root.findViewById(R.id.clLanguage);
        this.clTheme = root.findViewById(R.id.clTheme);
        this.tvLanguageValue = root.findViewById(R.id.tvLanguageValue);
        this.tvThemeValue = root.findViewById(R.id.tvThemeValue);
        this.tvFeedback = root.findViewById(R.id.tvFeedback);
        this.tvAboutUs = root.findViewById(R.id.tvAboutUs);
        this.tvRateUs = root.findViewById(R.id.tvRateUs);
        this.tvShareApp = root.findViewById(R.id.tvShareApp);
        this.tvPrivacyPolicy = root.findViewById(R.id.tvPrivacyPolicy);
        this.tvPrivacySetting = root.findViewById(R.id.tvPrivacySetting);
        this.tvTermsCondition = root.findViewById(R.id.tvTermsCondition);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        // Fails with ClassCastException if the layout's root is not a ScrollView. The root is not
        // attached to any parent.
        return new ActivitySettingsBinding((ScrollView) inflater.inflate(R.layout.activity_settings, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
