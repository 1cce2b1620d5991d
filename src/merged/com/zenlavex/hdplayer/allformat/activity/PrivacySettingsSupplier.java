/*
 * Supplies a value for PrivacySettingsActivity through one of two static methods, picked by the
 * selector.
 */
package com.zenlavex.hdplayer.allformat.activity;

import kotlin.jvm.functions.Function0;

public final class PrivacySettingsSupplier implements Function0 {
    public final int selector;
    public final PrivacySettingsActivity activity;

    public PrivacySettingsSupplier(PrivacySettingsActivity privacySettingsActivity, int i) {
        this.selector = i;
        this.activity = privacySettingsActivity;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls binding_delegate$lambda$1, and every other value, not only 1, calls
        // preferencesManager_delegate$lambda$0.
        switch (this.selector) {
            case 0:
                return PrivacySettingsActivity.binding_delegate$lambda$1(this.activity);
            default:
                return PrivacySettingsActivity.preferencesManager_delegate$lambda$0(this.activity);
        }
    }
}
