package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.ui.activities.RecipeActivity;
import com.preference.provider.PreferenceProvider;

import app.catalog.OilRecyclerObject;
import app.ui.adapters.OilListAdapter;

import java.util.ArrayList;
import java.util.List;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

/**
 * Receives the recipe's oils, stores them on the activity, and attaches a fresh adapter.
 */
public final class RecipeListLoader extends i implements b_2<List<? extends OilRecyclerObject>, k> {
    public final RecipeActivity activity;

    @Override // p.o.b.b_2
    public k d(List<? extends OilRecyclerObject> list) {
        if (list != null) {
            RecipeActivity recipeActivity = this.activity;
            // The cast assumes the caller passes an ArrayList. Any other List type throws
            // ClassCastException here.
            recipeActivity.oils = (ArrayList) list;
            recipeActivity.refreshOilList();
            // The adapter uses the global context held by PreferenceProvider. If it has not been
            // set yet, this throws.
            Context context = PreferenceProvider.e;
            if (context == null) {
                h.e();
                throw null;
            }
            h.b(context, "context!!");
            OilListAdapter adapter = new OilListAdapter(context, recipeActivity.adapterItems);
            adapter.onOilClick = new RecipeOilClickHandler(recipeActivity);
            RecyclerView recyclerView = recipeActivity.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            } else {
                h.g("recyclerView");
                throw null;
            }
        }
        // A null list is silently ignored and leaves the old adapter in place.
        return k.a;
    }

    public RecipeListLoader(RecipeActivity recipeActivity) {
        super(1);
        this.activity = recipeActivity;
    }
}
