/*
 * Callback taking a Favorite: a non-null value is stored on the OilActivity and the favorite
 * button is selected, while null is ignored. It returns Unit in every case.
 */
package app.ui.listeners;

import app.data.model.Favorite;
import com.drarifen.myeo.ui.activities.OilActivity;
import com.drarifen.myeo.ui.buttons.StateChangeButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteChangedHandler
        extends Lambda<Unit> implements Function1<Favorite, Unit> {

    public final OilActivity activity;


    @Override
    public Unit invoke(Favorite favorite) {

        if (favorite != null) {
            OilActivity activity = this.activity;
            activity.favorite = favorite;
            StateChangeButton button = activity.favoriteButton;
            // favoriteButton must be set before a non-null Favorite arrives; otherwise an
            // uninitialized-property exception is thrown after the favorite field has already been
            // assigned.
            if (button != null) {
                button.select();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("favoriteButton");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }

    public FavoriteChangedHandler(OilActivity activity) {

        super(1);
        this.activity = activity;
    }
}
