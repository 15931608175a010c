/*
 * Holds a user note attached to an item: creation date, title, detail text, an item UUID and a
 * Category, all five required when it is built. It implements Serializable, so instances can be
 * written with Java serialization. Equality compares all five fields, and hashCode combines them
 * in the same order, so equal notes hash alike. isDetailEmpty reports whether the detail has no
 * characters, and isEditable answers without reading any field.
 */
package app.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Note implements Serializable {
    public Date dateCreated;
    public String title;
    public String detail;
    /**
     * Part of equality, so notes for different item UUIDs never compare equal, even when every
     * other field matches.
     */
    public String itemUUID;
    public Category category;

    /**
     * All five arguments are required. Any null throws through
     * Intrinsics.checkParameterIsNotNull before a field is set, so a Note never holds a null.
     */
    public Note(Date dateCreated, String title, String detail, String itemUUID, Category category) {
        if (dateCreated == null) {
            Intrinsics.checkParameterIsNotNull(dateCreated, "dateCreated");
            throw null;
        } else if (title == null) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            throw null;
        } else if (detail == null) {
            Intrinsics.checkParameterIsNotNull(detail, "detail");
            throw null;
        } else if (itemUUID == null) {
            Intrinsics.checkParameterIsNotNull(itemUUID, "itemUUID");
            throw null;
        } else if (category == null) {
            Intrinsics.checkParameterIsNotNull(category, "category");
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
     * TextUtils.isEmpty is true for null or a zero-length string. A detail made only of spaces
     * counts as not empty.
     */
    public final boolean isDetailEmpty() {
        return TextUtils.isEmpty(this.detail);
    }

    /**
     * Returns true for every note. No field is consulted.
     */
    public final boolean isEditable() { return true; }

    public boolean equals(Object o) {
        // The same object returns true at once. Null or any other type returns false.
        if (this != o) {
            if (o instanceof Note) {
                Note note = (Note) o;
                if (Intrinsics.areEqual(this.dateCreated, note.dateCreated) && Intrinsics.areEqual(this.title, note.title) && Intrinsics.areEqual(this.detail, note.detail) && Intrinsics.areEqual(this.itemUUID, note.itemUUID) && Intrinsics.areEqual(this.category, note.category)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Date date = this.dateCreated;
        // Holds the category's hash and stays 0 when category is null.
        int i = 0;
        // Each step multiplies the running value by 31 before adding the next field's hash.
        // Swapping two fields' values therefore changes the result even when the set of values is
        // the same.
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
