/*
 * Runs once a recipe has been looked up for the favorites screen. It hides the activity's progress
 * bar, then opens RecipeActivity with the recipe under the extra key com.myeo.extra.recipe. A null
 * recipe only hides the progress bar.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drarifen.myeo.ui.activities.FavoritesActivity;
import com.drarifen.myeo.ui.activities.RecipeActivity;

import app.model.Recipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoritesRecipeOpener extends Lambda<Unit> implements Function1<Recipe, Unit> {
    public final FavoritesActivity activity;

    @Override
    public Unit invoke(Recipe recipe) {
        // Done before the null check, so the spinner stops whether or not a recipe was found.
        FavoritesActivity.getProgressBar(this.activity).setVisibility(View.INVISIBLE);
        if (recipe != null) {
            Activity hostActivity = this.activity;
            if (hostActivity != null) {
                Intent intent = new Intent(hostActivity, RecipeActivity.class);
                intent.putExtra("com.myeo.extra.recipe", recipe);
                hostActivity.startActivity(intent);
            } else {
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public FavoritesRecipeOpener(FavoritesActivity favoritesActivity) {
        super(1);
        this.activity = favoritesActivity;
    }
}
