/*
 * RecyclerView holder for an oil row with a count and a cart button. The constructor finds the
 * views and installs no-op onCartChanged and onCountChanged callbacks, which owners may replace.
 * The oil field must be assigned before setOilCount, updateCartButton or getOil runs, since each
 * throws otherwise. updateCartButton picks the cart icon from the oil's onShoppingList flag.
 */
package app.ui.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.OilEntry;
import com.drarifen.myeo.generic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OilCartViewHolder extends RecyclerView.ViewHolder {

    /**
     * Drawable id last applied to the cart button; it starts as the empty-cart icon.
     */
    public int cartBackground;
    public final Button cartButton;
    public final Button decreaseButton;
    public final Button increaseButton;
    public OilEntry oil;
    public Function2<? super OilEntry, ? super SelectionChange, Unit> onCartChanged;
    public Function2<? super OilEntry, ? super Integer, Unit> onCountChanged;
    public final TextView oilCountTextView;
    public final ImageView oilImageView;
    public final TextView oilTextView;


    /**
     * Calls onCountChanged with the oil and count first, then writes the count as text. For
     * example, count 3 reports (oil, 3) and shows "3". This method itself stores no count on the
     * oil.
     */
    public static final void setOilCount(OilCartViewHolder holder, int count) {
        Function2<? super OilEntry, ? super Integer, Unit> onCountChanged = holder.onCountChanged;
        OilEntry oil = holder.oil;
        if (oil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oil");
            throw null;
        }
        onCountChanged.invoke(oil, count);
        TextView countTextView = holder.oilCountTextView;
        Intrinsics.checkExpressionValueIsNotNull(countTextView, "oilCountTextView");
        countTextView.setText(String.valueOf(count));
    }

    public final void updateCartButton() {
        if (this.oil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oil");
            throw null;
        } else {
            // An oil on the shopping list gets the filled cart icon, and any other oil gets the
            // empty one.
            if (this.oil.onShoppingList) {
                this.cartBackground = R.drawable.ic_cart_filled;
            } else {
                this.cartBackground = R.drawable.ic_cart_empty;
            }

            this.cartButton.setBackgroundResource(this.cartBackground);
        }
    }

    public OilCartViewHolder(View view) {

        super(view);
        // With these defaults the callbacks are never null, so the buttons work before an owner
        // sets its own handlers.
        this.onCartChanged = DefaultSelectionChangeHandler.INSTANCE;
        this.onCountChanged = DefaultCountChangeHandler.INSTANCE;
        this.oilImageView = (ImageView) view.findViewById(R.id.oil_image_view);
        this.oilTextView = (TextView) view.findViewById(R.id.oil_text_view);
        this.increaseButton = (Button) view.findViewById(R.id.increase_button);
        this.decreaseButton = (Button) view.findViewById(R.id.decrease_button);
        this.oilCountTextView = (TextView) view.findViewById(R.id.oil_count_text_view);
        this.cartButton = (Button) view.findViewById(R.id.cart_button);

        this.cartBackground = R.drawable.ic_cart_empty;
    }

    public static final OilEntry getOil(OilCartViewHolder holder) {
        OilEntry oil = holder.oil;
        if (oil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oil");
            throw null;
        }
        return oil;
    }

}
