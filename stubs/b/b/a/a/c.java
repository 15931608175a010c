// Stand-in for Play Billing's BillingClient (shortened name b.b.a.a.c), which is not served here.
// Billing is a store service and is not rebuilt: the only client is d, which answers unpaid.
package b.b.a.a;

import android.app.Activity;

import java.util.List;

public abstract class c {
    /** Asks the store for the details of the given skus; the answer goes to the listener. */
    public abstract void querySkuDetailsAsync(List<String> skus, k listener);

    /** The skus the user owns, as the store reports them. */
    public abstract List<String> queryPurchases();

    /** Starts the store's purchase flow for a sku. */
    public abstract g launchBillingFlow(Activity activity, String sku);
}
