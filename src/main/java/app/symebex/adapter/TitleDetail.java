package app.symebex.adapter;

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
                // Equal when both title and detail match, with null equal only to null.
                if (!areEqual(this.title, titleDetail.title) || !areEqual(this.detail, titleDetail.detail)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.title;
        int i = 0;
        // Null fields hash as 0; for example, title "a" with a null detail gives 97*31 + 0 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.detail;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TitleDetail(title=");
        sb.append(this.title);
        sb.append(", detail=");
        return sb.append(this.detail).append(")").toString();
    }

    private static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
