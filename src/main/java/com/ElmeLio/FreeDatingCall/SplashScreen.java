/*
 * Runs the launch screen. It sets up the StartApp SDK and sends an app-check request and a
 * remote-config request. It then copies the saved ad settings from the local adview table into the
 * static AdConfig fields. The config response is decoded from a hex string into JSON and stored in
 * the static RemoteConfig fields. A 4000 ms timer posted in onResume sends the user on to
 * ConfirmationActivity, CallNow or Start, and then finishes this screen. onPause, onDestroy and
 * back presses cancel that timer, so leaving early never fires a navigation.
 */
package com.ElmeLio.FreeDatingCall;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import c.b.c.j;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import dating.app.main.AppCheckErrorListener;
import dating.app.main.AppCheckListener;
import dating.app.main.AppRecheckErrorListener;
import dating.app.main.AppRecheckListener;
import dating.app.main.ads.AdConfig;
import dating.app.main.ads.AdDbHelper;
import dating.app.main.remote.RemoteConfig;
import d.c.b.o;
import d.c.b.p;
import d.c.b.q;
import d.c.b.u;
import d.c.b.v;
import d.c.b.x.d_2;
import d.c.b.x.k;
import d.e.b.b.a.m;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends j {

    public static final int INITIAL_STATE = 0;
    /**
     * This Handler is bound to the main looper, so the delayed navigation runs on the UI thread.
     * It is shared by every lifecycle method that cancels it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public AdDbHelper dbHelper;
    /**
     * Holds the interstitial load callback and the ad it delivers. Both are filled only by
     * loadInterstitialAd.
     */
    public d.e.b.b.a.v.a.a_2 adLoadCallback;
    public d.e.b.b.a.v.a interstitialAd = null;

    /**
     * Removing every callback here stops the pending 4000 ms navigation from opening another
     * screen after the user backs out.
     */
    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // User consent is recorded with the current time before the SDK is initialised. The
        // StartApp splash and automatic interstitials are then turned off, so only the ads this
        // app requests are shown.
        StartAppSDK.setUserConsent(this, "YOUR_STARTAPP_APP_ID", System.currentTimeMillis(), true);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();

        setContentView(R.layout.activity_main);

        // This call only queues a network request and returns. Its result arrives later through
        // the listener and may come after the navigation timer has fired.
        fetchRemoteConfig();
        // dbHelper must be set before loadAdConfig runs at the end of onCreate, because that
        // method reads through it.
        dbHelper = new AdDbHelper(SplashScreen.this);
        p requestQueue = c.p.a.t(SplashScreen.this);

        // The check URL has the package name added to its end. Both listeners receive this
        // activity so they can act on it when the response or the error arrives.
        k appCheckRequest = new k(1, c.p.a.a("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00ca\u00ca\u00bd\u00cc\u00bf\u00bb\u00ce\u00c3\u00c9\u00c8\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9")+getPackageName(),
                new AppCheckListener(this),
                new AppCheckErrorListener(this));
        requestQueue.a(appCheckRequest);

        // Runs synchronously, so AdConfig is filled before any later screen reads startAppStatus
        // or the banner ids.
        loadAdConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing cancels the timer, and onResume posts a new one. The splash therefore waits a
        // full 4000 ms again each time it returns to the foreground.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = getSharedPreferences("PREFERENCE", MODE_PRIVATE);

                // The flag defaults to true when the key is missing, so a fresh install always
                // goes to ConfirmationActivity first.
                boolean isFirstRun = sp.getBoolean("isFirstRun", true);

                if( isFirstRun) {
                    startActivity(new Intent(SplashScreen.this, ConfirmationActivity.class));
                    finish();
                }else {
                    // directCallStatus comes from column 49 of the adview row. Only the exact
                    // value "yes" skips Start and goes straight to CallNow.
                    if(AdConfig.directCallStatus.equals("yes"))
                        startActivity(new Intent(SplashScreen.this, CallNow.class));
                    else
                        startActivity(new Intent(SplashScreen.this, Start.class));
                    // Both branches finish the splash, so back from the next screen does not
                    // return here.
                    finish();
                }

            }
        }, 4000);
    }

    /**
     * Copies columns 0 to 49 of each adview row into AdConfig by position. With several rows, the
     * last row's values win. With no rows, AdConfig keeps whatever it held. The row needs at least
     * 50 columns for every getString here to succeed.
     */
    public final void loadAdConfig(){
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select * from adview" , null);
        while (cursor.moveToNext()) {

            AdConfig.primaryBannerId = cursor.getString(0);
            AdConfig.adviewColumn1 = cursor.getString(1);
            AdConfig.adviewColumn2 = cursor.getString(2);
            AdConfig.adviewColumn3 = cursor.getString(3);
            AdConfig.adviewColumn4 = cursor.getString(4);
            AdConfig.primaryMrecId = cursor.getString(5);
            AdConfig.adviewColumn6 = cursor.getString(6);
            AdConfig.secondaryBannerId = cursor.getString(7);
            AdConfig.adviewColumn8 = cursor.getString(8);
            AdConfig.adviewColumn9 = cursor.getString(9);
            AdConfig.adviewColumn10 = cursor.getString(10);
            AdConfig.adviewColumn11 = cursor.getString(11);
            AdConfig.secondaryMrecId = cursor.getString(12);
            AdConfig.adviewColumn13 = cursor.getString(13);
            AdConfig.adviewColumn14 = cursor.getString(14);
            AdConfig.startAppStatus = cursor.getString(15);
            AdConfig.adviewColumn16 = cursor.getString(16);
            AdConfig.adviewColumn17 = cursor.getString(17);
            AdConfig.adviewColumn18 = cursor.getString(18);
            AdConfig.adviewColumn19 = cursor.getString(19);
            AdConfig.adviewColumn20 = cursor.getString(20);
            AdConfig.adviewColumn21 = cursor.getString(21);
            AdConfig.adviewColumn22 = cursor.getString(22);
            AdConfig.adviewColumn23 = cursor.getString(23);
            AdConfig.adviewColumn24 = cursor.getString(24);
            AdConfig.adviewColumn25 = cursor.getString(25);
            AdConfig.adviewColumn26 = cursor.getString(26);
            AdConfig.adviewColumn27 = cursor.getString(27);
            AdConfig.adviewColumn28 = cursor.getString(28);
            AdConfig.adviewColumn29 = cursor.getString(29);
            AdConfig.adviewColumn30 = cursor.getString(30);
            AdConfig.adviewColumn31 = cursor.getString(31);
            AdConfig.adviewColumn32 = cursor.getString(32);
            AdConfig.adviewColumn33 = cursor.getString(33);
            AdConfig.adviewColumn34 = cursor.getString(34);
            AdConfig.adviewColumn35 = cursor.getString(35);
            AdConfig.adviewColumn36 = cursor.getString(36);
            AdConfig.adviewColumn37 = cursor.getString(37);
            AdConfig.adviewColumn38 = cursor.getString(38);
            AdConfig.adviewColumn39 = cursor.getString(39);
            AdConfig.adviewColumn40 = cursor.getString(40);
            AdConfig.adviewColumn41 = cursor.getString(41);
            AdConfig.interstitialAdId = cursor.getString(42);
            AdConfig.adviewColumn43 = cursor.getString(43);
            AdConfig.adviewColumn44 = cursor.getString(44);
            AdConfig.adviewColumn45 = cursor.getString(45);
            AdConfig.adviewColumn46 = cursor.getString(46);
            AdConfig.adviewColumn47 = cursor.getString(47);
            AdConfig.adviewColumn48 = cursor.getString(48);
            AdConfig.directCallStatus = cursor.getString(49);
        }
        // The cursor is closed after the loop so the database handle is released.
        cursor.close();
    }

    public static void requestAppCheck(SplashScreen splashScreen) {

        p requestQueue = c.p.a.t(splashScreen);

        k appCheckRequest = new k(1, c.p.a.a("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00ca\u00ca\u00bd\u00cc\u00bf\u00bb\u00ce\u00c3\u00c9\u00c8\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9")+splashScreen.getPackageName(),
                new AppRecheckListener(splashScreen),
                new AppRecheckErrorListener(splashScreen));
        requestQueue.a(appCheckRequest);
    }

    /**
     * Sends a config request carrying version 8. It clears the request queue's cache first, so the
     * response is fetched fresh. On success it fills RemoteConfig and may open appUrl.
     */
    public void fetchRemoteConfig() {

        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("version",8);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        p requestQueue = c.p.a.t(this);
        o configRequest = new d.c.b.x.g(1, "https://www.appconfig.example/api/index_v1.php?p=app_config",
                requestBody,

                new q.b_2(){
                    @Override
                    public void a(Object responseObject) {
                        JSONObject response = (JSONObject) responseObject;
                        try {

                            // A missing "id" gives an empty string. The three reversals together
                            // produce the trimmed id reversed: " 1a2b " becomes "b2a1" before hex
                            // decoding.
                            String encodedConfig = response.optString("id");
                            String reversedConfig = new StringBuffer(encodedConfig).reverse().toString();
                            String trimmedConfig = new StringBuffer(reversedConfig.trim()).reverse().toString();
                            String hexConfig = new StringBuffer(trimmedConfig).reverse().toString().trim();
                            // The decoded bytes are turned into text with the platform default
                            // charset and then parsed as JSON.
                            JSONObject config = new JSONObject(new String(hexToBytes(hexConfig)));


                            // getString, getInt and getBoolean throw JSONException when a key is
                            // missing. In that case, the fields assigned before that key keep
                            // their new values, and the rest keep their old ones.
                            RemoteConfig.user = config.getString("user");
                            RemoteConfig.pass = config.getString("pass");
                            RemoteConfig.wsRoom = config.getString("wsRoom");
                            RemoteConfig.turn = config.getString("turn");

                            String intAd = config.getString("intad");
                            String bannerAd = config.getString("bannerad");
                            String interstitialAdUnit = config.getString("interstitialad");
                            String rewardVideoAd = config.getString("rewordvideoad");

                            RemoteConfig.limit = config.getInt("limit");
                            RemoteConfig.percent = config.getInt("percent");
                            RemoteConfig.videoCall = config.getBoolean("video_call");
                            RemoteConfig.appUrl = config.getString("appurl");
                            RemoteConfig.version = config.getInt("version");

                            // The request sends version 8, so a response version of 8 or more
                            // opens appUrl in a viewer. For example, a version of 7 does nothing
                            // here.
                            if (RemoteConfig.version >=8) {
                                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                                marketIntent.setData(Uri.parse(RemoteConfig.appUrl));

                                startActivity(marketIntent);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new q.a() {
                    // Errors are ignored, so a failed fetch leaves RemoteConfig as it was.
                    @Override
                    public void a(u error) {
                    }
                }
        );
        configRequest.k = new d.c.b.f_2(30000,
                1,
                1.0f);
        // Clear the queue's disk cache before sending the request.
        d_2 cache = requestQueue.e;
        // Locking the cache object while its files, its in-memory entries and its size counter are
        // reset keeps these three in step for other users of the queue.
        synchronized (cache) {
            File[] files = cache.c.a().listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            cache.a_4.clear();
            cache.b = 0L;
            v.b("Cache cleared.");
        }
        // The config request is queued only after the cache has been emptied.
        requestQueue.a(configRequest);
    }

    /**
     * Each pair of hex digits becomes one byte, high digit first. For example, "4a" gives (4 << 4)
     * + 10 = 74, and "ff" gives 255, which is stored as the byte -1.
     */
    public byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i+1), 16));
        }
        return data;
    }

    /**
     * Loads an interstitial using AdConfig.appContext and the unit id read from column 42. On
     * success, the ad is kept in interstitialAd and handed this activity through c. Load failures
     * are ignored.
     */
    public void loadInterstitialAd() {
        // Pre-define an ad loader callback.
        adLoadCallback =
                new d.e.b.b.a.v.a.a_2() {
                    @Override
                    public void a(m loadAdError) {
                    }

                    @Override
                    public void b(Object ad) {
                        interstitialAd = (d.e.b.b.a.v.a) ad;
                        interstitialAd.c(SplashScreen.this);
                    }
                };
        d.e.b.b.a.f_2.a adRequestBuilder = new d.e.b.b.a.f_2.a();
        d.e.b.b.a.f_2 adRequest = new d.e.b.b.a.f_2(adRequestBuilder);
        // Load the ad with the configured context and ad unit id.
        d.e.b.b.a.v.a.a(AdConfig.appContext, AdConfig.interstitialAdId, adRequest, 1, adLoadCallback);
    }

}
