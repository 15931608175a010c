/*
 * Shows favorites as plain text cells by item name, forwarding taps to the replaceable onItemClick
 * callback, which starts as a no-op.
 */
package app.symebex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.generic.R;

import java.util.ArrayList;

import app.data.model.Favorite;
import app.ui.image.RemovableItemAdapter;
import app.ui.viewholders.TextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextCellAdapter extends RemovableItemAdapter {
    /**
     * Final only fixes the reference; removeItem still changes the list's contents and so the item
     * count.
     */
    public final ArrayList<Favorite> items;
    public Function1<? super Favorite, Unit> onItemClick;

    public TextCellAdapter(ArrayList<Favorite> items) {
        super();
        this.items = items;
        this.onItemClick = NoOpItemClick.INSTANCE;
    }

    /**
     * Shared no-op default returning Unit, with arity one for its Favorite argument.
     */
    public static final class NoOpItemClick extends Lambda<Unit> implements Function1<Favorite, Unit> {
        public static final NoOpItemClick INSTANCE = new NoOpItemClick();

        public NoOpItemClick() {
            super(1);
        }

        @Override
        public Unit invoke(Favorite it) {
            return Unit.INSTANCE;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Removes and returns the item at the position
    @Override
    public Object removeItem(int position) {
        // Removing shifts later favorites down one position; e.g. removing 0 from two leaves the
        // old second one at 0.
        return this.items.remove(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextHolder textHolder = (TextHolder) holder;
        Favorite favorite = this.items.get(position);
        // Each bind installs a fresh listener capturing this position's favorite, so a recycled
        // cell reports its new item.
        textHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextCellAdapter.this.onItemClick.invoke(favorite);
            }
        });
        textHolder.bindText(favorite.itemName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent here; RecyclerView adds the view when it places the holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_text, parent, false);
        return new TextHolder(view);
    }
}
