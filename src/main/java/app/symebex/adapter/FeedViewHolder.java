/*
 * Holds one feed cell's image and text views, found by id once when the holder is built so each
 * later bind reuses them.
 */
package app.symebex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.generic.R;

public final class FeedViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView textView;

    public FeedViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.image_view);
        this.textView = (TextView) view.findViewById(R.id.text_view);
    }
}
