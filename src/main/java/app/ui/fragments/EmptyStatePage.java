/*
 * Hosts a vertical list fed by a RemovableItemAdapter, where rows are removed by swiping them
 * left, and shows title and detail texts in place of the list when the adapter has no items.
 * newInstance sets the adapter and the two string resource ids on the fragment's fields;
 * onCreateView later binds the views, attaches the adapter and swipe handling, and sets the first
 * empty state. After each swipe, EmptyStatePageSwipeCallback removes the item, passes it to
 * onItemRemoved, and calls updateEmptyState so the texts return when the last row goes.
 * updateEmptyState needs the adapter and all three views, so it may run only after onCreateView.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.image.RemovableItemAdapter;

import com.drarifen.myeo.generic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStatePage<T> extends Fragment {
    public RecyclerView recyclerView;
    public int detailRes;
    public TextView detailTextView;
    public int titleRes;
    public TextView titleTextView;
    /**
     * Receives each item removed by a swipe; it does nothing until a caller replaces it.
     */
    public Function1<? super T, Unit> onItemRemoved = NoOpCallback.instance; 
    /**
     * Set only by newInstance; onCreateView and updateEmptyState throw if it is still null.
     */
    public RemovableItemAdapter<T> adapter;

    /**
     * The values go into plain fields, not fragment arguments, so they live only in this instance.
     */
    public static final <T> EmptyStatePage<T> newInstance(RemovableItemAdapter<T> imageAdapter, int title, int detail) {
        EmptyStatePage page = new EmptyStatePage<T>();
        page.adapter = imageAdapter;
        page.titleRes = title;
        page.detailRes = detail;
        return page;
    }

    /**
     * Inflates fragment_favorites_list and binds its title, detail and list views before any call
     * to updateEmptyState, which reads all three.
     */
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }

        View view = inflater.inflate(R.layout.fragment_favorites_list, container, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        
        View titleView = view.findViewById(R.id.title_text_view);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "view.findViewById(R.id.title_text_view)");
        TextView tv = (TextView) titleView;
        this.titleTextView = tv;
        // The fields hold string resource ids, so setText resolves them against the current
        // resources.
        tv.setText(this.titleRes);

        View detailView = view.findViewById(R.id.detail_text_view);
        Intrinsics.checkExpressionValueIsNotNull(detailView, "view.findViewById(R.id.detail_text_view)");
        TextView dv = (TextView)detailView;
        this.detailTextView = dv;
        dv.setText(this.detailRes);

        View rv = view.findViewById(R.id.recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(rv, "view.findViewById(R.id.recycler_view)");
        this.recyclerView = (RecyclerView)rv;

        Context context = this.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        RecyclerView _recyclerView = this.recyclerView;
        if(_recyclerView != null) {
            _recyclerView.setLayoutManager(layoutManager);

            _recyclerView = this.recyclerView;
            if(_recyclerView != null) {
                RemovableItemAdapter<T> _adapter = this.adapter;
                if(_adapter != null) {
                    _recyclerView.setAdapter(_adapter);

                    // Runs once the adapter is attached so that the first frame already shows
                    // either the rows or the empty texts.
                    updateEmptyState();

                    Context swipeContext = this.getContext();
                    if(swipeContext == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    Intrinsics.checkExpressionValueIsNotNull(swipeContext, "context!!");
                    // Dragging is turned off with 0, and only a left swipe removes a row.
                    EmptyStatePageSwipeCallback swipeCallback = new EmptyStatePageSwipeCallback(this, 0, ItemTouchHelper.LEFT, swipeContext);
                    ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);

                    _recyclerView = this.recyclerView;
                    if(_recyclerView != null) {
                        touchHelper.attachToRecyclerView(_recyclerView);
                        return view;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }

        // Reached when the list view or the adapter is missing; either way the page cannot be
        // built.
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Switches between the list and the empty texts from the adapter's current item count, so the
     * adapter must already reflect any removal when this runs.
     */
    public final void updateEmptyState() {
        RemovableItemAdapter<T> _adapter = this.adapter;
        if(_adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        
        int count = _adapter.getItemCount();
        // The hidden part keeps its layout space.
        if(count <= 0) {
            TextView tv = this.titleTextView;
            if(tv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            tv.setVisibility(View.VISIBLE);

            tv = this.detailTextView;
            if(tv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("detailTextView");
                throw null;
            }
            tv.setVisibility(View.VISIBLE);

            ViewGroup vgrp = this.recyclerView;
            if(vgrp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            vgrp.setVisibility(View.INVISIBLE);
        } else {
            TextView tv = this.titleTextView;
            if(tv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            tv.setVisibility(View.INVISIBLE);

            tv = this.detailTextView;
            if(tv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("detailTextView");
                throw null;
            }
            tv.setVisibility(View.INVISIBLE);

            ViewGroup vgrp = this.recyclerView;
            if(vgrp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            vgrp.setVisibility(View.VISIBLE);
        }
    }
}
