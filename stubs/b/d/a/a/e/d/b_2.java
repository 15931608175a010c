// Stand-in for Play Billing's internal logger (shortened name b.d.a.a.e.d.b_2): logs to logcat.
package b.d.a.a.e.d;

import android.util.Log;

public final class b_2 {
    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
