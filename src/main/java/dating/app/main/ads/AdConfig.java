/*
 * Holds one adview row as public static strings that all start empty, so every screen and ad class
 * reads the same values without passing them around; each field's position matches its column
 * number, so adviewColumn13 is c13 and interstitialAdId is c42.
 */
package dating.app.main.ads;

import android.content.Context;

/**
 * The ad settings: one field a column of the adview table, in its order, filled by
 * SplashScreen.loadAdConfig.
 */
public class AdConfig {

    /**
     * Column 0; BannerLoader takes it first, so any non-empty value here wins over
     * secondaryBannerId.
     */
    public static String primaryBannerId = "";
    public static String adviewColumn1 = "";
    public static String adviewColumn2 = "";
    public static String adviewColumn3 = "";
    public static String adviewColumn4 = "";
    public static String primaryMrecId = "";
    public static String adviewColumn6 = "";
    /**
     * Column 7; BannerLoader uses it only when column 0 is empty.
     */
    public static String secondaryBannerId = "";
    public static String adviewColumn8 = "";
    public static String adviewColumn9 = "";
    public static String adviewColumn10 = "";
    public static String adviewColumn11 = "";
    /**
     * Column 12; in ScreensTest a non-empty value here hides the StartApp MREC view.
     */
    public static String secondaryMrecId = "";
    public static String adviewColumn13 = "";
    public static String adviewColumn14 = "";
    /**
     * Column 15; in ScreensTest "yes" shows each StartApp view whose id is empty, and "no" hides
     * both.
     */
    public static String startAppStatus = "";
    public static String adviewColumn16 = "";
    public static String adviewColumn17 = "";
    public static String adviewColumn18 = "";
    public static String adviewColumn19 = "";
    public static String adviewColumn20 = "";
    public static String adviewColumn21 = "";
    public static String adviewColumn22 = "";
    public static String adviewColumn23 = "";
    public static String adviewColumn24 = "";
    public static String adviewColumn25 = "";
    public static String adviewColumn26 = "";
    public static String adviewColumn27 = "";
    public static String adviewColumn28 = "";
    public static String adviewColumn29 = "";
    public static String adviewColumn30 = "";
    public static String adviewColumn31 = "";
    public static String adviewColumn32 = "";
    public static String adviewColumn33 = "";
    public static String adviewColumn34 = "";
    public static String adviewColumn35 = "";
    public static String adviewColumn36 = "";
    public static String adviewColumn37 = "";
    public static String adviewColumn38 = "";
    public static String adviewColumn39 = "";
    public static String adviewColumn40 = "";
    public static String adviewColumn41 = "";
    /**
     * Column 42; IntentLauncher loads this unit on every launch, and when it is empty, no
     * interstitial is made.
     */
    public static String interstitialAdId = "";
    public static String adviewColumn43 = "";
    public static String adviewColumn44 = "";
    public static String adviewColumn45 = "";
    public static String adviewColumn46 = "";
    public static String adviewColumn47 = "";
    public static String adviewColumn48 = "";
    /**
     * Column 49, the last; "yes" here makes the splash open CallNow, as SplashScreenTest checks.
     */
    public static String directCallStatus = "";

    public static int startScreenShown;
    /** The application context, set by the app before anything loads an ad. */
    public static Context appContext;
}
