package app.ui.listeners;

import com.drarifen.myeo.ui.activities.RecipeActivity;

import app.catalog.OilRecyclerObject;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

/**
 * Forwards a tapped oil to the activity. A null oil throws through h.f.
 */
public final class RecipeOilClickHandler extends i implements b_2<OilRecyclerObject, k> {
    public final RecipeActivity activity;

    @Override // p.o.b.b_2
    public k d(OilRecyclerObject oilRecyclerObject) {
        if (oilRecyclerObject != null) {
            RecipeActivity.openOil(this.activity, oilRecyclerObject);
            return k.a;
        }
        h.f("oil");
        throw null;
    }

    public RecipeOilClickHandler(RecipeActivity recipeActivity) {
        super(1);
        this.activity = recipeActivity;
    }
}
