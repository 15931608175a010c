package app.ui.listeners;

import com.drarifen.myeo.ui.activities.InventoryActivity;

import app.data.model.OilEntry;

import java.util.List;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

public final class InventoryOilsAdder extends i implements b_2<List<? extends OilEntry>, k> {
    public final InventoryActivity activity;

    @Override // p.o.b.b_2
    public k d(List<? extends OilEntry> myOils) {
        if (myOils != null) {
            // Entries are appended, not replaced, so repeated loads accumulate. The filtered lists
            // must be rebuilt before the pages and counts are refreshed.
            this.activity.allOils.addAll(myOils);
            this.activity.rebuildFilteredLists();
            this.activity.updatePagesAndCounts();
        } else {
            h.f("oils");
            throw null;
        }
        return k.a;
    }

    public InventoryOilsAdder(InventoryActivity inventoryActivity) {
        super(1);
        this.activity = inventoryActivity;
    }
}
