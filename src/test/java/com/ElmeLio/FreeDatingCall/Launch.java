package com.ElmeLio.FreeDatingCall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpsServer;

import configserver.ConfigServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: `mvn test -Dtest=Launch` launches the launcher activity as Android would,
 * with the config server stand-in serving stubs/config.json (or -Dconfig=FILE), lets the splash's
 * timer run and prints the screen it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        HttpsServer server = ConfigServer.start(443, ConfigServer.serving(Paths.get(System.getProperty("config", "stubs/config.json"))));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Launched " + screen.getSimpleName());
            Robolectric.buildActivity(screen, launcher).setup();
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; )
                System.out.println("Landed on " + (next.getComponent() != null ? next.getComponent().getShortClassName() : next));
        } finally {
            server.stop(0);
        }
    }
}
