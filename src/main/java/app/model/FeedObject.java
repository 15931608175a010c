/*
 * Immutable value for one feed entry, holding its creation date, image URL and caption. It has
 * null-safe field-wise equals, hashCode and toString, so equal entries hash the same.
 */
package app.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class FeedObject {
    public final Date dateCreated;
    public final String imageURL;
    public final String caption;

    public FeedObject(Date dateCreated, String imageURL, String caption) {
        this.dateCreated = dateCreated;
        this.imageURL = imageURL;
        this.caption = caption;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedObject) {
                FeedObject that = (FeedObject)other;
                if (Intrinsics.areEqual(this.dateCreated, that.dateCreated) && Intrinsics.areEqual(this.imageURL, that.imageURL) && Intrinsics.areEqual(this.caption, that.caption)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Date date = this.dateCreated;
        // With all fields null, the steps are 0 * 31 = 0, then (0 + 0) * 31 = 0, then 0 + 0 = 0.
        // Unlike BrandInfo, the last field is added with no trailing multiply.
        int result = (date != null ? date.hashCode() : 0) * 31;
        String text = this.imageURL;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.caption;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FeedObject(dateCreated=");
        // The Date prints through Date.toString, so the output depends on the default time zone.
        builder.append(this.dateCreated);
        builder.append(", imageURL=");
        builder.append(this.imageURL);
        builder.append(", caption=");
        builder.append(this.caption);
        builder.append(")");
        return builder.toString();
    }
}
