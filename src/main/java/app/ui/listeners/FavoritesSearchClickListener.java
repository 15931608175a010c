/*
 * Handles the favorites screen's search button. It records the pager's current page on the
 * activity, maps that page to a fragment-type code and sends the code in
 * com.myeo.extra.fragmentType. viewPager must be initialized. Otherwise the uninitialized-property
 * exception is thrown before anything is launched.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.drarifen.myeo.ui.activities.FavoritesActivity;
import com.drarifen.myeo.ui.activities.SearchRecyclerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens search preset to the visible tab's content type. The result comes back through
 * onActivityResult under addFavoriteRequestCode.
 */
public final class FavoritesSearchClickListener implements View.OnClickListener {
    public final FavoritesActivity activity;

    public FavoritesSearchClickListener(FavoritesActivity favoritesActivity) {
        this.activity = favoritesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        FavoritesActivity favoritesActivity = this.activity;
        ViewPager viewPager = favoritesActivity.viewPager;
        if (viewPager != null) {
            // Stored on the activity before the search activity starts.
            favoritesActivity.currentPage = viewPager.getCurrentItem();
            FavoritesActivity launcher = this.activity;
            ViewPager pager = launcher.viewPager;
            if (pager != null) {
                // Defaults to 1. Example: page 0 gives 1, a page equal to guideTabIndex gives 0, a
                // page equal to recipeTabIndex gives 2, and any other page keeps 1. Page 0 is
                // tested first, so it yields 1 even if guideTabIndex is 0.
                int fragmentType = 1;
                int currentItem = pager.getCurrentItem();
                if (currentItem != 0) {
                    if (currentItem == launcher.guideTabIndex) {
                        fragmentType = 0;
                    } else if (currentItem == launcher.recipeTabIndex) {
                        fragmentType = 2;
                    }
                }
                Intent intent = new Intent(launcher, SearchRecyclerActivity.class);
                intent.putExtra("com.myeo.extra.fragmentType", fragmentType);
                // addFavoriteRequestCode marks the result that comes back as belonging to this
                // launch.
                launcher.startActivityForResult(intent, launcher.addFavoriteRequestCode);
                return;
            }
            // The field is read a second time, and this read must also be non-null.
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        throw null;
    }
}
