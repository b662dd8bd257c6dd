/*
 * Describes a diet as id, name, free-text details and a default flag, each bound to the JSON key
 * its Gson adapter uses.
 */
package info.zendetia.ingredient.database.entity;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;
import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class DietEntity {

    @SerializedName("id")
    public abstract int getId();

    @SerializedName("name")
    public abstract String getName();

    @SerializedName("details")
    public abstract String getDetails();

    @SerializedName("isDefault")
    public abstract boolean isDefault();

}
