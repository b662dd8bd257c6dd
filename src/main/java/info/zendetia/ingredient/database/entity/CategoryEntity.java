/*
 * Describes a category as id, name, photo, ordering priority and a danger flag, each bound to its
 * JSON key for the Gson adapter. isTracked() returns the same value as isDangerous().
 */
package info.zendetia.ingredient.database.entity;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;
import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class CategoryEntity {

    @SerializedName("id")
    public abstract int getId();

    @SerializedName("name")
    public abstract String getName();

    @SerializedName("photo")
    public abstract String getPhoto();

    @SerializedName("orderPriority")
    public abstract int getOrderPriority();

    @SerializedName("isDangerous")
    public abstract boolean isDangerous();


    /** Whether the danger panel tracks ingredients of this category (IngredientMatchTask's name). */
    public final boolean isTracked() {
        return isDangerous();
    }
}
