/*
 * Delivers the recipes linked to a guide to the activity's recipes fragment. The list is stored on
 * the fragment first. Only when the fragment is added and has its RecyclerView does this also set
 * a vertical LinearLayoutManager and a RecipeAdapter whose taps go to OpenRecipeDetailAction. A
 * null list does nothing.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.ui.activities.GuideInfoActivity;

import app.model.Recipe;
import app.ui.fragments.GuideRecipesFragment;
import app.ui.fragments.OpenRecipeDetailAction;
import app.ui.fragments.RecipeAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuideRecipesBinder extends Lambda<Unit> implements Function1<ArrayList<Recipe>, Unit> {
    public final GuideInfoActivity activity;

    @Override
    public Unit invoke(ArrayList<Recipe> recipes) {
        if (recipes != null) {
            GuideRecipesFragment guideRecipesFragment = this.activity.recipesFragment;
            // Stored before the readiness check, so the list is kept even when nothing can be
            // drawn yet.
            guideRecipesFragment.recipes = recipes;
            // Before the pager has built the tab's view, or once the screen is gone, there is no
            // view to fill; onCreateView binds the stored list.
            if (!guideRecipesFragment.isAdded() || guideRecipesFragment.recyclerView == null) {
                return Unit.INSTANCE;
            }
            // requireContext throws when the fragment is not attached. The isAdded check above
            // rules that case out.
            LinearLayoutManager layoutManager = new LinearLayoutManager(guideRecipesFragment.requireContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            RecyclerView recyclerView = guideRecipesFragment.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(layoutManager);
                // The adapter reads the fragment's field, which now holds the list just stored.
                RecipeAdapter guideRecipesAdapter = new RecipeAdapter(guideRecipesFragment.recipes);
                // The click action holds the fragment, not the activity.
                guideRecipesAdapter.onRecipeClick = new OpenRecipeDetailAction(guideRecipesFragment);
                // The field is read again, and this read must also be non-null to reach
                // setAdapter.
                RecyclerView adapterTarget = guideRecipesFragment.recyclerView;
                if (adapterTarget != null) {
                    adapterTarget.setAdapter(guideRecipesAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public GuideRecipesBinder(GuideInfoActivity guideInfoActivity) {
        super(1);
        this.activity = guideInfoActivity;
    }
}
