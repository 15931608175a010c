package app.common;

import n.v.w;

import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

/**
 * Transforms each dash-separated segment of a string.
 */
public final class DashSegmentFormatter extends i implements b_2<String, String> {
    /**
     * Stateless, so a single shared instance serves every slugify call.
     */
    public static final DashSegmentFormatter INSTANCE = new DashSegmentFormatter();

    public DashSegmentFormatter() {
        super(1);
    }

    @Override
    public Object d(Object obj) {
        String it = (String) obj;
        if (it != null) {
            // Applied to each piece between dashes; a null piece throws.
            return w.i(it);
        }
        h.f("it");
        throw null;
    }
}
