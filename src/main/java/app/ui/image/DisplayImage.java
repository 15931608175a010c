/*
 * An immutable value pairing an int image resource id with a background colour string. Two
 * instances are equal when both fields match, and the hash is built from the same fields, so it
 * can serve as a map key.
 */
package app.ui.image;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayImage {
    public final int imageResId;
    public final String backgroundColorHex;

    public DisplayImage(int imageResId, String backgroundColorHex) {
        this.imageResId = imageResId;
        this.backgroundColorHex = backgroundColorHex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DisplayImage) {
                DisplayImage displayImage = (DisplayImage) obj;
                if (this.imageResId != displayImage.imageResId) {
                    return false;
                }
                // The colour may be null; areEqual compares the two values, and the hash below maps a
                // null colour to 0.
                if (!Intrinsics.areEqual(this.backgroundColorHex, displayImage.backgroundColorHex)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id times 31 plus the colour's hash: id 2 with a null colour hashes to 62.
        int i = this.imageResId * 31;
        String str = this.backgroundColorHex;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DisplayImage(imageResId=");
        sb.append(this.imageResId);
        sb.append(", backgroundColorHex=");
        // Gives text such as DisplayImage(imageResId=2, backgroundColorHex=null).
        return sb.append(this.backgroundColorHex).append(")").toString();
    }
}
