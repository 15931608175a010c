/*
 * Connects taps in the recipe screen's oil list to RecipeActivity.openOil, which receives the
 * activity together with the tapped oil.
 */
package app.ui.listeners;

import com.drarifen.myeo.ui.activities.RecipeActivity;

import app.model.BaseProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a tapped oil to the activity. A null oil throws through Intrinsics.checkParameterIsNotNull.
 */
public final class RecipeOilClickHandler extends Lambda<Unit> implements Function1<BaseProduct, Unit> {
    public final RecipeActivity activity;

    @Override
    public Unit invoke(BaseProduct oil) {
        if (oil != null) {
            // openOil is static and takes the activity as its first argument. This listener holds
            // no state besides that activity.
            RecipeActivity.openOil(this.activity, oil);
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(oil, "oil");
        throw null;
    }

    public RecipeOilClickHandler(RecipeActivity recipeActivity) {
        super(1);
        this.activity = recipeActivity;
    }
}
