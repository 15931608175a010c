/*
 * Shows one guide that arrives as a Parcelable extra. The guide's name goes into the title, and
 * three tab pages go into a ViewPager that is linked to a TabLayout. The About page gets the
 * guide's description text. The Recipes page is filled through the repository: the guide's list of
 * recipe uuids is queried, and the result is handed to GuideRecipesBinder. The My notes page
 * starts with a blank Note for this guide, and a background coroutine then looks up any stored
 * note for it. All setup runs once in onCreate, and any missing required value ends it with an
 * exception.
 */
package com.drarifen.myeo.ui.activities;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.model.Guide;
import app.model.Recipe;
import app.storage.NoteForItemUuidFetcher;
import app.data.model.Category;
import app.data.model.Note;
import app.store.ParseRepository;
import app.ui.fragments.GuideRecipesFragment;
import app.ui.fragments.MyNotesFragment;
import app.ui.fragments.TitleDetailFragment;
import app.ui.listeners.GuideNotesUpdater;
import app.ui.listeners.GuideRecipesBinder;
import app.ui.listeners.TabPagerAdapter;

import com.drarifen.myeo.generic.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GuideInfoActivity extends AppCompatActivity {
    public TextView titleTextView;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Guide usageGuide;
    /**
     * Created together with the activity, so the same instance is both placed in the pager and
     * reachable through this field.
     */
    public final GuideRecipesFragment recipesFragment = new GuideRecipesFragment();
    /**
     * Assigned in onCreate once the blank note is built. It stays null until then.
     */
    public MyNotesFragment notesFragment;

    /**
     * The steps must run in order: the views are found, the pages and titles are put on the
     * adapter, the adapter is set on the pager, and only then is the TabLayout linked, so the tab
     * labels come from the adapter's titles.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The tab pages are built anew below; restored ones would lack the data they are handed.
        super.onCreate(null);
        setContentView(R.layout.activity_guide_info);
        // The extra key matches the one MainActivity.openGuideInfo writes. Starting this activity
        // without it fails at the not-null check that follows.
        Parcelable guideExtra = getIntent().getParcelableExtra("com.myeo.extra.usageguide");
        Intrinsics.checkExpressionValueIsNotNull(guideExtra, "intent.getParcelableExtra(EXTRA_USAGE_GUIDE)");
        this.usageGuide = (Guide) guideExtra;
        View titleView = findViewById(R.id.title_text_view);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "findViewById(R.id.title_text_view)");
        TextView textView = (TextView) titleView;
        this.titleTextView = textView;
        Guide guide = this.usageGuide;
        if (guide != null) {
            textView.setText(guide.getName());
            View pagerView = findViewById(R.id.view_pager);
            Intrinsics.checkExpressionValueIsNotNull(pagerView, "findViewById(R.id.view_pager)");
            this.viewPager = (ViewPager) pagerView;
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragmentManager);
            String descriptionTitle = getResources().getString(R.string.description);
            Intrinsics.checkExpressionValueIsNotNull(descriptionTitle, "resources.getString(R.string.description)");
            Guide guide2 = this.usageGuide;
            if (guide2 != null) {
                // The description text is read through amountProperty with the descriptor
                // Guide.properties[5]. A null value makes checkParameterIsNotNull throw, so
                // onCreate stops before any page is built.
                String detail = (String) guide2.amountProperty.getValue(guide2, Guide.properties[5]);
                if (detail == null) {
                    Intrinsics.checkParameterIsNotNull(detail, "detail");
                    throw null;
                }
                TitleDetailFragment titleDetailFragment = new TitleDetailFragment();
                titleDetailFragment.title = descriptionTitle;
                titleDetailFragment.detail = detail;
                Guide guide3 = this.usageGuide;
                if (guide3 != null) {
                    String name = guide3.getName();
                    Guide guide4 = this.usageGuide;
                    if (guide4 != null) {
                        String uuid = guide4.getUuid();
                        Category category = Category.Guide;
                        // The note needs both the guide's name and its uuid. Either one being null
                        // throws here, before the pager gets an adapter.
                        if (name == null) {
                            Intrinsics.checkParameterIsNotNull(name, "title");
                            throw null;
                        }
                        if (uuid == null) {
                            Intrinsics.checkParameterIsNotNull(uuid, "itemUuid");
                            throw null;
                        }
                        // Starts the notes page with a note stamped with the current time, the
                        // guide name as title, an empty string, the guide uuid as item uuid, and
                        // Category.Guide. It is shown until the fetcher below reports a stored
                        // note.
                        Note note = new Note(new Date(), name, "", uuid, category);
                        MyNotesFragment myNotesFragment = new MyNotesFragment();
                        myNotesFragment.note = note;
                        this.notesFragment = myNotesFragment;
                        // Pages and titles pair up by position: 0 is About, 1 is Recipes, 2 is My
                        // notes. Both lists must keep the same length and order.
                        ArrayList fragments = CollectionsKt.arrayListOf(new Fragment[]{titleDetailFragment, this.recipesFragment, myNotesFragment});
                        ArrayList titles = CollectionsKt.arrayListOf(new String[]{getResources().getString(R.string.about),
                                getResources().getString(R.string.recipes), getResources().getString(R.string.my_notes_no_space)});
                        tabPagerAdapter.fragments = fragments;
                        tabPagerAdapter.titles = titles;
                        ViewPager viewPager2 = this.viewPager;
                        if (viewPager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                        viewPager2.setAdapter(tabPagerAdapter);
                        View tabLayoutView = findViewById(R.id.tab_layout);
                        Intrinsics.checkExpressionValueIsNotNull(tabLayoutView, "findViewById(R.id.tab_layout)");
                        TabLayout tabs = (TabLayout) tabLayoutView;
                        this.tabLayout = tabs;
                        ViewPager viewPager3 = this.viewPager;
                        if (viewPager3 != null) {
                            // Linking after setAdapter lets the TabLayout build one tab for each
                            // of the three adapter pages.
                            tabs.setupWithViewPager(viewPager3);
                            ParseRepository repository = new ParseRepository();
                            Guide guide5 = this.usageGuide;
                            if (guide5 != null) {
                                // The recipe uuids are read through categoryProperty with the
                                // descriptor Guide.properties[11]. A null list throws before any
                                // query is sent.
                                ArrayList arrayList = (ArrayList) guide5.categoryProperty.getValue(guide5, Guide.properties[11]);
                                GuideRecipesBinder guideRecipesBinder = new GuideRecipesBinder(this);
                                if (arrayList == null) {
                                    Intrinsics.checkParameterIsNotNull(arrayList, "uuids");
                                    throw null;
                                }
                                // Recipe results go to GuideRecipesBinder, which holds this
                                // activity and so can reach recipesFragment.
                                repository.queryByUuids(arrayList, Recipe.class, guideRecipesBinder);
                                Guide guide6 = this.usageGuide;
                                if (guide6 != null) {
                                    String guideUuid = guide6.getUuid();
                                    GuideNotesUpdater guideNotesUpdater = new GuideNotesUpdater(this);
                                    if (guideUuid == null) {
                                        Intrinsics.checkParameterIsNotNull(guideUuid, "uuid");
                                        throw null;
                                    }
                                    // Runs a background coroutine that looks up any saved note for
                                    // this guide's uuid and hands it to GuideNotesUpdater, which
                                    // updates notesFragment.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteForItemUuidFetcher(guideUuid, guideNotesUpdater));
                                    // This is the only normal exit. Each else branch below throws
                                    // UninitializedPropertyAccessException, naming the field it
                                    // found null.
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("usageGuide");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("usageGuide");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("usageGuide");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("usageGuide");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("usageGuide");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("usageGuide");
            throw null;
        }
    }
}
