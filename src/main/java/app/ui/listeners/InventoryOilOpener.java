/*
 * Runs once an oil has been looked up for the inventory screen. It hides the activity's progress
 * bar, then starts OilActivity with the oil under com.myeo.extra.oil if one was found. It reads
 * progressBar as a field and checks that it was initialized. A null oil leaves only the progress
 * bar hidden.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.drarifen.myeo.ui.activities.InventoryActivity;
import com.drarifen.myeo.ui.activities.OilActivity;

import app.model.BaseProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InventoryOilOpener extends Lambda<Unit> implements Function1<BaseProduct, Unit> {
    public final InventoryActivity activity;

    @Override
    public Unit invoke(BaseProduct oil) {
        // The progress bar must be bound before this runs. Otherwise the uninitialized-property
        // check throws before anything else happens.
        ProgressBar progressBar = this.activity.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
            // Null means there is no oil to open, and the screen stays as it is.
            if (oil != null) {
                Activity hostActivity = this.activity;
                if (hostActivity != null) {
                    Intent intent = new Intent(hostActivity, OilActivity.class);
                    // Uses the same extra key as FavoritesOilOpener, so OilActivity receives the
                    // oil under one key from either screen.
                    intent.putExtra("com.myeo.extra.oil", oil);
                    hostActivity.startActivity(intent);
                } else {
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public InventoryOilOpener(InventoryActivity inventoryActivity) {
        super(1);
        this.activity = inventoryActivity;
    }
}
