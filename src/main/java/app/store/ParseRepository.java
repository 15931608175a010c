package app.store;

import com.essential.oils.BuildVariant;
import app.model.BaseProduct;
import app.model.Oil;
import app.model.Oil2;
import app.model.OilProduct;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

import p.k;
import p.o.b.b_2;
import p.o.c.h;

public final class ParseRepository {
    /**
     * An empty uuid returns without querying, so the callback is never invoked in that case.
     */
    public final <T extends ParseObject> void queryFirstByUuid(String str, Class<T> cls, b_2<? super T, k> callback) {
        if (!(str.length() == 0)) {
            ParseQuery parseQuery = new ParseQuery(cls);
            parseQuery.builder.where.put("uuid", str);
            parseQuery.findInBackground(new FirstResultCallback(callback));
        }
    }

    public final <T extends ParseObject> void queryAll(Class<T> cls, b_2<? super List<? extends T>, k> callback) {
        ParseQuery parseQuery = new ParseQuery(cls);
        ParseQuery.State.Builder builder = parseQuery.builder;
        // Results are sorted by name and capped at 1000 rows, so any rows past the first 1000
        // never reach the callback.
        builder.order.clear();
        builder.order.add("name");
        parseQuery.builder.limit = 1000;
        parseQuery.findInBackground(new AllResultsCallback(callback));
    }

    // Builds one OR query out of a uuid match per entry, ordered by uuid
    public final <T extends ParseObject> void queryByUuids(List<String> list, Class<T> cls, b_2<? super ArrayList<T>, k> callback) {
        String className = null;
        // An empty list completes right away with null rather than an empty list, because an OR
        // over zero queries is rejected below.
        if (list.isEmpty()) {
            callback.d(null);
            return;
        }
        ArrayList queries = new ArrayList();
        for (String uuid : list) {
            ParseQuery parseQuery = new ParseQuery(cls);
            parseQuery.builder.where.put("uuid", uuid);
            queries.add(parseQuery);
        }
        if (queries.isEmpty()) {
            throw new IllegalArgumentException("Can't take an or of an empty list of queries");
        }
        ArrayList builders = new ArrayList();
        for (Object query : queries) {
            builders.add(((ParseQuery) query).builder);
        }
        if (builders.isEmpty()) {
            throw new IllegalArgumentException("Can't take an or of an empty list of queries");
        }
        ArrayList whereClauses = new ArrayList();
        for (Object item : builders) {
            ParseQuery.State.Builder builder = (ParseQuery.State.Builder) item;
            // Every sub query must target the same class and carry no limit, skip, order, include
            // or key selection; only its where clause is copied into the combined query.
            if (className != null && !builder.className.equals(className)) {
                throw new IllegalArgumentException("All of the queries in an or query must be on the same class ");
            }
            // A limit of -1 means no limit, so any limit of zero or more is refused.
            if (builder.limit >= 0) {
                throw new IllegalArgumentException("Cannot have limits in sub queries of an 'OR' query");
            }
            if (builder.skip > 0) {
                throw new IllegalArgumentException("Cannot have skips in sub queries of an 'OR' query");
            }
            if (!builder.order.isEmpty()) {
                throw new IllegalArgumentException("Cannot have an order in sub queries of an 'OR' query");
            }
            if (!builder.includes.isEmpty()) {
                throw new IllegalArgumentException("Cannot have an include in sub queries of an 'OR' query");
            }
            if (builder.selectedKeys != null) {
                throw new IllegalArgumentException("Cannot have an selectKeys in sub queries of an 'OR' query");
            }
            className = builder.className;
            whereClauses.add(builder.where);
        }
        // The combined query is built on the class name of the last sub query; the loop above
        // guarantees they all match.
        ParseQuery.State.Builder orBuilder = new ParseQuery.State.Builder(className);
        orBuilder.where.put("$or", whereClauses);
        ParseQuery orQuery = new ParseQuery(orBuilder);
        orQuery.builder.order.clear();
        // Ordering is set only on the combined query, since sub queries may not carry one.
        orQuery.builder.order.add("uuid");
        orQuery.findInBackground(new UuidsResultCallback(callback));
    }

    public final void findByUuidForBrand(String str, b_2<? super BaseProduct, k> callback) {
        if (str == null) {
            h.f("uuid");
            throw null;
        } else if (h.a("MyEO_Generic", BuildVariant.YoungLiving.tag)) {
            queryFirstByUuid(str, OilProduct.class, callback);
        } else if (h.a("MyEO_Generic", BuildVariant.DoTerra.tag)) {
            queryFirstByUuid(str, Oil.class, callback);
        } else if (h.a("MyEO_Generic", BuildVariant.Generic.tag)) {
            queryFirstByUuid(str, Oil2.class, callback);
        }
    }

    public final void findAllForBrand(b_2<? super List<? extends BaseProduct>, k> completion) {
        if (completion == null) {
            h.f("completion");
            throw null;
        } else if (h.a("MyEO_Generic", BuildVariant.YoungLiving.tag)) {
            queryAll(OilProduct.class, completion);
        } else if (h.a("MyEO_Generic", BuildVariant.DoTerra.tag)) {
            queryAll(Oil.class, completion);
        } else if (h.a("MyEO_Generic", BuildVariant.Generic.tag)) {
            // Generic oils go through Oil2Callback so their geo sources are attached before
            // completion.
            queryAll(Oil2.class, new Oil2Callback(this, completion));
        }
    }

    public final void findByUuidsForBrand(List<String> list, b_2<? super List<? extends BaseProduct>, k> callback) {
        if (list == null) {
            h.f("uuids");
            throw null;
        } else if (h.a("MyEO_Generic", BuildVariant.YoungLiving.tag)) {
            queryByUuids(list, OilProduct.class, callback);
        } else if (h.a("MyEO_Generic", BuildVariant.DoTerra.tag)) {
            queryByUuids(list, Oil.class, callback);
        } else if (h.a("MyEO_Generic", BuildVariant.Generic.tag)) {
            queryByUuids(list, Oil2.class, callback);
        }
    }
}
