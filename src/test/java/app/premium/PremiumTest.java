/*
 * Robolectric tests of premium gating. Without a recorded purchase, the recipes tab of
 * MainActivity and a guide's recipes tab show an upgrade view instead of the list. On the upgrade
 * screen, purchase and restore both show a failure dialog and the screen stays open. Once a
 * purchase is recorded on SubscriptionManager's billing client, isPremium turns true, the recipes
 * tab lists, filters and opens recipes, and restore closes the upgrade screen. The tests read and
 * set SubscriptionManager's static state directly, so it matters whether a purchase is recorded
 * before or after a screen starts.
 */
package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.model.Recipe;
import app.recipes.RecipesTest;
import app.store.SubscriptionManager;
import b.b.a.a.d;
import com.drarifen.myeo.generic.R;
import com.drarifen.myeo.ui.activities.GuideInfoActivity;
import com.drarifen.myeo.ui.activities.MainActivity;
import com.drarifen.myeo.ui.activities.PremiumUpgradeActivity;
import com.drarifen.myeo.ui.activities.RecipeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class PremiumTest extends AppTestBase {


    /** Starts the app's main screen and switches to its recipes tab. */
    private MainActivity startRecipesTab() {
        // Starting MainActivity shows its default tab, so the recipes item is selected on the
        // bottom navigation.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.recipes);
        idle();
        // Committing pending fragment work puts the recipes fragment's views in place before
        // findViewById is used on them.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity;
    }

    /**
     * Clicks a button that must start the upgrade screen, checks where the intent points and
     * builds that screen from it.
     */
    private PremiumUpgradeActivity startUpgrade(android.app.Activity from, int button) {
        from.findViewById(button).performClick();
        Intent intent = nextStarted(from);
        assertEquals(PremiumUpgradeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PremiumUpgradeActivity.class, intent).setup().get();
    }

    @Test
    public void atStartNotPremiumAndBothRecipeGatesShowTheUpgradeView() {
        MainActivity main = startRecipesTab();
        // With no purchase, the gate shows the upgrade view, hides the list with INVISIBLE and
        // disables the search field.
        assertFalse(SubscriptionManager.isPremium());
        assertEquals(View.VISIBLE, main.findViewById(R.id.upgrade_view).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.recycler_view).getVisibility());
        assertFalse(main.findViewById(R.id.edit_text).isEnabled());

        // The guide path goes through RecipesTest.startGuide, which returns only once the guide's
        // recipes fragment is resumed.
        GuideInfoActivity guide = RecipesTest.startGuide("gd-focus");
        assertEquals(View.VISIBLE, guide.recipesFragment.upgradeView.getVisibility());
        assertEquals(View.INVISIBLE, guide.recipesFragment.contentView.getVisibility());
        guide.recipesFragment.upgradeButton.performClick();
        assertEquals(PremiumUpgradeActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
    }

    @Test
    public void upgradeScreenOpensFromRecipesTabAndFailedPurchaseOrRestoreShowsDialogAndStaysOpen() {
        MainActivity main = startRecipesTab();
        PremiumUpgradeActivity upgrade = startUpgrade(main, R.id.upgrade_button);
        // Both buttons go through the same checks, in turn.
        for (int button : new int[]{R.id.purchase_button, R.id.restore_button}) {
            upgrade.findViewById(button).performClick();
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(upgrade.getString(R.string.purchase_failed),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertFalse(upgrade.isFinishing());
            // button1 is the dialog's positive button; it must close the dialog before the next
            // button is tried.
            dialog.findViewById(android.R.id.button1).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
        // Neither failed attempt makes the app premium.
        assertFalse(SubscriptionManager.isPremium());
    }

    /** Premium: the app computes it from a recorded purchase and the recipes tab lists. */
    @Test
    public void recordedPurchaseMakesPremiumAndRecipesTabListsFiltersAndOpensRecipes() {
        // Clearing the stored details shows that starting the screen fills them again; the checks
        // below find each product's a() value equal to its sku.
        SubscriptionManager.primaryProduct.skuDetails = null;
        ((d) SubscriptionManager.billingClient).recordPurchaseForTest(SubscriptionManager.primaryProduct.sku);
        MainActivity main = startRecipesTab();
        assertTrue(SubscriptionManager.isPremium());
        assertEquals(SubscriptionManager.primaryProduct.sku, SubscriptionManager.primaryProduct.skuDetails.a());
        assertEquals(SubscriptionManager.secondaryProduct.sku, SubscriptionManager.secondaryProduct.skuDetails.a());

        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.upgrade_view).getVisibility());
        waitFor("the recipes", () -> list.getAdapter() != null);
        // Recipes are sorted by name, and each group starts with a single-letter heading row.
        assertEquals(Arrays.asList("C", "Calm Skin Balm", "F", "Focus Roller", "Fresh Air Spray", "S", "Sleep Blend"),
                rows(list));

        ((EditText) main.findViewById(R.id.edit_text)).setText("AIR");
        waitFor("the filter", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Fresh Air Spray"), rows(list));
        list.getChildAt(0).performClick();
        Intent opened = nextStarted(main);
        assertEquals(RecipeActivity.class.getName(), opened.getComponent().getClassName());
        // The recipe reaches RecipeActivity as a Parcelable under this extra key.
        assertEquals("rc-fresh-air", ((Recipe) opened.getParcelableExtra("com.myeo.extra.recipe")).getUuid());
    }

    @Test
    public void restoreOfYearlyPurchaseFinishesUpgradeScreenWithoutDialog() {
        MainActivity main = startRecipesTab();
        PremiumUpgradeActivity upgrade = startUpgrade(main, R.id.upgrade_button);
        ((d) SubscriptionManager.billingClient).recordPurchaseForTest(SubscriptionManager.secondaryProduct.sku);
        upgrade.findViewById(R.id.restore_button).performClick();
        // A successful restore makes the app premium, finishes the screen and shows no dialog.
        assertTrue(SubscriptionManager.isPremium());
        assertTrue(upgrade.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
