package dating.app.main.ads;

import android.app.Activity;
import android.content.Intent;

import d.e.b.b.a.f_2;
import d.e.b.b.a.m;
import d.e.b.b.a.v.a;

/** The ad-aware launcher: loads the configured interstitial and shows it on the way to the next screen. */
public class IntentLauncher {

    private final Activity activity;

    public IntentLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launch(Intent intent) {
        a.a(AdConfig.appContext, AdConfig.interstitialAdId, new f_2(new f_2.a()), 1, new a.a_2() {
            // Load failures, such as an empty unit id, are ignored; the screen opens all the same.
            @Override
            public void a(m loadAdError) {
            }

            @Override
            public void b(Object ad) {
                ((a) ad).c(activity);
            }
        });
        activity.startActivity(intent);
    }
}
