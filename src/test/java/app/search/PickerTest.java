/*
 * Robolectric tests of SearchRecyclerActivity used as a picker that returns the chosen item as a
 * Parcelable under one extra key. The fragmentType extra picks the list: the intent from the
 * inventory's add button lists oils, 0 lists guides and 2 lists recipes. The recipes list is open
 * only once a purchase is recorded and updatePurchases has run.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.model.Guide;
import app.model.GeoOil;
import app.model.Recipe;
import app.store.SubscriptionManager;
import b.b.a.a.d;
import com.drarifen.myeo.MyEOApp;
import com.drarifen.myeo.generic.R;
import com.drarifen.myeo.ui.activities.InventoryActivity;
import com.drarifen.myeo.ui.activities.PremiumUpgradeActivity;
import com.drarifen.myeo.ui.activities.SearchRecyclerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class PickerTest extends AppTestBase {

    /** Starts the picker with the intent given, waits for its list and clicks the row at position. */
    private ShadowActivity pick(Intent intent, String label, int position) {
        // Builds the picker from the intent, waits for its adapter, checks the label at the
        // position and clicks that row.
        SearchRecyclerActivity picker = Robolectric.buildActivity(SearchRecyclerActivity.class, intent).setup().get();
        idle();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        waitFor("the picker's list", () -> list.getAdapter() != null);
        assertEquals(label, rows(list).get(position));
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so only
        // positions near the top of the list work here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Picking a row sets the result and finishes the picker.
        assertTrue(picker.isFinishing());
        return shadowOf(picker);
    }

    @Test
    public void pickerReturnsThePickedOilOrGuide() {
        InventoryActivity inventory = Robolectric.buildActivity(InventoryActivity.class).setup().get();
        inventory.findViewById(R.id.add_button).performClick();
        Intent asked = nextStarted(inventory);
        assertEquals(SearchRecyclerActivity.class.getName(), asked.getComponent().getClassName());

        // Oils: E, Eucalyptus, F, Frankincense, L, Lavender, ...
        ShadowActivity oils = pick(asked, "Lavender", 5);
        assertEquals(Activity.RESULT_OK, oils.getResultCode());
        // The oil comes back as a GeoOil under the data extra key.
        assertEquals("eo-lavender", ((GeoOil) oils.getResultIntent().getParcelableExtra("com.myeo.extra.data")).getUuid());

        // This intent is built by hand, with fragmentType 0 selecting the guides list.
        Intent guides = new Intent(MyEOApp.getInstance(), SearchRecyclerActivity.class).putExtra("com.myeo.extra.fragmentType", 0);
        ShadowActivity guide = pick(guides, "Better Sleep", 1);
        assertEquals(Activity.RESULT_OK, guide.getResultCode());
        assertEquals("gd-sleep", ((Guide) guide.getResultIntent().getParcelableExtra("com.myeo.extra.data")).getUuid());
    }

    @Test
    public void recipesArePickedOnlyWithPremium() {
        Intent recipes = new Intent(MyEOApp.getInstance(), SearchRecyclerActivity.class).putExtra("com.myeo.extra.fragmentType", 2);
        SearchRecyclerActivity picker = Robolectric.buildActivity(SearchRecyclerActivity.class, recipes).setup().get();
        // Without premium, the picker finishes during setup and starts the upgrade screen instead.
        assertTrue(picker.isFinishing());
        assertEquals(PremiumUpgradeActivity.class.getName(), nextStarted(picker).getComponent().getClassName());
        // Finishing with no result leaves RESULT_CANCELED and no result intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertNull(shadowOf(picker).getResultIntent());

        ((d) SubscriptionManager.billingClient).recordPurchaseForTest(SubscriptionManager.primaryProduct.sku);
        SubscriptionManager.INSTANCE.updatePurchases();
        // The same recipes intent, used again after the purchase, now lists recipes and returns
        // the one picked.
        ShadowActivity recipe = pick(recipes, "Calm Skin Balm", 1);
        assertEquals(Activity.RESULT_OK, recipe.getResultCode());
        assertEquals("rc-calm-skin", ((Recipe) recipe.getResultIntent().getParcelableExtra("com.myeo.extra.data")).getUuid());
    }
}
