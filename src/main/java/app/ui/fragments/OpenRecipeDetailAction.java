package app.ui.fragments;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.model.Recipe;

import com.drarifen.myeo.ui.activities.RecipeActivity;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

public final class OpenRecipeDetailAction extends i implements b_2<Recipe, k> {
    public final GuideRecipesFragment fragment;

    public OpenRecipeDetailAction(GuideRecipesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object d(Object obj) {
        // Mirrors OpenRecipeAction, launching RecipeActivity with the tapped recipe.
        Recipe recipe = (Recipe) obj;
        if (recipe != null) {
            Fragment fragment = this.fragment;
            if (fragment == null) {
                throw null;
            }
            Intent intent = new Intent(fragment.l(), RecipeActivity.class);
            // Same extra key as OpenRecipeAction, so RecipeActivity reads both launches
            // identically.
            intent.putExtra("com.myeo.extra.recipe", recipe);
            fragment.startActivity(intent);
            return k.a;
        }
        h.f("it");
        throw null;
    }
}
