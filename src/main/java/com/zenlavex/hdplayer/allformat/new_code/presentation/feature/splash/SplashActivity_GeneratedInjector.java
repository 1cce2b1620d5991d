/*
 * Implemented by the component; Hilt_SplashActivity.inject calls it to fill SplashActivity.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.splash;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
