package dating.app.main;

import com.ElmeLio.FreeDatingCall.SplashScreen;

import d.c.b.q;
import dating.app.main.ads.AdDbHelper;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Hears the app check's answer: the adview row, a JSON array of its values in column order. The
 * row replaces the saved one, and the splash loads it and its interstitial.
 */
public class AppCheckListener implements q.b_2 {

    private final SplashScreen splash;

    public AppCheckListener(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void a(Object response) {
        try {
            JSONArray row = new JSONArray((String) response);
            Object[] values = new Object[AdDbHelper.COLUMNS];
            for (int i = 0; i < values.length; i++)
                values[i] = row.optString(i);
            splash.dbHelper.replaceRow(values);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        splash.loadAdConfig();
        splash.loadInterstitialAd();
    }
}
