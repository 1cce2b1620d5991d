/*
 * Mutable static flags, all starting false, shared across the app and written directly by classes
 * such as PhoneUnlockedReceiver.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.util;

public class Constant {

    public static boolean IS_SPLASH_SCREEN = false;

    public static boolean IS_INTRO_INTERSTITIAL_SHOW = false;

    public static boolean CAN_REQUEST_ADS = false;

    public static boolean IS_PLAYER_SESSION_INTERSTITIAL_AD_SHOW = false;

}
