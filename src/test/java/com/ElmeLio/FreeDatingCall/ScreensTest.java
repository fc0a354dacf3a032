/*
 * Opens each screen in Robolectric, clicks its buttons and checks which screen or link each
 * starts, how Back acts and which ad views show for given AdConfig values.
 */
package com.ElmeLio.FreeDatingCall;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import d.e.b.b.a.AdView;
import dating.app.main.ads.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetAds() {
        // AdConfig is static and outlives each test, so every test starts from empty ids and sets
        // only those it needs.
        AdConfig.startAppStatus = AdConfig.interstitialAdId = "";
        AdConfig.primaryBannerId = AdConfig.secondaryBannerId = AdConfig.primaryMrecId = AdConfig.secondaryMrecId = "";
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the screen through resume, so it becomes the screen in front for Back.
        return Robolectric.buildActivity(screen).setup().get();
    }

    Intent click(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // Takes the next intent from the queue of started activities, or null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    void assertOpens(Class<?> expected, Activity screen, int button) {
        // A click that started nothing throws a NullPointerException here instead of failing the
        // assertion.
        assertEquals(expected.getName(), click(screen, button).getComponent().getClassName());
    }

    @Test
    public void startButtons() {
        Start start = open(Start.class);
        assertOpens(GenderScreen.class, start, R.id.start);
        // Until checkActivities is turned on below, the market link is started without being
        // resolved, so Rate gives it.
        assertEquals("market://details?id=com.ElmeLio.FreeDatingCall", click(start, R.id.rate).getDataString());
        assertOpens(ConfirmationActivity.class, start, R.id.privacy);
        assertEquals("market://search?q=pub:Sample+Studio", click(start, R.id.more).getDataString());

        // With no store app to take the market link, Rate opens the web page; More takes the store without a browser.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ElmeLio.FreeDatingCall"));
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = handler.activityInfo.name = "handler";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, handler);
        assertEquals(web.getDataString(), click(start, R.id.rate).getDataString());
        // Registered after Rate's check, so More now finds its market link resolvable and keeps
        // it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio")), handler);
        assertEquals("market://search?q=pub:Sample+Studio", click(start, R.id.more).getDataString());
    }

    @Test
    public void genderLeadsToTheRoomsAndEveryTileToCallNow() {
        // A non-empty id, so the launcher's interstitial load runs while each screen opens.
        AdConfig.interstitialAdId = "interstitial";
        assertOpens(RoomSelectScreen.class, open(GenderScreen.class), R.id.female);
        RoomSelectScreen rooms = open(RoomSelectScreen.class);
        assertOpens(RandomCallScreen.class, rooms, R.id.random);
        assertOpens(LiveCallScreen.class, rooms, R.id.livegirls);
        assertOpens(CallNow.class, open(RandomCallScreen.class), R.id.dating1);
        assertOpens(CallNow.class, open(LiveCallScreen.class), R.id.dating5);
    }

    @Test
    public void backFinishesTheScreenInFront() {
        AdConfig.startAppStatus = "yes";
        RoomSelectScreen rooms = open(RoomSelectScreen.class);
        // Opened second, so it is the resumed screen that BackPressHandler holds and finishes.
        LiveCallScreen live = open(LiveCallScreen.class);
        live.onBackPressed();
        assertTrue(live.isFinishing());
        assertFalse(rooms.isFinishing());
    }

    void assertAds(int banner, int mrec, String adUnitId) {
        RoomSelectScreen rooms = open(RoomSelectScreen.class);
        assertEquals(banner, rooms.findViewById(R.id.startAppBanner).getVisibility());
        assertEquals(mrec, rooms.findViewById(R.id.startAppMrec).getVisibility());
        ViewGroup container = rooms.findViewById(R.id.adMobView11);
        // null stands for an empty container, so callers pass null when no AdView should be added.
        assertEquals(adUnitId, container.getChildCount() == 0 ? null : ((AdView) container.getChildAt(0)).adUnitId);
    }

    @Test
    public void startAppViewsShowOnlyWithoutTheirIdsAndBannerLoaderTakesPrimaryFirst() {
        // Each step changes one or two ids: with none, both StartApp views show; a secondary
        // banner hides the StartApp banner and fills the container; a primary banner takes its
        // place and an MREC id hides the StartApp MREC; with status "no" and all ids empty,
        // nothing shows.
        AdConfig.startAppStatus = "yes";
        assertAds(VISIBLE, VISIBLE, null);
        AdConfig.secondaryBannerId = "banner2";
        assertAds(GONE, VISIBLE, "banner2");
        AdConfig.primaryBannerId = "banner1";
        AdConfig.secondaryMrecId = "mrec2";
        assertAds(GONE, GONE, "banner1");
        AdConfig.startAppStatus = "no";
        AdConfig.primaryBannerId = AdConfig.secondaryBannerId = AdConfig.secondaryMrecId = "";
        assertAds(GONE, GONE, null);
    }
}
