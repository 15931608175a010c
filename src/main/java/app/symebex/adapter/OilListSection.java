/*
 * Pairs a section title with its list of products and gives value-based equality, hashing and a
 * readable string over both fields.
 */
package app.symebex.adapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model.BaseProduct;

public final class OilListSection {
    public final String title;
    public final List<BaseProduct> oils;

    public OilListSection(String title, List<? extends BaseProduct> oils) {
        this.title = title;
        // Unchecked cast so a list of any BaseProduct subtype can be stored under the wider
        // element type.
        this.oils = (List<BaseProduct>) oils;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OilListSection) {
                OilListSection oilListSection = (OilListSection) obj;
                // Intrinsics.areEqual treats two nulls as equal, so sections with null fields
                // still compare by value.
                if (!Intrinsics.areEqual(this.title, oilListSection.title) || !Intrinsics.areEqual(this.oils, oilListSection.oils)) {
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
        int oilsHash = 0;
        // Null fields count as 0; e.g. title "A" gives 65 * 31 = 2015, plus the list's own hash.
        int titleHash = (title != null ? title.hashCode() : 0) * 31;
        List<BaseProduct> oils = this.oils;
        if (oils != null) {
            oilsHash = oils.hashCode();
        }
        return titleHash + oilsHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OilListSection(title=");
        sb.append(this.title);
        sb.append(", oils=");
        sb.append(this.oils);
        sb.append(")");
        return sb.toString();
    }
}
