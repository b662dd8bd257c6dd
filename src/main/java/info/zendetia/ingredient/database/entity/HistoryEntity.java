package info.zendetia.ingredient.database.entity;

import info.zendetia.wcj.api.model.NormalizedIngredientModel;
import info.zendetia.wcj.api.model.ParcelableStringTriple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;

/**
 * One row of the scan history. ingredients holds a JSON array of {originalName, displayName,
 * normalizedName} objects and label a JSON array of strings, as the scan screen writes them.
 */
public abstract class HistoryEntity {

    public static HistoryEntity create(int id, String gtin, String name, String photo,
            String packSize, String nutriScore, LocalDateTime dateTime, String ingredients,
            String label) {
        return new LazyHistoryEntity(id, gtin, name, photo, packSize, nutriScore, dateTime,
                ingredients, label);
    }

    public abstract int getId();

    public abstract String getGtin();

    public abstract String getName();

    public abstract String getPhoto();

    public abstract String getPackSize();

    public abstract String getNutriScore();

    public abstract LocalDateTime getDateTime();

    public abstract String getIngredients2();

    public abstract String getLabel2();

    /** The columns under the names the history insert reads them. */
    public final String gtin() {
        return getGtin();
    }

    public final String name() {
        return getName();
    }

    public final String photo() {
        return getPhoto();
    }

    public final String packSize() {
        return getPackSize();
    }

    public final String nutriScore() {
        return getNutriScore();
    }

    public final String ingredients() {
        return getIngredients2();
    }

    public final String label() {
        return getLabel2();
    }

    /**
     * Parses ingredients; an unreadable value gives the entries read before the error.
     */
    public ArrayList<NormalizedIngredientModel> getNormalizedIngredients() {
        final ArrayList<NormalizedIngredientModel> list = new ArrayList<>();
        try {
            final JSONArray array = new JSONArray(getIngredients2());
            for (int i = 0; i < array.length(); i++) {
                final JSONObject item = array.getJSONObject(i);
                list.add(new ParcelableStringTriple(item.getString("originalName"),
                        item.getString("displayName"), item.getString("normalizedName")));
            }
        } catch (JSONException ignored) {
            // an empty or broken value yields what was read so far
        }
        return list;
    }

    /**
     * Parses label; an unreadable value gives the labels read before the error.
     */
    public ArrayList<String> getLabels() {
        final ArrayList<String> list = new ArrayList<>();
        try {
            final JSONArray array = new JSONArray(getLabel2());
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException ignored) {
            // an empty or broken value yields what was read so far
        }
        return list;
    }
}
