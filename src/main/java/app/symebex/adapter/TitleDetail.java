/*
 * Immutable pair of a title and detail string with value-based equality, hashing and a readable
 * string form.
 */
package app.symebex.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class TitleDetail {
    public final String title;
    public final String detail;

    public TitleDetail(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TitleDetail) {
                TitleDetail titleDetail = (TitleDetail) obj;
                // Both fields must match; areEqual counts two nulls as equal, so instances with
                // null fields compare by value.
                if (!Intrinsics.areEqual(this.title, titleDetail.title) || !Intrinsics.areEqual(this.detail, titleDetail.detail)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String title = this.title;
        int detailHash = 0;
        // Null fields add 0; e.g. title "A" and a null detail hash to 65 * 31 = 2015.
        int titleHash = (title != null ? title.hashCode() : 0) * 31;
        String detail = this.detail;
        if (detail != null) {
            detailHash = detail.hashCode();
        }
        return titleHash + detailHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TitleDetail(title=");
        sb.append(this.title);
        sb.append(", detail=");
        // Yields e.g. TitleDetail(title=A, detail=null) when detail is null.
        return sb.append(this.detail).append(")").toString();
    }
}
