/*
 * Click handler on the premium upgrade screen that asks SubscriptionManager to perform its
 * premiumPurchase action for this activity. It passes a callback that finishes the activity when
 * the result is true; a false result keeps the screen open.
 */
package app.ui.listeners;

import android.view.View;

import app.store.SubscriptionManager;
import com.drarifen.myeo.ui.activities.PremiumUpgradeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PremiumPurchaseClickListener implements View.OnClickListener {

    public final PremiumUpgradeActivity activity;


    @Override
    public final void onClick(View view) {
        SubscriptionManager manager = SubscriptionManager.INSTANCE;
        PremiumUpgradeActivity activity = this.activity;
        FinishOnSuccess callback = new FinishOnSuccess();
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            throw null;
        }
        manager.performAction(SubscriptionManager.premiumPurchase, activity, callback);
    }

    public PremiumPurchaseClickListener(PremiumUpgradeActivity activity) {

        this.activity = activity;
    }

    /**
     * Inner class, so it reaches the activity of the listener that created it; super(1) gives the
     * lambda an arity of one.
     */
    private final class FinishOnSuccess
            extends Lambda<Unit> implements Function1<Boolean, Unit> {

        @Override
        public Unit invoke(Boolean success) {

            // Only true closes the screen, and Unit is returned either way.
            if (success) {
                PremiumPurchaseClickListener.this.activity.finish();
            }

            return Unit.INSTANCE;
        }

        FinishOnSuccess() {

            super(1);
        }
    }
}
