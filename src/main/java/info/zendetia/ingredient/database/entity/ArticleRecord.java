package info.zendetia.ingredient.database.entity;

import org.threeten.bp.LocalDateTime;

/**
 * A danger_scan row: an ingredient id and when it was seen. Ordered by ingredientId; compareTo
 * also takes an Integer ingredient id, so a sorted list can be binary-searched by id.
 */
public abstract class ArticleRecord implements Comparable<Object> {

    public static ArticleRecord create(int ingredientId, LocalDateTime dateTime) {
        return new AutoValueDangerScanEntity(ingredientId, dateTime);
    }

    public static ArticleRecord of(int ingredientId, LocalDateTime dateTime) {
        return create(ingredientId, dateTime);
    }

    public abstract int getIngredientId();

    public abstract LocalDateTime getDateTime();

    @Override
    public int compareTo(Object other) {
        final int otherId = other instanceof ArticleRecord
                ? ((ArticleRecord) other).getIngredientId()
                : (Integer) other;
        return Integer.compare(getIngredientId(), otherId);
    }

    /** The record's date as IngredientMatchTask reads it. */
    public final LocalDateTime date() {
        return getDateTime();
    }
}
