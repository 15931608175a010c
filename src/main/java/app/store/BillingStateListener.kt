package app.store

import b.b.a.a.e
import b.b.a.a.g

/**
 * Receives the billing setup result; a connected client is asked for the products' details, and
 * premium is read again from the user's purchases.
 */
class BillingStateListener : e {
    override fun b(billingResult: g) {
        if (billingResult.a == 0) {
            val skus = listOf(SubscriptionManager.primaryProduct.sku, SubscriptionManager.secondaryProduct.sku)
            SubscriptionManager.billingClient.querySkuDetailsAsync(skus, SkuDetailsListener.INSTANCE)
        }
        // Purchases are re-read whatever the setup result, so premium is refreshed even when
        // details are not queried.
        SubscriptionManager.updatePurchases()
    }
}
