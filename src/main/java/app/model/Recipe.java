/*
 * Parse record for a recipe, listing eleven keys in its static properties array. The getters shown
 * read uuid, name and the list of oil ids by passing the matching entry to a ParseFieldDelegate,
 * which reads the Parse key with that entry's name. As an ImageProvider, a recipe is keyed by its
 * name and supplies no image.
 */
package app.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.ArrayList;

import app.ui.image.DisplayImage;
import app.ui.image.ImageProvider;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@ParseClassName("ESTL_MyEO_YL_Recipes_V1")
public final class Recipe extends ParseObject implements ImageProvider {
    public final ParseFieldDelegate uuidProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate nameProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate amountProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate categoryProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate oilsUsedProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate summaryDescriptionProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate ingredientsProperty = new ParseFieldDelegate();

    /**
     * Unlike Guide and BaseProduct, uuid sits at index 0 and name at index 1, so indexes cannot be
     * copied between these classes.
     */
    public static final KProperty[] properties;

    static {
        // Index 4 "oilsUsed" and indexes 6 and 7 ("ingredients", "steps") are declared as
        // ArrayList, while Guide declares the same names as String. The seven delegate fields line
        // up with indexes 0 to 6.
        KProperty[] delegated = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Recipe.class), "uuid", "getUuid()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Recipe.class), "name", "getName()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Recipe.class), "amount", "getAmount()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Recipe.class), "category", "getCategory()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Recipe.class), "oilsUsed", "getOilsUsed()Ljava/util/ArrayList;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Recipe.class), "summaryDescription", "getSummaryDescription()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Recipe.class), "ingredients", "getIngredients()Ljava/util/ArrayList;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Recipe.class), "steps", "getSteps()Ljava/util/ArrayList;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Recipe.class), "usedFor", "getUsedFor()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Recipe.class), "note", "getNote()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Recipe.class), "pictureURLString", "getPictureURLString()Ljava/lang/String;"))};
        properties = delegated;
    }

    public Recipe() {
        // "_Automatic" lets the Parse SDK take the class name from the @ParseClassName annotation.
        super("_Automatic");
    }

    @Override
    public String getKey() {
        // The key is the name field, so recipes sharing a name share a key, and a missing name
        // gives null.
        return this.getName();
    }

    @Override
    public DisplayImage getImage() {
        // No DisplayImage is produced for recipes.
        return null;
    }

    public final String getName() {
        // Index 1 is "name" here, not 0.
        return (String)this.nameProperty.getValue(this, properties[1]);
    }

    public final String getUuid() {
        // Index 0 is "uuid" in this class's ordering.
        return (String)this.uuidProperty.getValue(this, properties[0]);
    }

    /**
     * The "oilsUsed" field: uuids of the oils the recipe uses.
     */
    public final ArrayList<String> getOilIds() {
        // Index 4 reads key "oilsUsed" with an unchecked cast; the result is null when the key is
        // absent.
        return (ArrayList)this.oilsUsedProperty.getValue(this, properties[4]);
    }
}
