package dating.app.main;

import com.ElmeLio.FreeDatingCall.SplashScreen;

/** Hears the recheck's answer, which is handled as the first check's. */
public class AppRecheckListener extends AppCheckListener {

    public AppRecheckListener(SplashScreen splash) {
        super(splash);
    }
}
