package com.startapp.sdk.adsbase;

import android.app.Activity;

/** Stand-in for the StartApp SDK's ads: its calls do nothing. */
public class StartAppAd {

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public static void onBackPressed(Activity activity) {
    }
}
