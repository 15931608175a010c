/*
 * Mutable holder for one favorited item, with field-by-field equality, a matching hash and a
 * readable string form.
 */
package app.data.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Favorite {
  public Date dateCreated;

  public String itemName;

  public String itemUUID;

  public Category category;

  public Favorite(Date dateCreated, String itemName, String itemUUID, Category category) {
    this.dateCreated = dateCreated;
    this.itemName = itemName;
    this.itemUUID = itemUUID;
    this.category = category;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Favorite)) {
      return false;
    }
    Favorite favorite = (Favorite) other;
    // Intrinsics.areEqual compares null-safely, so two favorites holding the same four values,
    // nulls included, are equal even when they are different objects.
    return Intrinsics.areEqual(this.dateCreated, favorite.dateCreated) && Intrinsics.areEqual(this.itemName, favorite.itemName)
        && Intrinsics.areEqual(this.itemUUID, favorite.itemUUID) && Intrinsics.areEqual(this.category, favorite.category);
  }

  public int hashCode() {
    // A null field adds 0, so a favorite with every field null hashes to 0. The fields are public
    // and mutable, so changing one after the object is stored in a hash set or used as a map key
    // changes its hash.
    int result = this.dateCreated != null?this.dateCreated.hashCode():0;
    result = result * 31 + (this.itemName != null?this.itemName.hashCode():0);
    result = result * 31 + (this.itemUUID != null?this.itemUUID.hashCode():0);
    result = result * 31 + (this.category != null?this.category.hashCode():0);
    return result;
  }

  public String toString() {
    StringBuilder builder = (new StringBuilder()).append("Favorite(dateCreated=").append(this.dateCreated).append(", itemName=").append(this.itemName).append(", itemUUID=").append(this.itemUUID).append(", category=");
    return builder.append(this.category).append(")").toString();
  }
}
