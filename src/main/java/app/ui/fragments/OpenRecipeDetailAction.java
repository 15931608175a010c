/*
 * Function object that starts RecipeActivity for a given recipe from the GuideRecipesFragment it
 * holds. The recipe travels as an intent extra keyed "com.myeo.extra.recipe".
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

public final class OpenRecipeDetailAction extends Lambda<Unit> implements Function1<Recipe, Unit> {
    public final GuideRecipesFragment fragment;

    public OpenRecipeDetailAction(GuideRecipesFragment fragment) {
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
            // requireContext throws when the fragment is detached, so this must run only while it
            // is attached.
            Intent intent = new Intent(fragment.requireContext(), RecipeActivity.class);
            intent.putExtra("com.myeo.extra.recipe", recipe);
            fragment.startActivity(intent);
            return Unit.INSTANCE;
        }
        // A null recipe throws here; the check reports the parameter under the name "it".
        Intrinsics.checkParameterIsNotNull(recipe, "it");
        throw null;
    }
}
