package app.ui.image;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter whose subclasses take the item at a position out of their list and return it.
 */
public abstract class RemovableItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returns the item taken out at position.
     */
    public abstract T removeItem(int position);
}
