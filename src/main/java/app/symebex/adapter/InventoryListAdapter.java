/*
 * Binds oil entries into inventory cells and forwards user actions to three replaceable callbacks.
 * onBindViewHolder fills each OilCartViewHolder with the entry's name, amount and optional image,
 * wires the cart, increase and decrease buttons, and hands the holder the status and count
 * callbacks. Every callback starts as a do-nothing lambda, so the adapter works before any caller
 * assigns one. removeItem edits the same list that getItemCount and binding read.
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
import app.ui.viewholders.CartButtonClickListener;
import app.ui.viewholders.OilCartViewHolder;
import app.ui.viewholders.SelectionChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.ui.viewholders.AmountClickListener;

public final class InventoryListAdapter extends RemovableItemAdapter {
    public ArrayList<OilEntry> oils;
    public Function1<? super OilEntry, Unit> onOilClick;
    public Function2<? super OilEntry, ? super SelectionChange, Unit> onStatusChange;
    public Function2<? super OilEntry, ? super Integer, Unit> onCountChange;

    public InventoryListAdapter(ArrayList<OilEntry> oils) {
        super();
        this.oils = oils;
        // Defaults return Unit without acting, so invoking a callback nobody assigned does
        // nothing.
        this.onOilClick = NoOpOilClick.INSTANCE;
        this.onStatusChange = NoOpStatusChange.INSTANCE;
        this.onCountChange = NoOpCountChange.INSTANCE;
    }

    public static final class NoOpOilClick extends Lambda<Unit> implements Function1<OilEntry, Unit> {
        public static final NoOpOilClick INSTANCE = new NoOpOilClick();

        public NoOpOilClick() {
            // The argument is the lambda's arity, one for the single OilEntry parameter.
            super(1);
        }

        @Override
        public Unit invoke(OilEntry it) {
            return Unit.INSTANCE;
        }
    }

    public static final class NoOpStatusChange extends Lambda<Unit> implements Function2<OilEntry, SelectionChange, Unit> {
        public static final NoOpStatusChange INSTANCE = new NoOpStatusChange();

        public NoOpStatusChange() {
            super(2);
        }

        @Override
        public Unit invoke(OilEntry oil, SelectionChange status) {
            return Unit.INSTANCE;
        }
    }

    public static final class NoOpCountChange extends Lambda<Unit> implements Function2<OilEntry, Integer, Unit> {
        public static final NoOpCountChange INSTANCE = new NoOpCountChange();

        public NoOpCountChange() {
            super(2);
        }

        @Override
        public Unit invoke(OilEntry oil, Integer count) {
            return Unit.INSTANCE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_inventory, parent, false);
        return new OilCartViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.oils.size();
    }

    // Removes and returns the oil at the position
    @Override
    public Object removeItem(int position) {
        // Each call shrinks getItemCount by one, so positions after it move down by one.
        return this.oils.remove(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OilCartViewHolder oilCartViewHolder = (OilCartViewHolder) holder;
        OilEntry oilEntry = this.oils.get(position);
        // Stored on the holder before the listeners and updateCartButton run, since each of them
        // receives the holder rather than the entry.
        oilCartViewHolder.oil = oilEntry;
        oilCartViewHolder.oilTextView.setText(oilEntry.name);
        // The amount is turned into a string because setText with an int argument looks up a
        // string resource id instead.
        oilCartViewHolder.oilCountTextView.setText(String.valueOf(oilEntry.amount));
        Integer imageResId = oilEntry.imageResId;
        DisplayImage displayImage;
        // A DisplayImage is built only when the entry has an image resource; otherwise nothing is
        // set on the image view, so it keeps its current image and background.
        if (imageResId != null) {
            displayImage = new DisplayImage(imageResId, oilEntry.colorHex);
        } else {
            displayImage = null;
        }
        if (displayImage != null) {
            oilCartViewHolder.oilImageView.setImageResource(displayImage.imageResId);
            String colorHex = displayImage.backgroundColorHex;
            // A null or empty color skips the background; a value such as "#FF8800" parses, while
            // an unrecognized one makes parseColor throw, which is logged and leaves the
            // background unchanged.
            if (colorHex != null && colorHex.length() != 0) {
                try {
                    oilCartViewHolder.oilImageView.setBackgroundColor(Color.parseColor(displayImage.backgroundColorHex));
                } catch (IllegalArgumentException e) {
                    Log.e("color-parse-error", "can't parse color for hex: " + displayImage.backgroundColorHex);
                }
            }
        }
        oilCartViewHolder.cartButton.setOnClickListener(new CartButtonClickListener(oilCartViewHolder));
        // A mutable box seeded with the entry's amount and handed to both amount listeners as one
        // shared object.
        Ref.IntRef amountRef = new Ref.IntRef();
        amountRef.element = oilEntry.amount;
        // 0 for the increase button, 1 for the decrease button
        oilCartViewHolder.increaseButton.setOnClickListener(new AmountClickListener(0, oilCartViewHolder, amountRef));
        oilCartViewHolder.decreaseButton.setOnClickListener(new AmountClickListener(1, oilCartViewHolder, amountRef));
        // Runs after the holder's entry and click listeners are set for this position.
        oilCartViewHolder.updateCartButton();
        oilCartViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads the adapter's onOilClick when the click happens, so a callback assigned
                // later still takes effect on cells already bound.
                InventoryListAdapter.this.onOilClick.invoke(oilEntry);
            }
        });
        // These are copied at bind time, unlike onOilClick, so replacing the adapter's callbacks
        // reaches a holder only once it is bound again.
        oilCartViewHolder.onCartChanged = this.onStatusChange;
        oilCartViewHolder.onCountChanged = this.onCountChange;
    }
}
