/*
 * Click listener that opens PremiumUpgradeActivity from the GuideRecipesFragment it holds.
 */
package app.ui.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.drarifen.myeo.ui.activities.PremiumUpgradeActivity;

public final class UpgradeClickListener implements View.OnClickListener {
    public final GuideRecipesFragment fragment;

    public UpgradeClickListener(GuideRecipesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        if (fragment == null) {
            throw null;
        }
        // requireActivity throws if the fragment is detached when the click arrives.
        fragment.startActivity(new Intent(fragment.requireActivity(), PremiumUpgradeActivity.class));
    }
}
