/*
 * Called with the recipe the user picked in search. It stores the recipe as the activity's result
 * and finishes the activity. A null recipe throws through Intrinsics.checkParameterIsNotNull.
 */
package app.ui.listeners;

import com.drarifen.myeo.ui.activities.SearchRecyclerActivity;

import app.model.Recipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchRecipeResult extends Lambda<Unit> implements Function1<Recipe, Unit> {
    public final SearchRecyclerActivity activity;

    @Override
    public Unit invoke(Recipe recipe) {
        if (recipe != null) {
            // Set before finish(), so the result is in place when the activity closes.
            this.activity.result = recipe;
            this.activity.finish();
        } else {
            Intrinsics.checkParameterIsNotNull(recipe, "recipe");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public SearchRecipeResult(SearchRecyclerActivity searchRecyclerActivity) {
        super(1);
        this.activity = searchRecyclerActivity;
    }
}
