/*
 * Hosts one vertical RecyclerView whose adapter is supplied from outside. setAdapter has to run
 * before onCreateView, which attaches the adapter with a vertical LinearLayoutManager and then
 * sets viewCreated. After that, each setAdapter call swaps the adapter on the live view directly.
 * If no adapter is set, onCreateView throws an uninitialized-property exception instead of showing
 * an empty list.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.generic.R;
import com.drarifen.myeo.MyEOApp;

import kotlin.jvm.internal.Intrinsics;

/**
 * Displays a recycler view with the items of the given adapter.
 */
public final class RecyclerViewFragment extends Fragment {
    /**
     * The adapter providing the data to display.
     */
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * Set in onCreateView. onDestroyView only calls super, so this field and viewCreated keep
     * their values until the next onCreateView replaces them.
     */
    public RecyclerView recyclerView;
    /**
     * Indicates whether onCreateView has attached the adapter to the recycler view.
     */
    public boolean viewCreated;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (inflater != null) {
            View root = inflater.inflate(R.layout.fragment_recycler_view,
                    container, false);
            View foundRecyclerView = root.findViewById(R.id.recycler_view);
            Intrinsics.checkExpressionValueIsNotNull(foundRecyclerView, "view.findViewById(R.id.recycler_view)");
            this.recyclerView = (RecyclerView) foundRecyclerView;
            // The adapter is checked before any layout setup, so a fragment without one fails at
            // view creation.
            if (this.adapter != null) {
                // The layout manager uses the application context, not the
                // fragment's own context.
                Context context = MyEOApp.getInstance();
                LinearLayoutManager linearLayoutManager =
                        new LinearLayoutManager(context);
                // VERTICAL is already LinearLayoutManager's default; the call makes the
                // orientation explicit.
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                RecyclerView listView = this.recyclerView;
                if (listView != null) {
                    listView.setLayoutManager(linearLayoutManager);
                    RecyclerView recyclerView = this.recyclerView;
                    if (recyclerView != null) {
                        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                                this.adapter;
                        if (adapter != null) {
                            recyclerView.setAdapter(adapter);
                            // This is set only once the adapter is attached. Earlier setAdapter
                            // calls just store the adapter, and this method attaches it.
                            this.viewCreated = true;

                            return root;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            } else {
                // Shown without an adapter: throws instead of rendering an empty list.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Sets the adapter to display.
     */
    public final void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        // The adapter is always stored, so a later onCreateView attaches the newest one.
        this.adapter = adapter;
        // Before the view exists, recyclerView is still null, so touching it here would throw; the
        // stored adapter is attached later by onCreateView.
        if (this.viewCreated) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
        }
    }
}
