/*
 * Takes the loaded favorites and appends each one to the activity's oils, guides or recipes list,
 * chosen by its category. It then calls FavoritesActivity.setupViewPager to build the tabs from
 * those lists. Favorites in any other category are skipped, and a null list throws through
 * Intrinsics.checkParameterIsNotNull.
 */
package app.ui.listeners;

import com.drarifen.myeo.ui.activities.FavoritesActivity;

import app.data.model.Favorite;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoritesSorter extends Lambda<Unit> implements Function1<List<? extends Favorite>, Unit> {
    public final FavoritesActivity activity;

    @Override
    public Unit invoke(List<? extends Favorite> favorites) {
        ArrayList<Favorite> list;
        if (favorites != null) {
            // The lists are appended to and not cleared, so a second call with the same favorites
            // stores each of them twice.
            for (Favorite favorite : favorites) {
                // Each category goes to its own tab's list.
                switch (favorite.category) {
                    case Oil:
                        list = this.activity.oils;
                        break;
                    case Guide:
                        list = this.activity.guides;
                        break;
                    case Recipe:
                        list = this.activity.recipes;
                        break;
                    default:
                        continue;
                }
                list.add(favorite);
            }
            // Runs only after every favorite has been placed, so the pager is built from the
            // filled lists.
            FavoritesActivity.setupViewPager(this.activity);
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(favorites, "favorites");
        throw null;
    }

    public FavoritesSorter(FavoritesActivity favoritesActivity) {
        super(1);
        this.activity = favoritesActivity;
    }
}
