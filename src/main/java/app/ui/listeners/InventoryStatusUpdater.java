/*
 * Applies a selection change to an oil entry's shopping-list flag and passes the entry to
 * InventoryActivity.onOilUpdated. Both arguments are required. A null oil is checked first, then a
 * null status, and each throws through Intrinsics.checkParameterIsNotNull.
 */
package app.ui.listeners;

import com.drarifen.myeo.ui.activities.InventoryActivity;

import app.data.model.OilEntry;
import app.ui.viewholders.SelectionChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InventoryStatusUpdater extends Lambda<Unit> implements Function2<OilEntry, SelectionChange, Unit> {
    public final InventoryActivity activity;

    @Override
    public Unit invoke(OilEntry myOil, SelectionChange status) {
        if (myOil == null) {
            Intrinsics.checkParameterIsNotNull(myOil, "oil");
            throw null;
        } else if (status != null) {
            // Only Removed clears the flag. Every other SelectionChange value sets it to true.
            myOil.onShoppingList = status != SelectionChange.Removed;
            InventoryActivity.onOilUpdated(this.activity, myOil);
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkParameterIsNotNull(status, "status");
            throw null;
        }
    }

    public InventoryStatusUpdater(InventoryActivity inventoryActivity) {
        super(2);
        this.activity = inventoryActivity;
    }
}
