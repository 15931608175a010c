/*
 * Exercises MainActivity under Robolectric: first-run onboarding driven by stored preferences,
 * section switching through the bottom navigation, recreation, the home feed with its images and
 * day-long storage, and the home shortcuts. Each test builds a fresh MainActivity with start, and
 * the screens it launches are read back as intents with nextStarted.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.data.model.FeedItem;
import app.model.FeedObject;
import app.ui.fragments.HomeFragment;
import com.drarifen.myeo.MyEOApp;
import com.drarifen.myeo.generic.R;
import com.drarifen.myeo.storage.db.AppDatabase;
import com.drarifen.myeo.ui.activities.FavoritesActivity;
import com.drarifen.myeo.ui.activities.InventoryActivity;
import com.drarifen.myeo.ui.activities.MainActivity;
import com.drarifen.myeo.ui.activities.NotesActivity;
import com.drarifen.myeo.ui.activities.OnboardingActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.util.Date;
import java.util.List;

public class MainScreenTest extends AppTestBase {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void onboardingOpensOnceUntilItIsFinished() {
        // Clearing the "My_EO_Info" preferences (mode 0 is MODE_PRIVATE) makes this run look like
        // a first launch; commit writes synchronously, so the cleared state is in place before the
        // first start.
        MyEOApp.getInstance().getSharedPreferences("My_EO_Info", 0).edit().clear().commit();
        MainActivity first = start();
        Intent onboarding = nextStarted(first);
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());

        // Onboarding is built from the intent MainActivity sent; its done button must finish it,
        // after which a new MainActivity starts nothing.
        OnboardingActivity screen = Robolectric.buildActivity(OnboardingActivity.class, onboarding).setup().get();
        screen.findViewById(R.id.done_button).performClick();
        assertTrue(screen.isFinishing());

        assertNull(nextStarted(start()));
    }

    @Test
    public void bottomNavigationShowsEachSectionAndItsTitle() {
        MainActivity activity = start();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation_view);
        TextView title = activity.findViewById(R.id.title_text_view);
        int[][] items = {
                {R.id.oils, R.string.oils}, {R.id.guide, R.string.usage_guide}, {R.id.charts, R.string.charts},
                {R.id.recipes, R.string.recipes}, {R.id.home, R.string.home}};
        // The fragments are captured once before any selection, so each check also requires the
        // activity to show that same instance for its section.
        Fragment[] shown = {activity.oilSearchFragment, activity.guideSearchFragment, activity.chartSearchFragment,
                activity.recipesFragment, activity.homeFragment};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i][0]);
            // idle and executePendingTransactions let the fragment swap take effect before the
            // title and container are checked; home is selected last.
            idle();
            activity.getSupportFragmentManager().executePendingTransactions();
            assertEquals(activity.getString(items[i][1]), title.getText().toString());
            assertEquals(shown[i], activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        }
    }

    @Test
    public void rotationOnASearchTabRebuildsTheScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().bottomNavigationView.setSelectedItemId(R.id.oils);
        idle();
        controller.recreate();
        idle();
        // The oils section was selected before recreation, yet the rebuilt screen is expected to
        // show HomeFragment in the container.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
    }

    /**
     * Native graphics mode gives decoded bitmaps real pixels, which the sameAs comparison of the
     * shown and downloaded images needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeFeedShowsFiveSampleCaptionsAndKeepsThemForTheDay() throws Exception {
        MainActivity activity = start();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView feed = activity.findViewById(R.id.recycler_view);
        waitFor("the feed", () -> feed.getAdapter().getItemCount() == 5);
        assertTrue(rows(feed).get(0).startsWith("Sample"));
        // Each card shows the image that the gallery serves for its file.
        FeedObject first = home.feedObjects.get(0);
        Bitmap shown = loadedImage(feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view));
        assertTrue(first.imageURL.startsWith(activity.getString(R.string.gallery_url)));
        // The image URL is fetched again and decoded; sameAs compares size, config and pixels with
        // the bitmap in the card's image view.
        try (InputStream served = new URL(first.imageURL).openStream()) {
            assertTrue(BitmapFactory.decodeStream(served).sameAs(shown));
        }
        // The sampled rows are stored for the day, and the next start shows them from storage.
        long sampled = home.feedObjects.stream().map(f -> f.dateCreated).distinct().count();
        waitFor("the stored feed", () -> stored(dao -> dao.getFeedItems()).size() == sampled);
        List<FeedItem> stored = stored(dao -> dao.getFeedItems());
        MainActivity next = start();
        HomeFragment nextHome = (HomeFragment) next.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A second start must show as many objects as are stored, led by the first stored caption,
        // which must be one the first feed showed.
        waitFor("the feed again", () -> nextHome.feedObjects.size() == stored.size());
        assertEquals(stored.get(0).caption, nextHome.feedObjects.get(0).caption);
        assertTrue(home.feedObjects.stream().anyMatch(f -> f.caption.equals(stored.get(0).caption)));
    }

    @Test
    public void homeShortcutsStartTheirScreens() {
        MainActivity activity = start();
        int[] views = {R.id.favorites_view, R.id.inventory_view, R.id.notes_view};
        Class<?>[] screens = {FavoritesActivity.class, InventoryActivity.class, NotesActivity.class};
        // Each click is matched to the next started intent in turn: favorites, inventory, then
        // notes.
        for (int i = 0; i < views.length; i++) {
            activity.findViewById(views[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(activity).getComponent().getClassName());
        }
    }
}
