/*
 * Callback contract for ad load failures, successful loads, clicks and closing.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.ads;

public interface AdEventListener {

    void onLoadError(String error);

    void onAdLoaded(Object ad);

    void onAdClicked();

    void onAdClosed();
}
