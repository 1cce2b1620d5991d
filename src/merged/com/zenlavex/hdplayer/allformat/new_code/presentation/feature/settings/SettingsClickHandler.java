/*
 * One View.OnClickListener class for the SettingsActivity rows: each instance holds a type code,
 * and every click passes the activity and the view to whichever of the ten static SettingsActivity
 * handlers that code selects.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

import android.view.View;

public final class SettingsClickHandler implements View.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    /**
     * The code is final, so giving a view a different action means attaching a new instance.
     */
    public SettingsClickHandler(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    // Routes the click to the SettingsActivity handler selected by type
    @Override
    public final void onClick(View view) {
        int i = this.type;
        SettingsActivity settingsActivity = this.activity;
        // Codes 0 through 8 each map to one handler; 9 and any other value, including negatives,
        // go to onTermsClick. Renumbering a case changes the action of every view whose listener
        // was built with that number.
        switch (i) {
            case 0:
                SettingsActivity.onPrivacySettingsClick(settingsActivity, view);
                break;
            case 1:
                SettingsActivity.onBackClick(settingsActivity, view);
                break;
            case 2:
                SettingsActivity.onLanguageClick(settingsActivity, view);
                break;
            case 3:
                SettingsActivity.onThemeClick(settingsActivity, view);
                break;
            case 4:
                SettingsActivity.onFeedbackClick(settingsActivity, view);
                break;
            case 5:
                SettingsActivity.onAboutUsClick(settingsActivity, view);
                break;
            case 6:
                SettingsActivity.onRateClick(settingsActivity, view);
                break;
            case 7:
                SettingsActivity.onShareClick(settingsActivity, view);
                break;
            case 8:
                SettingsActivity.onPrivacyPolicyClick(settingsActivity, view);
                break;
            default:
                SettingsActivity.onTermsClick(settingsActivity, view);
                break;
        }
    }
}
