/*
 * Base for Parse-backed products whose fields are read by key name. Each getter passes one entry
 * of the static properties array to its ParseFieldDelegate, and the delegate uses that entry's
 * name as the Parse key. The array order therefore fixes the mapping: 0 is name, 1 is uuid, 2 is
 * color and 3 is type. Subclasses reuse these indexes; Oil, for example, reads color through index
 * 2.
 */
package app.model;

import com.parse.ParseObject;

import app.ui.image.DisplayImage;
import app.ui.image.ImageProvider;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class BaseProduct extends ParseObject implements ImageProvider {
    public final ParseFieldDelegate nameProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate uuidProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate colorProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate typeProperty = new ParseFieldDelegate();

    public static final KProperty[] properties;

    public BaseProduct() {
        // "_Automatic" makes the Parse SDK take the class name from the concrete subclass's
        // @ParseClassName annotation, so this abstract base declares none.
        super("_Automatic");
    }

    /**
     * Returns the `name` field.
     */
    public final String getName() {
        // Null when the object has no "name" key; a stored non-String value fails the cast with
        // ClassCastException.
        return (String)this.nameProperty.getValue(this, properties[0]);
    }

    /**
     * Returns the `uuid` field.
     */
    public final String getUuid() {
        return (String)this.uuidProperty.getValue(this, properties[1]);
    }

    /**
     * Returns the `type` field.
     */
    public final String getType() { return (String)this.typeProperty.getValue(this, properties[3]); }

    @Override
    public DisplayImage getImage() {
        // The default is no image; Oil overrides this to build one from type and color.
        return null;
    }

    static {
        // Each entry's name string is the Parse key that is read, so renaming or reordering an
        // entry changes which field every getter returns.
        KProperty[] delegated = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseProduct.class), "name", "getName()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseProduct.class), "uuid", "getUuid()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseProduct.class), "color", "getColor()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseProduct.class), "type", "getType()Ljava/lang/String;"))};
        properties = delegated;
    }
}
