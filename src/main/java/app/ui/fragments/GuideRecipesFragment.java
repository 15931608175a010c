package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Recipe;
import app.settings.Options;
import app.ui.listeners.GuideRecipesBinder;

import com.drarifen.myeo.generic.R;
import com.drarifen.myeo.ui.activities.GuideInfoActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * A Fragment that shows the guide recipes to premium users and an upgrade
 * prompt to everyone else.
 */
public final class GuideRecipesFragment extends Fragment {
    public RecyclerView recyclerView;
    public View contentView;
    public View upgradeView;
    public Button upgradeButton;

    public ArrayList<Recipe> recipes = new ArrayList<>();

    public GuideRecipesFragment() {
    }

    /**
     * Only looks up and stores the views; which section is visible is decided in onResume, so it
     * stays current each time onResume runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (inflater != null) {
            View view = inflater.inflate(R.layout.fragment_guide_recipes,
                    container, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");

            View upgradeView = view.findViewById(R.id.upgrade_view);
            Intrinsics.checkExpressionValueIsNotNull(upgradeView, "view.findViewById(R.id.upgrade_view)");
            this.upgradeView = upgradeView;

            View upgradeButton = view.findViewById(R.id.upgrade_button);
            Intrinsics.checkExpressionValueIsNotNull(upgradeButton, "view.findViewById(R.id.upgrade_button)");
            this.upgradeButton = (Button) upgradeButton;
            // The listener holds this fragment, so the button starts the upgrade from here.
            this.upgradeButton.setOnClickListener(new UpgradeClickListener(this));

            View contentView = view.findViewById(R.id.content_view);
            Intrinsics.checkExpressionValueIsNotNull(contentView, "view.findViewById(R.id.content_view)");
            this.contentView = contentView;

            // The recycler view is filled by GuideRecipesBinder; recipes that arrived before this
            // view existed are bound here.
            View recyclerView = view.findViewById(R.id.recycler_view);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.findViewById(R.id.recycler_view)");
            this.recyclerView = (RecyclerView) recyclerView;
            if (!this.recipes.isEmpty()) {
                new GuideRecipesBinder((GuideInfoActivity) requireActivity()).invoke(this.recipes);
            }
            return view;
        }
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Premium status is read each time onResume runs, so a purchase made on the upgrade screen shows
     * when onResume runs again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Exactly one of content and upgrade views is visible; INVISIBLE keeps the hidden one's
        // layout space.
        if (Options.INSTANCE.isPremium()) {
            View contentView = this.contentView;
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
                View upgradeView = this.upgradeView;
                if (upgradeView != null) {
                    upgradeView.setVisibility(View.INVISIBLE);
                } else {
                    // Reaching here means onResume ran before onCreateView stored the views.
                    Intrinsics.throwUninitializedPropertyAccessException("upgradeView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contentView");
                throw null;
            }
        } else {
            View contentView = this.contentView;
            if (contentView != null) {
                contentView.setVisibility(View.INVISIBLE);
                View upgradeView = this.upgradeView;
                if (upgradeView != null) {
                    upgradeView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("upgradeView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contentView");
                throw null;
            }
        }
    }
}
