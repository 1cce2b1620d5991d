/*
 * Inject casts the activity component to this interface to fill a PrivacySettingsActivity's
 * fields.
 */
package com.zenlavex.hdplayer.allformat.activity;

public interface PrivacySettingsActivity_GeneratedInjector {
    void injectPrivacySettingsActivity(PrivacySettingsActivity privacySettingsActivity);
}
