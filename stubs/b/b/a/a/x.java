// Stand-in for Play Billing's BillingBroadcastManager (shortened name b.b.a.a.x).
package b.b.a.a;

import android.content.Context;

public final class x {
    public final Context a;
    public final y b;

    public x(Context context) {
        this.a = context;
        this.b = new y(this);
    }
}
