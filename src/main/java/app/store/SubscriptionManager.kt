package app.store

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.ui.listeners.EmptyDialogClickListener
import b.b.a.a.c
import b.b.a.a.d
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.generic.R

/**
 * Holds the billing client and the two premium products; premium follows from the purchases the
 * store reports for either product.
 */
object SubscriptionManager {
    @JvmField val primaryProduct = Product("myeo_premium", null)
    @JvmField val secondaryProduct = Product("myeo_premium_yearly", null)
    /**
     * Action codes for performAction; any value other than premiumPurchase, premiumRestore
     * included, only re-reads purchases.
     */
    @JvmField val premiumPurchase = 0
    @JvmField val premiumRestore = 1
    @JvmField var billingClient: c = d(MyEOApp.instance)
    private var premium = false

    @JvmStatic
    fun isPremium() = premium

    fun updatePurchases() {
        // Premium holds if any reported purchase matches either sku; an empty result clears it.
        premium = billingClient.queryPurchases().any { it == primaryProduct.sku || it == secondaryProduct.sku }
    }

    /** Buys or restores premium, tells the user when that fails, and reports whether premium holds. */
    fun performAction(action: Int, activity: Activity, callback: (Boolean) -> Unit) {
        if (action == premiumPurchase) {
            billingClient.launchBillingFlow(activity, primaryProduct.sku)
        }
        updatePurchases()
        // The failure dialog shows for purchase and restore alike whenever premium is still false.
        if (!premium) {
            AlertDialog.Builder(activity).setMessage(R.string.purchase_failed)
                .setPositiveButton(R.string.ok, EmptyDialogClickListener.INSTANCE).show()
        }
        callback(premium)
    }
}
