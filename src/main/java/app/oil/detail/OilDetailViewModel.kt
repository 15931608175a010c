/*
 * Builds the rows of a product detail screen, picked by the build flavor in productLine.
 * populatePrimaryItems and populateSecondaryItems pair string-resource titles with field values
 * from oil in parallel lists. addItem turns each pair into a TitleDetail or OilListSection row.
 * loadRelatedOils fetches related products by uuid through ParseRepository, refills one of the
 * shared related lists, rebuilds both item lists and posts them to the LiveData. oil must be
 * assigned before any populate or load call, and the populate methods only append, so callers
 * clear the item lists first.
 */
package app.oil.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.brand.BuildVariant
import app.model.BaseProduct
import app.model.Oil
import app.model.GeoOil
import app.model.OilProduct
import app.store.ParseRepository
import app.symebex.adapter.OilListSection
import app.symebex.adapter.TitleDetail
import app.ui.model.ButtonStyle
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.generic.BuildConfig
import com.drarifen.myeo.generic.R

class OilDetailViewModel: ViewModel() {
    /**
     * Must be set before any other method runs, or Kotlin throws
     * UninitializedPropertyAccessException. Each flavor branch casts it to OilProduct, Oil or
     * GeoOil, so a product of another type throws ClassCastException.
     */
    lateinit var oil: BaseProduct
    /**
     * Each LiveData is given the very ArrayList instance in primaryItems or secondaryItems, not a
     * copy, so later edits to those lists show through the published value.
     */
    val primaryItemsLiveData = MutableLiveData<ArrayList<Any>>()
    val secondaryItemsLiveData = MutableLiveData<ArrayList<Any>>()

    /**
     * Filled only by appending in the populate methods; nothing here clears them except
     * loadRelatedOils.
     */
    val primaryItems = ArrayList<Any>()
    val secondaryItems = ArrayList<Any>()
    val extraItems = ArrayList<Any>()
    var headers = ArrayList<String>()

    val oilFillIcon = ButtonStyle(R.drawable.ic_oil_fill_white, R.color.colorPurple)
    val oilOutlineIcon = ButtonStyle(R.drawable.ic_oil_outline, R.color.colorBackgroundGray)
    val heartFillIcon = ButtonStyle(R.drawable.ic_heart_fill_white, R.color.colorSelectedRed)
    val heartOutlineIcon = ButtonStyle(R.drawable.ic_heart_outline, R.color.colorBackgroundGray)

    /**
     * Compared against the BuildVariant labels in both populate methods; a flavor matching none of
     * them leaves both item lists untouched.
     */
    val productLine = BuildConfig.FLAVOR
    /**
     * These lists are handed by reference to OilListSection rows, and loadRelatedOils refills them in
     * place, so existing rows see the new contents.
     */
    val blendsWith = ArrayList<BaseProduct>()
    val singleOils = ArrayList<BaseProduct>()
    val companionOils = ArrayList<BaseProduct>()

    // Loads the oils referenced under the given key, then rebuilds and publishes both item lists.
    fun loadRelatedOils(key: String, relatedOils: ArrayList<BaseProduct>) {
        // A missing key, or a key with an empty uuid list, returns without changing the related
        // list, the item lists or the LiveData.
        if (oil.containsKey(key)) {
            // The stored value is cast unchecked to a list of uuid strings; a value that is not an
            // ArrayList throws ClassCastException here.
            oil.get(key)?.let { uuids ->
                val relatedUuids = uuids as ArrayList<String>
                if (relatedUuids.isNullOrEmpty()) {
                    return
                }
                // The lambda receives the found products. LiveData's value setter must run on the
                // main thread, so the callback is expected to arrive there.
                ParseRepository().findByUuidsForBrand(relatedUuids) {
                    // Refill the caller's list in place rather than replacing it, so OilListSections
                    // built from blendsWith, singleOils or companionOils keep pointing at live
                    // data.
                    relatedOils.clear()
                    relatedOils.addAll(it)

                    // The populate methods append, so without clearing, every completed load would
                    // duplicate all rows. Each load for any key rebuilds both lists in full, so
                    // the last callback to finish decides what is published.
                    primaryItems.clear()
                    secondaryItems.clear()

                    populatePrimaryItems()
                    populateSecondaryItems()

                    primaryItemsLiveData.value = primaryItems
                    secondaryItemsLiveData.value = secondaryItems
                }
            }
        }
    }

    /**
     * Each flavor branch builds a title list and a value list that must stay index-aligned,
     * because the final loop pairs them by position.
     */
    fun populatePrimaryItems() {
        if (productLine == BuildVariant.YoungLiving.label) {
            val oil = oil as OilProduct
            val titles = arrayListOf<Int>(R.string.summary, R.string.scientific_name,
                    R.string.scent, R.string.botanical_family,
                    R.string.collection_method, R.string.plant_part
                    , R.string.region, R.string.benefits)
            // Seven values against eight titles: the benefits text added below becomes the eighth,
            // matching R.string.benefits.
            val description = arrayListOf<Any?>(oil.getString("summaryDescription"),
                    oil.getString("scientificName"),
                    oil.getString("scent"),
                    oil.getString("botanicalFamily"),
                    oil.getString("collectionMethod"),
                    oil.getString("plantPart"),
                    oil.getString("region"))

            // Joins the list into bullets with a blank line between them, e.g. ["Calming",
            // "Uplifting"] gives "• Calming\n\n• Uplifting". A null or empty list leaves "", which
            // addItem drops.
            var content = ""
            val benefits = oil.getList<String>("benefits")
            if (benefits != null && !benefits.isEmpty()) {
                for ((index, benefit) in benefits.withIndex()) {
                    content += "\u2022 " + benefit
                    if (index < benefits.size - 1) {
                        content += "\n\n"
                    }
                }
            }

            description.add(content)

            // Only the presence of uuids in the product decides whether this section appears. The
            // row shows the shared blendsWith list, which stays empty until loadRelatedOils fills
            // it.
            val blendsWithProperty = oil.getList<String>("blendsWith")
            if (blendsWithProperty != null && !blendsWithProperty.isEmpty()) {
                titles.add(R.string.blends_with)
                description.add(blendsWith)
            }

            // Title and value are appended in pairs, two at a time, so the lists stay aligned
            // whichever optional sections are present.
            val singleOilsProperty = oil.getList<String>("singleOilsIncluded")
            if (singleOilsProperty != null && !singleOilsProperty.isEmpty()) {
                titles.add(R.string.single_oils_included)
                description.add(singleOils)

                titles.add(R.string.single_oils_included_desc)
                description.add(oil.getString("singleOilsIncludedDescription"))
            }

            val companionOilsProperty = oil.getList<String>("companionOils")
            if (companionOilsProperty != null && !companionOilsProperty.isEmpty()) {
                titles.add(R.string.companion_oils)
                description.add(companionOils)

                titles.add(R.string.companion_oils_desc)
                description.add(oil.getString("companionOilsDescription"))
            }

            // Taking the shorter length means a title without a value is dropped instead of
            // throwing IndexOutOfBoundsException.
            val size = minOf(titles.size, description.size)
            for (i in 0..size - 1) {
                addItem(primaryItems, getString(titles.get(i)), description.get(i))
            }
        } else if (productLine == BuildVariant.DoTerra.label) {
            // Fixed arrays of nine titles and nine values; index 7 holds "" until the benefits
            // text replaces it.
            val oil = oil as Oil

            val titleId = arrayOf(R.string.scientific_name,
                    R.string.other_names,
                    R.string.summary,
                    R.string.scent,
                    R.string.plant_part,
                    R.string.collection_method,
                    R.string.main_constituents,
                    R.string.benefits,
                    R.string.long_description)
            val description = arrayOf(oil.getString("scientificName"),
                    oil.getString("otherNames"),
                    oil.getString("summaryDescription"),
                    oil.getString("scent"),
                    oil.getString("plantPart"),
                    oil.getString("collectionMethod"),
                    oil.getString("mainConstituents"),
                    "",
                    oil.getString("longDescription"))

            var content = ""
            val benefits = oil.getList<String>("benefits")
            if (benefits != null && !benefits.isEmpty()) {
                for ((index, benefit: String) in benefits.withIndex()) {
                    content += "\u2022 " + benefit
                    if (index < benefits.size - 1) {
                        content += "\n\n"
                    }
                }
            }

            // Index 7 lines up with R.string.benefits in titleId.
            description[7] = content

            val size = minOf(titleId.size, description.size)
            for (i in 0..size - 1) {
                addItem(primaryItems, getString(titleId[i]), description[i])
            }
        } else if (productLine == BuildVariant.Generic.label) {

            // This flavor reads typed properties of GeoOil instead of looking up string keys.
            val oil = oil as GeoOil

            val titleId = arrayOf(R.string.scientific_name,
                    R.string.summary,
                    R.string.other_names,
                    R.string.scent)
            val description = arrayOf(oil.scientificName,
                    oil.summaryDescription,
                    oil.otherNames,
                    oil.scent)

            val size = minOf(titleId.size, description.size)
            for (i in 0..size - 1) {
                addItem(primaryItems, getString(titleId[i]), description[i])
            }
        }
    }

    /**
     * Same title and value pairing as populatePrimaryItems, written into secondaryItems.
     */
    fun populateSecondaryItems() {
        if (productLine == BuildVariant.YoungLiving.label) {
            val oil = oil as OilProduct

            val titleId = arrayOf<Int>(R.string.application_methods, R.string.uses,
                    R.string.use_topical,
                    R.string.use_diffusion,
                    R.string.use_internal,
                    R.string.uses_common,
                    R.string.use_historical,
                    R.string.uses_medicinal_french,
                    R.string.uses_other,
                    R.string.folklore,
                    R.string.body_systems_affected,
                    R.string.precautions,
                    R.string.note
            )
            // Index 0 is a placeholder for the application-methods bullet text filled in below.
            val description = arrayOf<Any?>("",
                    oil.getString("uses"),
                    oil.getString("useTopical"),
                    oil.getString("useDiffusion"),
                    oil.getString("useInternal"),
                    oil.getString("usesCommon"),
                    oil.getString("useHistorical"),
                    oil.getString("usesMedicinalFrench"),
                    oil.getString("usesOther"),
                    oil.getString("folklore"),
                    oil.getString("bodySystemsAffected"),
                    oil.getString("precautionsText"),
                    oil.getString("note")
            )

            var content = ""
            val applicationMethods = oil.getList<String>("applicationMethods")
            if (applicationMethods != null && !applicationMethods.isEmpty()) {
                for ((index, method) in applicationMethods.withIndex()) {
                    content += "\u2022 " + method
                    if (index < applicationMethods.size - 1) {
                        content += "\n\n"
                    }
                }
            }

            description[0] = content

            val size = minOf(titleId.size, description.size)
            for (i in 0..size - 1) {
                addItem(secondaryItems, getString(titleId[i]), description[i])
            }
        } else if (productLine == BuildVariant.DoTerra.label) {
            val oil = oil as Oil

            // ArrayLists instead of arrays, so the blends-with pair can be inserted in the middle.
            val titles = arrayListOf(
                    R.string.application_methods,
                    R.string.use_diffusion,
                    R.string.use_internal,
                    R.string.use_topical,
                    R.string.precautions)
            val description = arrayListOf<Any?>("",
                    oil.getString("longDescription"),
                    oil.getString("note"),
                    oil.getString("otherNames"),
                    oil.getString("precautionsText"))

            var content = ""
            val applicationMethods = oil.getList<String>("applicationMethods")
            if (applicationMethods != null && !applicationMethods.isEmpty()) {
                for ((index, method) in applicationMethods.withIndex()) {
                    content += "\u2022 " + method
                    if (index < applicationMethods.size - 1) {
                        content += "\n\n"
                    }
                }
            }

            description[0] = content

            val blendsWithProperty = oil.getList<String>("blendsWith")
            if (blendsWithProperty!= null && !blendsWithProperty.isEmpty()) {
                // Inserting at index 1 in both lists keeps them aligned and places the row right
                // after application methods, e.g. titles become [application_methods, blends_with,
                // use_diffusion, use_internal, use_topical, precautions].
                titles.add(1, R.string.blends_with)
                description.add(1, blendsWith)
            }

            val size = minOf(titles.size, description.size)
            for (i in 0..size - 1) {
                addItem(secondaryItems, getString(titles[i]), description[i])
            }
        } else if (productLine == BuildVariant.Generic.label) {
            val oil = oil as GeoOil

            val titles = arrayListOf(
                    R.string.application_methods,
                    R.string.medicinal_uses)
            // Both entries are placeholders, replaced by the two bullet lists built below.
            val description = arrayListOf<Any?>("",
                    "")

            var content = ""
            val applicationMethods = oil.applicationMethods
            if (applicationMethods != null && !applicationMethods.isEmpty()) {
                for ((index, method) in applicationMethods.withIndex()) {
                    content += "\u2022 " + method
                    if (index < applicationMethods.size - 1) {
                        content += "\n\n"
                    }
                }
            }

            description[0] = content

            // Reset so the medicinal-uses text does not start with the application-methods
            // bullets.
            content = ""
            val medicinalUses = oil.medicinalUses
            if (medicinalUses != null && !medicinalUses.isEmpty()) {
                for ((index, use) in medicinalUses.withIndex()) {
                    content += "\u2022 " + use
                    if (index < medicinalUses.size - 1) {
                        content += "\n\n"
                    }
                }
            }
            description[1] = content

            // The check reads GeoOil's own blendsWith property, but the row shows this view
            // model's blendsWith list of loaded products.
            val blendsWithProperty = oil.blendsWith
            if (blendsWithProperty!= null && !blendsWithProperty.isEmpty()) {
                titles.add(R.string.blends_with)
                description.add(blendsWith)
            }

            val size = minOf(titles.size, description.size)
            for (i in 0..size - 1) {
                addItem(secondaryItems, getString(titles[i]), description[i])
            }
        }
    }

    // Adds a text row for non-empty strings and a list row for product lists; anything else is skipped.
    fun addItem(array: ArrayList<Any>, name: String, description: Any?) {
        // A null description falls through to the final else and is skipped like any other type.
        val item: Any
        if (description is String) {
            if (description.isEmpty()) {
                return
            }
            item = TitleDetail(name, description)
        } else if (description is ArrayList<*>) {
            // The cast is unchecked: element types are not verified at runtime, so any ArrayList
            // becomes a section.
            item = OilListSection(name, description as ArrayList<BaseProduct>)
        } else {
            return
        }
        array.add(item)
    }

    /**
     * Resolves text through the application instance rather than a Context passed in, so
     * MyEOApp.instance must already be set.
     */
    fun getString(resourceId: Int): String {
        return MyEOApp.instance.resources.getString(resourceId)
    }

    /**
     * Null maps to "", which addItem would skip, while true and false map to the localized yes and
     * no strings.
     */
    fun booleanToText(value: Boolean?): String {
        if (value == null) {
            return ""
        }
        return if (value) getString(R.string.yes) else getString(R.string.no)
    }
}
