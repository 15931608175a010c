/*
 * Drives the inventory screen under Robolectric against data stored the way the app stores it.
 * Each test saves OilEntry rows through OilUpserter coroutines, opens InventoryActivity, then acts
 * on rows of its two pager tabs: tab 0 for oils in inventory and tab 1 for the shopping list.
 * Actions are real clicks, simulated activity results, or a swipe sent straight to the list's
 * ItemTouchHelper callback. Outcomes are checked three ways: the row read back through the DAO,
 * the header count text views, and the rows the lists show. Stored writes finish asynchronously,
 * so checks on storage poll with waitFor.
 */
package app.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.data.model.OilEntry;
import app.model.BaseProduct;
import app.storage.OilUpserter;
import app.store.ParseRepository;
import app.ui.fragments.EmptyStatePage;
import com.drarifen.myeo.generic.R;
import com.drarifen.myeo.ui.activities.InventoryActivity;
import com.drarifen.myeo.ui.activities.OilActivity;
import com.drarifen.myeo.ui.activities.SearchRecyclerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public class InventoryTest extends AppTestBase {

    /**
     * The two trailing constructor arguments are passed as null; the long is milliseconds since
     * the epoch, so 1000, 2000 and 3000 give three distinct dates one second apart.
     */
    private static OilEntry entry(long date, String uuid, String name, int amount, boolean inventory, boolean shopping) {
        return new OilEntry(new Date(date), uuid, name, amount, inventory, shopping, null, null);
    }

    /** Stores the entries as the app does, then opens the screen as the home shortcut starts it. */
    private InventoryActivity start(OilEntry... entries) {
        for (OilEntry e : entries) {
            // Each entry runs as its own coroutine on the IO dispatcher with OilUpserter as the
            // block, and the loop waits for that job to complete before the next one, so every
            // entry is stored before the activity is built and reads its data.
            Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OilUpserter(e));
            waitFor("stored " + e.uuid, job::isCompleted);
        }
        // The empty Intent starts the screen with no extras; setup runs create, start and resume,
        // and the page lookups below depend on the pager adapter that the following wait covers.
        InventoryActivity activity = Robolectric.buildActivity(InventoryActivity.class, new Intent()).setup().get();
        waitFor("the lists", () -> activity.viewPager.getAdapter() != null);
        return activity;
    }

    private static EmptyStatePage<?> page(InventoryActivity activity, int tab) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:" plus the pager id and
        // the position, so this finds the live page for a tab; the result is null if that page has
        // not been created.
        return (EmptyStatePage<?>) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
    }

    private static View row(InventoryActivity activity, int tab, int position) {
        RecyclerView list = page(activity, tab).recyclerView;
        // rows is called before the lookup; findViewHolderForAdapterPosition returns null for a
        // position without a bound holder, and itemView would then throw.
        rows(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String count(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static OilEntry storedEntry(String uuid) {
        // Null when no row has this uuid, which the swipe test uses to detect a deletion.
        return stored(dao -> dao.findMyOil(uuid));
    }

    /** Swipes a row off a tab's list through the callback the page attached to its list. */
    private static void swipe(InventoryActivity activity, int tab, int position) throws Exception {
        RecyclerView list = page(activity, tab).recyclerView;
        rows(list);
        // The page's swipe callback is private to ItemTouchHelper, so it is read from the
        // mCallback field by reflection; the cast below takes the list's first item decoration as
        // that helper, since an attached ItemTouchHelper registers itself as a decoration.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0)))
                .onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
        // idle runs before returning so work the swipe queued has a chance to happen before the
        // caller checks.
        idle();
    }

    private static BaseProduct sampleOil(String uuid) {
        List<BaseProduct> found = new ArrayList<>();
        // findAllForBrand reports through a Kotlin callback that must return Unit; matches are
        // collected and the wait polls until one has arrived, so found.get(0) has an element.
        new ParseRepository().findAllForBrand(oils -> {
            oils.stream().filter(o -> o.getUuid().equals(uuid)).forEach(found::add);
            return Unit.INSTANCE;
        });
        waitFor("the sample oil", () -> !found.isEmpty());
        return found.get(0);
    }

    @Test
    public void bothTabsListTheirOilsWithCounts() {
        // Lavender is inventory only, Lemon shopping only and Peppermint both, so each tab counts
        // 2: inventory has Lavender and Peppermint, shopping has Lemon and Peppermint.
        InventoryActivity activity = start(entry(1000, "eo-lavender", "Lavender", 2, true, false),
                entry(2000, "eo-lemon", "Lemon", 1, false, true),
                entry(3000, "eo-peppermint", "Peppermint", 1, true, true));
        assertEquals("2", count(activity, R.id.inventory_count_text_view));
        assertEquals("2", count(activity, R.id.shopping_list_count_text_view));
        List<String> inventory = rows(page(activity, 0).recyclerView);
        // The inventory tab is checked by membership only, so its order is not pinned, while the
        // shopping tab must list exactly Lemon then Peppermint.
        assertTrue(inventory.toString(), inventory.contains("Lavender") && inventory.contains("Peppermint") && !inventory.contains("Lemon"));
        List<String> shopping = rows(page(activity, 1).recyclerView);
        assertEquals(List.of("Lemon", "Peppermint"), shopping);
    }

    @Test
    public void rotationRebuildsTheTabs() {
        // start stores Lemon and opens one screen; the controller then builds a separate
        // InventoryActivity and recreates it as a configuration change would.
        start(entry(1000, "eo-lemon", "Lemon", 1, false, true));
        ActivityController<InventoryActivity> controller = Robolectric.buildActivity(InventoryActivity.class, new Intent()).setup();
        controller.recreate();
        // After recreate, controller.get() returns the new instance, whose pager adapter is
        // awaited again before tab 1 is read.
        waitFor("the lists", () -> controller.get().viewPager.getAdapter() != null);
        assertEquals(List.of("Lemon"), rows(page(controller.get(), 1).recyclerView));
    }

    @Test
    public void addingAPickedOilStoresItOnTheTabInView() {
        // Nothing is stored, so the picked oil becomes the only row; sampleOil fetches the
        // BaseProduct that the picker returns in its result extra.
        InventoryActivity activity = start();
        BaseProduct frankincense = sampleOil("eo-frankincense");
        ShadowActivity shadow = shadowOf(activity);
        Intent picked = new Intent().putExtra("com.myeo.extra.data", frankincense);

        activity.findViewById(R.id.add_button).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(SearchRecyclerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The add button starts the picker for a result with request code 100 and a fragmentType
        // extra of 1; the default of 0 makes a missing extra fail the check.
        assertEquals(100, pick.requestCode);
        assertEquals(1, pick.intent.getIntExtra("com.myeo.extra.fragmentType", 0));
        // RESULT_OK with the product under "com.myeo.extra.data" plays the picker's answer; picked
        // from tab 0, the oil is stored with the inventory flag.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // storedEntry is called twice so that a null row short-circuits before inInventory is
        // read.
        waitFor("the stored oil", () -> storedEntry("eo-frankincense") != null && storedEntry("eo-frankincense").inInventory);
        assertEquals("Frankincense", storedEntry("eo-frankincense").name);
        assertEquals("1", count(activity, R.id.inventory_count_text_view));

        // Picked again on the shopping list tab, the same entry gets the shopping flag too.
        activity.viewPager.setCurrentItem(1);
        activity.findViewById(R.id.add_button).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        waitFor("the shopping flag", () -> storedEntry("eo-frankincense").onShoppingList);
        // One stored row shows the second pick updated the existing entry by uuid instead of
        // adding a duplicate, and the inventory flag from the first pick is kept.
        assertEquals(1, stored(dao -> dao.getMyOils()).size());
        assertTrue(storedEntry("eo-frankincense").inInventory);
        assertEquals("1", count(activity, R.id.shopping_list_count_text_view));
    }

    @Test
    public void steppersChangeTheStoredAmountButNotBelowZero() {
        // Lavender starts at 1: increase gives 2, then two decreases give 1 and 0, each confirmed
        // in storage before the next click.
        InventoryActivity activity = start(entry(1000, "eo-lavender", "Lavender", 1, true, false));
        row(activity, 0, 0).findViewById(R.id.increase_button).performClick();
        waitFor("amount 2", () -> storedEntry("eo-lavender").amount == 2);
        row(activity, 0, 0).findViewById(R.id.decrease_button).performClick();
        waitFor("amount 1", () -> storedEntry("eo-lavender").amount == 1);
        row(activity, 0, 0).findViewById(R.id.decrease_button).performClick();
        waitFor("amount 0", () -> storedEntry("eo-lavender").amount == 0);

        // A further decrease at 0 must leave both the shown count and the activity's in-memory
        // list at 0; these are checked right away, with no wait on storage.
        View last = row(activity, 0, 0);
        last.findViewById(R.id.decrease_button).performClick();
        assertEquals("0", ((TextView) last.findViewById(R.id.oil_count_text_view)).getText().toString());
        assertEquals(0, activity.allOils.get(0).amount);
    }

    @Test
    public void cartButtonMovesTheOilToAndFromTheShoppingList() {
        InventoryActivity activity = start(entry(1000, "eo-lavender", "Lavender", 1, true, false));
        // The cart button on the inventory row toggles the shopping flag: the first click adds
        // Lavender to tab 1, a second click on the same inventory row removes it, and the
        // inventory count stays 1.
        row(activity, 0, 0).findViewById(R.id.cart_button).performClick();
        waitFor("on the shopping list", () -> storedEntry("eo-lavender").onShoppingList);
        assertEquals("1", count(activity, R.id.shopping_list_count_text_view));
        assertEquals(List.of("Lavender"), rows(page(activity, 1).recyclerView));

        row(activity, 0, 0).findViewById(R.id.cart_button).performClick();
        waitFor("off the shopping list", () -> !storedEntry("eo-lavender").onShoppingList);
        assertEquals("0", count(activity, R.id.shopping_list_count_text_view));
        assertEquals("1", count(activity, R.id.inventory_count_text_view));
    }

    @Test
    public void tappingAnOilOpensItsDetailFetchedFresh() {
        InventoryActivity activity = start(entry(1000, "eo-lavender", "Lavender", 1, true, false),
                entry(2000, "eo-lemon", "Lemon", 1, false, true));
        // Each pair is {tab, position}: the first tap opens Lavender from the inventory tab, the
        // second Lemon from the shopping tab, matched by index with uuids.
        int[][] taps = {{0, 0}, {1, 0}};
        String[] uuids = {"eo-lavender", "eo-lemon"};
        for (int i = 0; i < taps.length; i++) {
            row(activity, taps[i][0], taps[i][1]).performClick();
            // The progress bar shows as soon as the row is clicked and must be invisible again
            // once the detail screen has been started.
            assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
            Intent[] opened = new Intent[1];
            // The one-element array lets the lambda keep the intent it polled, since a lambda
            // cannot assign a local variable.
            waitFor("the oil screen", () -> (opened[0] = nextStarted(activity)) != null);
            assertEquals(OilActivity.class.getName(), opened[0].getComponent().getClassName());
            BaseProduct oil = opened[0].getParcelableExtra("com.myeo.extra.oil");
            assertEquals(uuids[i], oil.getUuid());
            assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
        }
    }

    @Test
    public void swipingAnOilOffAListKeepsItOnlyWhileTheOtherListHasIt() throws Exception {
        // Lavender is inventory only and Peppermint is on both lists, so the two swipes on tab 0
        // take both paths: delete the row, or clear one flag and keep it.
        InventoryActivity activity = start(entry(1000, "eo-lavender", "Lavender", 1, true, false),
                entry(2000, "eo-peppermint", "Peppermint", 3, true, true));
        swipe(activity, 0, 0);
        waitFor("lavender deleted", () -> storedEntry("eo-lavender") == null);
        // indexForUUID gives -1 once the uuid is gone from the activity's list.
        assertEquals(-1, activity.indexForUUID("eo-lavender"));
        assertEquals("1", count(activity, R.id.inventory_count_text_view));

        // Off the inventory but still on the shopping list: kept, with the flag saved.
        swipe(activity, 0, 0);
        // The swipe hit Peppermint at position 0, the only inventory row left once Lavender was
        // deleted.
        waitFor("peppermint off the inventory", () -> !storedEntry("eo-peppermint").inInventory);
        assertTrue(storedEntry("eo-peppermint").onShoppingList);
        assertEquals("0", count(activity, R.id.inventory_count_text_view));

        // With the inventory flag already cleared, swiping Peppermint off the shopping list leaves
        // it on neither list, so its row is deleted.
        swipe(activity, 1, 0);
        waitFor("peppermint deleted", () -> storedEntry("eo-peppermint") == null);
        assertEquals("0", count(activity, R.id.shopping_list_count_text_view));
    }
}
