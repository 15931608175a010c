// Stand-in for Firebase's FirebaseApp (shortened name b.d.b.c), which is not served here. Analytics
// is a service and is not rebuilt: the app object holds no context and nothing is configured.
package b.d.b;

import android.content.Context;

public final class c {
    private static final c INSTANCE = new c();
    /** The application context; the stand-in's analytics never reads it. */
    public Context a_4;

    /** getInstance() */
    public static c b() {
        // Never throws; FirebaseApp throws when uninitialized.
        return INSTANCE;
    }

    /** checkNotDeleted(): the stand-in is never deleted. */
    public void a() {
    }
}
