/*
 * Routes a loaded native ad to one of three static handlers on AdmobAdManager, chosen by the
 * callbackType fixed at construction, and passes along the manager and the listener.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedDispatcher implements NativeAd.OnNativeAdLoadedListener {
    public final int callbackType;
    public final AdmobAdManager adManager;
    public final AdEventListener listener;

    public NativeAdLoadedDispatcher(AdmobAdManager adManager, AdEventListener listener, int callbackType) {
        this.callbackType = callbackType;
        this.adManager = adManager;
        this.listener = listener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Type 0 goes to the language handler and 1 to the file-list handler; any other value,
        // negatives included, goes to the general handler.
        switch (callbackType) {
            case 0:
                AdmobAdManager.onLanguageNativeAdLoaded(adManager, listener, nativeAd);
                break;
            case 1:
                AdmobAdManager.onFileListNativeAdLoaded(adManager, listener, nativeAd);
                break;
            default:
                AdmobAdManager.onNativeAdLoaded(adManager, listener, nativeAd);
                break;
        }
    }
}
