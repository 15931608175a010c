package app.ui.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.ui.activities.GuideInfoActivity;

import app.model.Recipe;
import app.ui.fragments.GuideRecipesAdapter;
import app.ui.fragments.GuideRecipesFragment;
import app.ui.fragments.OpenRecipeDetailAction;

import java.util.ArrayList;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

/**
 * Installs the guide's recipes into the recipes fragment by setting a new layout manager and a
 * fresh adapter each time.
 */
public final class GuideRecipesBinder extends i implements b_2<ArrayList<Recipe>, k> {
    public final GuideInfoActivity activity;

    @Override // p.o.b.b_2
    public k d(ArrayList<Recipe> recipes) {
        if (recipes != null) {
            GuideRecipesFragment guideRecipesFragment = this.activity.recipesFragment;
            // The list is stored on the fragment first. The adapter below is built from that
            // field, not from the argument.
            guideRecipesFragment.recipes = recipes;
            LinearLayoutManager layoutManager = new LinearLayoutManager(guideRecipesFragment.l());
            // Sets the orientation to 1, which is vertical in LinearLayoutManager.
            layoutManager.I1(1);
            RecyclerView recyclerView = guideRecipesFragment.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(layoutManager);
                GuideRecipesAdapter guideRecipesAdapter = new GuideRecipesAdapter(guideRecipesFragment.recipes);
                // Tapping a recipe goes through OpenRecipeDetailAction bound to this fragment.
                guideRecipesAdapter.onItemClick = new OpenRecipeDetailAction(guideRecipesFragment);
                RecyclerView adapterTarget = guideRecipesFragment.recyclerView;
                if (adapterTarget != null) {
                    adapterTarget.setAdapter(guideRecipesAdapter);
                } else {
                    h.g("recyclerView");
                    throw null;
                }
            } else {
                h.g("recyclerView");
                throw null;
            }
        }
        // A null list leaves the fragment's existing contents in place.
        return k.a;
    }

    public GuideRecipesBinder(GuideInfoActivity guideInfoActivity) {
        super(1);
        this.activity = guideInfoActivity;
    }
}
