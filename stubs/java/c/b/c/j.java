package c.b.c;

import android.app.Activity;

/** Stand-in for the shrunk support library's activity, the base of every screen: a plain Activity. */
public class j extends Activity {
}
