package dating.app.main;

import com.ElmeLio.FreeDatingCall.SplashScreen;

import d.c.b.q;
import d.c.b.u;

/** Hears that the recheck failed too: the saved adview row stays in force. */
public class AppRecheckErrorListener implements q.a {

    public AppRecheckErrorListener(SplashScreen splash) {
    }

    @Override
    public void a(u error) {
    }
}
