package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.model.Guide;
import app.model.GeoOil;
import app.model.OilApplication;
import app.ui.viewholders.OilItemViewHolder;
import com.drarifen.myeo.generic.R;
import com.drarifen.myeo.ui.activities.ChartDetailActivity;
import com.drarifen.myeo.ui.activities.GuideInfoActivity;
import com.drarifen.myeo.ui.activities.MainActivity;
import com.drarifen.myeo.ui.activities.OilActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class SearchTest extends AppTestBase {

    private MainActivity activity;

    /**
     * Every test gets a newly set-up main screen.
     */
    @Before
    public void startMain() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Selects a bottom-navigation tab and waits until its search list holds the loaded rows. */
    private RecyclerView open(int tab, Fragment fragment) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(tab);
        // The tab switch commits its fragment asynchronously, and pending transactions run so that
        // requireView succeeds.
        idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        waitFor("the list", () -> list.getAdapter() != null);
        // Once the list has loaded, the progress bar is INVISIBLE.
        assertEquals(View.INVISIBLE, fragment.requireView().findViewById(R.id.progress_bar).getVisibility());
        return list;
    }

    /** Types into the fragment's search field and returns the rows once the filter has published. */
    private List<String> type(Fragment fragment, RecyclerView list, String text, int count) {
        ((EditText) fragment.requireView().findViewById(R.id.edit_text)).setText(text);
        // Filtering publishes asynchronously, so this waits for the expected row count, and a
        // wrong count never satisfies it.
        waitFor("the filter on '" + text + "'", () -> list.getAdapter().getItemCount() == count);
        return rows(list);
    }

    private void click(RecyclerView list, int position) {
        rows(list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // click would then throw.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The brand marks shown on an oil row: doTERRA, Young Living, Rocky Mountain, '-' when hidden. */
    private String marks(RecyclerView list, int position) {
        OilItemViewHolder row = (OilItemViewHolder) list.findViewHolderForAdapterPosition(position);
        // One slot per brand in a fixed order, for example "dt-rm" for doTERRA and Rocky Mountain.
        return (row.dtImageView.getVisibility() == View.VISIBLE ? "dt" : "-")
                + (row.ylImageView.getVisibility() == View.VISIBLE ? "yl" : "-")
                + (row.rmImageView.getVisibility() == View.VISIBLE ? "rm" : "-");
    }

    @Test
    public void oilsListByLetterWithBrandMarksFilterAndOpenTheOil() {
        Fragment fragment = activity.oilSearchFragment;
        RecyclerView list = open(R.id.oils, fragment);
        List<String> all = Arrays.asList("E", "Eucalyptus", "F", "Frankincense", "L", "Lavender", "Lemon",
                "P", "Peppermint", "T", "Tea Tree");
        assertEquals(all, rows(list));
        // Marks come from the GEO_Sources row matched to each oil; Tea Tree has none.
        assertEquals("dtyl-", marks(list, 5));
        // Positions 5, 3, 8 and 10 are Lavender, Frankincense, Peppermint and Tea Tree.
        assertEquals("-yl-", marks(list, 3));
        assertEquals("dt--", marks(list, 8));
        assertEquals("---", marks(list, 10));

        // The narrowed row is drawn in a reused cell: the marks of the oil shown there before are gone.
        assertEquals(Arrays.asList("Tea Tree"), type(fragment, list, "tea t", 1));
        // Tea Tree is now at position 0 in the narrowed list.
        assertEquals("---", marks(list, 0));
        click(list, 0);
        Intent started = nextStarted(activity);
        assertEquals(OilActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("eo-tea-tree", ((GeoOil) started.getParcelableExtra("com.myeo.extra.oil")).getUuid());

        // A query that matches nothing leaves no rows, not even headers.
        assertEquals(Arrays.asList(), type(fragment, list, "xyz", 0));
        // Clearing the field brings back every row with its header.
        assertEquals(all, type(fragment, list, "", all.size()));
    }

    @Test
    public void guidesListByLetterFilterWithoutHeadersAndOpenTheGuide() {
        Fragment fragment = activity.guideSearchFragment;
        RecyclerView list = open(R.id.guide, fragment);
        // Rows show the name with each word capitalised.
        assertEquals(Arrays.asList("B", "Better Sleep", "F", "Focus And Energy", "Fresh Home", "S", "Skin Care"),
                rows(list));
        // A header row is not a pick.
        click(list, 0);
        // nextStarted gives null when nothing was started.
        assertNull(nextStarted(activity));

        // "f" also matches the header "F", which the filter leaves out.
        assertEquals(Arrays.asList("Focus And Energy", "Fresh Home"), type(fragment, list, "f", 2));
        // In the filtered list, position 1 is Fresh Home.
        click(list, 1);
        Intent started = nextStarted(activity);
        assertEquals(GuideInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("gd-home", ((Guide) started.getParcelableExtra("com.myeo.extra.usageguide")).getUuid());
        assertEquals(Arrays.asList(), type(fragment, list, "sleepy", 0));
    }

    @Test
    public void chartsListByLetterFilterAndShowTheChart() {
        Fragment fragment = activity.chartSearchFragment;
        RecyclerView list = open(R.id.charts, fragment);
        assertEquals(Arrays.asList("D", "Diffuser Chart", "Dilution Chart", "T", "Topical Areas"), rows(list));
        // No chart matches, so no header is left either.
        assertEquals(Arrays.asList(), type(fragment, list, "map", 0));

        // The query is matched without case and without surrounding spaces.
        assertEquals(Arrays.asList("Diffuser Chart", "Dilution Chart"), type(fragment, list, " CHART ", 2));
        // Position 1 is Dilution Chart.
        click(list, 1);
        Intent started = nextStarted(activity);
        assertEquals(ChartDetailActivity.class.getName(), started.getComponent().getClassName());
        // getKey gives the chart's name.
        assertEquals("Dilution Chart", ((OilApplication) started.getParcelableExtra("com.myeo.extra.chart")).getKey());

        ChartDetailActivity detail = Robolectric.buildActivity(ChartDetailActivity.class, started).setup().get();
        assertEquals("Dilution Chart", ((TextView) detail.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("Made-up sample: drops per 10 ml of carrier oil.",
                ((TextView) detail.findViewById(R.id.detail_text_view)).getText().toString());
        // The chart itself: the drawable named by the row's imageStr.
        assertEquals(R.drawable.chart_dilution,
                shadowOf(((ImageView) detail.findViewById(R.id.chart_image_view)).getDrawable()).getCreatedFromResId());
    }
}
