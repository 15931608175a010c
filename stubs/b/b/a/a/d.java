// Stand-in for Play Billing's BillingClientImpl (shortened name b.b.a.a.d), which is not served here.
// It keeps the fields that MainActivity's inlined startConnection drives. No store is installed on
// this machine, so binding finds no service, every purchase fails and no sku is owned. Only a
// test's own call to recordPurchaseForTest puts a purchase in it.
package b.b.a.a;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class d extends c {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent to the store when binding. */
    public String b_4 = "3.0.3";
    public final x d_3;
    public final Context e;
    public ServiceConnection g;
    private final List<String> purchases = new ArrayList<>();

    public d(Context context) {
        this.e = context;
        this.d_3 = new x(context);
    }

    /** Whether the client is connected. */
    public boolean a() {
        return a == 2;
    }

    /** Test hook: the store reports this sku as bought and the connection as made. */
    public void recordPurchaseForTest(String sku) {
        purchases.add(sku);
        a = 2;
    }

    @Override
    public void querySkuDetailsAsync(List<String> skus, k listener) {
        List<j_2> details = new ArrayList<>();
        for (String sku : skus) {
            // Sku only; Play Billing fetches details from the store.
            details.add(new j_2(sku));
        }
        listener.a(a() ? v.k : v.c, a() ? details : null);
    }

    @Override
    public List<String> queryPurchases() {
        return a() ? Collections.unmodifiableList(purchases) : Collections.<String>emptyList();
    }

    @Override
    public g launchBillingFlow(Activity activity, String sku) {
        // Always unavailable, even when connected; Play Billing would open the purchase screen.
        return v.c;
    }

    /** The service connection; it reports the setup result to the listener once bound. */
    public final class a implements ServiceConnection {
        private final e listener;

        public a(e listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            d.this.a = 2;
            listener.b(v.k);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            d.this.a = 0;
        }
    }
}
