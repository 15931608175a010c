// Stand-in for the sticky-headers library's StickyHeadersLinearLayoutManager, which is not served
// here. It lays rows out as a vertical LinearLayoutManager does and pins the header row of the
// section at the top over the rows, pushed up by the next header as it arrives.
package com.jay.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeaders> extends LinearLayoutManager {
    private T adapter;
    private View stickyHeader;

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        adapter = (T) view.getAdapter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        adapter = (T) newAdapter;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        removeStickyHeader(recycler);
        super.onLayoutChildren(recycler, state);
        if (!state.isPreLayout()) {
            addStickyHeader(recycler);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        removeStickyHeader(recycler);
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        addStickyHeader(recycler);
        return scrolled;
    }

    private void removeStickyHeader(RecyclerView.Recycler recycler) {
        if (stickyHeader != null) {
            removeAndRecycleView(stickyHeader, recycler);
            stickyHeader = null;
        }
    }

    private void addStickyHeader(RecyclerView.Recycler recycler) {
        if (adapter == null || getChildCount() == 0) {
            return;
        }
        View first = getChildAt(0);
        int firstPosition = getPosition(first);
        int header = firstPosition;
        while (header >= 0 && !adapter.isStickyHeader(header)) {
            header--;
        }
        // No header above the first row, or the header itself is fully in view: nothing to pin.
        if (header < 0 || (header == firstPosition && getDecoratedTop(first) >= getPaddingTop())) {
            return;
        }
        View view = recycler.getViewForPosition(header);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        int height = getDecoratedMeasuredHeight(view);
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            int position = getPosition(child);
            if (position > header && adapter.isStickyHeader(position) && getDecoratedTop(child) < top + height) {
                top = Math.min(top, getDecoratedTop(child) - height);
                break;
            }
        }
        layoutDecoratedWithMargins(view, getPaddingLeft(), top, getPaddingLeft() + getDecoratedMeasuredWidth(view), top + height);
        stickyHeader = view;
    }
}
