/*
 * Parse record for a single oil product. It inherits the name, uuid, color and type fields read
 * through BaseProduct.properties, and adds its own fields indexed by oilProperties. Each getter
 * passes an oilProperties entry to its delegate, which reads the Parse key named by that entry, so
 * the index a getter uses decides the field. getImage combines the inherited type and color: the
 * type picks a bottle drawable and the color string is passed along with it. getKey uses the
 * inherited name.
 */
package app.model;

import com.drarifen.myeo.generic.R;
import com.parse.ParseClassName;

import app.ui.image.DisplayImage;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The inherited BaseProduct constructor passes "_Automatic", so Parse resolves the class name from
 * this annotation.
 */
@ParseClassName("P_ESTL_MyEO_DT_Oils_V1")
public final class Oil extends BaseProduct {
    /**
     * The 22 delegates below are declared in the same order as oilProperties entries 0 to 21,
     * scientificName through plantPart. They hold no state, so the index passed to getValue alone
     * decides which key is read.
     */
    public final ParseFieldDelegate scientificNameProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate scentProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate summaryDescriptionProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate precautionsTextProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate applicationMethodsProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate blendsWithProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate benefitsProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate categoryProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate collectionMethodProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate availableProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate limitedEditionProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate doterraPVProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate doterraPartNumberProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate doterraPriceRetailProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate doterraPriceWholesaleProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate doterraURLProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate doterraVolumeProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate imageProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate longDescriptionProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate noteProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate otherNamesProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate plantPartProperty = new ParseFieldDelegate();

    /**
     * A separate name keeps both arrays reachable. A static field named properties here would hide
     * BaseProduct.properties, and getImage needs the inherited one for color. Index 0 here is
     * scientificName, not name.
     */
    public static final KProperty[] oilProperties;
    static {
        // There are 29 entries. Indexes 0 to 21 match the delegate fields; 22 to 28
        // (precautionsList through mainConstituents) have none. Only each entry's name string is
        // used for reads, so the descriptors, such as "Z" for available or String for
        // doterraVolume, are not checked against the stored values.
        KProperty[] delegated = new KProperty[]{
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "scientificName",
                        "getScientificName()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class), "scent",
                        "getScent()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "summaryDescription",
                        "getSummaryDescription()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "precautionsText",
                        "getPrecautionsText()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "applicationMethods",
                        "getApplicationMethods()Ljava/util/ArrayList;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "blendsWith",
                        "getBlendsWith()Ljava/util/ArrayList;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "benefits",
                        "getBenefits()Ljava/util/ArrayList;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "category",
                        "getCategory()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "collectionMethod",
                        "getCollectionMethod()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "available",
                        "getAvailable()Z")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "limitedEdition",
                        "getLimitedEdition()Z")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "doterraPV",
                        "getDoterraPV()Ljava/lang/Number;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "doterraPartNumber",
                        "getDoterraPartNumber()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "doterraPriceRetail",
                        "getDoterraPriceRetail()Ljava/lang/Number;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "doterraPriceWholesale",
                        "getDoterraPriceWholesale()Ljava/lang/Number;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "doterraURL",
                        "getDoterraURL()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "doterraVolume",
                        "getDoterraVolume()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "image",
                        "getImage()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "longDescription",
                        "getLongDescription()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "note",
                        "getNote()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "otherNames",
                        "getOtherNames()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "plantPart",
                        "getPlantPart()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "precautionsList",
                        "getPrecautionsList()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "source",
                        "getSource()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "subcategory",
                        "getSubcategory()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "useDiffusion",
                        "getUseDiffusion()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "useInternal",
                        "getUseInternal()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "useTopical",
                        "getUseTopical()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Oil.class),
                        "mainConstituents",
                        "getMainConstituents()Ljava/lang/String;"))};
        // Assigned once, after the full array is built, before any getter can run.
        oilProperties = delegated;
    }

    /**
     * Index 12 reads key "doterraPartNumber".
     */
    public final String getPartNumber() { return (String)this.doterraPartNumberProperty.getValue(this, oilProperties[12]); }
    /**
     * Index 16 reads key "doterraVolume" as a String. A numeric stored value would fail this cast
     * with ClassCastException.
     */
    public final String getVolume() { return (String)this.doterraVolumeProperty.getValue(this, oilProperties[16]); }
    /**
     * Index 13 reads key "doterraPriceRetail".
     */
    public final Number getRetailPrice() { return (Number)this.doterraPriceRetailProperty.getValue(this, oilProperties[13]); }
    /**
     * Index 14 reads key "doterraPriceWholesale".
     */
    public final Number getWholesalePrice() { return (Number)this.doterraPriceWholesaleProperty.getValue(this, oilProperties[14]); }
    /**
     * Index 11 reads key "doterraPV"; the getter's name differs from the Parse key.
     */
    public final Number getLoyaltyRewardsPv() { return (Number)this.doterraPVProperty.getValue(this, oilProperties[11]); }
    /**
     * Index 9 reads key "available". It returns a boxed Boolean, null when the key is absent, and
     * unboxing that null into a boolean throws NullPointerException.
     */
    public final Boolean getAvailable() { return (Boolean)this.availableProperty.getValue(this, oilProperties[9]); }
    /**
     * Index 10 reads key "limitedEdition"; it can be null, as with getAvailable.
     */
    public final Boolean getLimitedEdition() { return (Boolean)this.limitedEditionProperty.getValue(this, oilProperties[10]); }

    @Override
    public String getKey() {
        // The inherited name field serves as the key, read via BaseProduct.properties[0].
        return this.getName();
    }

    // The bottle icon depends on the product type; the tint comes from the color field.
    @Override
    public DisplayImage getImage() {
        // Reads key "type" through BaseProduct.properties[3].
        String type = this.getType();
        if (type == null) {
            // "throw null" raises a NullPointerException, so an oil with no type field cannot
            // produce an image.
            throw null;
        } else {
            // The contains check is case-sensitive: a type of "Touch RollOn" picks
            // ic_bottle_doterra_touch, while "Bottle" or "rollon" picks ic_bottle_doterra. The
            // tint is read through BaseProduct.properties[2], key "color", and is passed as-is,
            // even when null.
            return new DisplayImage(type.contains("RollOn") ? R.drawable.ic_bottle_doterra_touch : R.drawable.ic_bottle_doterra, (String)this.colorProperty.getValue(this, BaseProduct.properties[2]));
        }
    }
}
