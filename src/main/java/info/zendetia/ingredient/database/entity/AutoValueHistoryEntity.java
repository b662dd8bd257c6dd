/*
 * Abstract base for scan-history rows: id, GTIN, name, optional photo, pack size and nutri-score,
 * a local date-time, and raw ingredient and label strings. The constructor fixes all nine values
 * and throws NullPointerException for a null gtin, name, dateTime, ingredients or label, while
 * photo, packSize and nutriScore may be null. Getters, toString, equals and hashCode are final, so
 * subclasses can only add behaviour on top, such as the cached lists in LazyHistoryEntity.
 */
package info.zendetia.ingredient.database.entity;

import org.threeten.bp.LocalDateTime;

public abstract class AutoValueHistoryEntity extends HistoryEntity {
    public final int id;
    public final String gtin;
    public final String name;
    public final String photo;
    public final String packSize;
    public final String nutriScore;
    public final LocalDateTime dateTime;
    public final String ingredients;
    public final String label;

    /**
     * Checks run in field order, so when several arguments are null the first in that order names
     * the exception, for example gtin before name.
     */
    public AutoValueHistoryEntity(
            int id,
            String gtin,
            String name,
            String photo,
            String packSize,
            String nutriScore,
            LocalDateTime dateTime,
            String ingredients,
            String label) {
        this.id = id;
        if (gtin == null) {
            throw new NullPointerException("Null gtin");
        }
        this.gtin = gtin;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.photo = photo;
        this.packSize = packSize;
        this.nutriScore = nutriScore;
        if (dateTime == null) {
            throw new NullPointerException("Null dateTime");
        }
        this.dateTime = dateTime;
        if (ingredients == null) {
            throw new NullPointerException("Null ingredients");
        }
        this.ingredients = ingredients;
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getGtin() {
        return gtin;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getPhoto() {
        return photo;
    }

    @Override
    public final String getPackSize() {
        return packSize;
    }

    @Override
    public final String getNutriScore() {
        return nutriScore;
    }

    @Override
    public final LocalDateTime getDateTime() {
        return dateTime;
    }

    /**
     * Returns the unparsed ingredients string given to the constructor; equals reads the other
     * object's value through this same getter.
     */
    @Override
    public final String getIngredients2() {
        return ingredients;
    }

    /**
     * Returns the raw label string, which equals also compares through this getter.
     */
    @Override
    public final String getLabel2() {
        return label;
    }

    @Override
    public final String toString() {
        return "HistoryEntity{"
                + "id=" + id
                + ", gtin=" + gtin
                + ", name=" + name
                + ", photo=" + photo
                + ", packSize=" + packSize
                + ", nutriScore=" + nutriScore
                + ", dateTime=" + dateTime
                + ", ingredients=" + ingredients
                + ", label=" + label
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HistoryEntity) {
            HistoryEntity that = (HistoryEntity) o;
            // photo, packSize and nutriScore use null-aware comparison because the constructor
            // lets them be null; every other field is known non-null and is compared with == or
            // equals directly. The other side may be any HistoryEntity, read through its getters.
            return (this.id == that.getId())
                    && (this.gtin.equals(that.getGtin()))
                    && (this.name.equals(that.getName()))
                    && ((this.photo == null) ? (that.getPhoto() == null) : this.photo.equals(that.getPhoto()))
                    && ((this.packSize == null) ? (that.getPackSize() == null) : this.packSize.equals(that.getPackSize()))
                    && ((this.nutriScore == null) ? (that.getNutriScore() == null) : this.nutriScore.equals(that.getNutriScore()))
                    && (this.dateTime.equals(that.getDateTime()))
                    && (this.ingredients.equals(that.getIngredients2()))
                    && (this.label.equals(that.getLabel2()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes all nine fields in equals order with the 1000003 multiply-then-XOR step; a null
        // optional field contributes 0, so two rows that both lack a photo hash alike on that
        // step.
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.gtin.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (photo == null) ? 0 : this.photo.hashCode();
        h *= 1000003;
        h ^= (packSize == null) ? 0 : this.packSize.hashCode();
        h *= 1000003;
        h ^= (nutriScore == null) ? 0 : this.nutriScore.hashCode();
        h *= 1000003;
        h ^= this.dateTime.hashCode();
        h *= 1000003;
        h ^= this.ingredients.hashCode();
        h *= 1000003;
        h ^= this.label.hashCode();
        return h;
    }

}
