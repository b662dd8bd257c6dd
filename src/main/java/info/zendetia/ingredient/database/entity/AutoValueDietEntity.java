package info.zendetia.ingredient.database.entity;

public final class AutoValueDietEntity extends DietEntity {
    @n9.b_2("name")
    public final String name;
    @n9.b_2("id")
    public final int id;
    @n9.b_2("details")
    public final String details;
    @n9.b_2("isDefault")
    public final boolean defaultFlag;

    /**
     * Parameter order is name, id, details, defaultFlag, unlike toString, which lists id first.
     * Callers must pass name before id.
     */
    public AutoValueDietEntity(
            String name,
            int id,
            String details,
            boolean defaultFlag) {
        // A null name or details still aborts construction with NullPointerException even though
        // id is assigned first.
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

    @n9.b_2("name")
    @Override
    public final String getName() {
        return name;
    }

    @n9.b_2("id")
    @Override
    public final int getId() {
        return id;
    }

    @n9.b_2("details")
    @Override
    public final String getDetails() {
        return details;
    }

    @n9.b_2("isDefault")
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
        // Booleans hash as 1231/1237, the same as Boolean.hashCode, keeping the result consistent
        // with equals.
        h ^= this.defaultFlag ? 1231 : 1237;
        return h;
    }

}
