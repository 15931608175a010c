package app.common;

import n.v.w;

import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

/**
 * Shared stateless instance used for the space pass of slugify.
 */
public final class SpaceSegmentFormatter extends i implements b_2<String, String> {
    public static final SpaceSegmentFormatter INSTANCE = new SpaceSegmentFormatter();

    public SpaceSegmentFormatter() {
        super(1);
    }
    @Override
    public Object d(Object obj) {
        String it = (String) obj;
        if (it != null) {
            return w.i(it);
        }
        h.f("it");
        throw null;
    }
}
