/*
 * Models a Parse object of the GEO_Oils class as an oil whose fields are read through
 * ParseFieldDelegate, and precautions simply returns the precautions text. getImage finds a
 * bundled drawable from the object's id. getBrands turns the brand names in oilSources into
 * BrandInfo entries built from that source's per-brand volume, price and colour fields.
 */
package app.model

import app.ui.image.DisplayImage
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.generic.R
import com.parse.ParseClassName
import java.util.Locale

@ParseClassName("GEO_Oils")
public class GeoOil : BaseProduct() {

    val scientificName: String? by ParseFieldDelegate()
    val summaryDescription: String? by ParseFieldDelegate()
    val otherNames: String? by ParseFieldDelegate()
    val scent: String? by ParseFieldDelegate()
    val applicationMethods: ArrayList<String>? by ParseFieldDelegate()
    val blendsWith: ArrayList<String>? by ParseFieldDelegate()
    val medicinalUses: ArrayList<String>? by ParseFieldDelegate()
    val precautionsText: String? by ParseFieldDelegate()
    val precautionsList: ArrayList<String>? by ParseFieldDelegate()
    val buySources: ArrayList<String>? by ParseFieldDelegate()
    val oilSources: GeoSource? by ParseFieldDelegate()
    val precautions: String? get() = precautionsText




    // The image is a drawable named after the id, lower-cased with dashes turned into underscores
    override fun getImage(): DisplayImage {
        // For example, an id "AB12-CD34" becomes "ab12_cd34": splitting on dashes and rejoining
        // with underscores replaces every dash.
        val name = uuid.lowercase(Locale.getDefault()).split("-").joinToString("_")
        // Android's getIdentifier returns 0 when no drawable has that name, and that 0 is passed
        // on unchanged to DisplayImage.
        val id = MyEOApp.instance.applicationContext.resources
            .getIdentifier(name, "drawable", MyEOApp.instance.applicationContext.packageName)

        return DisplayImage(id, null)
    }

    fun getBrands() : ArrayList<BrandInfo> {
        val brands : ArrayList<BrandInfo> = arrayListOf()
        val sources = oilSources
        if(sources != null) {
            val doterra = BrandInfo(
                "Doterra",
                sources.doterraVolume,
                sources.doterraPriceRetail,
                sources.doterraPriceWholesale,
                sources.doterraColor,
                R.drawable.ic_bottle_doterra
            )

            val youngliving = BrandInfo(
                "Youngliving",
                sources.younglivingVolume,
                sources.younglivingPriceRetail,
                sources.younglivingPriceWholesale,
                sources.younglivingColor,
                R.drawable.ic_bottle_yl
            )

            // Matching is a case-insensitive substring test, so each listed name adds one entry. A
            // name listed twice adds the same BrandInfo twice, and names matching neither brand
            // are skipped.
            sources.brands.forEach { brand ->
                if(brand.lowercase(Locale.getDefault()).contains("doterra")) {
                    brands.add(doterra)
                } else if(brand.lowercase(Locale.getDefault()).contains("youngliving")) {
                    brands.add(youngliving)
                }
            }
        }

        return brands

    }

    override fun getKey(): String = name


}
