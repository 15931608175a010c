package app.symebex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.g.a.b0;
import b.g.a.t;
import b.g.a.u;
import b.g.a.w;
import b.g.a.y;

import com.drarifen.myeo.generic.R;
import com.squareup.picasso.PicassoProvider;

import java.util.List;

import app.model.FeedObject;

/**
 * Adapter over feed items that loads each item's image from its URL and shows its caption.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<FeedObject> feeds;

    public HomeAdapter(List<FeedObject> feeds) {
        super();
        this.feeds = feeds;
    }

    @Override
    public int getItemCount() {
        return this.feeds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        FeedObject feedObject = this.feeds.get(i);
        // Creates the shared image loader on first use
        if (u.p == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building a loader.
            synchronized (u.class) {
                if (u.p == null) {
                    // The provider's context must be set before the first bind, or this throws.
                    if (PicassoProvider.e == null) {
                        throw new IllegalStateException("context == null");
                    }
                    Context context = PicassoProvider.e;
                    if (context == null) {
                        throw new IllegalArgumentException("Context must not be null.");
                    }
                    // Uses the application context so the loader does not keep an activity alive.
                    Context applicationContext = context.getApplicationContext();
                    t downloader = new t(applicationContext);
                    b.g.a.n_2 cache = new b.g.a.n_2(applicationContext);
                    w executor = new w();
                    u.f transformer = ((u.f) null).a;
                    b0 stats = new b0(cache);
                    b.g.a.i dispatcher = new b.g.a.i(applicationContext, executor, u.o, downloader, cache, stats);
                    u.p = new u(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
                }
            }
        }
        u picasso = u.p;
        String str = feedObject.imageURL;
        if (picasso == null) {
            throw null;
        }
        y request;
        // A null URL builds a request without a URI; an empty or whitespace-only URL throws
        // instead.
        if (str == null) {
            request = new y(picasso, null, 0);
        } else {
            if (str.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(str);
            request = new y(picasso, uri, 0);
        }
        // A request is made on every bind, so a recycled row loads the image of the row it now
        // shows.
        request.a(feedViewHolder.imageView, null);
        TextView textView = feedViewHolder.textView;
        textView.setText(feedObject.caption);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_home, parent, false);
        return new FeedViewHolder(inflate);
    }
}
