package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import com.drarifen.myeo.ui.activities.FavoritesActivity;
import com.drarifen.myeo.ui.activities.OilActivity;

import app.catalog.OilRecyclerObject;

import p.k;
import p.o.b.b_2;
import p.o.c.i;

public final class FavoritesOilOpener extends i implements b_2<OilRecyclerObject, k> {
    public final FavoritesActivity activity;

    @Override // p.o.b.b_2
    public k d(OilRecyclerObject oilRecyclerObject) {
        // The spinner is hidden whether or not an oil arrived. A null result simply opens nothing.
        FavoritesActivity.getProgressBar(this.activity).setVisibility(4);
        if (oilRecyclerObject != null) {
            Activity hostActivity = this.activity;
            if (hostActivity != null) {
                Intent intent = new Intent(hostActivity, OilActivity.class);
                // OilActivity reads the object under this extra key, so the key must match on both
                // sides.
                intent.putExtra("com.myeo.extra.oil", oilRecyclerObject);
                hostActivity.startActivity(intent);
            } else {
                throw null;
            }
        }
        return k.a;
    }

    public FavoritesOilOpener(FavoritesActivity favoritesActivity) {
        super(1);
        this.activity = favoritesActivity;
    }
}
