package app.ui.listeners;

import com.drarifen.myeo.ui.activities.RecipeActivity;
import com.drarifen.myeo.ui.buttons.StateChangeButton;

import app.data.model.Favorite;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

/**
 * Sets the favorite and marks the button only when one exists. A null leaves the button state and
 * the stored favorite unchanged.
 */
public final class RecipeFavoriteUpdater extends i implements b_2<Favorite, k> {
    public final RecipeActivity activity;

    @Override // p.o.b.b_2
    public k d(Favorite f) {
        if (f != null) {
            this.activity.favorite = f;
            StateChangeButton stateChangeButton = this.activity.favoriteButton;
            if (stateChangeButton != null) {
                stateChangeButton.select();
            } else {
                h.g("favoriteButton");
                throw null;
            }
        }
        return k.a;
    }

    public RecipeFavoriteUpdater(RecipeActivity recipeActivity) {
        super(1);
        this.activity = recipeActivity;
    }
}
