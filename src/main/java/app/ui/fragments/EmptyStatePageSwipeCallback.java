/*
 * Handles left swipes on an EmptyStatePage's list. On each swipe it removes the row from the
 * page's adapter, tells the RecyclerView, passes the removed item to the page's onItemRemoved
 * callback, and refreshes the page's empty state.
 */
package app.ui.fragments;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DeleteSwipeCallback;
import app.ui.image.RemovableItemAdapter;

/**
 * Swipe handler for an EmptyStatePage; a swiped row is taken out of the page's adapter and handed
 * to the page.
 */
public final class EmptyStatePageSwipeCallback extends DeleteSwipeCallback {
    /**
     * The page whose adapter and callback each swipe acts on.
     */
    public final EmptyStatePage fragment;

    public EmptyStatePageSwipeCallback(EmptyStatePage emptyStatePage, int dragDirs, int swipeDirs, Context context) {
        super(dragDirs, swipeDirs, context);
        this.fragment = emptyStatePage;
    }

    /**
     * Rows cannot be reordered; returning false refuses every move.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * The item is removed from the adapter's data before notifyItemRemoved so that the count
     * RecyclerView reads during the change is already one lower, and updateEmptyState runs last so
     * that removing the final row shows the empty texts.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        RemovableItemAdapter adapter = this.fragment.adapter;
        Object item = adapter.removeItem(position);
        adapter.notifyItemRemoved(position);
        this.fragment.onItemRemoved.invoke(item);
        this.fragment.updateEmptyState();
    }
}
