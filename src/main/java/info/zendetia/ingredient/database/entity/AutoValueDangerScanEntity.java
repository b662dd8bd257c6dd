/*
 * Value holder pairing an ingredient id with a local date-time, exposed through ArticleRecord's
 * getters and compared and hashed by both fields.
 */
package info.zendetia.ingredient.database.entity;

import org.threeten.bp.LocalDateTime;

public final class AutoValueDangerScanEntity extends ArticleRecord {
    public final int ingredientId;
    public final LocalDateTime dateTime;

    public AutoValueDangerScanEntity(
            int ingredientId,
            LocalDateTime dateTime) {
        this.ingredientId = ingredientId;
        // equals and hashCode call methods on dateTime, so they need a non-null value to be stored
        // here.
        this.dateTime = dateTime;
    }

    @Override
    public final int getIngredientId() {
        return ingredientId;
    }

    @Override
    public final LocalDateTime getDateTime() {
        return dateTime;
    }

    @Override
    public final String toString() {
        return "DangerScanEntity{"
                + "ingredientId=" + ingredientId
                + ", dateTime=" + dateTime
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ArticleRecord with the same ingredient id and an equal date-time, read through its
        // getters, is equal to this one.
        if (o instanceof ArticleRecord) {
            ArticleRecord that = (ArticleRecord) o;
            return (this.ingredientId == that.getIngredientId())
                    && (this.dateTime.equals(that.getDateTime()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.ingredientId;
        h *= 1000003;
        h ^= this.dateTime.hashCode();
        return h;
    }

}
