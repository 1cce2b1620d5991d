/*
 * One Function1 serves two callbacks of LanguageSelectActivity, chosen by kind. Kind 0 casts its
 * argument to Language and applies the choice; any other kind casts it to w and passes it to
 * handleBackPressed. The activity method's result becomes the function's return value, and an
 * argument of the wrong type for the kind throws ClassCastException.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language;

import androidx.activity.w;

import com.zenlavex.hdplayer.allformat.new_code.domain.model.Language;

import kotlin.jvm.functions.Function1;

public final class LanguageSelectLambda implements Function1 {

    public final int kind;
    public final LanguageSelectActivity activity;

    public LanguageSelectLambda(LanguageSelectActivity languageSelectActivity, int i) {
        this.kind = i;
        this.activity = languageSelectActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LanguageSelectActivity.applyLanguageChoice(this.activity, (Language) obj);
            default:
                return LanguageSelectActivity.handleBackPressed(this.activity, (w) obj);
        }
    }
}
