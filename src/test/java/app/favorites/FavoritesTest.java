/*
 * Drives FavoritesActivity end to end. Favorites are put in the database first, then the activity
 * is opened and the tests read the tab rows, the count labels and the stored rows. Items come from
 * the Parse server the base class uses, looked up by uuid. Adding answers the picker intent by
 * hand, tapping waits for the started screen, and swiping calls the swipe callback directly.
 */
package app.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.data.model.Category;
import app.data.model.Favorite;
import app.model.BaseProduct;
import app.model.Guide;
import app.model.Recipe;
import app.ui.fragments.EmptyStatePage;
import app.ui.fragments.EmptyStatePageSwipeCallback;
import com.drarifen.myeo.generic.R;
import com.drarifen.myeo.ui.activities.FavoritesActivity;
import com.drarifen.myeo.ui.activities.GuideInfoActivity;
import com.drarifen.myeo.ui.activities.OilActivity;
import com.drarifen.myeo.ui.activities.RecipeActivity;
import com.drarifen.myeo.ui.activities.SearchRecyclerActivity;
import com.parse.ParseQuery;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FavoritesTest extends AppTestBase {

    /** The creation date is the stored row's key: each one made here is distinct, however fast they come. */
    private static long created = System.currentTimeMillis();

    /**
     * Writes one row through the DAO off the main thread; ++created gives each row a later date
     * than the one before.
     */
    private static void store(String name, String uuid, Category category) {
        Favorite favorite = new Favorite(new Date(++created), name, uuid, category);
        stored(dao -> { dao.addFavorite(favorite); return null; });
    }

    /**
     * setup runs create, start and resume; the rows are read in the background, so the test waits
     * for the pager's adapter.
     */
    private static FavoritesActivity open() {
        FavoritesActivity activity = Robolectric.buildActivity(FavoritesActivity.class, new Intent()).setup().get();
        waitFor("the favorites pager", () -> activity.viewPager.getAdapter() != null);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static EmptyStatePage<Favorite> page(FavoritesActivity activity, int tab) {
        // Idling lets the pager attach the tab's fragment before it is looked up by tag.
        activity.viewPager.setCurrentItem(tab);
        idle();
        // The page the pager shows: a rebuilt adapter reattaches the fragments already added.
        return (EmptyStatePage<Favorite>) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
    }

    /**
     * Gives the count labels in tab order, for example 1/2/0 for one oil, two guides and no
     * recipes.
     */
    private static String counts(FavoritesActivity activity) {
        return ((TextView) activity.findViewById(R.id.oil_count_text_view)).getText() + "/"
                + ((TextView) activity.findViewById(R.id.usage_guide_count_text_view)).getText() + "/"
                + ((TextView) activity.findViewById(R.id.recipe_count_text_view)).getText();
    }

    @Test
    public void storedFavoritesShowUnderTheirTabsWithCounts() {
        store("Lavender", "eo-lavender", Category.Oil);
        store("Better Sleep", "gd-sleep", Category.Guide);
        store("Fresh Home", "gd-home", Category.Guide);
        FavoritesActivity activity = open();
        // The counts come from the stored rows alone: one oil, two guides, no recipes.
        assertEquals("1/2/0", counts(activity));
        assertEquals(List.of("Lavender"), rows(page(activity, 0).recyclerView));
        assertEquals(List.of("Better Sleep", "Fresh Home"), rows(page(activity, 1).recyclerView));
        EmptyStatePage<Favorite> recipes = page(activity, 2);
        // An empty tab shows its title instead of rows.
        assertEquals(View.VISIBLE, recipes.titleTextView.getVisibility());
        assertEquals(activity.getString(R.string.no_recipe_favorites), recipes.titleTextView.getText().toString());
    }

    /** Taps add on the guides tab and answers the picker it starts with the guide of this uuid. */
    private static Intent pickGuide(FavoritesActivity activity, String uuid) {
        // Shows the guides tab before tapping add; the test below expects a picker of type 0 from
        // here.
        page(activity, 1);
        activity.findViewById(R.id.add_button).performClick();
        Intent search = nextStarted(activity);
        List<Guide> guides = new ArrayList<>();
        // Loads the real Guide from Parse, the object the picker would return.
        ParseQuery.getQuery(Guide.class).whereEqualTo("uuid", uuid)
                .findInBackground((found, e) -> guides.addAll(found));
        waitFor("the guide", () -> !guides.isEmpty());
        // Answers the started intent, so onActivityResult gets the request code it was started
        // with.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("com.myeo.extra.data", guides.get(0)));
        idle();
        return search;
    }

    @Test
    public void addingAPickedGuideStoresAndListsIt() {
        FavoritesActivity activity = open();
        Intent search = pickGuide(activity, "gd-focus");
        assertEquals(SearchRecyclerActivity.class.getName(), search.getComponent().getClassName());
        // Type 0 is the guide picker.
        assertEquals(0, search.getIntExtra("com.myeo.extra.fragmentType", -1));
        assertEquals("0/1/0", counts(activity));
        // The rebuilt pager stays on the guides tab.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(List.of("Focus and Energy"), rows(page(activity, 1).recyclerView));
        // The upsert runs on an IO thread, so the stored row may appear after the list does.
        waitFor("the stored favorite", () -> stored(dao -> dao.getFavorites()).size() == 1);
        Favorite saved = stored(dao -> dao.findFavorite("gd-focus"));
        assertEquals(Category.Guide, saved.category);
        assertEquals("Focus and Energy", saved.itemName);
    }

    @Test
    public void pickingAnItemAlreadyAFavoriteStoresNoSecondRow() {
        store("Better Sleep", "gd-sleep", Category.Guide);
        FavoritesActivity activity = open();
        pickGuide(activity, "gd-sleep");
        // The picked uuid matches the stored one, so counts, rows and stored rows all stay at one.
        assertEquals("0/1/0", counts(activity));
        assertEquals(List.of("Better Sleep"), rows(page(activity, 1).recyclerView));
        assertEquals(1, stored(dao -> dao.getFavorites()).size());
    }

    @Test
    public void tapOpensTheItemsScreenWithThatItem() {
        store("Lemon", "eo-lemon", Category.Oil);
        store("Skin Care", "gd-skin", Category.Guide);
        store("Focus Roller", "rc-focus-roller", Category.Recipe);
        FavoritesActivity activity = open();
        Class<?>[] screens = {OilActivity.class, GuideInfoActivity.class, RecipeActivity.class};
        String[] extras = {"com.myeo.extra.oil", "com.myeo.extra.usageguide", "com.myeo.extra.recipe"};
        String[] uuids = {"eo-lemon", "gd-skin", "rc-focus-roller"};
        // There is one favorite per tab, and each tab's tap must start its own screen with the
        // item of that uuid.
        for (int tab = 0; tab < 3; tab++) {
            RecyclerView list = page(activity, tab).recyclerView;
            // Lays the list out so row 0 has a view holder to click.
            rows(list);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The spinner shows at once, before the Parse lookup answers.
            assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
            Intent[] started = new Intent[1];
            waitFor("the opened item", () -> (started[0] = nextStarted(activity)) != null);
            assertEquals(screens[tab].getName(), started[0].getComponent().getClassName());
            Object item = started[0].getParcelableExtra(extras[tab]);
            String uuid = tab == 0 ? ((BaseProduct) item).getUuid()
                    : tab == 1 ? ((Guide) item).getUuid() : ((Recipe) item).getUuid();
            assertEquals(uuids[tab], uuid);
            // The opener hides the spinner again before the next tab is tried.
            assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
        }
    }

    @Test
    public void tapOnAFavoriteWhoseItemIsGoneOpensNothing() {
        // No Parse item has this uuid, so the lookup finds nothing.
        store("Old Guide", "gd-removed", Category.Guide);
        FavoritesActivity activity = open();
        RecyclerView list = page(activity, 1).recyclerView;
        rows(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The spinner is hidden again once the lookup ends, and no screen is started.
        waitFor("the lookup's end", () -> activity.progressBar.getVisibility() == View.INVISIBLE);
        assertNull(nextStarted(activity));
    }

    @Test
    public void rotationRebuildsTheTabs() {
        store("Lavender", "eo-lavender", Category.Oil);
        ActivityController<FavoritesActivity> controller = Robolectric.buildActivity(FavoritesActivity.class, new Intent()).setup();
        // Recreating passes through onCreate, which ignores the saved state, so the tabs are
        // rebuilt from the database.
        controller.recreate();
        waitFor("the favorites pager", () -> controller.get().viewPager.getAdapter() != null);
        assertEquals(List.of("Lavender"), rows(page(controller.get(), 0).recyclerView));
    }

    @Test
    public void swipeDeletesAFavorite() {
        store("Sleep Blend", "rc-sleep-blend", Category.Recipe);
        FavoritesActivity activity = open();
        EmptyStatePage<Favorite> recipes = page(activity, 2);
        rows(recipes.recyclerView);
        RecyclerView.ViewHolder row = recipes.recyclerView.findViewHolderForAdapterPosition(0);
        // Calls the swipe callback directly instead of simulating a touch drag.
        new EmptyStatePageSwipeCallback(recipes, 0, ItemTouchHelper.LEFT, activity).onSwiped(row, ItemTouchHelper.LEFT);
        assertEquals("0/0/0", counts(activity));
        // With its only row gone, the recipes page shows its empty title again.
        assertEquals(View.VISIBLE, recipes.titleTextView.getVisibility());
        // The stored row is deleted on an IO thread, so the test waits for it.
        waitFor("the favorite deleted", () -> stored(dao -> dao.getFavorites()).isEmpty());
    }
}
