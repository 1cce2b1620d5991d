/*
 * Routes a Boolean result to one of four static PrivacySettingsActivity methods, picked by the
 * selector given at construction, and returns that method's result.
 */
package com.zenlavex.hdplayer.allformat.activity;

import kotlin.jvm.functions.Function1;

public final class PrivacySettingsBooleanCallback implements Function1 {
    public final int selector;
    public final PrivacySettingsActivity activity;

    public PrivacySettingsBooleanCallback(PrivacySettingsActivity privacySettingsActivity, int i) {
        this.selector = i;
        this.activity = privacySettingsActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Selector 0 calls turnOffLocationResult$lambda$13$lambda$12, 1 calls
        // turnOnLocationResult$lambda$15$lambda$14 and 2 calls
        // autoShowSettingsResult$lambda$9$lambda$8. Any other value goes to
        // locationInfoResult$lambda$6$lambda$5. A non-Boolean argument throws ClassCastException,
        // and null throws NullPointerException on unboxing.
        switch (this.selector) {
            case 0:
                return PrivacySettingsActivity.turnOffLocationResult$lambda$13$lambda$12(this.activity, ((Boolean) value).booleanValue());
            case 1:
                return PrivacySettingsActivity.turnOnLocationResult$lambda$15$lambda$14(this.activity, ((Boolean) value).booleanValue());
            case 2:
                return PrivacySettingsActivity.autoShowSettingsResult$lambda$9$lambda$8(this.activity, ((Boolean) value).booleanValue());
            default:
                return PrivacySettingsActivity.locationInfoResult$lambda$6$lambda$5(this.activity, ((Boolean) value).booleanValue());
        }
    }
}
