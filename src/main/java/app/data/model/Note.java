package app.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

import p.o.c.h;

/**
 * Serializable, so it can travel in an Intent or Bundle. Adding fields changes the serialized
 * form, since no serialVersionUID is declared.
 */
public final class Note implements Serializable {
    public Date dateCreated;
    public String title;
    public String detail;
    public String itemUUID;
    public Category category;

    /**
     * All five arguments are required. Any null throws through h.f before a field is set, so a
     * Note never holds a null.
     */
    public Note(Date dateCreated, String title, String detail, String itemUUID, Category category) {
        if (dateCreated == null) {
            h.f("dateCreated");
            throw null;
        } else if (title == null) {
            h.f("title");
            throw null;
        } else if (detail == null) {
            h.f("detail");
            throw null;
        } else if (itemUUID == null) {
            h.f("itemUUID");
            throw null;
        } else if (category == null) {
            h.f("category");
            throw null;
        } else {
            this.dateCreated = dateCreated;
            this.title = title;
            this.detail = detail;
            this.itemUUID = itemUUID;
            this.category = category;
        }
    }

    /**
     * True for both an empty string and null. Only the empty case can occur, because the
     * constructor rejects a null detail.
     */
    public final boolean isDetailEmpty() {
        return TextUtils.isEmpty(this.detail);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Note) {
                Note note = (Note) o;
                if (h.a(this.dateCreated, note.dateCreated) && h.a(this.title, note.title) && h.a(this.detail, note.detail) && h.a(this.itemUUID, note.itemUUID) && h.a(this.category, note.category)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier chain over the same five fields that equals compares. Equal notes
     * therefore hash the same.
     */
    public int hashCode() {
        Date date = this.dateCreated;
        int i = 0;
        int withDate = (date != null ? date.hashCode() : 0) * 31;
        String title = this.title;
        int withTitle = (withDate + (title != null ? title.hashCode() : 0)) * 31;
        String detail = this.detail;
        int withDetail = (withTitle + (detail != null ? detail.hashCode() : 0)) * 31;
        String itemUUID = this.itemUUID;
        int withItem = (withDetail + (itemUUID != null ? itemUUID.hashCode() : 0)) * 31;
        Category category = this.category;
        if (category != null) {
            i = category.hashCode();
        }
        return withItem + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Note(dateCreated=");
        sb.append(this.dateCreated);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", itemUUID=");
        sb.append(this.itemUUID);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(")");
        return sb.toString();
    }
}
