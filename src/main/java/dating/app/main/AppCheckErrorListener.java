package dating.app.main;

import com.ElmeLio.FreeDatingCall.SplashScreen;

import d.c.b.q;
import d.c.b.u;

/** Hears that the app check failed, and sends it once more. */
public class AppCheckErrorListener implements q.a {

    private final SplashScreen splash;

    public AppCheckErrorListener(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void a(u error) {
        SplashScreen.requestAppCheck(splash);
    }
}
