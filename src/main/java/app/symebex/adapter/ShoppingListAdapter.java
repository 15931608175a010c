/*
 * Binds oil entries into shopping-list cells showing name and optional image, and passes taps to
 * the replaceable onOilClick callback, which defaults to a do-nothing lambda. removeItem edits the
 * same list that getItemCount and binding read.
 */
package app.symebex.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.generic.R;

import java.util.ArrayList;

import app.data.model.OilEntry;
import app.ui.image.DisplayImage;
import app.ui.image.RemovableItemAdapter;
import app.ui.viewholders.OilSummaryViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShoppingListAdapter extends RemovableItemAdapter {
    public ArrayList<OilEntry> oils;
    public Function1<? super OilEntry, Unit> onOilClick;

    public ShoppingListAdapter(ArrayList<OilEntry> oils) {
        super();
        this.oils = oils;
        this.onOilClick = NoOpOilListClick.INSTANCE;
    }

    /**
     * Shared no-op default; arity one matches its single OilEntry argument.
     */
    public static final class NoOpOilListClick extends Lambda<Unit> implements Function1<OilEntry, Unit> {
        public static final NoOpOilListClick INSTANCE = new NoOpOilListClick();

        public NoOpOilListClick() {
            super(1);
        }

        @Override
        public Unit invoke(OilEntry it) {
            return Unit.INSTANCE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_shopping_list, parent, false);
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        return new OilSummaryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.oils.size();
    }

    // Removes and returns the oil at the position
    @Override
    public Object removeItem(int position) {
        // Later entries move down one position and the count drops by one.
        return this.oils.remove(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DisplayImage displayImage = null;
        OilSummaryViewHolder oilSummaryViewHolder = (OilSummaryViewHolder) holder;
        OilEntry oilEntry = this.oils.get(position);
        oilSummaryViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The field is read at click time, so a callback assigned after binding still
                // applies.
                ShoppingListAdapter.this.onOilClick.invoke(oilEntry);
            }
        });
        oilSummaryViewHolder.oilTextView.setText(oilEntry.name);
        Integer imageResId = oilEntry.imageResId;
        // Without an image resource the image view is left untouched, keeping whatever it showed
        // before.
        if (imageResId != null) {
            displayImage = new DisplayImage(imageResId, oilEntry.colorHex);
        }
        if (displayImage != null) {
            oilSummaryViewHolder.oilImageView.setImageResource(displayImage.imageResId);
            String colorHex = displayImage.backgroundColorHex;
            // A null or empty color leaves the background as is; for a non-empty value, parseColor
            // accepts forms like "#FF8800" and throws IllegalArgumentException for unrecognized
            // ones, which is caught and logged here.
            if (colorHex != null && colorHex.length() != 0) {
                try {
                    oilSummaryViewHolder.oilImageView.setBackgroundColor(Color.parseColor(displayImage.backgroundColorHex));
                } catch (IllegalArgumentException e) {
                    Log.e("color-parse-error", "can't parse color for hex: " + displayImage.backgroundColorHex);
                }
            }
        }
    }
}
