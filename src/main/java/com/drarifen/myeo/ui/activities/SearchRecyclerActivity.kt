/*
 * Shows one search list, chosen by the fragmentType extra and filled from Parse, and gives each
 * list's click handler this activity. On close, finish returns the object held in result under
 * "com.myeo.extra.data".
 */
package com.drarifen.myeo.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.model.Guide
import app.model.Recipe
import app.store.AllResultsCallback
import app.store.ParseRepository
import app.store.SubscriptionManager
import app.ui.fragments.SearchFragment
import app.ui.listeners.SearchGuideResult
import app.ui.listeners.SearchOilResult
import app.ui.listeners.SearchRecipeResult
import com.drarifen.myeo.generic.R
import com.parse.ParseObject
import com.parse.ParseQuery

/**
 * Picks a guide (type 0), an oil (type 1) or a recipe (type 2) from a search list and returns it
 * under "com.myeo.extra.data".
 */
class SearchRecyclerActivity : AppCompatActivity() {

    /**
     * While this is null, finish sets no result, so the caller sees RESULT_CANCELED.
     */
    @JvmField
    var result: ParseObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to 1, and any value other than 0 or 2 also shows the oil list.
        val fragment = when (intent.getIntExtra("com.myeo.extra.fragmentType", 1)) {
            0 -> SearchFragment<Guide>(R.string.search_guide_placeholder_text).also {
                // Sorted by name and capped at 1000 rows; the loaded rows go to the fragment's
                // onItemsLoaded.
                ParseQuery(Guide::class.java).orderByAscending("name").setLimit(1000)
                    .findInBackground(AllResultsCallback(it.onItemsLoaded))
                it.onItemClick = SearchGuideResult(this)
            }
            // Returns before any fragment is added, and finish then runs with no result set.
            2 -> if (!SubscriptionManager.isPremium()) {
                // Recipes are premium: without it the picker lists none and offers the upgrade.
                startActivity(Intent(this, PremiumUpgradeActivity::class.java))
                finish()
                return
            } else SearchFragment<Recipe>(R.string.search_recipes_placeholder_text).also {
                ParseQuery(Recipe::class.java).orderByAscending("name").setLimit(1000)
                    .findInBackground(AllResultsCallback(it.onItemsLoaded))
                it.onItemClick = SearchRecipeResult(this)
            }
            else -> SearchFragment<app.model.BaseProduct>(R.string.search_oils_placeholder_text).also {
                ParseRepository().findAllForBrand(it.onItemsLoaded)
                it.onItemClick = SearchOilResult(this)
            }
        }
        // Replaces the window's content view, so the fragment needs no layout of its own.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    /**
     * Every close through finish, whether from a pick or the back key, carries the result when one
     * is set.
     */
    override fun finish() {
        result?.let { setResult(RESULT_OK, Intent().putExtra("com.myeo.extra.data", it)) }
        super.finish()
    }
}
