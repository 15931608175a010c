package app.ui.fragments;

import android.content.Context;

import app.common.DeleteSwipeCallback;

/**
 * Swipe handler for an EmptyStatePage; the page is kept for use by subclasses.
 */
public final class FavoritesSwipeCallback extends DeleteSwipeCallback {
    public final EmptyStatePage fragment;

    public FavoritesSwipeCallback(EmptyStatePage emptyStatePage, int i, int i2, Context context) {
        super(i, i2, context);
        this.fragment = emptyStatePage;
    }
}
