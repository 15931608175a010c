// Stand-in for firebase-analytics-ktx's lazy holder (shortened name b.d.b.f.b.a): the shared
// analytics instance and its lock.
package b.d.b.f.b;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();
}
