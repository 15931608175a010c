/*
 * Bottom-navigation listener for MainActivity. Each selected menu item sets the title text and
 * then shows the matching fragment held on the activity. The five handled tabs are charts, guide,
 * home, oils and recipes.
 */
package app.ui.listeners;

import android.view.MenuItem;

import com.drarifen.myeo.generic.R;
import com.drarifen.myeo.ui.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavigationListener
        implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {

        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        // An id matching none of the five cases changes neither the title nor the fragment. For
        // example, selecting R.id.oils sets the title to R.string.oils and shows
        // oilSearchFragment.
        switch (item.getItemId()) {
            case R.id.charts:
                MainActivity.getTitleTextView(this.activity).setText(R.string.charts);
                this.activity.showFragment(this.activity.chartSearchFragment);
                break;
            case R.id.guide:
                MainActivity.getTitleTextView(this.activity).setText(R.string.usage_guide);
                this.activity.showFragment(this.activity.guideSearchFragment);
                break;
            case R.id.home:
                MainActivity.getTitleTextView(this.activity).setText(R.string.home);
                this.activity.showFragment(this.activity.homeFragment);
                break;
            case R.id.oils:
                MainActivity.getTitleTextView(this.activity).setText(R.string.oils);
                this.activity.showFragment(this.activity.oilSearchFragment);
                break;
            case R.id.recipes:
                MainActivity.getTitleTextView(this.activity).setText(R.string.recipes);
                this.activity.showFragment(this.activity.recipesFragment);
                break;

        }
        // Returning true for every item, matched or not, reports the selection as handled, so the
        // navigation view marks that item as selected.
        return true;
    }

    public MainNavigationListener(MainActivity activity) {

        this.activity = activity;
    }
}
