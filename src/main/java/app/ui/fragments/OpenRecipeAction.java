package app.ui.fragments;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.model.Recipe;

import com.drarifen.myeo.ui.activities.RecipeActivity;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

/**
 * Opens the recipe activity for the recipe it is invoked with.
 */
public final class OpenRecipeAction extends i implements b_2<Recipe, k> {
    public final OilSearchState fragment;

    public OpenRecipeAction(OilSearchState fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object d(Object obj) {
        // The recipe is passed to RecipeActivity as an intent extra, so its type must stay
        // storable in an Intent extra.
        Recipe recipe = (Recipe) obj;
        if (recipe != null) {
            Fragment fragment = this.fragment;
            if (fragment == null) {
                throw null;
            }
            Intent intent = new Intent(fragment.l(), RecipeActivity.class);
            // RecipeActivity reads the recipe back under this exact extra key; both must change
            // together.
            intent.putExtra("com.myeo.extra.recipe", recipe);
            fragment.startActivity(intent);
            return k.a;
        }
        h.f("recipe");
        throw null;
    }
}
