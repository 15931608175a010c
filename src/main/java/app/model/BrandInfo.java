/*
 * Immutable value holding one brand's name, volume, prices, color string and bottle drawable id.
 * Equality, hashing and text form compare every field, so two instances built from the same values
 * are equal and hash alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class BrandInfo {
    public final String name;
    public final Number volume;
    public final Number retailPrice;
    public final Number wholesalePrice;
    public final String colorRGB;
    public final int bottleImageResId;

    public BrandInfo(String name, Number volume, Number retailPrice, Number wholesalePrice, String colorRGB, int bottleImageResId) {
        this.name = name;
        this.volume = volume;
        this.retailPrice = retailPrice;
        this.wholesalePrice = wholesalePrice;
        this.colorRGB = colorRGB;
        this.bottleImageResId = bottleImageResId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrandInfo) {
                BrandInfo that = (BrandInfo)other;
                // Intrinsics.areEqual is a null-safe equals, so two nulls match. Number fields
                // compare by their own equals, so an Integer 5 and a Double 5.0 are not equal.
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.volume, that.volume) && Intrinsics.areEqual(this.retailPrice, that.retailPrice) && Intrinsics.areEqual(this.wholesalePrice, that.wholesalePrice) && Intrinsics.areEqual(this.colorRGB, that.colorRGB) && this.bottleImageResId == that.bottleImageResId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.name;
        // Each field is folded in with a multiplier of 31, and a null field adds 0. With every
        // field null and bottleImageResId 7, each step stays 0 and the method returns 0 * 31 + 7 =
        // 7.
        int result = (text != null ? text.hashCode() : 0) * 31;
        Number number = this.volume;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.retailPrice;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.wholesalePrice;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.colorRGB;
        // The int resource id is added last without a further multiply.
        return (result + (text != null ? text.hashCode() : 0)) * 31 + this.bottleImageResId;
    }

    /**
     * Produces text such as "BrandInfo(name=x, volume=15, ...)"; null fields print as "null".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BrandInfo(name=");
        builder.append(this.name);
        builder.append(", volume=");
        builder.append(this.volume);
        builder.append(", retailPrice=");
        builder.append(this.retailPrice);
        builder.append(", wholesalePrice=");
        builder.append(this.wholesalePrice);
        builder.append(", colorRGB=");
        builder.append(this.colorRGB);
        builder.append(", bottleImageResId=");
        builder.append(this.bottleImageResId);
        builder.append(")");
        return builder.toString();
    }
}
