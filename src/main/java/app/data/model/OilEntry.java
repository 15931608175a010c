/*
 * Records one oil that a user tracks: when it was added, its uuid and name, an amount, whether it
 * is in the inventory and on the shopping list, and an optional image resource id and color hex
 * string. The constructor requires dateCreated, uuid and name. The other fields take any value,
 * including null for the boxed imageResId and colorHex. Fields are public and mutable, and the
 * inventory listeners change amount and onShoppingList in place. equals and hashCode cover all
 * eight fields, so such a change also changes the entry's hash.
 */
package app.data.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class OilEntry {
    public Date dateCreated;
    public String uuid;
    public String name;
    /**
     * No range check is made. Any int, including zero or a negative value, is stored.
     */
    public int amount;
    public boolean inInventory;
    public boolean onShoppingList;
    /**
     * Boxed so that null can stand for no image. equals compares it with Intrinsics.areEqual, and
     * hashCode uses 0 for null.
     */
    public Integer imageResId;
    public String colorHex;

    public OilEntry(Date dateCreated, String uuid, String name, int amount, boolean inInventory, boolean onShoppingList, Integer imageResId, String colorHex) {
        if (dateCreated == null) {
            Intrinsics.checkParameterIsNotNull(dateCreated, "dateCreated");
            // Intrinsics.checkParameterIsNotNull is expected to throw on its own. This throw only
            // ends the branch for the compiler, and the same holds for the later null checks.
            throw null;
        } else if (uuid == null) {
            Intrinsics.checkParameterIsNotNull(uuid, "uuid");
            throw null;
        } else if (name == null) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            throw null;
        } else {
            this.dateCreated = dateCreated;
            this.uuid = uuid;
            this.name = name;
            this.amount = amount;
            this.inInventory = inInventory;
            this.onShoppingList = onShoppingList;
            this.imageResId = imageResId;
            this.colorHex = colorHex;
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OilEntry) {
                OilEntry myOil = (OilEntry) obj;
                if (Intrinsics.areEqual(this.dateCreated, myOil.dateCreated) && Intrinsics.areEqual(this.uuid, myOil.uuid) && Intrinsics.areEqual(this.name, myOil.name)) {
                    // The primitive fields amount, inInventory and onShoppingList are compared
                    // with ==. The boxed and reference fields go through Intrinsics.areEqual.
                    if (this.amount == myOil.amount) {
                        if (this.inInventory == myOil.inInventory) {
                            if ((this.onShoppingList == myOil.onShoppingList) && Intrinsics.areEqual(this.imageResId, myOil.imageResId) && Intrinsics.areEqual(this.colorHex, myOil.colorHex)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Date date = this.dateCreated;
        int withDate = (date != null ? date.hashCode() : 0) * 31;
        String uuid = this.uuid;
        int withUuid = (withDate + (uuid != null ? uuid.hashCode() : 0)) * 31;
        String name = this.name;
        // The amount is added as its raw int, and each boolean as 1 or 0, with the total
        // multiplied by 31 between steps. Example: amount 3, inInventory true and onShoppingList
        // false add 3, then 1, then 0 at their steps.
        int withAmount = ((withUuid + (name != null ? name.hashCode() : 0)) * 31 + this.amount) * 31;
        int withInventory = (withAmount + (this.inInventory ? 1 : 0)) * 31;
        int withShoppingList = (withInventory + (this.onShoppingList ? 1 : 0)) * 31;
        Integer imageResId = this.imageResId;
        int withImage = (withShoppingList + (imageResId != null ? imageResId.hashCode() : 0)) * 31;
        String colorHex = this.colorHex;
        return withImage + (colorHex != null ? colorHex.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MyOil(dateCreated=");
        sb.append(this.dateCreated);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", inInventory=");
        sb.append(this.inInventory);
        sb.append(", onShoppingList=");
        sb.append(this.onShoppingList);
        sb.append(", imageResId=");
        sb.append(this.imageResId);
        sb.append(", colorHex=");
        sb.append(this.colorHex);
        sb.append(")");
        return sb.toString();
    }
}
