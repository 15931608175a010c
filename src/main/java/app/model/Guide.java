/*
 * Parse record for a guide. The properties array lists twelve keys, of which only name and uuid
 * are read here. Each is read by passing the matching array entry to its ParseFieldDelegate, which
 * looks up the Parse key named by that entry. As an ImageProvider, the guide is keyed by its name
 * and supplies no image.
 */
package app.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import app.ui.image.DisplayImage;
import app.ui.image.ImageProvider;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@ParseClassName("ESTL_MyEO_YL_Guide_V1")
public final class Guide extends ParseObject implements ImageProvider {
    public final ParseFieldDelegate nameProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate uuidProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate amountProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate categoryProperty = new ParseFieldDelegate();

    /**
     * The array position is what selects a field, since getters index into it rather than naming
     * keys.
     */
    public static final KProperty[] properties;

    static {
        // Order: 0 name, 1 uuid, 2 amount, 3 category, then oilsUsed through recipes at 11. The
        // amountProperty and categoryProperty delegates correspond to indexes 2 and 3. Only the
        // name strings affect reads; the getter descriptors are not consulted by
        // ParseFieldDelegate.
        KProperty[] delegated = new KProperty[]
                {(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Guide.class), "name", "getName()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Guide.class), "uuid", "getUuid()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Guide.class), "amount", "getAmount()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Guide.class), "category", "getCategory()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Guide.class), "oilsUsed", "getOilsUsed()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Guide.class), "summaryDescription", "getSummaryDescription()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Guide.class), "ingredients", "getIngredients()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Guide.class), "steps", "getSteps()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Guide.class), "usedFor", "getUsedFor()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Guide.class), "note", "getNote()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Guide.class), "pictureURLString", "getPictureURLString()Ljava/lang/String;")),
                (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Guide.class), "recipes", "getRecipes()Ljava/util/ArrayList;"))};
        properties = delegated;
    }

    public Guide() {
        // "_Automatic" lets the Parse SDK take the class name from the @ParseClassName annotation.
        super("_Automatic");
    }

    @Override
    public String getKey() { return this.getName(); }

    @Override
    public DisplayImage getImage() {
        // No DisplayImage is produced for guides.
        return null;
    }

    public final String getName() {
        // Index 0 reads key "name".
        return (String)this.nameProperty.getValue(this, properties[0]);
    }

    public final String getUuid() {
        // Index 1 reads key "uuid".
        return (String)this.uuidProperty.getValue(this, properties[1]);
    }
}
