// Stand-in for Firebase Analytics, which is not served here. Analytics is a service and is not
// rebuilt: the instance records nothing.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        // The context is ignored here.
        return INSTANCE;
    }
}
