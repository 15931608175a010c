/*
 * Parse record for a geographic source. It stores a list of brands and, for each of two brands,
 * separate retail price, wholesale price, volume and color fields. Each getter hands its
 * ParseFieldDelegate one entry of the static properties array, and the delegate reads the Parse
 * key named by that entry. The array index therefore selects the field. A value comes back cast to
 * the getter's type, or null when the key is absent.
 */
package app.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.ArrayList;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@ParseClassName("GEO_Sources")
public final class GeoSource extends ParseObject {
    /**
     * The delegates hold no per-field state. The field read depends only on the KProperty passed
     * in, so a wrong index reads a different key even through the right delegate.
     */
    public final ParseFieldDelegate nameProperty = new ParseFieldDelegate<>();
    public final ParseFieldDelegate brandsProperty = new ParseFieldDelegate<>();
    public final ParseFieldDelegate doterraPriceWholesaleProperty = new ParseFieldDelegate<>();
    public final ParseFieldDelegate younglivingPriceWholesaleProperty = new ParseFieldDelegate<>();
    public final ParseFieldDelegate younglivingPriceRetailProperty = new ParseFieldDelegate<>();
    public final ParseFieldDelegate doterraPriceRetailProperty = new ParseFieldDelegate<>();
    public final ParseFieldDelegate younglivingVolumeProperty = new ParseFieldDelegate<>();
    public final ParseFieldDelegate doterraVolumeProperty = new ParseFieldDelegate<>();
    public final ParseFieldDelegate doterraColorProperty = new ParseFieldDelegate<>();
    public final ParseFieldDelegate younglivingColorProperty = new ParseFieldDelegate<>();

    /**
     * The index order is the lookup contract: 0 name, 1 uuid, 2 brands, then 3 to 10 the prices,
     * volumes and colors in the order listed. Inserting or moving an entry shifts every index used
     * by the getters below.
     */
    public static final KProperty[] properties = new KProperty[]{
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeoSource.class), "name", "getName()Ljava/lang/String;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeoSource.class), "uuid", "getUuid()Ljava/lang/String;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeoSource.class), "brands", "getBrands()Ljava/util/ArrayList;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeoSource.class), "doterraPriceWholesale", "getDoterraPriceWholesale()Ljava/lang/Number;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeoSource.class), "younglivingPriceWholesale", "getYounglivingPriceWholesale()Ljava/lang/Number;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeoSource.class), "younglivingPriceRetail", "getYounglivingPriceRetail()Ljava/lang/Number;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeoSource.class), "doterraPriceRetail", "getDoterraPriceRetail()Ljava/lang/Number;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeoSource.class), "younglivingVolume", "getYounglivingVolume()Ljava/lang/Number;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeoSource.class), "doterraVolume", "getDoterraVolume()Ljava/lang/Number;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeoSource.class), "doterraColor", "getDoterraColor()Ljava/lang/String;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeoSource.class), "younglivingColor", "getYounglivingColor()Ljava/lang/String;"))};

    public GeoSource() {
        // "_Automatic" lets the Parse SDK take the class name "GEO_Sources" from the annotation.
        super("_Automatic");
    }

    public final ArrayList<String> getBrands() {
        // Index 2 reads key "brands"; the cast is unchecked, so the element type is not verified
        // here.
        return (ArrayList)this.brandsProperty.getValue(this, properties[2]);
    }

    /**
     * Index 3 reads key "doterraPriceWholesale". It returns Number so the caller picks intValue or
     * doubleValue, and it is null when unset.
     */
    public final Number getDoterraPriceWholesale() { return (Number)this.doterraPriceWholesaleProperty.getValue(this, properties[3]); }
    public final Number getYounglivingPriceWholesale() { return (Number)this.younglivingPriceWholesaleProperty.getValue(this, properties[4]); }
    public final Number getYounglivingPriceRetail() { return (Number)this.younglivingPriceRetailProperty.getValue(this, properties[5]); }
    public final Number getDoterraPriceRetail() { return (Number)this.doterraPriceRetailProperty.getValue(this, properties[6]); }
    /**
     * Volumes come back as Number here, whereas Oil reads its volume as a String.
     */
    public final Number getYounglivingVolume() { return (Number)this.younglivingVolumeProperty.getValue(this, properties[7]); }
    public final Number getDoterraVolume() { return (Number)this.doterraVolumeProperty.getValue(this, properties[8]); }
    /**
     * Indexes 9 and 10 read the color keys as raw strings, with no parsing or validation.
     */
    public final String getDoterraColor() { return (String)this.doterraColorProperty.getValue(this, properties[9]); }
    public final String getYounglivingColor() { return (String)this.younglivingColorProperty.getValue(this, properties[10]); }
}
