/*
 * Parse record for a feed item with fileName and caption fields. The static properties array
 * supplies their Parse keys at indexes 0 and 1, for ParseFieldDelegate to read by name.
 */
package app.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@ParseClassName("P_ESTL_MyEO_DT_Feed_V1")
public final class Feed extends ParseObject {
    public final ParseFieldDelegate fileNameProperty = new ParseFieldDelegate();
    public final ParseFieldDelegate captionProperty = new ParseFieldDelegate();

    public static final KProperty[] properties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Feed.class), "fileName", "getFileName()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Feed.class), "caption", "getCaption()Ljava/lang/String;"))};

    public Feed() {
        // "_Automatic" lets the Parse SDK take the class name from the @ParseClassName annotation
        // above.
        super("_Automatic");
    }
}
