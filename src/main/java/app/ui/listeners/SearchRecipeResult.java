package app.ui.listeners;

import com.drarifen.myeo.ui.activities.SearchRecyclerActivity;

import app.model.Recipe;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

public final class SearchRecipeResult extends i implements b_2<Recipe, k> {
    public final SearchRecyclerActivity activity;

    @Override // p.o.b.b_2
    public k d(Recipe recipe) {
        if (recipe != null) {
            // The selected recipe is stored before finish so the caller can pick it up.
            this.activity.result = recipe;
            this.activity.finish();
        } else {
            h.f("recipe");
            throw null;
        }
        return k.a;
    }

    public SearchRecipeResult(SearchRecyclerActivity searchRecyclerActivity) {
        super(1);
        this.activity = searchRecyclerActivity;
    }
}
