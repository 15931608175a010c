package app.settings

import app.store.SubscriptionManager

/** App options; premium is SubscriptionManager's state. */
object Options {
    /**
     * Returns the cached flag, which changes only when updatePurchases runs.
     */
    fun isPremium() = SubscriptionManager.isPremium()
}
