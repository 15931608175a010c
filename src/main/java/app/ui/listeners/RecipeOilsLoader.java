/*
 * Takes the oils used by a recipe and stores them on RecipeActivity. It then has the activity run
 * populateItems and wraps recipeActivity.items in an OilListAdapter set on the activity's
 * RecyclerView. Taps on rows go to a RecipeOilClickHandler. A null list does nothing.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.ui.activities.RecipeActivity;
import com.drarifen.myeo.MyEOApp;

import app.model.BaseProduct;
import app.symebex.adapter.OilListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecipeOilsLoader extends Lambda<Unit> implements Function1<List<? extends BaseProduct>, Unit> {
    public final RecipeActivity activity;

    @Override
    public Unit invoke(List<? extends BaseProduct> list) {
        if (list != null) {
            RecipeActivity recipeActivity = this.activity;
            // The cast requires the incoming list to be an ArrayList. Any other List type throws
            // ClassCastException.
            recipeActivity.oils = (ArrayList) list;
            // Runs before the adapter is made from recipeActivity.items.
            recipeActivity.populateItems();
            // The adapter uses the application context.
            Context context = MyEOApp.getInstance();
            // A null application instance throws through Intrinsics.throwNpe.
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            OilListAdapter adapter = new OilListAdapter(context, recipeActivity.items);
            adapter.onItemClick = new RecipeOilClickHandler(recipeActivity);
            RecyclerView recyclerView = recipeActivity.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public RecipeOilsLoader(RecipeActivity recipeActivity) {
        super(1);
        this.activity = recipeActivity;
    }
}
