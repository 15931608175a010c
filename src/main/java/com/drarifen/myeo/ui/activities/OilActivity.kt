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

import shared.common.core.BuildVariant
import shared.common.core.adapters.OilListAdapter
import shared.common.core.adapters.OilPagerAdapter
import app.storage.GetFavoriteForUuidTask
import app.storage.NoteForItemUuidFetcher
import app.storage.OilByUuidLoader
import shared.common.core.data.SaveFavoriteTask
import app.data.model.Category
import app.data.model.Favorite
import app.data.model.Note
import app.data.model.OilEntry
import app.model.BaseProduct
import app.model.Oil
import app.model.Oil2
import app.model.OilProduct
import shared.common.core.ui.dialogs.OilPricesDialog
import app.ui.fragments.MyNotesFragment
import app.ui.fragments.RecipeListFragment
import app.ui.listeners.AddOilHandler
import app.ui.listeners.FavoriteChangedHandler
import app.ui.listeners.NoteUpdatedHandler
import app.common.ImageBinder
import shared.common.core.viewmodels.OilViewModel

import com.drarifen.myeo.generic.BuildConfig
import com.drarifen.myeo.generic.R
import com.drarifen.myeo.ui.buttons.StateChangeButton
import com.google.android.material.tabs.TabLayout
import com.preference.provider.PreferenceProvider

import j.a.k0

import java.text.NumberFormat
import java.util.Date
import java.util.Locale

class OilActivity : AppCompatActivity() {

    lateinit var notesFragment: MyNotesFragment
    lateinit var overviewFragment: RecipeListFragment
    lateinit var usesFragment: RecipeListFragment
    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    lateinit var buttonsPanel: LinearLayout
    lateinit var viewModel: OilViewModel
    lateinit var oilImageView: ImageView
    lateinit var addOilButton: StateChangeButton
    lateinit var favoriteButton: StateChangeButton
    lateinit var pricesButton: StateChangeButton
    lateinit var oilNameTextView: TextView
    lateinit var oil: BaseProduct
    lateinit var favorite: Favorite
    lateinit var oilEntry: OilEntry

    companion object {
        /**
         * The launched activity's intent is built from PreferenceProvider.e, not from the passed
         * activity. The passed activity is used only to start it.
         */
        fun launch(activity: OilActivity, oil: BaseProduct) {
            val oilActivity = Intent(PreferenceProvider.e, OilActivity::class.java)
            oilActivity.putExtra("com.myeo.extra.oil", oil)
            activity.startActivity(oilActivity)
        }

        fun refreshAdapters(activity: OilActivity) {
            activity.overviewFragment.updateAdapter(activity.overviewAdapter())
            activity.usesFragment.updateAdapter(activity.usesAdapter())
        }
    }

    fun showPricesDialog() {
        // This throws unless the oil is an Oil2.
        val pricesDialog = OilPricesDialog((oil as Oil2))
        pricesDialog.show(
            supportFragmentManager, "oil prices dialog"
        )
    }

    fun overviewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Throws when overviewInfoLiveData has no value yet; onCreate sets it before the first
        // call, and later calls come from its observer, so a value is present then.
        val adapter = OilListAdapter(PreferenceProvider.e!!, viewModel.overviewInfoLiveData.value!!)
        adapter.onItemClick = {
            oil: BaseProduct -> launch(this, oil)
        }
        return adapter
    }

    fun usesAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        val adapter = OilListAdapter(PreferenceProvider.e!!, viewModel.usesInfoLiveData.value!!)
        adapter.onItemClick = {
            oil: BaseProduct -> launch(this, oil)
        }
        return adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oil)

        // The activity needs this extra. Without it, the lateinit oil is null and later member
        // access fails.
        oil = intent.getParcelableExtra("com.myeo.extra.oil")

        viewModel = ViewModelProvider(this).get(OilViewModel::class.java)
        viewModel.oil = oil
        viewModel.loadOverviewInfo()
        viewModel.loadUsesInfo()

        // Brand-specific detail rows shown on the third tab
        if (viewModel.flavor == BuildVariant.YoungLiving.flavorName) {
            // This cast assumes the flavor decides the product's class; an extra of another type
            // throws here.
            val youngLivingOil = viewModel.oil as OilProduct
            val titles = arrayOf(
                R.string.item_number,
                R.string.volume,
                R.string.retail_price,
                R.string.wholesale_price,
                R.string.available
            )
            val available: Number? = youngLivingOil.available
            val values = arrayOf(
                youngLivingOil.itemNumber,
                youngLivingOil.volume,
                youngLivingOil.retailPrice?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) } ?: "$0.00",
                youngLivingOil.wholesalePrice?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) } ?: "$0.00",
                if (available == null) "" else viewModel.getString(if (available.toDouble() < 1.0) R.string.no else R.string.yes)
            )
            // Looping to the shorter of titles and values means a title with no value, or a value
            // with no title, is dropped instead of raising an index error.
            for (i in 0 until minOf(titles.size, values.size)) {
                viewModel.addInfoItem(viewModel.extraItems, viewModel.getString(titles[i]), values[i])
            }
        } else if (viewModel.flavor == BuildVariant.DoTerra.flavorName) {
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
            val values = arrayOf(
                doTerraOil.partNumber,
                doTerraOil.volume,
                doTerraOil.retailPrice?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) } ?: "$0.00",
                doTerraOil.wholesalePrice?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) } ?: "$0.00",
                doTerraOil.loyaltyRewardsPv.toString(),
                viewModel.yesNo(doTerraOil.available),
                viewModel.yesNo(doTerraOil.limitedEdition)
            )
            for (i in 0 until minOf(titles.size, values.size)) {
                viewModel.addInfoItem(viewModel.extraItems, viewModel.getString(titles[i]), values[i])
            }
        } else if (viewModel.flavor == BuildVariant.Generic.flavorName) {
            val genericOil = viewModel.oil as Oil2
            val titles = arrayOf(R.string.precautions)
            val values = arrayOf(genericOil.precautions)
            for (i in 0 until minOf(titles.size, values.size)) {
                viewModel.addInfoItem(viewModel.extraItems, viewModel.getString(titles[i]), values[i])
            }
        }

        // DoTerra's title is the default. Any flavor other than Generic or YoungLiving also gets
        // this header, even though its third tab gets no rows.
        var extraItemsTitle = viewModel.getString(R.string.do_terra)
        if (viewModel.flavor == BuildVariant.Generic.flavorName) {
            extraItemsTitle = viewModel.getString(R.string.safety)
        } else if (viewModel.flavor == BuildVariant.YoungLiving.flavorName) {
            extraItemsTitle = viewModel.getString(R.string.yl)
        }
        // Order must match the fragments list built below, because the pager pairs titles and
        // fragments by position.
        viewModel.headers = arrayListOf(
            viewModel.getString(R.string.overview),
            viewModel.getString(R.string.uses),
            extraItemsTitle,
            viewModel.getString(R.string.notes)
        )
        // The first assignments happen before the observers exist. The adapters below read these
        // values directly, and only later changes trigger refreshAdapters.
        viewModel.overviewInfoLiveData.value = viewModel.overviewInfo
        viewModel.usesInfoLiveData.value = viewModel.usesInfo
        viewModel.loadRelatedOils("blendsWith", viewModel.blendsWith)
        viewModel.loadRelatedOils("companionOils", viewModel.companionOils)
        viewModel.loadRelatedOils("singleOilsIncluded", viewModel.singleOilsIncluded)

        oilImageView = findViewById(R.id.oil_image_view)
        ImageBinder.bind(oil.image, oilImageView)

        oilNameTextView = findViewById(R.id.oil_name_text_view)
        oilNameTextView.text = oil.name

        buttonsPanel = findViewById(R.id.buttons_panel)
        addOilButton =  findViewById(R.id.add_oil_button)
        favoriteButton = findViewById(R.id.favorite_button)
        pricesButton = findViewById(R.id.prices_button)

        addOilButton.setStateIcons(
            viewModel.addFillIcon,
            viewModel.addOutlineIcon
        )
        addOilButton.setOnClick {
            // The new state is the inverse of the button's current flag, so each click toggles the
            // entry in the cart for the current flavor. If that flavor has no cart, the add or
            // remove is skipped.
            var inShoppingList = !(addOilButton.isLongClicked!!)
            addOilButton.isLongClicked = inShoppingList
            if (inShoppingList)
                MyShoppingCart.carts[BuildVariant.getType(BuildConfig.FLAVOR)]?.add(oil.uuid)
            else
                MyShoppingCart.carts[BuildVariant.getType(BuildConfig.FLAVOR)]?.remove(oil.uuid)
        }

        favoriteButton.setStateIcons(viewModel.heartFillIcon, viewModel.heartOutlineIcon)
        favoriteButton.setOnClick {
            // The favorite is built from the state before it flips. A true flag means the click
            // saves a new favorite. A false flag passes null to SaveFavoriteTask.
            val favorite = if (favoriteButton.isLongClicked!!) {
                Favorite(oil.uuid, oil.name, oil.description, Date(), FavoriteType.OIL)
            } else {
                null
            }
            favoriteButton.isLongClicked = !favoriteButton.isLongClicked!!
            n.v.w.d0(n.v.w.a(k0.b), null, null, SaveFavoriteTask(oil.uuid, favorite, this@OilActivity, null), 3, null)
        }

        pricesButton.setOnClick {
            showPricesDialog()
        }

        // This compares two constants, not the running flavor, so the branch depends only on the
        // value of Generic.flavorName. On the Generic path, the cast to Oil2 throws if the extra
        // holds another product type.
        if ("MyEO_Generic" == BuildVariant.Generic.flavorName) {
            if ((oil as Oil2).blendsWith.isEmpty()) {
                hidePricesWeight()
            }
        } else hidePricesWeight()

        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        tabLayout.setupWithViewPager(viewPager)

        // These three tasks are launched with callbacks into this activity. Their results may
        // arrive after the views and fragments are set up, or after the activity has finished.
        n.v.w.d0(n.v.w.a(k0.b), null, null, GetFavoriteForUuidTask(oil.uuid, FavoriteChangedHandler(this@OilActivity), null), 3, null)
        n.v.w.d0(n.v.w.a(k0.b), null, null, OilByUuidLoader(oil.uuid, AddOilHandler(this@OilActivity), null), 3, null)

        val overviewAdapter = overviewAdapter()
        overviewFragment = RecipeListFragment()
        overviewFragment.adapter = overviewAdapter

        val usesAdapter = usesAdapter()
        usesFragment = RecipeListFragment()
        usesFragment.adapter = usesAdapter

        // The third tab's list is created once from extraItems and is not rebuilt by
        // refreshAdapters, so rows added later will not appear.
        val extraItemsAdapter = OilListAdapter(PreferenceProvider.e!!, viewModel.extraItems)
        val extraItemsFragment = RecipeListFragment()
        extraItemsFragment.adapter = extraItemsAdapter

        notesFragment = MyNotesFragment()
        // This is a blank note. NoteForItemUuidFetcher may replace it with a saved note for this
        // uuid.
        notesFragment.note = Note(
            Date(),
            oil.name,
            "",
            oil.uuid,
            Category.Oil)

        // Order defines tab positions: overview, uses, flavor details, notes.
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

        n.v.w.d0(n.v.w.a(k0.b), null, null, NoteForItemUuidFetcher(oil.uuid, NoteUpdatedHandler(this@OilActivity), null), 3, null)


        viewModel.overviewInfoLiveData.observe(this, Observer {
            refreshAdapters(this)
        })

        viewModel.usesInfoLiveData.observe(this, Observer {
            refreshAdapters(this)
        })

    }

    /**
     * Collapsing the prices button to zero weight and setting the panel sum to 2 leaves the two
     * other buttons splitting the row evenly.
     */
    fun hidePricesWeight() {
        val layoutParams = pricesButton.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 0.0f
        pricesButton.layoutParams = layoutParams
        buttonsPanel.weightSum = 2.0f
    }
}
