package d.e.b.b.a.v;

import android.app.Activity;
import android.content.Context;

import d.e.b.b.a.f_2;
import d.e.b.b.a.m;

/**
 * Stand-in for the shrunk mobile ads SDK's full-screen ad. A load gives an ad when the unit id is
 * set and a load error when it is empty; showing the ad shows nothing.
 */
public class a {

    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_2 callback) {
        if (adUnitId.equals(""))
            callback.a(new m());
        else
            callback.b(new a());
    }

    public void c(Activity activity) {
    }

    /** Hears how a load ended. */
    public abstract static class a_2 {
        public abstract void a(m loadAdError);

        public abstract void b(Object ad);
    }
}
