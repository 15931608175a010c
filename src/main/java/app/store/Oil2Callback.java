package app.store;

import app.model.GeoSource;
import app.model.Oil2;

import java.util.List;

import p.k;
import p.o.b.b_2;
import p.o.c.i;

// Loads the geo sources for the fetched oils before completing
public final class Oil2Callback extends i implements b_2<List<? extends Oil2>, k> {
    /**
     * Chains a second fetch for geo sources, then hands the same oil list to the original
     * completion.
     */
    public final ParseRepository repository;
    public final b_2 completion;

    public Oil2Callback(ParseRepository repository, b_2 completion) {
        super(1);
        this.repository = repository;
        this.completion = completion;
    }

    @Override
    public Object d(Object obj) {
        List list = (List) obj;
        ParseRepository parseRepository = this.repository;
        ProductSkuMatcher matcher = new ProductSkuMatcher(this, list);
        if (parseRepository == null) {
            throw null;
        }
        // Completion is deferred until the geo source query returns.
        parseRepository.queryAll(GeoSource.class, matcher);
        return k.a;
    }
}
