/*
 * Applies one of three conversions, fixed when the object is built: reading a count from a cursor,
 * turning an ingredient detail into a diet ingredient item, or passing a list through as an
 * ArrayList.
 */
package app.database;

import android.database.Cursor;

import io.reactivex.functions.Function;

import ingredients.DietIngredientItem;
import model.IngredientDetail;

import java.util.ArrayList;
import java.util.List;

// kind selects which mapping is applied to the input
public final class SwitchingMapper implements SqliteEventStore.DbFunction, Function {
    public final int kind;

    public SwitchingMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                Cursor cursor = (Cursor) input;
                // Only the first row's first column is read; an empty cursor yields 0 rather than
                // null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 1: {
                IngredientDetail detail = (IngredientDetail) input;
                return new DietIngredientItem(detail.getId(), detail.getName(), detail.getPhoto(), detail.getDietDetails(), detail.getInfluence());
            }
            default:
                // Every kind other than 0 and 1 ends here, and the input must really be an
                // ArrayList, or the cast throws ClassCastException.
                return (ArrayList) (List) input;
        }
    }
}
