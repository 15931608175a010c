/*
 * Steps a count held in a Ref.IntRef box and shows each new value on its OilCartViewHolder;
 * listeners given the same box change one shared number.
 */
package app.ui.viewholders;

import android.view.View;

import app.ui.viewholders.OilCartViewHolder;

import kotlin.jvm.internal.Ref;

/**
 * Stepper button listener: 0 increases the shared amount, 1 decreases it (never below 0).
 */
public final class AmountClickListener implements View.OnClickListener {
    public final int action;
    public final OilCartViewHolder holder;
    public final Ref.IntRef amountRef;

    public AmountClickListener(int action, OilCartViewHolder holder, Ref.IntRef amountRef) {
        this.action = action;
        this.holder = holder;
        this.amountRef = amountRef;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            this.amountRef.element++;
        } else if (this.amountRef.element > 0) {
            this.amountRef.element--;
        } else {
            return;
        }
        OilCartViewHolder.setOilCount(this.holder, this.amountRef.element);
    }
}
