// Stand-in for Play Billing's purchases-updated receiver (shortened name b.b.a.a.y). It receives
// nothing here: no store sends purchase updates on this machine.
package b.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class y extends BroadcastReceiver {
    /** Whether the receiver is registered. */
    public boolean b_4;
    public final x c;

    public y(x manager) {
        this.c = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
