package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.widget.ProgressBar;

import com.drarifen.myeo.ui.activities.InventoryActivity;
import com.drarifen.myeo.ui.activities.OilActivity;

import app.catalog.OilRecyclerObject;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

public final class InventoryOilOpener extends i implements b_2<OilRecyclerObject, k> {
    public final InventoryActivity activity;

    @Override // p.o.b.b_2
    public k d(OilRecyclerObject oilRecyclerObject) {
        // The progress bar must be bound before this runs. Otherwise h.g throws before anything
        // else happens.
        ProgressBar progressBar = this.activity.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(4);
            // After the spinner is hidden, a null oil simply opens nothing.
            if (oilRecyclerObject != null) {
                Activity hostActivity = this.activity;
                if (hostActivity != null) {
                    Intent intent = new Intent(hostActivity, OilActivity.class);
                    intent.putExtra("com.myeo.extra.oil", oilRecyclerObject);
                    hostActivity.startActivity(intent);
                } else {
                    throw null;
                }
            }
        } else {
            h.g("progressBar");
            throw null;
        }
        return k.a;
    }

    public InventoryOilOpener(InventoryActivity inventoryActivity) {
        super(1);
        this.activity = inventoryActivity;
    }
}
