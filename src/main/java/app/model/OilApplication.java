/*
 * Parse record for an oil application method with name, image string and text fields. Getters pass
 * entries of the static properties array to their delegates, which read the key named by each
 * entry. As an ImageProvider, it is keyed by its name but supplies no DisplayImage; the raw image
 * string is exposed separately.
 */
package app.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import app.ui.image.DisplayImage;
import app.ui.image.ImageProvider;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@ParseClassName("P_ESTL_MyEO_DT_Application")
public final class OilApplication extends ParseObject implements ImageProvider {
    public final ParseFieldDelegate nameProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate imageStrProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate textProperty = new ParseFieldDelegate();

    public static final KProperty[] properties;

    static {
        // Index 0 is name, 1 is imageStr and 2 is text; the getters below depend on this order.
        KProperty[] delegated = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilApplication.class), "name", "getName()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilApplication.class), "imageStr", "getImageStr()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OilApplication.class), "text", "getText()Ljava/lang/String;"))};
        properties = delegated;
    }

    public OilApplication() {
        // "_Automatic" lets the Parse SDK take the class name from the @ParseClassName annotation.
        super("_Automatic");
    }

    @Override
    public String getKey() {
        // There is no getName here, so the key reads index 0 ("name") through the delegate
        // directly, and is null when that field is absent.
        return (String)this.nameProperty.getValue(this, properties[0]);
    }

    public final String getImageStr() {
        return (String)this.imageStrProperty.getValue(this, properties[1]);
    }

    public final String getText() {
        return (String)this.textProperty.getValue(this, properties[2]);
    }

    @Override
    public DisplayImage getImage() {
        // Returns no DisplayImage; the image string is only available through getImageStr.
        return null;
    }
}
