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

import com.drarifen.myeo.generic.R;

import java.util.ArrayList;

import p.o.c.h;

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
     * Only looks up and stores the views; which section is visible is decided in G, so it stays
     * current each time G runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (inflater != null) {
            View view = inflater.inflate(R.layout.fragment_guide_recipes,
                    container, false);
            h.b(view, "view");

            View upgradeView = view.findViewById(R.id.upgrade_view);
            h.b(upgradeView, "view.findViewById(R.id.upgrade_view)");
            this.upgradeView = upgradeView;

            View upgradeButton = view.findViewById(R.id.upgrade_button);
            h.b(upgradeButton, "view.findViewById(R.id.upgrade_button)");
            this.upgradeButton = (Button) upgradeButton;
            // The listener holds this fragment, so the button starts the upgrade from here.
            this.upgradeButton.setOnClickListener(new UpgradeClickListener(this));

            View contentView = view.findViewById(R.id.content_view);
            h.b(contentView, "view.findViewById(R.id.content_view)");
            this.contentView = contentView;

            // The recycler view is stored but no adapter or layout manager is attached here, so it
            // shows nothing until one is set elsewhere.
            View view2 = view.findViewById(R.id.recycler_view);
            h.b(view2, "view.findViewById(R.id.recycler_view)");
            this.recyclerView = (RecyclerView) view2;
            return view;
        }
        h.f("inflater");
        throw null;
    }

    @Override
    public void C() {
        this.H = true;
    }

    /**
     * Premium status is read each time G runs, so a purchase made on the upgrade screen shows when
     * G runs again.
     */
    @Override
    public void G() {
        this.H = true;
        // Exactly one of content and upgrade views is visible; INVISIBLE keeps the hidden one's
        // layout space.
        if (Options.INSTANCE.isPremium()) {
            View view = this.contentView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                View view2 = this.upgradeView;
                if (view2 != null) {
                    view2.setVisibility(View.INVISIBLE);
                } else {
                    // Reaching here means G ran before onCreateView stored the views.
                    h.g("upgradeView");
                    throw null;
                }
            } else {
                h.g("contentView");
                throw null;
            }
        } else {
            View view3 = this.contentView;
            if (view3 != null) {
                view3.setVisibility(View.INVISIBLE);
                View view4 = this.upgradeView;
                if (view4 != null) {
                    view4.setVisibility(View.VISIBLE);
                } else {
                    h.g("upgradeView");
                    throw null;
                }
            } else {
                h.g("contentView");
                throw null;
            }
        }
    }
}
