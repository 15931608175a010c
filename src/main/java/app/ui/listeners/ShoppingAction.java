/*
 * Turns a shopping list row event into an InventoryActivity call: kind 0 forwards the oil
 * unchanged, and any other kind first clears onShoppingList and then passes the oil to
 * onOilDeleted.
 */
package app.ui.listeners;

import app.data.model.OilEntry;
import com.drarifen.myeo.ui.activities.InventoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shopping list row callback: 0 opens the tapped oil, 1 takes a swiped oil off the shopping list.
 */
public final class ShoppingAction extends Lambda<Unit> implements Function1<OilEntry, Unit> {
    public final int kind;
    public final InventoryActivity activity;

    public ShoppingAction(int kind, InventoryActivity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(OilEntry oil) {
        // A null oil makes Kotlin's parameter check throw before either branch runs.
        if (oil == null) {
            Intrinsics.checkParameterIsNotNull(oil, "oil");
            throw null;
        }
        if (this.kind == 0) {
            InventoryActivity.onOilRefreshRequested(this.activity, oil);
        } else {
            // Only the shopping flag changes here; inInventory is left as it was.
            oil.onShoppingList = false;
            InventoryActivity.onOilDeleted(this.activity, oil);
        }
        return Unit.INSTANCE;
    }
}
