package app.model;

import app.ui.image.DisplayImage;
import com.drarifen.myeo.generic.R;
import com.parse.ParseClassName;

import p.o.c.h;
import p.o.c.k;
import p.o.c.q_2;
import p.r.f;

/**
 * The class name in this annotation is the server-side class these objects load from and save to.
 * Renaming it points the model at a different class.
 */
@ParseClassName("ESTL_MyEO_YL_Products_V1")
public final class OilProduct extends BaseProduct {
    /**
     * Objects are keyed by the value from getName2(). Two products with the same name therefore
     * share one key.
     */
    @Override
    public String getKey() {
        // A null name gives a null key; nothing here substitutes a fallback.
        return getName2();
    }

    /**
     * Each delegate is paired with the entry in columnProperties at the same position in
     * declaration order, so scientificName goes with index 0. Inserting or reordering a field here
     * without matching the static block shifts every later pairing.
     */
    public final ParseFieldDelegate scientificName = new ParseFieldDelegate();
    public final ParseFieldDelegate scent = new ParseFieldDelegate();
    public final ParseFieldDelegate summaryDescription = new ParseFieldDelegate();
    public final ParseFieldDelegate precautionsText = new ParseFieldDelegate();
    public final ParseFieldDelegate applicationMethods = new ParseFieldDelegate();
    public final ParseFieldDelegate available = new ParseFieldDelegate();
    public final ParseFieldDelegate benefits = new ParseFieldDelegate();
    public final ParseFieldDelegate blendClassification = new ParseFieldDelegate();
    public final ParseFieldDelegate blendsWith = new ParseFieldDelegate();
    public final ParseFieldDelegate blendsWithText = new ParseFieldDelegate();
    public final ParseFieldDelegate bodySystemsAffected = new ParseFieldDelegate();
    public final ParseFieldDelegate botanicalFamily = new ParseFieldDelegate();
    public final ParseFieldDelegate carrierOils = new ParseFieldDelegate();
    public final ParseFieldDelegate category = new ParseFieldDelegate();
    public final ParseFieldDelegate chemicalConstituents = new ParseFieldDelegate();
    public final ParseFieldDelegate collectionMethod = new ParseFieldDelegate();
    public final ParseFieldDelegate companionOils = new ParseFieldDelegate();
    public final ParseFieldDelegate companionOilsDescription = new ParseFieldDelegate();
    public final ParseFieldDelegate folklore = new ParseFieldDelegate();
    public final ParseFieldDelegate frequency = new ParseFieldDelegate();
    public final ParseFieldDelegate imageURL = new ParseFieldDelegate();
    public final ParseFieldDelegate limitedEdition = new ParseFieldDelegate();
    public final ParseFieldDelegate note = new ParseFieldDelegate();
    public final ParseFieldDelegate odorIntensity = new ParseFieldDelegate();
    public final ParseFieldDelegate plantPart = new ParseFieldDelegate();
    public final ParseFieldDelegate possibleUses = new ParseFieldDelegate();
    public final ParseFieldDelegate properties4 = new ParseFieldDelegate();
    public final ParseFieldDelegate recipes = new ParseFieldDelegate();
    public final ParseFieldDelegate region = new ParseFieldDelegate();
    public final ParseFieldDelegate singleOilsIncluded = new ParseFieldDelegate();
    public final ParseFieldDelegate singleOilsIncludedDescription = new ParseFieldDelegate();

    /**
     * Chooses the bottle icon from the product type and pairs it with the stored image value.
     */
    @Override
    public DisplayImage getImage2() {
        // This default covers every type except the two matched below, including a null or unknown
        // type.
        int drawable = R.drawable.ic_bottle_yl;
        // The type strings are compared exactly as written. A different case or spelling falls
        // through to the default icon.
        if (h.a(getType2(), "Oil-Light")) {
            drawable = R.drawable.ic_bottle_yl_light;
        } else if (h.a(getType2(), "Roll-On")) {
            drawable = R.drawable.ic_bottle_yl_rollon;
        }
        // Index 2 of BaseProduct.baseProperties must stay the entry for the image field. If the
        // base class changes its own order, this lookup reads a different property.
        return new DisplayImage(drawable, (String) image.getValue(this, BaseProduct.baseProperties[2]));
    }

    /**
     * This table is filled once, when the class loads. Its order is what the delegates and any
     * index-based lookups rely on.
     */
    public static final f[] columnProperties;

    // Property references used by the delegated fields of this class.
    static {
        // The size 45 must equal the number of entries assigned below. A smaller size throws on
        // the last assignment; a larger one leaves null slots at the end.
        f[] properties = new f[45];
        // Each entry gives the owning class, the property name and a getter signature. The text
        // after the parentheses is the JVM return type descriptor, such as Ljava/lang/String; for
        // String.
        k property = new k(q_2.a(OilProduct.class), "scientificName", "getScientificName()Ljava/lang/String;");
        q_2.b(property);
        properties[0] = property;
        property = new k(q_2.a(OilProduct.class), "scent", "getScent()Ljava/lang/String;");
        q_2.b(property);
        properties[1] = property;
        property = new k(q_2.a(OilProduct.class), "summaryDescription", "getSummaryDescription()Ljava/lang/String;");
        q_2.b(property);
        properties[2] = property;
        property = new k(q_2.a(OilProduct.class), "precautionsText", "getPrecautionsText()Ljava/lang/String;");
        q_2.b(property);
        properties[3] = property;
        // List-valued fields use an ArrayList descriptor, not String. Code reading this entry must
        // expect a list.
        property = new k(q_2.a(OilProduct.class), "applicationMethods", "getApplicationMethods()Ljava/util/ArrayList;");
        q_2.b(property);
        properties[4] = property;
        // This entry is typed as Number, not as a String or a flag.
        property = new k(q_2.a(OilProduct.class), "available", "getAvailable()Ljava/lang/Number;");
        q_2.b(property);
        properties[5] = property;
        property = new k(q_2.a(OilProduct.class), "benefits", "getBenefits()Ljava/util/ArrayList;");
        q_2.b(property);
        properties[6] = property;
        property = new k(q_2.a(OilProduct.class), "blendClassification", "getBlendClassification()Ljava/lang/String;");
        q_2.b(property);
        properties[7] = property;
        property = new k(q_2.a(OilProduct.class), "blendsWith", "getBlendsWith()Ljava/util/ArrayList;");
        q_2.b(property);
        properties[8] = property;
        property = new k(q_2.a(OilProduct.class), "blendsWithText", "getBlendsWithText()Ljava/lang/String;");
        q_2.b(property);
        properties[9] = property;
        property = new k(q_2.a(OilProduct.class), "bodySystemsAffected", "getBodySystemsAffected()Ljava/lang/String;");
        q_2.b(property);
        properties[10] = property;
        property = new k(q_2.a(OilProduct.class), "botanicalFamily", "getBotanicalFamily()Ljava/lang/String;");
        q_2.b(property);
        properties[11] = property;
        property = new k(q_2.a(OilProduct.class), "carrierOils", "getCarrierOils()Ljava/lang/String;");
        q_2.b(property);
        properties[12] = property;
        property = new k(q_2.a(OilProduct.class), "category", "getCategory()Ljava/lang/String;");
        q_2.b(property);
        properties[13] = property;
        property = new k(q_2.a(OilProduct.class), "chemicalConstituents", "getChemicalConstituents()Ljava/lang/String;");
        q_2.b(property);
        properties[14] = property;
        property = new k(q_2.a(OilProduct.class), "collectionMethod", "getCollectionMethod()Ljava/lang/String;");
        q_2.b(property);
        properties[15] = property;
        property = new k(q_2.a(OilProduct.class), "companionOils", "getCompanionOils()Ljava/util/ArrayList;");
        q_2.b(property);
        properties[16] = property;
        property = new k(q_2.a(OilProduct.class), "companionOilsDescription", "getCompanionOilsDescription()Ljava/lang/String;");
        q_2.b(property);
        properties[17] = property;
        property = new k(q_2.a(OilProduct.class), "folklore", "getFolklore()Ljava/lang/String;");
        q_2.b(property);
        properties[18] = property;
        property = new k(q_2.a(OilProduct.class), "frequency", "getFrequency()Ljava/lang/String;");
        q_2.b(property);
        properties[19] = property;
        property = new k(q_2.a(OilProduct.class), "imageURL", "getImageURL()Ljava/lang/String;");
        q_2.b(property);
        properties[20] = property;
        property = new k(q_2.a(OilProduct.class), "limitedEdition", "getLimitedEdition()Ljava/lang/String;");
        q_2.b(property);
        properties[21] = property;
        property = new k(q_2.a(OilProduct.class), "note", "getNote()Ljava/lang/String;");
        q_2.b(property);
        properties[22] = property;
        property = new k(q_2.a(OilProduct.class), "odorIntensity", "getOdorIntensity()Ljava/lang/String;");
        q_2.b(property);
        properties[23] = property;
        property = new k(q_2.a(OilProduct.class), "plantPart", "getPlantPart()Ljava/lang/String;");
        q_2.b(property);
        properties[24] = property;
        property = new k(q_2.a(OilProduct.class), "possibleUses", "getPossibleUses()Ljava/lang/String;");
        q_2.b(property);
        properties[25] = property;
        // The name recorded here is "properties", while the matching delegate at position 26 is
        // the field properties4. Code that looks up this entry by its name must use "properties".
        property = new k(q_2.a(OilProduct.class), "properties", "getProperties()Ljava/lang/String;");
        q_2.b(property);
        properties[26] = property;
        property = new k(q_2.a(OilProduct.class), "recipes", "getRecipes()Ljava/lang/String;");
        q_2.b(property);
        properties[27] = property;
        property = new k(q_2.a(OilProduct.class), "region", "getRegion()Ljava/lang/String;");
        q_2.b(property);
        properties[28] = property;
        property = new k(q_2.a(OilProduct.class), "singleOilsIncluded", "getSingleOilsIncluded()Ljava/util/ArrayList;");
        q_2.b(property);
        properties[29] = property;
        property = new k(q_2.a(OilProduct.class), "singleOilsIncludedDescription", "getSingleOilsIncludedDescription()Ljava/lang/String;");
        q_2.b(property);
        properties[30] = property;
        // From index 31 on, the entries have no matching delegate field in this class. These
        // positions continue the same numbering but are not tied to anything declared above.
        property = new k(q_2.a(OilProduct.class), "source", "getSource()Ljava/lang/String;");
        q_2.b(property);
        properties[31] = property;
        property = new k(q_2.a(OilProduct.class), "subcategory", "getSubcategory()Ljava/lang/String;");
        q_2.b(property);
        properties[32] = property;
        property = new k(q_2.a(OilProduct.class), "useDiffusion", "getUseDiffusion()Ljava/lang/String;");
        q_2.b(property);
        properties[33] = property;
        property = new k(q_2.a(OilProduct.class), "useInternal", "getUseInternal()Ljava/lang/String;");
        q_2.b(property);
        properties[34] = property;
        property = new k(q_2.a(OilProduct.class), "useHistorical", "getUseHistorical()Ljava/lang/String;");
        q_2.b(property);
        properties[35] = property;
        property = new k(q_2.a(OilProduct.class), "useTopical", "getUseTopical()Ljava/lang/String;");
        q_2.b(property);
        properties[36] = property;
        property = new k(q_2.a(OilProduct.class), "uses", "getUses()Ljava/lang/String;");
        q_2.b(property);
        properties[37] = property;
        property = new k(q_2.a(OilProduct.class), "usesCommon", "getUsesCommon()Ljava/lang/String;");
        q_2.b(property);
        properties[38] = property;
        property = new k(q_2.a(OilProduct.class), "usesMedicinalFrench", "getUsesMedicinalFrench()Ljava/lang/String;");
        q_2.b(property);
        properties[39] = property;
        property = new k(q_2.a(OilProduct.class), "usesOther", "getUsesOther()Ljava/lang/String;");
        q_2.b(property);
        properties[40] = property;
        property = new k(q_2.a(OilProduct.class), "youngLivingItemNumber", "getYoungLivingItemNumber()Ljava/lang/String;");
        q_2.b(property);
        properties[41] = property;
        // The trailing D is the descriptor for a primitive double. These two price entries return
        // double, unlike the String and object getters around them.
        property = new k(q_2.a(OilProduct.class), "youngLivingPriceRetail", "getYoungLivingPriceRetail()D");
        q_2.b(property);
        properties[42] = property;
        property = new k(q_2.a(OilProduct.class), "youngLivingPriceWholesale", "getYoungLivingPriceWholesale()D");
        q_2.b(property);
        properties[43] = property;
        property = new k(q_2.a(OilProduct.class), "youngLivingVolume", "getYoungLivingVolume()Ljava/lang/String;");
        q_2.b(property);
        properties[44] = property;
        // The array is published only after all 45 slots are filled, so readers never see a partly
        // built table.
        columnProperties = properties;
    }
}
