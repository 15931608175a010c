/*
 * Appends a loaded batch of oils to the activity's allOils, then rebuilds the filtered lists, then
 * refreshes pages and counts. This order builds the filtered lists from the updated allOils. A
 * null list throws through Intrinsics.checkParameterIsNotNull.
 */
package app.ui.listeners;

import com.drarifen.myeo.ui.activities.InventoryActivity;

import app.data.model.OilEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InventoryOilsAdder extends Lambda<Unit> implements Function1<List<? extends OilEntry>, Unit> {
    public final InventoryActivity activity;

    @Override
    public Unit invoke(List<? extends OilEntry> myOils) {
        if (myOils != null) {
            // addAll keeps earlier entries, so batches accumulate across calls.
            this.activity.allOils.addAll(myOils);
            this.activity.rebuildFilteredLists();
            this.activity.updatePagesAndCounts();
        } else {
            Intrinsics.checkParameterIsNotNull(myOils, "oils");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public InventoryOilsAdder(InventoryActivity inventoryActivity) {
        super(1);
        this.activity = inventoryActivity;
    }
}
