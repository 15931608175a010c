/*
 * Lists recipes as single-line text rows: each row shows the slugified recipe name, and tapping it
 * sends that recipe to onRecipeClick. onCreateViewHolder inflates cell_text into a TextHolder, and
 * onBindViewHolder fills it from the list by position. The list is held by reference, so the
 * caller must notify the adapter after changing it.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.SlugKt;
import app.model.Recipe;
import app.ui.viewholders.TextHolder;

import com.drarifen.myeo.generic.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as given; its size and order define the rows.
     */
    public final ArrayList<Recipe> recipes;
    /**
     * Starts as the shared no-op callback; callers replace it to react to taps.
     */
    public Function1<? super Recipe, Unit> onRecipeClick;

    public RecipeAdapter(ArrayList<Recipe> recipes) {
        super();
        if (recipes == null) {
            Intrinsics.checkParameterIsNotNull(recipes, "recipes");
            throw null;
        }
        this.recipes = recipes;

        this.onRecipeClick = NoOpRecipeCallback.instance;
    }

    @Override 
    public void onBindViewHolder(
        RecyclerView.ViewHolder holder, 
        int position
    ) {
        if (holder != null) {
            TextHolder textHolder = (TextHolder) holder;
            // The position must lie within the list's current size.
            Recipe recipe = this.recipes.get(position);
            Intrinsics.checkExpressionValueIsNotNull(recipe, "recipes[position]");
            // Rows show the slugified name, not the raw name.
            textHolder.bindText(
                SlugKt.slugify(recipe.getName())
            );
            
            // The listener is replaced on every bind and captures this row's recipe, so a reused
            // holder reports the recipe it shows now; the callback itself is read at tap time.
            textHolder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        RecipeAdapter.this.onRecipeClick.invoke(recipe);
                    }
                }
            );
        } else {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(
        ViewGroup viewGroup,
        int viewType
    ) {
        RecyclerView.ViewHolder holder;
        if(viewGroup != null) {
            Context context = viewGroup.getContext();
            // Inflated with attachToRoot false because RecyclerView attaches the view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.cell_text, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            holder = (RecyclerView.ViewHolder) new TextHolder(view);
        } else {
            Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
            throw null;
        }
        return holder;
    }

    /**
     * One row per recipe; an empty list shows none.
     */
    @Override 
    public int getItemCount() {
        return recipes.size();
    }
}
