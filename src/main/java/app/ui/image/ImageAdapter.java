package app.ui.image;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter whose subclasses expose the item at a position.
 */
public abstract class ImageAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract T getItem(int position);
}
