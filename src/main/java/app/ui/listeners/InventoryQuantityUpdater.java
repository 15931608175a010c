package app.ui.listeners;

import com.drarifen.myeo.ui.activities.InventoryActivity;

import app.data.model.OilEntry;

import p.k;
import p.o.b.c;
import p.o.c.h;
import p.o.c.i;

public final class InventoryQuantityUpdater extends i implements c<OilEntry, Integer, k> {
    public final InventoryActivity activity;

    @Override // p.o.b.c
    public k a(OilEntry myOil, Integer amount) {
        int intValue = amount.intValue();
        if (myOil != null) {
            myOil.amount = intValue;
            // The entry is mutated in place and then handed to the activity, which relocates it
            // between lists.
            InventoryActivity.onOilMoved(this.activity, myOil);
            return k.a;
        }
        h.f("oil");
        throw null;
    }

    public InventoryQuantityUpdater(InventoryActivity inventoryActivity) {
        super(2);
        this.activity = inventoryActivity;
    }
}
