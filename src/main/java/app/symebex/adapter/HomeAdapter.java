/*
 * Shows feed objects in a RecyclerView: each cell is inflated from the home cell layout into a
 * FeedViewHolder, then bound with the entry's image, loaded by Picasso from its URL, and its
 * caption.
 */
package app.symebex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.generic.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.model.FeedObject;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<FeedObject> feeds;

    public HomeAdapter(List<FeedObject> feeds) {
        super();
        this.feeds = feeds;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on every call, so the count follows whatever the list holds now.
        return this.feeds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        FeedObject feedObject = this.feeds.get(position);
        Picasso.get().load(feedObject.imageURL).into(feedViewHolder.imageView);
        TextView textView = feedViewHolder.textView;
        textView.setText(feedObject.caption);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the view its layout params while leaving
        // RecyclerView to attach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_home, parent, false);
        return new FeedViewHolder(view);
    }
}
