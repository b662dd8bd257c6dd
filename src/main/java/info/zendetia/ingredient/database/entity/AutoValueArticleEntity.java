/*
 * Immutable value holder for an article row: an integer id, a long publication timestamp and a
 * non-null JSON string, with Gson key names on each field. The constructor rejects a null json,
 * which lets equals and hashCode call json methods without null checks; both compare and mix all
 * three fields in declaration order.
 */
package info.zendetia.ingredient.database.entity;

public final class AutoValueArticleEntity extends ArticleEntity {
    @com.google.gson.annotations.SerializedName("id")
    public final int id;
    @com.google.gson.annotations.SerializedName("publicationDate")
    public final long publicationDate;
    @com.google.gson.annotations.SerializedName("json")
    public final String json;

    public AutoValueArticleEntity(
            int id,
            long publicationDate,
            String json) {
        this.id = id;
        this.publicationDate = publicationDate;
        if (json == null) {
            throw new NullPointerException("Null json");
        }
        this.json = json;
    }

    @com.google.gson.annotations.SerializedName("id")
    @Override
    public final int getId() {
        return id;
    }

    @com.google.gson.annotations.SerializedName("publicationDate")
    @Override
    public final long getPublicationDate() {
        return publicationDate;
    }

    @com.google.gson.annotations.SerializedName("json")
    @Override
    public final String getJson() {
        return json;
    }

    @Override
    public final String toString() {
        return "ArticleEntity{"
                + "id=" + id
                + ", publicationDate=" + publicationDate
                + ", json=" + json
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ArticleEntity subclass and reads the other side through its getters, so two
        // instances with equal id, publicationDate and json are equal whatever their concrete
        // class.
        if (o instanceof ArticleEntity) {
            ArticleEntity that = (ArticleEntity) o;
            return (this.id == that.getId())
                    && (this.publicationDate == that.getPublicationDate())
                    && (this.json.equals(that.getJson()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        // Folds the 64-bit value into 32 bits the same way Long.hashCode does: 0x0000000100000002
        // gives 1 ^ 2 = 3.
        h ^= (int) ((this.publicationDate >>> 32) ^ this.publicationDate);
        h *= 1000003;
        h ^= this.json.hashCode();
        return h;
    }

}
