/*
 * Immutable category record holding id, name, photo, order priority and a danger flag, with Gson
 * mapping each field to a JSON key. The constructor requires name and photo to be non-null, so
 * equals and hashCode compare and hash them directly; a null for either throws
 * NullPointerException before the object exists.
 */
package info.zendetia.ingredient.database.entity;

import com.google.gson.annotations.SerializedName;

public final class AutoValueCategoryEntity extends CategoryEntity {
    @SerializedName("id")
    public final int id;
    @SerializedName("name")
    public final String name;
    @SerializedName("photo")
    public final String photo;
    @SerializedName("orderPriority")
    public final int orderPriority;
    /**
     * Gson reads and writes this field under the key isDangerous, not under the Java field name.
     */
    @SerializedName("isDangerous")
    public final boolean dangerous;

    public AutoValueCategoryEntity(
            int id,
            String name,
            String photo,
            int orderPriority,
            boolean isDangerous) {
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (photo == null) {
            throw new NullPointerException("Null photo");
        }
        this.photo = photo;
        this.orderPriority = orderPriority;
        this.dangerous = isDangerous;
    }

    @SerializedName("id")
    @Override
    public final int getId() {
        return id;
    }

    @SerializedName("name")
    @Override
    public final String getName() {
        return name;
    }

    @SerializedName("photo")
    @Override
    public final String getPhoto() {
        return photo;
    }

    @SerializedName("orderPriority")
    @Override
    public final int getOrderPriority() {
        return orderPriority;
    }

    @SerializedName("isDangerous")
    @Override
    public final boolean isDangerous() {
        return dangerous;
    }

    @Override
    public final String toString() {
        return "CategoryEntity{"
                + "id=" + id
                + ", name=" + name
                + ", photo=" + photo
                + ", orderPriority=" + orderPriority
                + ", isDangerous=" + dangerous
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any CategoryEntity through its getters, covering all five fields, so
        // the same values in another subclass count as equal.
        if (o instanceof CategoryEntity) {
            CategoryEntity that = (CategoryEntity) o;
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.photo.equals(that.getPhoto()))
                    && (this.orderPriority == that.getOrderPriority())
                    && (this.dangerous == that.isDangerous());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field, so field order changes the
        // result; starting from 1 with id 5 gives 1000003 ^ 5 = 1000006 after the first field.
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.photo.hashCode();
        h *= 1000003;
        h ^= this.orderPriority;
        h *= 1000003;
        // Uses 1231 for true and 1237 for false, the values Boolean.hashCode returns.
        h ^= this.dangerous ? 1231 : 1237;
        return h;
    }

}
