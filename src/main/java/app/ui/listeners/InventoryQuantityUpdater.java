/*
 * Sets a new amount on an oil entry in place and passes the entry to
 * InventoryActivity.onOilUpdated. The amount is unboxed before the oil is null-checked, so a null
 * amount fails with a NullPointerException first.
 */
package app.ui.listeners;

import com.drarifen.myeo.ui.activities.InventoryActivity;

import app.data.model.OilEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InventoryQuantityUpdater extends Lambda<Unit> implements Function2<OilEntry, Integer, Unit> {
    public final InventoryActivity activity;

    @Override
    public Unit invoke(OilEntry myOil, Integer amount) {
        int intValue = amount.intValue();
        if (myOil != null) {
            // Changes the shared entry itself, so every list holding it sees the new amount.
            myOil.amount = intValue;
            InventoryActivity.onOilUpdated(this.activity, myOil);
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(myOil, "oil");
        throw null;
    }

    public InventoryQuantityUpdater(InventoryActivity inventoryActivity) {
        super(2);
        this.activity = inventoryActivity;
    }
}
