package d.c.b;

import android.util.Log;

/** Stand-in for the shrunk HTTP library's log. */
public class v {

    public static void b(String message) {
        Log.d("Volley", message);
    }
}
