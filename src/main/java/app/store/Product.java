/*
 * Holds a sku string and a skuDetails slot that starts null. SkuDetailsListener fills the slot for
 * SubscriptionManager's primary and secondary products. Equality, hash and text form all cover
 * both fields, so they change once the slot is filled.
 */
package app.store;

import b.b.a.a.j_2;

import kotlin.jvm.internal.Intrinsics;

public final class Product {
    public j_2 skuDetails;
    public final String sku;

    public Product(String sku, j_2 productDetails) {
        this.sku = sku;
        // details start unset and are filled in once queried
        this.skuDetails = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Product) {
                Product product = (Product) obj;
                if (Intrinsics.areEqual(this.sku, product.sku)) {
                    if (Intrinsics.areEqual(this.skuDetails, product.skuDetails)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.sku;
        int i = 0;
        // The sku's hash times 31 plus the details' hash, with null counted as 0: a null sku and
        // null details give 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        j_2 details = this.skuDetails;
        if (details != null) {
            i = details.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Product(sku=");
        sb.append(this.sku);
        sb.append(", skuDetails=");
        sb.append(this.skuDetails);
        sb.append(")");
        return sb.toString();
    }
}
