/*
 * Takes the favorite record for the current recipe, stores it on RecipeActivity and puts the
 * favorite button in its selected state. A null favorite changes nothing, so the button keeps its
 * state. favoriteButton must be initialized before a non-null favorite arrives.
 */
package app.ui.listeners;

import com.drarifen.myeo.ui.activities.RecipeActivity;
import com.drarifen.myeo.ui.buttons.StateChangeButton;

import app.data.model.Favorite;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecipeFavoriteUpdater extends Lambda<Unit> implements Function1<Favorite, Unit> {
    public final RecipeActivity activity;

    @Override
    public Unit invoke(Favorite f) {
        if (f != null) {
            // Stored before select(), so the activity already holds the favorite when the button
            // shows it.
            this.activity.favorite = f;
            StateChangeButton stateChangeButton = this.activity.favoriteButton;
            if (stateChangeButton != null) {
                stateChangeButton.select();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("favoriteButton");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public RecipeFavoriteUpdater(RecipeActivity recipeActivity) {
        super(1);
        this.activity = recipeActivity;
    }
}
