/*
 * A single shared listener that copies incoming j_2 entries onto SubscriptionManager's two
 * products. For each entry it compares the entry's a() value with the primary product's sku, then
 * the secondary's. It stores the entry in the matching product's skuDetails and skips entries
 * matching neither.
 */
package app.store;

import b.b.a.a.g;
import b.b.a.a.j_2;
import b.b.a.a.k;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsListener implements k {
    public static final SkuDetailsListener INSTANCE = new SkuDetailsListener();

    @Override
    public final void a(g billingResult, List<j_2> list) {
        if (billingResult != null) {
            // Entries are applied only when billingResult.a is 0 and the list is present; any
            // other value returns without touching the products.
            if ((billingResult.a == 0) && list != null) {
                for (j_2 productDetails : list) {
                    Intrinsics.checkExpressionValueIsNotNull(productDetails, "skuDetails");
                    String sku = productDetails.a();
                    Product product;
                    if (Intrinsics.areEqual(sku, SubscriptionManager.primaryProduct.sku)) {
                        product = SubscriptionManager.primaryProduct;
                    } else {
                        String otherSku = productDetails.a();
                        if (!Intrinsics.areEqual(otherSku, SubscriptionManager.secondaryProduct.sku)) {
                            continue;
                        }
                        product = SubscriptionManager.secondaryProduct;
                    }
                    product.skuDetails = productDetails;
                }
                return;
            }
            return;
        }
        // Reached only for a null billingResult, which ends in an exception.
        Intrinsics.checkParameterIsNotNull(billingResult, "responseCode");
        throw null;
    }
}
