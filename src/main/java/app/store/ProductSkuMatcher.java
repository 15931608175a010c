package app.store;

import app.model.GeoSource;
import app.model.Oil2;

import java.util.List;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

/**
 * Attaches to each oil the first geo source whose name equals the oil's uuid2, then completes with
 * the oils.
 */
public final class ProductSkuMatcher extends i implements b_2<List<? extends GeoSource>, k> {
    public final Oil2Callback owner;
    public final List items;

    public ProductSkuMatcher(Oil2Callback oil2Callback, List list) {
        super(1);
        this.owner = oil2Callback;
        this.items = list;
    }

    @Override
    public Object d(Object obj) {
        List<GeoSource> list = (List) obj;
        ParseRepository parseRepository = this.owner.repository;
        List oils = this.items;
        if (parseRepository != null) {
            // If either fetch failed, the oils are passed on unchanged.
            if (oils != null && list != null) {
                for (Oil2 oil2 : (List<Oil2>) oils) {
                    for (GeoSource geoSource : list) {
                        if (h.a(oil2.getUuid2(), (String) geoSource.nameProperty.getValue(geoSource, GeoSource.properties[1]))) {
                            // store the matching geo source under the delegated property's key
                            p.r.a property = Oil2.properties[10];
                            oil2.put(property.a(), geoSource);
                            // Only the first matching geo source is stored per oil.
                            break;
                        }
                    }
                }
            }
            // The original list object is passed on, now carrying the attached sources.
            return (k) this.owner.completion.d(this.items);
        }
        throw null;
    }
}
