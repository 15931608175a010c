/*
 * Robolectric tests of the oil detail screen. Each test takes a sample oil from ParseRepository
 * the way the oils tab gets it, starts OilActivity with that oil in its intent and checks what the
 * screen shows. The checks cover the name, the four tabs' rows, related oils that arrive later,
 * the prices dialog and its adapter, rebuilding after recreate, the hidden prices button, and
 * adding or removing my-oils entries, favorites and notes through the DAO. Stored entries outlive
 * the activity that made them within a test, and the second-opening checks rely on that.
 */
package app.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.data.model.Category;
import app.data.model.Favorite;
import app.data.model.Note;
import app.data.model.OilEntry;
import app.model.BaseProduct;
import app.model.BrandInfo;
import app.oil.prices.OilPriceAdapter;
import app.oil.prices.OilPricesDialog;
import app.store.ParseRepository;
import app.symebex.adapter.OilPagerAdapter;
import com.drarifen.myeo.MyEOApp;
import com.drarifen.myeo.generic.R;
import com.drarifen.myeo.ui.activities.OilActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

public class OilDetailTest extends AppTestBase {

    /** The oil as the oils tab gets it: from findAllForBrand, carrying its GEO_Sources. */
    private BaseProduct sample(String uuid) {
        // A one-slot array lets the lambda hand back its result, since a local variable captured
        // by a lambda must be effectively final; null there means the callback has not run yet.
        Object[] all = new Object[1];
        new ParseRepository().findAllForBrand(list -> {
            all[0] = list;
            // The callback is a Kotlin function type returning Unit, so a Java lambda for it must
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Waits for the callback before reading the slot, so the code does not depend on whether
        // findAllForBrand answers at once or later.
        waitFor("the oils", () -> all[0] != null);
        // The cast is unchecked, and get() throws NoSuchElementException when no oil has this
        // uuid, so a missing sample fails right here rather than at a later assertion.
        return ((List<BaseProduct>) all[0]).stream().filter(o -> uuid.equals(o.getUuid())).findFirst().get();
    }

    /** Starts the detail with the intent MainActivity.openOilDetail builds. */
    private OilActivity open(Intent intent) {
        // In Robolectric, setup() drives the activity through create, start, resume and visible
        // before get() returns it.
        OilActivity activity = Robolectric.buildActivity(OilActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private OilActivity open(BaseProduct oil) {
        // The extra key must be the one OilActivity reads; the oil goes in as a Parcelable, the
        // same way the other tests read it back with getParcelableExtra.
        return open(new Intent(MyEOApp.getInstance(), OilActivity.class).putExtra("com.myeo.extra.oil", oil));
    }

    private static RecyclerView list(Fragment fragment) {
        // getView() is null until the fragment has built its view, so call this only after the
        // tab's fragment exists.
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    private static void showTab(OilActivity activity, int i) {
        // Selecting the tab only asks the pager to switch; executePendingTransactions then commits
        // the fragment work so that its view can be read at once.
        activity.tabLayout.getTabAt(i).select();
        idle();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void tabsShowTheOilsRowsAndRelatedOils() {
        OilActivity activity = open(sample("eo-lavender"));
        assertEquals("Lavender", ((TextView) activity.findViewById(R.id.oil_name_text_view)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Overview", "Uses", "Safety", "Notes"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // Overview rows come in heading and value pairs, in this fixed order.
        assertEquals(Arrays.asList("Scientific Name", "Lavandula angustifolia", "Summary", "Made-up sample: a calm floral oil.",
                "Other Names", "Sample oil Lavender", "Scent", "Floral"), rows(list(activity.overviewFragment)));
        // Related oils are filled in after the first layout, so the test waits for one of them
        // before it compares the whole list.
        waitFor("the related oils", () -> rows(list(activity.usesFragment)).contains("Frankincense"));
        // List values are joined into one row, each item prefixed with a bullet and separated by a
        // blank line.
        assertEquals(Arrays.asList("Application Methods", "\u2022 Aromatic\n\n\u2022 Topical",
                "Medicinal Uses", "\u2022 Sample use one\n\n\u2022 Sample use two", "Blends With", "Frankincense", "Lemon"),
                rows(list(activity.usesFragment)));
        showTab(activity, 2);
        // The safety fragment has no field of its own, so it is found through the pager adapter's
        // fragments list at index 2, after its tab has been shown.
        RecyclerView safety = list(((OilPagerAdapter) activity.viewPager.getAdapter()).fragments.get(2));
        assertEquals(Arrays.asList("Precautions", "Sample data. Dilute before use."), rows(safety));
    }

    @Test
    public void relatedOilOpensItsOwnDetail() {
        OilActivity activity = open(sample("eo-lavender"));
        RecyclerView uses = list(activity.usesFragment);
        waitFor("the related oils", () -> rows(uses).contains("Lemon"));
        // Only children that are laid out are searched, and any child whose texts include Lemon is
        // clicked.
        for (int i = 0; i < uses.getChildCount(); i++) {
            if (texts(uses.getChildAt(i)).contains("Lemon")) {
                uses.getChildAt(i).performClick();
            }
        }
        // The click only records an intent and does not launch anything, so the test builds the
        // next detail from that intent itself.
        Intent next = nextStarted(activity);
        assertEquals(OilActivity.class.getName(), next.getComponent().getClassName());
        OilActivity lemonDetail = open(next);
        assertEquals("Lemon", ((TextView) lemonDetail.findViewById(R.id.oil_name_text_view)).getText().toString());
        // Index 1 is the value under the Scientific Name heading.
        assertEquals("Citrus limon", rows(list(lemonDetail.overviewFragment)).get(1));
    }

    @Test
    public void pricesDialogListsTheOilsBrandsWithTheirPrices() {
        OilActivity activity = open(sample("eo-lavender"));
        activity.findViewById(R.id.prices_button).performClick();
        idle();
        // The tag must match the one the prices button shows the dialog under; with any other tag
        // the lookup gives null and the next line fails.
        OilPricesDialog dialog = (OilPricesDialog) activity.getSupportFragmentManager().findFragmentByTag("oil prices dialog");
        assertEquals("Lavender", dialog.titleTextView.getText().toString());
        // Each brand gives four rows: name, size, retail and wholesale, with prices at two
        // decimals, so 28.5 shows as $28.50.
        assertEquals(Arrays.asList("Doterra", "15 mL", "Retail: $28.50", "Wholesale: $21.33",
                "Youngliving", "15 mL", "Retail: $34.25", "Wholesale: $26.00"), rows(dialog.recyclerView));
    }

    @Test
    public void aReusedPriceCellShowsOnlyItsOwnBrandsValues() {
        // The second brand has null size, prices and colour, to check how a cell handles missing
        // values.
        OilPriceAdapter adapter = new OilPriceAdapter(new ArrayList<>(Arrays.asList(
                new BrandInfo("Doterra", 15, 28.5, 21.33, "0,128,128", R.drawable.ic_bottle_doterra),
                new BrandInfo("Youngliving", null, null, null, null, R.drawable.ic_bottle_yl))));
        RecyclerView.ViewHolder cell = adapter.onCreateViewHolder(new android.widget.FrameLayout(MyEOApp.getInstance()), 0);
        // One holder is bound to position 0 and then to position 1, as happens when a RecyclerView
        // recycles a cell. Values from the first brand, such as 15 mL or $28.50, must not stay
        // behind: the size becomes empty and the nulls show as $0.00.
        adapter.onBindViewHolder(cell, 0);
        adapter.onBindViewHolder(cell, 1);
        assertEquals(Arrays.asList("Youngliving", "", "Retail: $0.00", "Wholesale: $0.00"), texts(cell.itemView));
    }

    @Test
    public void rotationWithThePricesDialogOpenRebuildsTheScreen() {
        Intent intent = new Intent(MyEOApp.getInstance(), OilActivity.class).putExtra("com.myeo.extra.oil", sample("eo-lavender"));
        ActivityController<OilActivity> controller = Robolectric.buildActivity(OilActivity.class, intent).setup();
        controller.get().findViewById(R.id.prices_button).performClick();
        idle();
        // The screen is recreated while the dialog is showing, and the new activity must rebuild
        // its name and overview from the intent's oil.
        controller.recreate();
        idle();
        assertEquals("Lavender", ((TextView) controller.get().findViewById(R.id.oil_name_text_view)).getText().toString());
        assertEquals("Lavandula angustifolia", rows(list(controller.get().overviewFragment)).get(1));
    }

    @Test
    public void oilWithoutSourcesHidesThePricesButton() {
        OilActivity activity = open(sample("eo-tea-tree"));
        // The button is hidden through layout weight rather than visibility: its weight becomes 0
        // and the panel's weight sum becomes 2.
        assertEquals(0f, ((LinearLayout.LayoutParams) activity.pricesButton.getLayoutParams()).weight, 0f);
        assertEquals(2f, activity.buttonsPanel.getWeightSum(), 0f);
    }

    @Test
    public void addToMyOilsStoresTheEntryAndASecondTapTakesItOut() {
        BaseProduct oil = sample("eo-lavender");
        OilActivity activity = open(oil);
        activity.addOilButton.performClick();
        // The entry is stored asynchronously, so the test waits for exactly one stored oil before
        // it reads it by uuid.
        waitFor("the stored oil", () -> stored(dao -> dao.getMyOils()).size() == 1);
        OilEntry entry = stored(dao -> dao.findMyOil("eo-lavender"));
        assertEquals("Lavender", entry.name);
        assertTrue(entry.inInventory);
        // A second tap on the same screen removes the entry.
        activity.addOilButton.performClick();
        waitFor("the removed oil", () -> stored(dao -> dao.getMyOils()).isEmpty());
        // A stored entry shows as added on the next detail, and its tap takes it out.
        activity.addOilButton.performClick();
        waitFor("the oil added again", () -> stored(dao -> dao.getMyOils()).size() == 1);
        // A fresh detail for the same oil must read the stored entry. Its selected state comes
        // later, so the test waits for it before it taps.
        OilActivity again = open(oil);
        waitFor("the added state", () -> again.addOilButton.isSelected());
        again.addOilButton.performClick();
        waitFor("the oil removed again", () -> stored(dao -> dao.getMyOils()).isEmpty());
    }

    @Test
    public void favoriteStoresAndRemovesTheFavorite() {
        BaseProduct oil = sample("eo-lavender");
        OilActivity activity = open(oil);
        activity.favoriteButton.performClick();
        // The favorite keeps the oil's name and uuid under Category.Oil.
        waitFor("the stored favorite", () -> stored(dao -> dao.getFavorites()).size() == 1);
        Favorite favorite = stored(dao -> dao.getFavorites()).get(0);
        assertEquals("Lavender", favorite.itemName);
        assertEquals("eo-lavender", favorite.itemUUID);
        assertEquals(Category.Oil, favorite.category);
        // As with my-oils, one tap adds and the next tap removes, both on the same screen and on a
        // fresh one.
        activity.favoriteButton.performClick();
        waitFor("the removed favorite", () -> stored(dao -> dao.getFavorites()).isEmpty());
        // A stored favorite shows as selected on the next detail, and its tap removes it.
        activity.favoriteButton.performClick();
        waitFor("the favorite again", () -> stored(dao -> dao.getFavorites()).size() == 1);
        OilActivity again = open(oil);
        waitFor("the favorite state", () -> again.favoriteButton.isSelected());
        again.favoriteButton.performClick();
        waitFor("the favorite removed again", () -> stored(dao -> dao.getFavorites()).isEmpty());
    }

    @Test
    public void notesTabShowsTheSavedNote() {
        BaseProduct oil = sample("eo-lavender");
        // The note is tied to the oil by its uuid and Category.Oil, which is what the notes tab
        // looks it up by.
        Note note = new Note(new Date(), "Lavender", "Two drops at night", "eo-lavender", Category.Oil);
        // stored takes a function that returns a value, so a pure write returns null.
        stored(dao -> {
            dao.insertOrUpdateNote(note);
            return null;
        });
        OilActivity activity = open(oil);
        // Tab 3 is Notes, and its fragment exists only once the tab is shown.
        showTab(activity, 3);
        View notes = activity.notesFragment.getView();
        waitFor("the saved note", () -> rows(notes.findViewById(R.id.recycler_view)).contains("Two drops at night"));
        // A saved note shows as a heading row followed by its text, and the empty-state view is
        // hidden with INVISIBLE.
        assertEquals(Arrays.asList("Added Note", "Two drops at night"), rows(notes.findViewById(R.id.recycler_view)));
        assertEquals(View.INVISIBLE, notes.findViewById(R.id.no_note_view).getVisibility());
    }


}
