/*
 * Second step of the generic-flavour load. It receives the fetched GeoOil list, then asks the same
 * repository for every GeoSource. It hands the oils and itself to a GeoSourceMatcher, which later
 * reads this object's repository and completion fields.
 */
package app.store;

import app.model.GeoSource;
import app.model.GeoOil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Loads the geo sources for the fetched oils before completing
public final class GeoOilsCallback extends Lambda<Unit> implements Function1<List<? extends GeoOil>, Unit> {
    public final ParseRepository repository;
    public final Function1 completion;

    public GeoOilsCallback(ParseRepository repository, Function1 completion) {
        super(1);
        this.repository = repository;
        this.completion = completion;
    }

    @Override
    public Unit invoke(List<? extends GeoOil> geoOils) {
        List list = (List) geoOils;
        ParseRepository parseRepository = this.repository;
        GeoSourceMatcher matcher = new GeoSourceMatcher(this, list);
        if (parseRepository == null) {
            throw null;
        }
        // Returns before the sources arrive; completion is called by the matcher, not here.
        parseRepository.queryAll(GeoSource.class, matcher);
        return Unit.INSTANCE;
    }
}
