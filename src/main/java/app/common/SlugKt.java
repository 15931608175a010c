package app.common;

import p.l.b_2;
import p.o.c.h;
import p.t.e;

public final class SlugKt {
    /**
     * Lowercases the source string and transforms each segment between
     * spaces, dashes and slashes.
     */
    public static final String slugify(String source) {
        // A null source yields "" rather than throwing.
        if (source != null) {
            String lowerCase = source.toLowerCase();
            h.b(lowerCase, "(this as java.lang.String).toLowerCase()");
            // Splits and rejoins on spaces, then dashes, then slashes, so each pass sees segments
            // the previous pass rejoined and the separators are kept.
            return b_2.b(e.k(b_2.b(e.k(b_2.b(e.k(lowerCase, new String
                    []{" "}, false, 0, 6), " ", null, null, 0, null, SpaceSegmentFormatter.INSTANCE, 30), new String
                    []{"-"}, false, 0, 6), "-", null, null, 0, null, DashSegmentFormatter.INSTANCE, 30), new String
                    []{"/"}, false, 0, 6), "/", null, null, 0, null, SlashSegmentFormatter.INSTANCE, 30);
        }

        return "";
    }
}
