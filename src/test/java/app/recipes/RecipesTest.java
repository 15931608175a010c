/*
 * Robolectric tests of the guide detail and recipe detail screens. Sample guides and recipes are
 * fetched through ParseRepository.queryFirstByUuid and passed to the activities as intent extras.
 * fetch and startGuide are public and static, and PremiumTest uses startGuide as well. The tests
 * cover the guide's tabs with premium, recipes that arrive before their tab exists, the recipe's
 * rows and the screens it opens, recreate while on the notes tab, and adding and removing a recipe
 * favorite.
 */
package app.recipes;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.data.model.Category;
import app.data.model.Favorite;
import app.data.model.Note;
import app.model.BaseProduct;
import app.model.Guide;
import app.model.Recipe;
import app.store.ParseRepository;
import app.store.SubscriptionManager;
import app.ui.listeners.TabPagerAdapter;
import b.b.a.a.d;
import com.drarifen.myeo.MyEOApp;
import com.drarifen.myeo.generic.R;
import com.drarifen.myeo.ui.activities.GuideInfoActivity;
import com.drarifen.myeo.ui.activities.NoteActivity;
import com.drarifen.myeo.ui.activities.OilActivity;
import com.drarifen.myeo.ui.activities.RecipeActivity;
import com.parse.ParseObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Date;

import kotlin.Unit;

public class RecipesTest extends AppTestBase {

    /** The sample object with this uuid, fetched through the app's own repository. */
    public static <T extends ParseObject> T fetch(Class<T> cls, String uuid) {
        // A one-slot array holds the callback's result, null until it arrives, and the Kotlin
        // callback must return Unit.INSTANCE.
        Object[] found = {null};
        new ParseRepository().queryFirstByUuid(uuid, cls, o -> {
            found[0] = o;
            return Unit.INSTANCE;
        });
        waitFor(uuid, () -> found[0] != null);
        // cls.cast throws ClassCastException if the repository hands back an object of another
        // type.
        return cls.cast(found[0]);
    }

    private static Intent guideIntent(String uuid) {
        return new Intent(MyEOApp.getInstance(), GuideInfoActivity.class)
                .putExtra("com.myeo.extra.usageguide", fetch(Guide.class, uuid));
    }

    public static GuideInfoActivity startGuide(String uuid) {
        GuideInfoActivity activity = Robolectric.buildActivity(GuideInfoActivity.class, guideIntent(uuid)).setup().get();
        // The recipes tab's fragment is built by the pager after setup, so the method waits until
        // it is resumed before returning.
        waitFor("the recipes tab", () -> activity.recipesFragment.isResumed());
        return activity;
    }

    private RecipeActivity startRecipe(String uuid) {
        Intent intent = new Intent(MyEOApp.getInstance(), RecipeActivity.class)
                .putExtra("com.myeo.extra.recipe", fetch(Recipe.class, uuid));
        return Robolectric.buildActivity(RecipeActivity.class, intent).setup().get();
    }

    @Test
    public void guideTabsShowDescriptionPremiumRecipesAndStoredNote() {
        stored(dao -> {
            dao.insertOrUpdateNote(new Note(new Date(), "Better Sleep", "Diffuse at nine", "gd-sleep", Category.Guide));
            return null;
        });
        ((d) SubscriptionManager.billingClient).recordPurchaseForTest(SubscriptionManager.primaryProduct.sku);
        // updatePurchases is called after the purchase is recorded, so isPremium is already true
        // when the guide opens and its recipes tab shows content instead of the upgrade view.
        SubscriptionManager.INSTANCE.updatePurchases();
        GuideInfoActivity activity = startGuide("gd-sleep");
        assertEquals("Better Sleep", activity.titleTextView.getText().toString());
        assertEquals("About", activity.tabLayout.getTabAt(0).getText().toString());

        // The About tab's fragment is reached through the pager adapter's fragments list at index
        // 0.
        View about = ((TabPagerAdapter) activity.viewPager.getAdapter()).fragments.get(0).getView();
        assertEquals(Arrays.asList("Description", "Made-up sample guide about evening routines."), texts(about));

        RecyclerView recipes = activity.recipesFragment.recyclerView;
        assertEquals(View.VISIBLE, activity.recipesFragment.contentView.getVisibility());
        assertEquals(View.INVISIBLE, activity.recipesFragment.upgradeView.getVisibility());
        waitFor("the guide's recipes", () -> recipes.getAdapter() != null);
        assertEquals(Arrays.asList("Calm Skin Balm", "Sleep Blend"), rows(recipes));
        // The second row is Sleep Blend, so clicking it must start RecipeActivity for
        // rc-sleep-blend.
        recipes.getChildAt(1).performClick();
        Intent opened = nextStarted(activity);
        assertEquals(RecipeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("rc-sleep-blend", ((Recipe) opened.getParcelableExtra("com.myeo.extra.recipe")).getUuid());

        // Tab 2 is the notes tab, and the stored note for gd-sleep shows as a heading and its
        // text.
        activity.tabLayout.getTabAt(2).select();
        idle();
        RecyclerView notes = activity.notesFragment.getView().findViewById(R.id.recycler_view);
        waitFor("the stored note", () -> notes.getAdapter() != null);
        assertEquals(Arrays.asList("Added Note", "Diffuse at nine"), rows(notes));
    }

    @Test
    public void guideRecipesArrivingBeforeTheirTabIsBuiltShowOnceItIs() {
        ((d) SubscriptionManager.billingClient).recordPurchaseForTest(SubscriptionManager.primaryProduct.sku);
        SubscriptionManager.INSTANCE.updatePurchases();
        // Only create is run, so the recipes can arrive while the tab is not yet resumed. The test
        // waits for the fragment's recipes field to hold both, then brings the activity up and
        // checks that they are shown.
        ActivityController<GuideInfoActivity> controller = Robolectric.buildActivity(GuideInfoActivity.class, guideIntent("gd-home")).create();
        GuideInfoActivity activity = controller.get();
        waitFor("the guide's recipes", () -> activity.recipesFragment.recipes.size() == 2);
        controller.start().resume().visible();
        waitFor("the recipes tab", () -> activity.recipesFragment.isResumed());
        assertEquals(Arrays.asList("Focus Roller", "Fresh Air Spray"), rows(activity.recipesFragment.recyclerView));
    }

    @Test
    public void recipeScreenShowsRowsAndOilsAndOpensAnOilAndItsNote() {
        RecipeActivity activity = startRecipe("rc-sleep-blend");
        assertEquals("Sleep Blend", activity.titleView.getText().toString());
        // The recipe's oils load after the screen opens; the Oils Used rows are checked only once
        // both are in.
        waitFor("the recipe's oils", () -> activity.oils.size() == 2);
        assertEquals(Arrays.asList(
                "Description", "Made-up sample: an evening diffuser blend.",
                "Oils Used", "Frankincense", "Lavender",
                "Ingredients", "• 3 drops Lavender\n\n• 2 drops Frankincense",
                "Steps", "Step 1: Add the drops to a diffuser\n\nStep 2: Diffuse for 30 minutes",
                "Servings", "10 Ml"), rows(activity.recyclerView));

        // Clicking the third laid-out child must open the detail for Frankincense, the first oil
        // listed.
        activity.recyclerView.getChildAt(2).performClick();
        Intent oil = nextStarted(activity);
        assertEquals(OilActivity.class.getName(), oil.getComponent().getClassName());
        assertEquals("eo-frankincense", ((BaseProduct) oil.getParcelableExtra("com.myeo.extra.oil")).getUuid());

        activity.notesButton.performClick();
        Intent note = nextStarted(activity);
        assertEquals(NoteActivity.class.getName(), note.getComponent().getClassName());
        // With no stored note, the notes button passes a blank Note carrying the recipe's uuid,
        // Category.Recipe and an empty detail.
        Note blank = (Note) note.getSerializableExtra("com.myeo.extra.note");
        assertEquals(Arrays.asList("rc-sleep-blend", Category.Recipe, ""), Arrays.asList(blank.itemUUID, blank.category, blank.detail));
    }

    @Test
    public void rotationOnTheGuidesNotesTabRebuildsItsTabs() {
        ActivityController<GuideInfoActivity> controller = Robolectric.buildActivity(GuideInfoActivity.class, guideIntent("gd-sleep")).setup();
        waitFor("the recipes tab", () -> controller.get().recipesFragment.isResumed());
        // The notes tab is selected before recreate, so the rebuild starts from a page other than
        // the first.
        controller.get().tabLayout.getTabAt(2).select();
        idle();
        controller.recreate();
        waitFor("the recipes tab", () -> controller.get().recipesFragment.isResumed());
        // After recreate, the About tab must again have a built fragment with the guide's
        // description.
        controller.get().tabLayout.getTabAt(0).select();
        idle();
        View about = ((TabPagerAdapter) controller.get().viewPager.getAdapter()).fragments.get(0).getView();
        assertEquals(Arrays.asList("Description", "Made-up sample guide about evening routines."), texts(about));
    }

    @Test
    public void favoritingRecipeStoresItTheNextOpeningShowsItSelectedAndItsTapRemovesIt() {
        RecipeActivity activity = startRecipe("rc-fresh-air");
        activity.favoriteButton.performClick();
        // The favorite is stored asynchronously, so the test waits for it before checking its name
        // and Category.Recipe.
        waitFor("the stored favorite", () -> stored(dao -> dao.findFavorite("rc-fresh-air")) != null);
        Favorite favorite = stored(dao -> dao.findFavorite("rc-fresh-air"));
        assertEquals("Fresh Air Spray", favorite.itemName);
        assertEquals(Category.Recipe, favorite.category);

        // A fresh screen for the same recipe must show the stored favorite as selected, and
        // tapping it deletes the stored favorite.
        RecipeActivity again = startRecipe("rc-fresh-air");
        waitFor("the favorite state", () -> again.favoriteButton.isSelected());
        again.favoriteButton.performClick();
        waitFor("the removed favorite", () -> stored(dao -> dao.findFavorite("rc-fresh-air")) == null);
    }
}
