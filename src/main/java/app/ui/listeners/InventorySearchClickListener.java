/*
 * Handles the inventory screen's search button. It saves the pager's current page on the activity
 * and starts SearchRecyclerActivity for a result under addRequestCode. viewPager must be
 * initialized, or the uninitialized-property exception is thrown.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.drarifen.myeo.ui.activities.InventoryActivity;
import com.drarifen.myeo.ui.activities.SearchRecyclerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InventorySearchClickListener implements View.OnClickListener {
    public final InventoryActivity activity;

    public InventorySearchClickListener(InventoryActivity inventoryActivity) {
        this.activity = inventoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        InventoryActivity inventoryActivity = this.activity;
        ViewPager viewPager = inventoryActivity.viewPager;
        if (viewPager != null) {
            inventoryActivity.currentPage = viewPager.getCurrentItem();
            InventoryActivity hostActivity = this.activity;
            if (hostActivity != null) {
                Intent intent = new Intent(hostActivity, SearchRecyclerActivity.class);
                // The code is fixed at 1 here, while the favorites listener picks the code by tab.
                intent.putExtra("com.myeo.extra.fragmentType", 1);
                hostActivity.startActivityForResult(intent, hostActivity.addRequestCode);
                return;
            }
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        throw null;
    }
}
