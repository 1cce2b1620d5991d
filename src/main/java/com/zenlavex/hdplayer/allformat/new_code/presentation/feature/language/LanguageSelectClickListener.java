/*
 * One listener class serves two click actions of LanguageSelectActivity, chosen by kind: 0
 * confirms the selected language, and any other value navigates back.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language;

import android.view.View;

public final class LanguageSelectClickListener implements View.OnClickListener {

    public final int kind;
    public final LanguageSelectActivity activity;

    public LanguageSelectClickListener(LanguageSelectActivity languageSelectActivity, int kind) {
        this.kind = kind;
        this.activity = languageSelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0 falls to default, so kind 1 and kind 7 both call navigateBack.
        switch (this.kind) {
            case 0:
                this.activity.confirmLanguageSelection(view);
                return;
            default:
                this.activity.navigateBack(view);
                return;
        }
    }
}
