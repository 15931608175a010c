/*
 * Callback that receives a loaded recipe list, stores it on a RecipesFragment and asks the
 * fragment to rebuild its list.
 */
package app.ui.fragments;

import app.model.Recipe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecipeListUpdater extends Lambda<Unit> implements Function1<List<? extends Recipe>, Unit> {
    public final RecipesFragment fragment;

    public RecipeListUpdater(RecipesFragment recipesFragment) {
        super(1);
        this.fragment = recipesFragment;
    }

    @Override 
    public Unit invoke(List<? extends Recipe> recipes) {
        if(recipes != null) {
            
            // The list is stored by cast, so it must be an ArrayList at runtime.
            this.fragment.items = (ArrayList) recipes;
            // Runs after the assignment so that populateList reads the new items.
            this.fragment.populateList();
            return Unit.INSTANCE;
            
        } else {
            // A null list leaves the fragment untouched and returns null instead of Unit.
            return null;
        }
    }
}
