package c.p;

import android.app.Activity;
import android.content.Context;

import d.c.b.p;
import d.c.b.x.d_2;
import d.c.b.x.l;

import java.io.File;

/** Stand-in for the shrunk helper class c.p.a: the request queue factory and two helpers. */
public class a {

    /** A request queue whose disk cache lives under the app's cache folder. */
    public static p t(Context context) {
        return new p(new d_2(new l(new File(context.getCacheDir(), "volley"))));
    }

    /** Returns its argument unchanged: hidden strings stay hidden here. */
    public static String a(String text) {
        return text;
    }

    /** Nothing in the screens tells what this does, so it does nothing. */
    public static void k(Activity activity) {
    }
}
