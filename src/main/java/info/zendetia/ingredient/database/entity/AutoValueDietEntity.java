/*
 * Immutable diet record with id, name, details text and a default flag, mapped to JSON keys by
 * Gson annotations on the fields. Name and details must be non-null, checked in the constructor,
 * so equals and hashCode use them without null guards. The constructor takes name before id, while
 * toString, equals and hashCode all start with id.
 */
package info.zendetia.ingredient.database.entity;

import com.google.gson.annotations.SerializedName;

public final class AutoValueDietEntity extends DietEntity {
    @SerializedName("name")
    public final String name;
    @SerializedName("id")
    public final int id;
    @SerializedName("details")
    public final String details;
    /**
     * Stored under the JSON key isDefault and exposed through isDefault().
     */
    @SerializedName("isDefault")
    public final boolean defaultFlag;

    public AutoValueDietEntity(
            String name,
            int id,
            String details,
            boolean defaultFlag) {
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (details == null) {
            throw new NullPointerException("Null details");
        }
        this.details = details;
        this.defaultFlag = defaultFlag;
    }

    @SerializedName("name")
    @Override
    public final String getName() {
        return name;
    }

    @SerializedName("id")
    @Override
    public final int getId() {
        return id;
    }

    @SerializedName("details")
    @Override
    public final String getDetails() {
        return details;
    }

    @SerializedName("isDefault")
    @Override
    public final boolean isDefault() {
        return defaultFlag;
    }

    @Override
    public final String toString() {
        return "DietEntity{"
                + "id=" + id
                + ", name=" + name
                + ", details=" + details
                + ", isDefault=" + defaultFlag
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any DietEntity and reads its values through getters, so equality depends only on
        // the four field values.
        if (o instanceof DietEntity) {
            DietEntity that = (DietEntity) o;
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.details.equals(that.getDetails()))
                    && (this.defaultFlag == that.isDefault());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.details.hashCode();
        h *= 1000003;
        // Booleans hash as 1231 for true and 1237 for false, matching Boolean.hashCode, and are
        // mixed in last after the 1000003 multiply.
        h ^= this.defaultFlag ? 1231 : 1237;
        return h;
    }

}
