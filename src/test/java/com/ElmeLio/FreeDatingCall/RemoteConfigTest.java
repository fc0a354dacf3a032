/*
 * Checks how the splash treats the config server's answer: each test sets what the local HTTPS
 * server answers, launches the splash, waits for its requests and then inspects RemoteConfig and
 * the next started activity.
 */
package com.ElmeLio.FreeDatingCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsServer;

import configserver.ConfigServer;
import dating.app.main.remote.RemoteConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    static HttpsServer server;
    /**
     * Volatile because the server's thread reads the handler that each test sets on the test
     * thread.
     */
    static volatile HttpHandler answer;

    @BeforeClass
    public static void startServer() throws Exception {
        // The lambda looks up answer on each request, so one server started for the class serves
        // whatever the running test set.
        server = ConfigServer.start(443, exchange -> answer.handle(exchange));
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** Serves the example config with this version to a launched splash; gives what it opened. */
    Intent launchWithVersion(int version) throws Exception {
        Path config = Files.createTempFile("config", ".json");
        // Only the version changes: the example file holds "version": 7, so passing 8 gives
        // "version": 8 and keeps every other field.
        Files.writeString(config, Files.readString(Paths.get("stubs/config.json")).replace("\"version\": 7", "\"version\": " + version));
        answer = ConfigServer.serving(config);
        Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreenTest.drain();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void version7FillsRemoteConfigAndOpensNothing() throws Exception {
        // drain never moves the clock, so the splash timer has not fired; null means version 7
        // opened no viewer.
        assertNull(launchWithVersion(7));
        assertEquals("demo", RemoteConfig.user);
        assertEquals("turn:www.appconfig.example:3478", RemoteConfig.turn);
        assertEquals(50, RemoteConfig.percent);
        assertTrue(RemoteConfig.videoCall);
        assertEquals(7, RemoteConfig.version);
    }

    @Test
    public void version8OpensAppUrlInAViewer() throws Exception {
        // With version 8 the splash opens appUrl in a viewer instead.
        Intent viewer = launchWithVersion(8);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("https://www.appconfig.example/app", viewer.getDataString());
    }

    @Test
    public void answerWithoutIdChangesNothing() throws Exception {
        // Set first, so the assertion below shows that an answer lacking the fields leaves
        // RemoteConfig untouched.
        RemoteConfig.user = "before";
        answer = exchange -> {
            // 2 is the byte length of "{}".
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        };
        Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreenTest.drain();
        assertEquals("before", RemoteConfig.user);
    }
}
