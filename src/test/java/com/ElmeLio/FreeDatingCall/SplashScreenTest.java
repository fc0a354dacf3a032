/*
 * Drives the splash through its paths (first run, saved row, app check answers and failures, Back)
 * on Robolectric's paused main looper: tests advance the clock to fire the splash timer, or idle
 * it while the request queue's answers arrive.
 */
package com.ElmeLio.FreeDatingCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.DatabaseUtils;
import android.os.Looper;

import d.c.b.x.k;
import dating.app.main.AppCheckListener;
import dating.app.main.AppRecheckListener;
import dating.app.main.ads.AdConfig;
import dating.app.main.ads.AdDbHelper;

import java.time.Duration;
import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetAds() {
        // Cleared because AdConfig is static, so values loaded in an earlier test would carry into
        // the next.
        AdConfig.directCallStatus = "";
        AdConfig.interstitialAdId = "";
    }

    /** Waits until the request queue has answered everything sent before this call. */
    static void drain() throws InterruptedException {
        // An array, so the lambdas can set it; they run on the main looper, which the loop below
        // idles.
        boolean[] done = {false};
        // A GET (method 0) whose answer and error both end the wait; the queue sends requests one
        // after another, so this one finishes after those sent earlier.
        c.p.a.t(RuntimeEnvironment.getApplication()).a(new k(0, "https://www.appconfig.example/", r -> done[0] = true, e -> done[0] = true));
        // At most 400 rounds of 25 ms, about 10 seconds, after which it returns even if nothing
        // answered.
        for (int i = 0; i < 400 && !done[0]; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Launches the splash, lets its timer run and gives the screen that it opened. */
    String jumpFromSplash() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Moves the clock four seconds so the splash's delayed jump runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Throws a NullPointerException if the splash started nothing.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunGoesThroughPrivacyThenStraightToStart() {
        // The first launch lands on privacy, accepting opens Start and finishes, and the next
        // launch reads the saved flag and goes to Start.
        assertEquals(ConfirmationActivity.class.getName(), jumpFromSplash());
        ConfirmationActivity confirmation = Robolectric.buildActivity(ConfirmationActivity.class).setup().get();
        confirmation.findViewById(R.id.accept).performClick();
        assertEquals(Start.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(confirmation.isFinishing());
        assertEquals(Start.class.getName(), jumpFromSplash());
    }

    @Test
    public void savedRowWithDirectCallOpensCallNow() {
        // commit() writes at once, so the splash created next reads isFirstRun as false.
        app.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).commit();
        Object[] row = new Object[AdDbHelper.COLUMNS];
        Arrays.fill(row, "");
        // Index 49 is directCallStatus.
        row[49] = "yes";
        new AdDbHelper(app).replaceRow(row);
        assertEquals(CallNow.class.getName(), jumpFromSplash());
    }

    @Test
    public void appCheckAnswerBecomesTheAdviewRowAndLoadsItsInterstitial() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        JSONArray answer = new JSONArray();
        for (int i = 0; i < AdDbHelper.COLUMNS; i++)
            answer.put("v" + i);
        // Fifty values v0 to v49 with index 42, the interstitial id, emptied: the row loads but no
        // interstitial is made.
        new AppCheckListener(splash).a(answer.put(42, "").toString());
        assertEquals("v15", AdConfig.startAppStatus);
        assertNull(splash.interstitialAd);
        // Same row with index 42 set, so the ad loads; replaceRow deletes first, hence one row
        // below.
        new AppRecheckListener(splash).a(answer.put(42, "interstitial").toString());
        assertEquals("v0", AdConfig.primaryBannerId);
        assertEquals("v49", AdConfig.directCallStatus);
        assertEquals("interstitial", AdConfig.interstitialAdId);
        assertNotNull(splash.interstitialAd);
        assertEquals(1, DatabaseUtils.queryNumEntries(splash.dbHelper.getReadableDatabase(), "adview"));
        // Reset just before loading again, so only resources that loadAdConfig itself leaves
        // unclosed are counted.
        ShadowCloseGuard.reset();
        splash.loadAdConfig();
        assertEquals(Arrays.asList(), ShadowCloseGuard.getErrors());
    }

    @Test
    public void failingCheckSendsOneRecheckThenEndsQuietly() throws Exception {
        ShadowLog.clear();
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Three rounds cover the check, the recheck that its error listener sends, and one spare
        // round.
        for (int i = 0; i < 3; i++)
            drain();
        // Two failure logs naming the package's address: the check and one recheck, since
        // AppRecheckErrorListener sends nothing further.
        assertEquals(2, ShadowLog.getLogsForTag("Volley").stream().filter(log -> log.msg.contains(app.getPackageName())).count());
    }

    @Test
    public void backOnSplashDropsTheJump() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        splash.onBackPressed();
        // Five seconds pass the timer, yet nothing starts once Back has finished the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
