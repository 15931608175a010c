/*
 * Runs once an oil has been looked up for the favorites screen. It hides the activity's progress
 * bar, then opens OilActivity with the oil under the extra key com.myeo.extra.oil. A null oil only
 * hides the progress bar.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drarifen.myeo.ui.activities.FavoritesActivity;
import com.drarifen.myeo.ui.activities.OilActivity;

import app.model.BaseProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoritesOilOpener extends Lambda<Unit> implements Function1<BaseProduct, Unit> {
    public final FavoritesActivity activity;

    @Override
    public Unit invoke(BaseProduct oil) {
        // Done before the null check, so the spinner stops whether or not an oil was found.
        FavoritesActivity.getProgressBar(this.activity).setVisibility(View.INVISIBLE);
        if (oil != null) {
            Activity hostActivity = this.activity;
            if (hostActivity != null) {
                Intent intent = new Intent(hostActivity, OilActivity.class);
                intent.putExtra("com.myeo.extra.oil", oil);
                hostActivity.startActivity(intent);
            } else {
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public FavoritesOilOpener(FavoritesActivity favoritesActivity) {
        super(1);
        this.activity = favoritesActivity;
    }
}
