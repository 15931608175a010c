/*
 * Upper-cases the first character of the whole string with the default locale and keeps the rest,
 * so "apple pie" becomes "Apple pie"; an empty string is returned unchanged.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Transforms each dash-separated segment of a string.
 */
public final class DashSegmentFormatter extends Lambda<String> implements Function1<String, String> {
    public static final DashSegmentFormatter INSTANCE = new DashSegmentFormatter();

    public DashSegmentFormatter() {
        super(1);
    }

    @Override
    public String invoke(String it) {
        if (it != null) {
            return it.isEmpty() ? it : it.substring(0, 1).toUpperCase() + it.substring(1);
        }
        // A null argument fails Kotlin's parameter check, which throws.
        Intrinsics.checkParameterIsNotNull(it, "it");
        throw null;
    }
}
