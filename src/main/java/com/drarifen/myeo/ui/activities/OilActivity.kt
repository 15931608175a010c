/*
 * Shows the detail screen for one product passed in the launching intent: a header with its image
 * and name, three toggle buttons (inventory, favorite, prices) and a four-tab pager (overview,
 * uses, brand details, notes). onCreate gives the product to OilDetailViewModel, fills its item
 * lists and tab headers according to the product line, then builds the views and tab fragments
 * from those lists. The stored favorite, inventory entry and note are looked up on IO coroutines,
 * and each result is passed to a handler object that holds this activity. Observers on the two
 * LiveData lists rebuild the overview and uses adapters. Both adapter builders read those LiveData
 * values, so the values must be set before the first adapter is built.
 */
package com.drarifen.myeo.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.brand.BuildVariant
import app.symebex.adapter.OilListAdapter
import app.symebex.adapter.OilPagerAdapter
import app.storage.DeleteFavoriteCoroutine
import app.storage.DeleteMyOilCoroutine
import app.storage.FavoriteUpserter
import app.storage.GetFavoriteForUuidTask
import app.storage.NoteForItemUuidFetcher
import app.storage.OilByUuidLoader
import app.storage.OilUpserter
import app.data.model.Category
import app.data.model.Favorite
import app.data.model.Note
import app.data.model.OilEntry
import app.model.BaseProduct
import app.model.Oil
import app.model.GeoOil
import app.model.OilProduct
import app.oil.prices.OilPricesDialog
import app.ui.fragments.MyNotesFragment
import app.ui.fragments.RecyclerViewFragment
import app.ui.listeners.AddOilHandler
import app.ui.listeners.FavoriteChangedHandler
import app.ui.listeners.NoteUpdatedHandler
import app.common.ImageBinder
import app.oil.detail.OilDetailViewModel

import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.generic.BuildConfig
import com.drarifen.myeo.generic.R
import com.drarifen.myeo.ui.buttons.StateChangeButton
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.text.NumberFormat
import java.util.Date
import java.util.Locale

class OilActivity : AppCompatActivity() {

    lateinit var notesFragment: MyNotesFragment
    lateinit var overviewFragment: RecyclerViewFragment
    lateinit var usesFragment: RecyclerViewFragment
    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    lateinit var buttonsPanel: LinearLayout
    lateinit var viewModel: OilDetailViewModel
    lateinit var oilImageView: ImageView
    lateinit var addOilButton: StateChangeButton
    lateinit var favoriteButton: StateChangeButton
    lateinit var pricesButton: StateChangeButton
    lateinit var oilNameTextView: TextView
    /**
     * Read from the intent extra in onCreate. Several paths cast it to a concrete product type and
     * throw if the type does not match.
     */
    lateinit var oil: BaseProduct
    /**
     * Assigned when the favorite button is selected. The unselect branch reads it, so it must be
     * set before any unselect.
     */
    lateinit var favorite: Favorite
    /**
     * Created on the first add-button click if nothing has set it yet. After that, clicks only
     * change its inventory flag.
     */
    lateinit var oilEntry: OilEntry

    companion object {
        /**
         * The launched activity's intent is built from the application context, not from the passed
         * activity. The passed activity is used only to start it.
         */
        fun launch(activity: OilActivity, oil: BaseProduct) {
            val intent = Intent(MyEOApp.instance, OilActivity::class.java)
            // This key must match the one onCreate reads back with getParcelableExtra.
            intent.putExtra("com.myeo.extra.oil", oil)
            activity.startActivity(intent)
        }

        /**
         * Builds fresh adapters from the current LiveData values instead of notifying the existing
         * ones. Both observers call it, so a change to either list rebuilds both tabs.
         */
        fun refreshAdapters(activity: OilActivity) {
            activity.overviewFragment.setAdapter(activity.overviewAdapter())
            activity.usesFragment.setAdapter(activity.usesAdapter())
        }
    }

    fun showPricesDialog() {
        // This throws unless the oil is an GeoOil.
        val pricesDialog = OilPricesDialog((oil as GeoOil))
        pricesDialog.show(
            supportFragmentManager, "oil prices dialog"
        )
    }

    fun overviewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Throws when primaryItemsLiveData has no value yet; onCreate sets it before the first
        // call, and later calls come from its observer, so a value is present then.
        val adapter = OilListAdapter(MyEOApp.instance, viewModel.primaryItemsLiveData.value!!)
        // Tapping a related product starts a further OilActivity for that product.
        adapter.onItemClick = {
            oil: BaseProduct -> launch(this, oil)
        }
        return adapter
    }

    fun usesAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Same as overviewAdapter but for the uses tab; it carries the same requirement that
        // secondaryItemsLiveData already holds a value.
        val adapter = OilListAdapter(MyEOApp.instance, viewModel.secondaryItemsLiveData.value!!)
        adapter.onItemClick = {
            oil: BaseProduct -> launch(this, oil)
        }
        return adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The tab pages are built anew below; restored ones would lack the data they are handed.
        super.onCreate(null)
        setContentView(R.layout.activity_oil)

        oil = intent.getParcelableExtra("com.myeo.extra.oil")

        viewModel = ViewModelProvider(this).get(OilDetailViewModel::class.java)
        viewModel.oil = oil
        // These fill the view model's plain lists; nothing is shown until the lists are published
        // to LiveData further down.
        viewModel.populatePrimaryItems()
        viewModel.populateSecondaryItems()

        // Brand-specific detail rows shown on the third tab
        if (viewModel.productLine == BuildVariant.YoungLiving.label) {
            // The cast relies on the product line matching the extra's concrete type; a mismatch
            // throws ClassCastException.
            val youngLivingOil = viewModel.oil as OilProduct
            val titles = arrayOf(
                R.string.item_number,
                R.string.volume,
                R.string.retail_price,
                R.string.wholesale_price,
                R.string.available
            )
            // A null value gives an empty cell. Otherwise anything below 1.0 reads as no, so 0.5
            // gives no and 3 gives yes.
            val available: Number? = youngLivingOil.getAvailable()
            val values = arrayOf(
                youngLivingOil.itemNumber,
                youngLivingOil.volume,
                youngLivingOil.retailPrice?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) } ?: "$0.00",
                youngLivingOil.wholesalePrice?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) } ?: "$0.00",
                if (available == null) "" else viewModel.getString(if (available.toDouble() < 1.0) R.string.no else R.string.yes)
            )
            // minOf keeps the index inside both arrays; here each holds five entries, so five rows
            // are added.
            for (i in 0 until minOf(titles.size, values.size)) {
                viewModel.addItem(viewModel.extraItems, viewModel.getString(titles[i]), values[i])
            }
        } else if (viewModel.productLine == BuildVariant.DoTerra.label) {
            val doTerraOil = viewModel.oil as Oil
            val titles = arrayOf(
                R.string.part_number,
                R.string.volume,
                R.string.retail_price,
                R.string.wholesale_price,
                R.string.loyalty_rewards_pv,
                R.string.available,
                R.string.limited_edition
            )
            // Seven values pair with the seven titles above by position, so reordering one array
            // mislabels rows.
            val values = arrayOf(
                doTerraOil.partNumber,
                doTerraOil.volume,
                doTerraOil.retailPrice?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) } ?: "$0.00",
                doTerraOil.wholesalePrice?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) } ?: "$0.00",
                doTerraOil.loyaltyRewardsPv.toString(),
                viewModel.booleanToText(doTerraOil.available),
                viewModel.booleanToText(doTerraOil.limitedEdition)
            )
            for (i in 0 until minOf(titles.size, values.size)) {
                viewModel.addItem(viewModel.extraItems, viewModel.getString(titles[i]), values[i])
            }
        } else if (viewModel.productLine == BuildVariant.Generic.label) {
            // Generic products add a single precautions row.
            val genericOil = viewModel.oil as GeoOil
            val titles = arrayOf(R.string.precautions)
            val values = arrayOf(genericOil.precautions)
            for (i in 0 until minOf(titles.size, values.size)) {
                viewModel.addItem(viewModel.extraItems, viewModel.getString(titles[i]), values[i])
            }
        }

        // The brand title is the default, so any product line other than Generic and YoungLiving
        // also gets it.
        var extraItemsTitle = viewModel.getString(R.string.do_terra)
        if (viewModel.productLine == BuildVariant.Generic.label) {
            extraItemsTitle = viewModel.getString(R.string.safety)
        } else if (viewModel.productLine == BuildVariant.YoungLiving.label) {
            extraItemsTitle = viewModel.getString(R.string.yl)
        }
        // The header order must match the fragment list built below, because the pager pairs
        // titles and pages by position.
        viewModel.headers.addAll(arrayListOf(
            viewModel.getString(R.string.overview),
            viewModel.getString(R.string.uses),
            extraItemsTitle,
            viewModel.getString(R.string.notes)
        ))
        // No observer exists yet at this point. The observers registered at the end still receive
        // these values once the activity starts, so refreshAdapters runs then and replaces the
        // adapters built below.
        viewModel.primaryItemsLiveData.value = viewModel.primaryItems
        viewModel.secondaryItemsLiveData.value = viewModel.secondaryItems
        viewModel.loadRelatedOils("blendsWith", viewModel.blendsWith)
        viewModel.loadRelatedOils("companionOils", viewModel.companionOils)
        viewModel.loadRelatedOils("singleOilsIncluded", viewModel.singleOils)

        oilImageView = findViewById(R.id.oil_image_view)
        ImageBinder.bindImage(oil.image, oilImageView)

        oilNameTextView = findViewById(R.id.oil_name_text_view)
        oilNameTextView.text = oil.name

        buttonsPanel = findViewById(R.id.buttons_panel)
        addOilButton =  findViewById(R.id.add_oil_button)
        favoriteButton = findViewById(R.id.favorite_button)
        pricesButton = findViewById(R.id.prices_button)

        addOilButton.setStates(
            viewModel.oilFillIcon,
            viewModel.oilOutlineIcon
        )
        addOilButton.setOnClick {
            // The button has already flipped, so isSelected is the new state: each click puts the
            // oil in my oils (the inventory) or takes it out. An entry left on neither list is
            // deleted, as in InventoryActivity.onOilDeleted.
            val inInventory = addOilButton.isSelected
            // When oilEntry is already set, only its inventory flag changes. Its shopping-list
            // flag then decides the outcome of an unselect: with onShoppingList true the entry is
            // upserted with inInventory false rather than deleted.
            if (!::oilEntry.isInitialized)
                oilEntry = OilEntry(Date(), oil.uuid, oil.name, 1, true, false, oil.image?.imageResId, oil.image?.backgroundColorHex)
            else
                oilEntry.inInventory = inInventory
            if (inInventory || oilEntry.onShoppingList)
                // Each write gets its own scope that is not tied to this activity's lifecycle, so
                // it keeps running after the screen closes.
                CoroutineScope(Dispatchers.IO).launch(block = OilUpserter(oilEntry))
            else
                CoroutineScope(Dispatchers.IO).launch(block = DeleteMyOilCoroutine(oilEntry))
        }

        favoriteButton.setStates(viewModel.heartFillIcon, viewModel.heartOutlineIcon)
        favoriteButton.setOnClick {
            // The button has already flipped, so isSelected is the new state. Selected saves a new
            // favorite; unselected deletes the stored one (set here or by FavoriteChangedHandler).
            if (favoriteButton.isSelected) {
                // Every select builds a new Favorite stamped with the current time and replaces
                // the field.
                favorite = Favorite(Date(), oil.name, oil.uuid, Category.Oil)
                CoroutineScope(Dispatchers.IO).launch(block = FavoriteUpserter(favorite))
            } else {
                CoroutineScope(Dispatchers.IO).launch(block = DeleteFavoriteCoroutine(favorite))
            }
        }

        pricesButton.setOnClick {
            showPricesDialog()
        }

        // This compares two constants, not the running flavor, so the branch depends only on the
        // value of Generic.label. On the Generic path, the cast to GeoOil throws if the extra
        // holds another product type. The button hides when the oil has no brand prices to list.
        if (BuildConfig.FLAVOR == BuildVariant.Generic.label) {
            if ((oil as GeoOil).getBrands().isEmpty()) {
                hidePricesWeight()
            }
        } else hidePricesWeight()

        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        // With setupWithViewPager, the tabs take their titles from the pager adapter, so they fill
        // in once the adapter is assigned below.
        tabLayout.setupWithViewPager(viewPager)

        // Both lookups run in the background alongside the rest of setup. Their results reach this
        // activity only through the handler objects, possibly after onCreate has returned.
        CoroutineScope(Dispatchers.IO).launch(block = GetFavoriteForUuidTask(oil.uuid, FavoriteChangedHandler(this@OilActivity)))
        CoroutineScope(Dispatchers.IO).launch(block = OilByUuidLoader(oil.uuid, AddOilHandler(this@OilActivity)))

        val overviewAdapter = overviewAdapter()
        overviewFragment = RecyclerViewFragment()
        overviewFragment.setAdapter(overviewAdapter)

        val usesAdapter = usesAdapter()
        usesFragment = RecyclerViewFragment()
        usesFragment.setAdapter(usesAdapter)

        // This adapter is built once from extraItems; refreshAdapters never rebuilds it.
        val extraItemsAdapter = OilListAdapter(MyEOApp.instance, viewModel.extraItems)
        val extraItemsFragment = RecyclerViewFragment()
        extraItemsFragment.setAdapter(extraItemsAdapter)

        notesFragment = MyNotesFragment()
        // The note starts with empty text; the fetch below looks up a stored note for the same
        // uuid.
        notesFragment.note = Note(
            Date(),
            oil.name,
            "",
            oil.uuid,
            Category.Oil)

        val fragments = arrayListOf<Fragment>(
            overviewFragment,
            usesFragment,
            extraItemsFragment,
            notesFragment
        )

        val oilPagerAdapter = OilPagerAdapter(supportFragmentManager)
        oilPagerAdapter.titles = viewModel.headers
        oilPagerAdapter.fragments = fragments

        viewPager.adapter = oilPagerAdapter

        // Started after the pager and notesFragment exist, so NoteUpdatedHandler has a fragment to
        // reach through this activity.
        CoroutineScope(Dispatchers.IO).launch(block = NoteForItemUuidFetcher(oil.uuid, NoteUpdatedHandler(this@OilActivity)))


        viewModel.primaryItemsLiveData.observe(this, Observer {
            refreshAdapters(this)
        })

        viewModel.secondaryItemsLiveData.observe(this, Observer {
            refreshAdapters(this)
        })

    }

    /**
     * A weight of 0 gives the prices button no share of the panel's free space. Setting weightSum
     * to 2 then divides the panel among the remaining weights.
     */
    fun hidePricesWeight() {
        // The cast holds because the button's parent, buttonsPanel, is a LinearLayout.
        val layoutParams = pricesButton.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 0.0f
        pricesButton.layoutParams = layoutParams
        buttonsPanel.weightSum = 2.0f
    }
}
