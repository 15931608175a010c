/*
 * Function object that, given a recipe, starts RecipeActivity from the RecipesFragment it was
 * built with. The recipe is passed as an intent extra under the key "com.myeo.extra.recipe".
 */
package app.ui.fragments;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.model.Recipe;

import com.drarifen.myeo.ui.activities.RecipeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the recipe activity for the recipe it is invoked with.
 */
public final class OpenRecipeAction extends Lambda<Unit> implements Function1<Recipe, Unit> {
    public final RecipesFragment fragment;

    public OpenRecipeAction(RecipesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Recipe recipe) {
        if (recipe != null) {
            Fragment fragment = this.fragment;
            if (fragment == null) {
                throw null;
            }
            // requireContext throws if the fragment is not attached, so invoke must only run while
            // it is.
            Intent intent = new Intent(fragment.requireContext(), RecipeActivity.class);
            // This putExtra overload accepts the recipe only because Recipe is Serializable or
            // Parcelable.
            intent.putExtra("com.myeo.extra.recipe", recipe);
            fragment.startActivity(intent);
            return Unit.INSTANCE;
        }
        // A null recipe fails Kotlin's parameter check and throws.
        Intrinsics.checkParameterIsNotNull(recipe, "recipe");
        throw null;
    }
}
