/*
 * Final step of the chain started by ParseRepository.findAllForBrand for the generic flavour.
 * GeoOilsCallback creates it with the oils, and queryAll delivers the geo sources to invoke. It
 * reaches the repository and completion only through its owner, so it works only when paired with
 * a GeoOilsCallback.
 */
package app.store;

import app.model.GeoSource;
import app.model.GeoOil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Attaches to each oil the first geo source whose name equals the oil's uuid, then completes with
 * the oils.
 */
public final class GeoSourceMatcher extends Lambda<Unit> implements Function1<List<? extends GeoSource>, Unit> {
    public final GeoOilsCallback owner;
    public final List oils;

    public GeoSourceMatcher(GeoOilsCallback owner, List oils) {
        super(1);
        this.owner = owner;
        this.oils = oils;
    }

    @Override
    public Unit invoke(List<? extends GeoSource> geoSources) {
        ParseRepository parseRepository = this.owner.repository;
        List oils = this.oils;
        if (parseRepository != null) {
            // Either list is null when its query failed. Matching is then skipped, and completion
            // still receives the oils unchanged, possibly null.
            if (oils != null && geoSources != null) {
                for (GeoOil oil : (List<GeoOil>) oils) {
                    for (GeoSource geoSource : geoSources) {
                        // Compares each oil with every source, so the work grows as oils times
                        // sources; the name is read via GeoSource.properties[1].
                        if (Intrinsics.areEqual(oil.getUuid(), (String) geoSource.nameProperty.getValue(geoSource, GeoSource.properties[1]))) {
                            // store the matching geo source under the delegated property's key
                            KProperty property = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeoOil.class), "oilSources", "getOilSources()Lapp/model/GeoSource;"));
                            oil.put(property.getName(), geoSource);
                            // Leaves the inner loop at the first hit, so only the earliest
                            // matching source in list order is stored.
                            break;
                        }
                    }
                }
            }
            return (Unit) this.owner.completion.invoke(this.oils);
        }
        throw null;
    }
}
