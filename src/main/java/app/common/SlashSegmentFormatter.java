package app.common;

import n.v.w;

import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

public final class SlashSegmentFormatter extends i
        implements b_2<String, String> {
    /**
     * Shared stateless instance used for the slash pass of slugify.
     */
    public static final SlashSegmentFormatter INSTANCE = new SlashSegmentFormatter();

    public SlashSegmentFormatter() {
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
