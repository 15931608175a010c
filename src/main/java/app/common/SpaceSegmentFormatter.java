/*
 * Capitalizes only the string's first character in the default locale, leaving every other
 * character alone; "x-ray" gives "X-ray", and an empty string comes back unchanged.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpaceSegmentFormatter extends Lambda<String> implements Function1<String, String> {
    public static final SpaceSegmentFormatter INSTANCE = new SpaceSegmentFormatter();

    public SpaceSegmentFormatter() {
        super(1);
    }
    @Override
    public String invoke(String it) {
        if (it != null) {
            return it.isEmpty() ? it : it.substring(0, 1).toUpperCase() + it.substring(1);
        }
        // Null input fails Kotlin's parameter check, which throws.
        Intrinsics.checkParameterIsNotNull(it, "it");
        throw null;
    }
}
