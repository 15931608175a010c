/*
 * Manages the user's oils as a master list, allOils, plus two views of it: the inventory and the
 * shopping list, taken from each entry's inInventory and onShoppingList flags. onResume empties
 * every list and starts a background load, and InventoryOilsAdder receives the results. Changes
 * made on a page come back through the static handlers onOilUpdated and onOilDeleted. Changes from
 * a picker come back through onActivityResult. Each change edits allOils, saves the entry on the
 * IO dispatcher, rebuilds the two filtered lists, and recreates the pager pages. The visible page
 * index is kept in currentPage so that a rebuilt pager reopens on the same tab.
 */
package com.drarifen.myeo.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.symebex.adapter.NotesPagerAdapter;
import app.symebex.adapter.InventoryListAdapter;
import app.symebex.adapter.ShoppingListAdapter;
import app.ui.image.DisplayImage;
import app.model.BaseProduct;
import app.storage.DeleteMyOilCoroutine;
import app.storage.OilUpserter;
import app.storage.OilsLoader;
import app.data.model.OilEntry;
import app.store.ParseRepository;
import app.ui.fragments.EmptyStatePage;
import app.ui.listeners.InventoryOilsAdder;
import app.ui.listeners.InventoryQuantityUpdater;
import app.ui.listeners.InventorySearchClickListener;
import app.ui.listeners.InventoryOilOpener;
import app.ui.listeners.InventoryStatusUpdater;

import com.drarifen.myeo.generic.R;
import com.google.android.material.tabs.TabLayout;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ui.listeners.InventoryAction;
import app.ui.listeners.ShoppingAction;

public final class InventoryActivity extends AppCompatActivity {
    /**
     * onActivityResult handles only results that come back with this request code, 100.
     */
    public final int addRequestCode = 100;
    public Button addButton;
    public TextView inventoryCountTextView;
    public TextView shoppingListCountTextView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ProgressBar progressBar;
    /**
     * The shopping list's pager index. It matches updatePagesAndCounts, which adds the inventory
     * page first (index 0) and the shopping page second (index 1).
     */
    public final int shoppingListPage = 1;
    /**
     * The source of truth. inventoryOils and shoppingListOils hold the same OilEntry objects taken
     * from it, so an entry with both flags set appears in both.
     */
    public ArrayList<OilEntry> allOils = new ArrayList<>();
    public ArrayList<OilEntry> inventoryOils = new ArrayList<>();
    public ArrayList<OilEntry> shoppingListOils = new ArrayList<>();
    /**
     * Written before each rebuild and in onPause, and read back by updatePagesAndCounts after it
     * installs a new adapter.
     */
    public int currentPage = 0;

    /**
     * Handles an entry that was removed from one page. If the entry is still flagged for the other
     * list, it is kept and saved through replaceOil. For example, an entry removed from the
     * inventory with onShoppingList still true stays in allOils with inInventory false. If neither
     * flag is set, the entry is deleted from storage in the background and taken out of allOils.
     */
    public static final void onOilDeleted(InventoryActivity inventoryActivity, OilEntry oilEntry) {
        boolean stillListed = true;
        ViewPager viewPager2 = inventoryActivity.viewPager;
        if (viewPager2 != null) {
            // The page is captured before updatePagesAndCounts swaps in a new adapter, which would
            // otherwise open on page 0.
            inventoryActivity.currentPage = viewPager2.getCurrentItem();
            if (!oilEntry.onShoppingList && !oilEntry.inInventory) {
                stillListed = false;
            }
            if (stillListed) {
                inventoryActivity.replaceOil(oilEntry);
            } else {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMyOilCoroutine(oilEntry));
                // Removes the entry by its uuid's position, not by object, so an updated copy with
                // the same uuid still removes the stored one.
                Intrinsics.checkExpressionValueIsNotNull(inventoryActivity.allOils.remove(inventoryActivity.indexForUUID(oilEntry.uuid)), "allOils.removeAt(indexForUUID(oil.uuid))");
            }
            inventoryActivity.rebuildFilteredLists();
            inventoryActivity.updatePagesAndCounts();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        throw null;
    }

    /**
     * Stores the changed entry, saves it, and redraws the pages. The current tab is kept the same
     * way as in onOilDeleted.
     */
    public static final void onOilUpdated(InventoryActivity inventoryActivity, OilEntry oilEntry) {
        ViewPager viewPager2 = inventoryActivity.viewPager;
        if (viewPager2 != null) {
            inventoryActivity.currentPage = viewPager2.getCurrentItem();
            inventoryActivity.replaceOil(oilEntry);
            inventoryActivity.rebuildFilteredLists();
            inventoryActivity.updatePagesAndCounts();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        throw null;
    }

    /**
     * Shows the progress bar and asks the repository for fresh data for this oil's uuid.
     * InventoryOilOpener handles the result.
     */
    public static final void onOilRefreshRequested(InventoryActivity inventoryActivity, OilEntry oilEntry) {
        ProgressBar progressBar = inventoryActivity.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            String uuid = oilEntry.uuid;
            InventoryOilOpener opener = new InventoryOilOpener(inventoryActivity);
            new ParseRepository().findByUuidForBrand(uuid, opener);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        throw null;
    }

    /**
     * Linear search of allOils by uuid. Returns the first matching position, or -1 when no entry
     * matches (including an empty list).
     */
    public final int indexForUUID(String str) {
        // size holds the last valid index. For example, with three entries size is 2; the loop
        // compares indexes 0, 1 and 2, and returns -1 once index 2 also fails to match.
        int size = this.allOils.size() - 1;
        if (size >= 0) {
            int i = 0;
            while (!Intrinsics.areEqual(this.allOils.get(i).uuid, str)) {
                if (i == size) {
                    return -1;
                }
                i++;
            }
            return i;
        }
        return -1;
    }

    /**
     * Overwrites the entry that has the same uuid, then saves the new object on the IO dispatcher.
     * An entry with that uuid must already be in allOils, because set with index -1 throws.
     */
    public final void replaceOil(OilEntry oilEntry) {
        this.allOils.set(indexForUUID(oilEntry.uuid), oilEntry);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OilUpserter(oilEntry));
    }

    /**
     * Builds a new adapter with two fresh EmptyStatePage pages on every call, rather than updating
     * the old pages. Each page is given a list adapter built from the current filtered list, its
     * empty-state texts, and its callbacks. After the adapter is set, the saved page is reselected
     * and both counters are updated.
     */
    public final void updatePagesAndCounts() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        NotesPagerAdapter notesPagerAdapter = new NotesPagerAdapter(fragmentManager);
        EmptyStatePage emptyStatePage = new EmptyStatePage();
        InventoryListAdapter inventoryAdapter = new InventoryListAdapter(this.inventoryOils);
        // The same InventoryAction class serves both callbacks: it is built with 0 for item clicks
        // and with 1 for item removal. ShoppingAction follows the same pattern below.
        inventoryAdapter.onOilClick = new InventoryAction(0, this);
        inventoryAdapter.onCountChange = new InventoryQuantityUpdater(this);
        inventoryAdapter.onStatusChange = new InventoryStatusUpdater(this);
        emptyStatePage.adapter = inventoryAdapter;
        emptyStatePage.titleRes = R.string.empty_inventory;
        emptyStatePage.detailRes = R.string.empty_inventory_info;
        emptyStatePage.onItemRemoved = new InventoryAction(1, this);
        String inventoryTitle = getResources().getString(R.string.inventory);
        Intrinsics.checkExpressionValueIsNotNull(inventoryTitle, "resources.getString(R.string.inventory)");
        // Fragments and titles are added in matching order. The inventory page must stay first and
        // the shopping page second, to agree with shoppingListPage.
        notesPagerAdapter.fragments.add(emptyStatePage);
        notesPagerAdapter.titles.add(inventoryTitle);
        EmptyStatePage shoppingPage = new EmptyStatePage();
        ShoppingListAdapter shoppingListAdapter = new ShoppingListAdapter(this.shoppingListOils);
        shoppingListAdapter.onOilClick = new ShoppingAction(0, this);
        shoppingPage.adapter = shoppingListAdapter;
        shoppingPage.titleRes = R.string.empty_shopping_list;
        shoppingPage.detailRes = R.string.empty_shopping_list_info;
        shoppingPage.onItemRemoved = new ShoppingAction(1, this);
        String shoppingListTitle = getResources().getString(R.string.shopping_list);
        Intrinsics.checkExpressionValueIsNotNull(shoppingListTitle, "resources.getString(R.string.shopping_list)");
        notesPagerAdapter.fragments.add(shoppingPage);
        notesPagerAdapter.titles.add(shoppingListTitle);
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            viewPager2.setAdapter(notesPagerAdapter);
            ViewPager viewPager3 = this.viewPager;
            if (viewPager3 != null) {
                // A newly set adapter shows page 0, so the page saved in currentPage has to be
                // selected again here.
                viewPager3.setCurrentItem(this.currentPage);
                TextView textView = this.inventoryCountTextView;
                if (textView != null) {
                    // The counters show the sizes of the filtered lists. An entry with both flags
                    // set is counted in each.
                    textView.setText(String.valueOf(this.inventoryOils.size()));
                    TextView shoppingListCount = this.shoppingListCountTextView;
                    if (shoppingListCount != null) {
                        shoppingListCount.setText(String.valueOf(this.shoppingListOils.size()));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("shoppingListCountTextView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryCountTextView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == this.addRequestCode) {
            ParseObject parseObject = null;
            if (intent != null) {
                parseObject = intent.getParcelableExtra("com.myeo.extra.data");
            }
            if (parseObject instanceof BaseProduct) {
                BaseProduct baseProduct = (BaseProduct) parseObject;
                String uuid = baseProduct.getUuid();
                OilEntry oilEntry;
                // Looks for an existing entry with the product's uuid, so that picking an oil
                // already listed reuses that entry instead of making a duplicate.
                Iterator<OilEntry> it = this.allOils.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        oilEntry = null;
                        break;
                    }
                    oilEntry = it.next();
                    if (Intrinsics.areEqual(oilEntry.uuid, uuid)) {
                        break;
                    }
                }
                if (oilEntry == null) {
                    DisplayImage image = baseProduct.getImage();
                    // A new entry gets the current time, the product's uuid and name, the value 1,
                    // two false values, and the image's resource id and background colour. Both
                    // image values are null when the product has no image.
                    oilEntry = new OilEntry(new Date(), baseProduct.getUuid(), baseProduct.getName(), 1, false, false,
                            image != null ? Integer.valueOf(image.imageResId) : null, image != null ? image.backgroundColorHex : null);
                }
                // Appends and saves the entry only when no entry with its uuid exists yet. An
                // entry found by the search above is already in allOils, so the loop breaks
                // without adding anything.
                Iterator<OilEntry> storedEntries = this.allOils.iterator();
                while (true) {
                    if (!storedEntries.hasNext()) {
                        this.allOils.add(oilEntry);
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OilUpserter(oilEntry));
                        break;
                    } else if (Intrinsics.areEqual(storedEntries.next().uuid, oilEntry.uuid)) {
                        break;
                    }
                }
                ViewPager viewPager2 = this.viewPager;
                if (viewPager2 != null) {
                    // Only the flag for the open tab is set. For example, picking an oil that is
                    // already on the shopping list while page 0 is open keeps onShoppingList and
                    // adds inInventory.
                    if (viewPager2.getCurrentItem() == 0) {
                        oilEntry.inInventory = true;
                        this.allOils.set(this.allOils.indexOf(oilEntry), oilEntry);
                    } else {
                        ViewPager viewPager3 = this.viewPager;
                        if (viewPager3 != null) {
                            if (viewPager3.getCurrentItem() == this.shoppingListPage) {
                                oilEntry.onShoppingList = true;
                                this.allOils.set(this.allOils.indexOf(oilEntry), oilEntry);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                    }
                    rebuildFilteredLists();
                    // Saves again after the flag change, so the stored copy carries the new flag.
                    // A newly created entry is therefore saved twice.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OilUpserter(oilEntry));
                    updatePagesAndCounts();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The tab pages are built anew below; restored ones would lack the data they are handed.
        super.onCreate(null);
        setContentView(R.layout.activity_inventory);
        View addButtonView = findViewById(R.id.add_button);
        Intrinsics.checkExpressionValueIsNotNull(addButtonView, "findViewById(R.id.add_button)");
        Button button = (Button) addButtonView;
        this.addButton = button;
        button.setOnClickListener(new InventorySearchClickListener(this));
        View pagerView = findViewById(R.id.view_pager);
        Intrinsics.checkExpressionValueIsNotNull(pagerView, "findViewById(R.id.view_pager)");
        this.viewPager = (ViewPager) pagerView;
        View tabLayoutView = findViewById(R.id.tab_layout);
        Intrinsics.checkExpressionValueIsNotNull(tabLayoutView, "findViewById(R.id.tab_layout)");
        TabLayout tabs = (TabLayout) tabLayoutView;
        this.tabLayout = tabs;
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            tabs.setupWithViewPager(viewPager2);
            View inventoryCountView = findViewById(R.id.inventory_count_text_view);
            Intrinsics.checkExpressionValueIsNotNull(inventoryCountView, "findViewById(R.id.inventory_count_text_view)");
            this.inventoryCountTextView = (TextView) inventoryCountView;
            View shoppingListCountView = findViewById(R.id.shopping_list_count_text_view);
            Intrinsics.checkExpressionValueIsNotNull(shoppingListCountView, "findViewById(R.id.shopping_list_count_text_view)");
            this.shoppingListCountTextView = (TextView) shoppingListCountView;
            View progressBarView = findViewById(R.id.progress_bar);
            Intrinsics.checkExpressionValueIsNotNull(progressBarView, "findViewById(R.id.progress_bar)");
            this.progressBar = (ProgressBar) progressBarView;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            this.currentPage = viewPager2.getCurrentItem();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.allOils.clear();
        this.inventoryOils.clear();
        this.shoppingListOils.clear();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OilsLoader(new InventoryOilsAdder(this)));
    }

    /**
     * Refills both filtered lists from allOils. An entry with both flags set goes into both lists.
     * An entry with neither flag goes into neither, but stays in allOils.
     */
    public final void rebuildFilteredLists() {
        this.inventoryOils.clear();
        this.shoppingListOils.clear();
        for (OilEntry oilEntry : this.allOils) {
            if (oilEntry.inInventory) {
                this.inventoryOils.add(oilEntry);
            }
            if (oilEntry.onShoppingList) {
                this.shoppingListOils.add(oilEntry);
            }
        }
    }
}
