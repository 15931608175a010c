package app.ui.listeners;

import com.drarifen.myeo.ui.activities.InventoryActivity;

import app.data.model.OilEntry;
import app.ui.viewholders.SelectionChange;

import p.k;
import p.o.b.c;
import p.o.c.h;
import p.o.c.i;

public final class InventoryStatusUpdater extends i implements c<OilEntry, SelectionChange, k> {
    public final InventoryActivity activity;

    @Override // p.o.b.c
    public k a(OilEntry myOil, SelectionChange status) {
        if (myOil == null) {
            h.f("oil");
            throw null;
        } else if (status != null) {
            // Only Removed clears the shopping flag. Every other status sets it.
            myOil.onShoppingList = status != SelectionChange.Removed;
            InventoryActivity.onOilMoved(this.activity, myOil);
            return k.a;
        } else {
            h.f("status");
            throw null;
        }
    }

    public InventoryStatusUpdater(InventoryActivity inventoryActivity) {
        super(2);
        this.activity = inventoryActivity;
    }
}
