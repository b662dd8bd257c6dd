/*
 * Describes an article as an int id, a long publication time and a JSON string. Each value is
 * bound to the key the Gson adapter reads and writes, and json() returns getJson().
 */
package info.zendetia.ingredient.database.entity;

import com.google.gson.annotations.SerializedName;
import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

@GenerateTypeAdapter
public abstract class ArticleEntity {

    @SerializedName("id")
    public abstract int getId();

    @SerializedName("publicationDate")
    public abstract long getPublicationDate();

    @SerializedName("json")
    public abstract String getJson();

    /** The JSON under the name the article insert reads it. */
    public final String json() {
        return getJson();
    }
}
