/*
 * Cart button handler: it flips the bound oil's shopping-list flag, redraws the cart icon and
 * reports the change to onCartChanged.
 */
package app.ui.viewholders;

import android.view.View;

import app.data.model.OilEntry;

public final class CartButtonClickListener implements View.OnClickListener {

    public final OilCartViewHolder holder;


    @Override
    public final void onClick(View view) {
        OilEntry oil = OilCartViewHolder.getOil(this.holder);
        // The change is chosen before the flip, so an oil already on the list reports Removed and
        // any other oil reports Added.
        SelectionChange change = SelectionChange.Added;
        if (oil.onShoppingList) {
            change = SelectionChange.Removed;
        }

        oil.onShoppingList = !oil.onShoppingList;
        this.holder.updateCartButton();
        this.holder.onCartChanged.invoke(oil, change);
    }

    public CartButtonClickListener(OilCartViewHolder holder) {

        this.holder = holder;
    }
}
