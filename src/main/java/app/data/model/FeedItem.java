/*
 * Holds one feed entry: a creation date, an image URL and an optional caption, with value equality
 * over all three. The constructor rejects a null date or URL through
 * Intrinsics.checkParameterIsNotNull but accepts a null caption. equals, hashCode and toString all
 * read the same three fields, so items built from equal values compare equal and hash alike.
 */
package app.data.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class FeedItem {
    public Date dateCreated;
    public String imageURL;
    /**
     * May be null. The constructor does not check it, and hashCode counts a null caption as 0.
     */
    public String caption;

    public FeedItem(Date dateCreated, String imageURL, String caption) {
        if (dateCreated == null) {
            Intrinsics.checkParameterIsNotNull(dateCreated, "dateCreated");
            throw null;
        } else if (imageURL == null) {
            Intrinsics.checkParameterIsNotNull(imageURL, "imageURL");
            throw null;
        } else {
            this.dateCreated = dateCreated;
            this.imageURL = imageURL;
            this.caption = caption;
        }
    }

    public boolean equals(Object o) {
        // The same object returns true at once. Null or any other type falls through to false.
        if (this != o) {
            if (o instanceof FeedItem) {
                FeedItem feedItem = (FeedItem) o;
                // The caption comparison goes through Intrinsics.areEqual, so two null captions
                // count as equal.
                if (Intrinsics.areEqual(this.dateCreated, feedItem.dateCreated) && Intrinsics.areEqual(this.imageURL, feedItem.imageURL) && Intrinsics.areEqual(this.caption, feedItem.caption)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Date date = this.dateCreated;
        // Fields are folded in declaration order with multiplier 31, giving (h(date)*31 +
        // h(url))*31 + h(caption). Example: with a null caption the last term is 0, so the result
        // is (h(date)*31 + h(url))*31.
        int withDate = (date != null ? date.hashCode() : 0) * 31;
        String imageURL = this.imageURL;
        int withImage = (withDate + (imageURL != null ? imageURL.hashCode() : 0)) * 31;
        String caption = this.caption;
        return withImage + (caption != null ? caption.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RoomFeedObject(dateCreated=");
        sb.append(this.dateCreated);
        sb.append(", imageURL=");
        sb.append(this.imageURL);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(")");
        return sb.toString();
    }
}
