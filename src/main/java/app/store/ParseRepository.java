/*
 * Runs Parse queries in the background and reports results through Kotlin Function1 callbacks,
 * each wrapped in a FindCallback adapter. The brand-level methods pick the model class by
 * comparing BuildConfig.FLAVOR with the three BuildVariant labels. They then delegate to one of
 * three query shapes: the first match by uuid, every row, or the rows for a uuid list.
 */
package app.store;

import app.brand.BuildVariant;
import app.model.BaseProduct;
import app.model.Oil;
import app.model.GeoOil;
import app.model.OilProduct;

import com.drarifen.myeo.generic.BuildConfig;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ParseRepository {
    public final <T extends ParseObject> void queryFirstByUuid(String uuid, Class<T> cls, Function1<? super T, Unit> callback) {
        // An empty uuid issues no query, so the callback is never invoked for it.
        if (!(uuid.length() == 0)) {
            ParseQuery parseQuery = new ParseQuery(cls);
            parseQuery.whereEqualTo("uuid", uuid);
            parseQuery.findInBackground(new FirstResultCallback(callback));
        }
    }

    public final <T extends ParseObject> void queryAll(Class<T> cls, Function1<? super List<? extends T>, Unit> callback) {
        ParseQuery parseQuery = new ParseQuery(cls);
        parseQuery.orderByAscending("name");
        // Caps a fetch at 1000 rows; with 1200 stored rows, only the first 1000 by name arrive.
        parseQuery.setLimit(1000);
        parseQuery.findInBackground(new AllResultsCallback(callback));
    }

    // Builds one OR query out of a uuid match per entry, ordered by uuid
    public final <T extends ParseObject> void queryByUuids(List<String> uuids, Class<T> cls, Function1<? super ArrayList<T>, Unit> callback) {
        // An empty list answers null at once, on the caller's thread, without querying.
        if (uuids.isEmpty()) {
            callback.invoke(null);
            return;
        }
        ArrayList queries = new ArrayList();
        for (String uuid : uuids) {
            ParseQuery parseQuery = new ParseQuery(cls);
            parseQuery.whereEqualTo("uuid", uuid);
            queries.add(parseQuery);
        }
        // The OR of the per-uuid queries matches any listed uuid. Ordering by uuid then sorts the
        // results, so input [b, a] yields a before b.
        ParseQuery orQuery = ParseQuery.or(queries);
        orQuery.orderByAscending("uuid");
        orQuery.findInBackground(new UuidsResultCallback(callback));
    }

    /**
     * Looks up one product by uuid in the class for the current flavour: OilProduct, Oil or
     * GeoOil. A null uuid throws; a flavour matching none of the labels runs no query and never
     * calls back.
     */
    public final void findByUuidForBrand(String uuid, Function1<? super BaseProduct, Unit> callback) {
        if (uuid == null) {
            Intrinsics.checkParameterIsNotNull(uuid, "uuid");
            throw null;
        } else if (Intrinsics.areEqual(BuildConfig.FLAVOR, BuildVariant.YoungLiving.label)) {
            queryFirstByUuid(uuid, OilProduct.class, callback);
        } else if (Intrinsics.areEqual(BuildConfig.FLAVOR, BuildVariant.DoTerra.label)) {
            queryFirstByUuid(uuid, Oil.class, callback);
        } else if (Intrinsics.areEqual(BuildConfig.FLAVOR, BuildVariant.Generic.label)) {
            queryFirstByUuid(uuid, GeoOil.class, callback);
        }
    }

    /**
     * Fetches every product for the flavour; only the generic flavour adds the geo-source step.
     */
    public final void findAllForBrand(Function1<? super List<? extends BaseProduct>, Unit> completion) {
        if (completion == null) {
            Intrinsics.checkParameterIsNotNull(completion, "completion");
            throw null;
        } else if (Intrinsics.areEqual(BuildConfig.FLAVOR, BuildVariant.YoungLiving.label)) {
            queryAll(OilProduct.class, completion);
        } else if (Intrinsics.areEqual(BuildConfig.FLAVOR, BuildVariant.DoTerra.label)) {
            queryAll(Oil.class, completion);
        } else if (Intrinsics.areEqual(BuildConfig.FLAVOR, BuildVariant.Generic.label)) {
            // Generic oils go through GeoOilsCallback so their geo sources are attached before
            // completion.
            queryAll(GeoOil.class, new GeoOilsCallback(this, completion));
        }
    }

    /**
     * Same flavour dispatch over queryByUuids; the callback may receive null for an empty list or
     * a failed query.
     */
    public final void findByUuidsForBrand(List<String> uuids, Function1<? super List<? extends BaseProduct>, Unit> callback) {
        if (uuids == null) {
            Intrinsics.checkParameterIsNotNull(uuids, "uuids");
            throw null;
        } else if (Intrinsics.areEqual(BuildConfig.FLAVOR, BuildVariant.YoungLiving.label)) {
            queryByUuids(uuids, OilProduct.class, callback);
        } else if (Intrinsics.areEqual(BuildConfig.FLAVOR, BuildVariant.DoTerra.label)) {
            queryByUuids(uuids, Oil.class, callback);
        } else if (Intrinsics.areEqual(BuildConfig.FLAVOR, BuildVariant.Generic.label)) {
            queryByUuids(uuids, GeoOil.class, callback);
        }
    }
}
