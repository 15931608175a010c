/*
 * Lists the stored favorites in three tabs (oils, guides and recipes), each backed by one of the
 * activity's lists. onCreate reads the stored rows on an IO thread, and the pager appears only
 * once setupPager runs. Adding comes back through onActivityResult, and removing goes through a
 * page's callback. Both change the list first, then store the change on an IO thread.
 */
package com.drarifen.myeo.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.data.model.Category
import app.data.model.Favorite
import app.model.BaseProduct
import app.model.Guide
import app.model.Recipe
import app.storage.DeleteFavoriteCoroutine
import app.storage.FavoriteUpserter
import app.storage.GetFavoritesTask
import app.store.ParseRepository
import app.symebex.adapter.NotesPagerAdapter
import app.symebex.adapter.TextCellAdapter
import app.ui.fragments.EmptyStatePage
import app.ui.image.RemovableItemAdapter
import app.ui.listeners.FavoritesGuideOpener
import app.ui.listeners.FavoritesOilOpener
import app.ui.listeners.FavoritesRecipeOpener
import app.ui.listeners.FavoritesSearchClickListener
import app.ui.listeners.FavoritesSorter
import com.drarifen.myeo.generic.R
import com.google.android.material.tabs.TabLayout
import com.parse.ParseObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The user's favorite oils, guides and recipes, one tab each, laid out as NotesActivity lays out
 * the notes.
 */
class FavoritesActivity : AppCompatActivity() {

    lateinit var viewPager: ViewPager
    lateinit var progressBar: ProgressBar
    lateinit var oilCountTextView: TextView
    lateinit var guideCountTextView: TextView
    lateinit var recipeCountTextView: TextView

    /**
     * This is the tab selected whenever setupPager rebuilds the pager. Tab indexes follow the
     * order setupPager adds pages: oils 0, guides 1, recipes 2.
     */
    @JvmField var currentPage = 0
    @JvmField val guideTabIndex = 1
    @JvmField val recipeTabIndex = 2
    @JvmField val addFavoriteRequestCode = 100
    /**
     * Each list backs one tab's page and its count label, so a change here shows on the next
     * updateCounts.
     */
    @JvmField var oils = arrayListOf<Favorite>()
    @JvmField var guides = arrayListOf<Favorite>()
    @JvmField var recipes = arrayListOf<Favorite>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tab pages are built anew below; restored ones would lack the data they are handed.
        super.onCreate(null)
        setContentView(R.layout.activity_favorites)
        findViewById<TextView>(R.id.title_text_view).setText(R.string.favorites)
        findViewById<Button>(R.id.add_button).setOnClickListener(FavoritesSearchClickListener(this))
        viewPager = findViewById(R.id.view_pager)
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
        progressBar = findViewById(R.id.progress_bar)
        oilCountTextView = findViewById(R.id.oil_count_text_view)
        guideCountTextView = findViewById(R.id.usage_guide_count_text_view)
        recipeCountTextView = findViewById(R.id.recipe_count_text_view)
        // Runs GetFavoritesTask off the main thread, as Room requires; until the pager is built,
        // viewPager has no adapter.
        CoroutineScope(Dispatchers.IO).launch(block = GetFavoritesTask(FavoritesSorter(this)))
    }

    /**
     * The removal callback works on the list passed in, which is one of oils, guides or recipes.
     * It takes the favorite out of that list, deletes the stored row on an IO thread and refreshes
     * the counts; for example, swiping the only recipe gives 0/0/0.
     */
    fun createFavoriteList(favorites: ArrayList<Favorite>, title: Int, info: Int): EmptyStatePage<Favorite> {
        val listAdapter = TextCellAdapter(favorites)
        listAdapter.onItemClick = { favorite -> openFavorite(favorite) }
        val page = EmptyStatePage.newInstance(listAdapter as RemovableItemAdapter<Favorite>, title, info)
        page.onItemRemoved = { favorite ->
            favorites.remove(favorite)
            CoroutineScope(Dispatchers.IO).launch(block = DeleteFavoriteCoroutine(favorite))
            updateCounts()
        }
        return page
    }

    // The item is fetched by its uuid, then its opener hides the spinner and opens its screen.
    fun openFavorite(favorite: Favorite) {
        progressBar.visibility = View.VISIBLE
        // Any category other than Oil and Guide is looked up as a Recipe.
        when (favorite.category) {
            Category.Oil -> ParseRepository().findByUuidForBrand(favorite.itemUUID, FavoritesOilOpener(this))
            Category.Guide -> ParseRepository().queryFirstByUuid(favorite.itemUUID, Guide::class.java, FavoritesGuideOpener(this))
            else -> ParseRepository().queryFirstByUuid(favorite.itemUUID, Recipe::class.java, FavoritesRecipeOpener(this))
        }
    }

    /**
     * Builds a fresh adapter on each call, so the pages follow the current lists, and currentPage
     * selects the tab again after the swap.
     */
    fun setupPager() {
        val pagerAdapter = NotesPagerAdapter(supportFragmentManager)
        pagerAdapter.addFragment(createFavoriteList(oils, R.string.no_oil_favorites, R.string.no_favorites_info), getString(R.string.oils))
        pagerAdapter.addFragment(createFavoriteList(guides, R.string.no_guide_favorites, R.string.no_favorites_info), getString(R.string.usage_guide))
        pagerAdapter.addFragment(createFavoriteList(recipes, R.string.no_recipe_favorites, R.string.no_favorites_info), getString(R.string.recipes))
        viewPager.adapter = pagerAdapter
        viewPager.currentItem = currentPage
        updateCounts()
    }

    fun updateCounts() {
        oilCountTextView.text = oils.size.toString()
        guideCountTextView.text = guides.size.toString()
        recipeCountTextView.text = recipes.size.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful answer to the add request counts; a cancelled picker or another
        // request leaves everything as is.
        if (requestCode == addFavoriteRequestCode && resultCode == RESULT_OK) {
            val item = data?.getParcelableExtra<ParseObject>("com.myeo.extra.data")
            // The item's type picks both the list and the category, and a BaseProduct counts as an
            // oil; a null item or any other type returns with no change.
            val (list, favorite) = when (item) {
                is BaseProduct -> oils to Favorite(Date(), item.name, item.uuid, Category.Oil)
                is Guide -> guides to Favorite(Date(), item.name, item.uuid, Category.Guide)
                is Recipe -> recipes to Favorite(Date(), item.name, item.uuid, Category.Recipe)
                else -> return
            }
            // An item that the tab already lists is not stored twice.
            if (list.any { it.itemUUID == favorite.itemUUID }) return
            // The list and pager update at once while the upsert runs on an IO thread, so the new
            // row shows before it is stored.
            list.add(favorite)
            CoroutineScope(Dispatchers.IO).launch(block = FavoriteUpserter(favorite))
            setupPager()
        }
    }

    companion object {
        @JvmStatic
        fun getProgressBar(activity: FavoritesActivity) = activity.progressBar

        @JvmStatic
        fun setupViewPager(activity: FavoritesActivity) = activity.setupPager()
    }
}
