/*
 * Models one record of the annotated Parse class as a product. Each column is held by a
 * ParseFieldDelegate field, and the typed getters read a delegate by passing it this object and a
 * property reference taken from columnProperties. That static array is filled once in the static
 * initializer with 45 reflective property references in a fixed order. The getters address entries
 * by position, so a getter, its delegate and its array index must agree. The getKey and getImage
 * overrides derive the key from the name, and the image from the type and the color delegate
 * inherited from BaseProduct.
 */
package app.model;

import app.ui.image.DisplayImage;
import com.drarifen.myeo.generic.R;
import com.parse.ParseClassName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The annotation binds this subclass to the named Parse class, using the string exactly as it
 * stands, so renaming the class on the server means changing it here too.
 */
@ParseClassName("ESTL_MyEO_YL_Products_V1")
public final class OilProduct extends BaseProduct {
    /**
     * Objects are keyed by the value from getName(). Two products with the same name therefore
     * share one key.
     */
    @Override
    public String getKey() {
        // Returns whatever getName yields, with no normalisation: a null name gives a null key,
        // and names that differ only in case or spacing give distinct keys.
        return getName();
    }

    /**
     * The delegates from scientificName through singleOilsIncludedDescription follow the same
     * order as columnProperties entries 0 to 30, so a delegate's position in this run is its array
     * index; scientificName pairs with entry 0 and singleOilsIncludedDescription with entry 30.
     */
    public final ParseFieldDelegate scientificName = new ParseFieldDelegate();
    public final ParseFieldDelegate scent = new ParseFieldDelegate();
    public final ParseFieldDelegate summaryDescription = new ParseFieldDelegate();
    public final ParseFieldDelegate precautionsText = new ParseFieldDelegate();
    public final ParseFieldDelegate applicationMethods = new ParseFieldDelegate();
    /**
     * available is sixth in the run, index 5, which is why getAvailable reads columnProperties[5].
     */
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
    /**
     * Paired with entry 26, whose recorded property name differs from this field name.
     */
    public final ParseFieldDelegate propertiesProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate recipes = new ParseFieldDelegate();
    public final ParseFieldDelegate region = new ParseFieldDelegate();
    public final ParseFieldDelegate singleOilsIncluded = new ParseFieldDelegate();
    public final ParseFieldDelegate singleOilsIncludedDescription = new ParseFieldDelegate();
    // Read at columnProperties 41 to 44; the entries between have no delegate.
    public final ParseFieldDelegate youngLivingItemNumber = new ParseFieldDelegate();
    /**
     * The retail and wholesale price delegates pair with entries 42 and 43, whose recorded
     * signatures return a primitive double, while their getters read them as Number.
     */
    public final ParseFieldDelegate youngLivingPriceRetail = new ParseFieldDelegate();
    public final ParseFieldDelegate youngLivingPriceWholesale = new ParseFieldDelegate();
    public final ParseFieldDelegate youngLivingVolume = new ParseFieldDelegate();

    /**
     * Each getter casts the delegate's result to its declared type: a null passes the cast
     * unchanged, and a value of another type throws ClassCastException here rather than inside the
     * delegate.
     */
    public final String getItemNumber() { return (String) youngLivingItemNumber.getValue(this, columnProperties[41]); }
    /**
     * Volume is entry 44, although its getter comes before the price getters; the index, not the
     * order of these methods, decides which property reference the delegate receives.
     */
    public final String getVolume() { return (String) youngLivingVolume.getValue(this, columnProperties[44]); }
    /**
     * Any boxed numeric type satisfies the Number cast, so if the delegate returns an Integer the
     * caller gets an Integer rather than a Double; doubleValue() gives a uniform double.
     */
    public final Number getRetailPrice() { return (Number) youngLivingPriceRetail.getValue(this, columnProperties[42]); }
    public final Number getWholesalePrice() { return (Number) youngLivingPriceWholesale.getValue(this, columnProperties[43]); }
    /**
     * Availability comes back as a Number rather than a boolean, matching the Number return type
     * recorded for entry 5.
     */
    public final Number getAvailable() { return (Number) available.getValue(this, columnProperties[5]); }

    /**
     * Chooses the bottle icon from the product type and pairs it with the stored color value.
     */
    @Override
    public DisplayImage getImage() {
        // The default icon covers every type other than the two exact matches below, including a
        // null type.
        int drawable = R.drawable.ic_bottle_yl;
        // Intrinsics.areEqual is null-safe equality, so a null getType is allowed; the match is
        // case-sensitive, so a type of "oil-light" falls back to the default icon.
        if (Intrinsics.areEqual(getType(), "Oil-Light")) {
            drawable = R.drawable.ic_bottle_yl_light;
        } else if (Intrinsics.areEqual(getType(), "Roll-On")) {
            drawable = R.drawable.ic_bottle_yl_rollon;
        }
        // Index 2 of BaseProduct.properties must stay the entry for the color field. If the
        // base class changes its own order, this lookup reads a different property.
        return new DisplayImage(drawable, (String) colorProperty.getValue(this, BaseProduct.properties[2]));
    }

    /**
     * Holds the 45 property references in the order the getters index them. It is public, so code
     * outside this class can read entries by the same positions.
     */
    public static final KProperty[] columnProperties;

    // Property references used by the delegated fields of this class.
    static {
        // Size 45 covers indices 0 to 44. A new property must be appended with this count raised,
        // because inserting one shifts every later index and breaks the fixed indices used by the
        // getters.
        KProperty[] properties = new KProperty[45];
        // Each PropertyReference1Impl records the owner class, the property name and the JVM
        // getter descriptor; here "()Ljava/lang/String;" means a method with no arguments that
        // returns String.
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "scientificName", "getScientificName()Ljava/lang/String;");
        // The value returned by Reflection.property1 is discarded, and the same reference object
        // is then stored in the array slot.
        Reflection.property1(property);
        properties[0] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "scent", "getScent()Ljava/lang/String;");
        Reflection.property1(property);
        properties[1] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "summaryDescription", "getSummaryDescription()Ljava/lang/String;");
        Reflection.property1(property);
        properties[2] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "precautionsText", "getPrecautionsText()Ljava/lang/String;");
        Reflection.property1(property);
        properties[3] = property;
        // A descriptor ending in Ljava/util/ArrayList; marks a list-valued property, as with
        // applicationMethods, benefits, blendsWith, companionOils and singleOilsIncluded.
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "applicationMethods", "getApplicationMethods()Ljava/util/ArrayList;");
        Reflection.property1(property);
        properties[4] = property;
        // This is the only descriptor here that returns Number, and it matches the cast in
        // getAvailable.
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "available", "getAvailable()Ljava/lang/Number;");
        Reflection.property1(property);
        properties[5] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "benefits", "getBenefits()Ljava/util/ArrayList;");
        Reflection.property1(property);
        properties[6] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "blendClassification", "getBlendClassification()Ljava/lang/String;");
        Reflection.property1(property);
        properties[7] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "blendsWith", "getBlendsWith()Ljava/util/ArrayList;");
        Reflection.property1(property);
        properties[8] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "blendsWithText", "getBlendsWithText()Ljava/lang/String;");
        Reflection.property1(property);
        properties[9] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "bodySystemsAffected", "getBodySystemsAffected()Ljava/lang/String;");
        Reflection.property1(property);
        properties[10] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "botanicalFamily", "getBotanicalFamily()Ljava/lang/String;");
        Reflection.property1(property);
        properties[11] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "carrierOils", "getCarrierOils()Ljava/lang/String;");
        Reflection.property1(property);
        properties[12] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "category", "getCategory()Ljava/lang/String;");
        Reflection.property1(property);
        properties[13] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "chemicalConstituents", "getChemicalConstituents()Ljava/lang/String;");
        Reflection.property1(property);
        properties[14] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "collectionMethod", "getCollectionMethod()Ljava/lang/String;");
        Reflection.property1(property);
        properties[15] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "companionOils", "getCompanionOils()Ljava/util/ArrayList;");
        Reflection.property1(property);
        properties[16] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "companionOilsDescription", "getCompanionOilsDescription()Ljava/lang/String;");
        Reflection.property1(property);
        properties[17] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "folklore", "getFolklore()Ljava/lang/String;");
        Reflection.property1(property);
        properties[18] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "frequency", "getFrequency()Ljava/lang/String;");
        Reflection.property1(property);
        properties[19] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "imageURL", "getImageURL()Ljava/lang/String;");
        Reflection.property1(property);
        properties[20] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "limitedEdition", "getLimitedEdition()Ljava/lang/String;");
        Reflection.property1(property);
        properties[21] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "note", "getNote()Ljava/lang/String;");
        Reflection.property1(property);
        properties[22] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "odorIntensity", "getOdorIntensity()Ljava/lang/String;");
        Reflection.property1(property);
        properties[23] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "plantPart", "getPlantPart()Ljava/lang/String;");
        Reflection.property1(property);
        properties[24] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "possibleUses", "getPossibleUses()Ljava/lang/String;");
        Reflection.property1(property);
        properties[25] = property;
        // The name recorded here is "properties", while the matching delegate at position 26 is
        // the field propertiesProperty. Code that looks up this entry by its name must use "properties".
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "properties", "getProperties()Ljava/lang/String;");
        Reflection.property1(property);
        properties[26] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "recipes", "getRecipes()Ljava/lang/String;");
        Reflection.property1(property);
        properties[27] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "region", "getRegion()Ljava/lang/String;");
        Reflection.property1(property);
        properties[28] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "singleOilsIncluded", "getSingleOilsIncluded()Ljava/util/ArrayList;");
        Reflection.property1(property);
        properties[29] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "singleOilsIncludedDescription", "getSingleOilsIncludedDescription()Ljava/lang/String;");
        Reflection.property1(property);
        properties[30] = property;
        // From index 31 on, the entries have no matching delegate field in this class, except 41
        // to 44, whose delegates are declared after the others.
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "source", "getSource()Ljava/lang/String;");
        Reflection.property1(property);
        properties[31] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "subcategory", "getSubcategory()Ljava/lang/String;");
        Reflection.property1(property);
        properties[32] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "useDiffusion", "getUseDiffusion()Ljava/lang/String;");
        Reflection.property1(property);
        properties[33] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "useInternal", "getUseInternal()Ljava/lang/String;");
        Reflection.property1(property);
        properties[34] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "useHistorical", "getUseHistorical()Ljava/lang/String;");
        Reflection.property1(property);
        properties[35] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "useTopical", "getUseTopical()Ljava/lang/String;");
        Reflection.property1(property);
        properties[36] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "uses", "getUses()Ljava/lang/String;");
        Reflection.property1(property);
        properties[37] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "usesCommon", "getUsesCommon()Ljava/lang/String;");
        Reflection.property1(property);
        properties[38] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "usesMedicinalFrench", "getUsesMedicinalFrench()Ljava/lang/String;");
        Reflection.property1(property);
        properties[39] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "usesOther", "getUsesOther()Ljava/lang/String;");
        Reflection.property1(property);
        properties[40] = property;
        // getItemNumber reads entry 41, and its descriptor returns String, so the item number is
        // handled as text rather than as a number.
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "youngLivingItemNumber", "getYoungLivingItemNumber()Ljava/lang/String;");
        Reflection.property1(property);
        properties[41] = property;
        // The trailing D in the descriptor is the JVM code for a primitive double return, while
        // getRetailPrice casts the delegate's value to Number, which a boxed Double satisfies;
        // entry 43 below follows the same pattern.
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "youngLivingPriceRetail", "getYoungLivingPriceRetail()D");
        Reflection.property1(property);
        properties[42] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "youngLivingPriceWholesale", "getYoungLivingPriceWholesale()D");
        Reflection.property1(property);
        properties[43] = property;
        // Entry 44 fills the last slot and is read by getVolume; any further property goes at
        // index 45, with the array size raised to match.
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilProduct.class), "youngLivingVolume", "getYoungLivingVolume()Ljava/lang/String;");
        Reflection.property1(property);
        properties[44] = property;
        // The field is assigned only after all 45 slots are set, so columnProperties never refers
        // to a partly filled array.
        columnProperties = properties;
    }
}
