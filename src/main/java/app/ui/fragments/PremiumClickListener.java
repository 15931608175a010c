/*
 * Opens the premium upgrade screen from a RecipesFragment when the view it is set on is clicked.
 */
package app.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.drarifen.myeo.ui.activities.PremiumUpgradeActivity;

public  final class PremiumClickListener implements View.OnClickListener {
    public final RecipesFragment fragment;

    public PremiumClickListener(RecipesFragment recipesFragment) {
        this.fragment = recipesFragment;
    }

    @Override
    public final void onClick(View view) {
        // The intent uses the fragment's activity as context and is started through the fragment,
        // so the fragment must be attached when the click arrives.
        Intent intent = new Intent(this.fragment.getActivity(), PremiumUpgradeActivity.class);
        this.fragment.startActivity(intent);
    }
}
