/*
 * Returns the string with its first character upper-cased in the default locale and the rest
 * untouched; "milk" gives "Milk", and "" is returned as is.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlashSegmentFormatter extends Lambda<String>
        implements Function1<String, String> {
    public static final SlashSegmentFormatter INSTANCE = new SlashSegmentFormatter();

    public SlashSegmentFormatter() {
        super(1);
    }

    @Override
    public String invoke(String it) {
        if (it != null) {
            return it.isEmpty() ? it : it.substring(0, 1).toUpperCase() + it.substring(1);
        }
        // A null argument fails Kotlin's parameter check and throws.
        Intrinsics.checkParameterIsNotNull(it, "it");
        throw null;
    }
}
