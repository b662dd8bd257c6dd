/*
 * Works according to kind. With 0, apply advances a cursor and returns whether a row was there.
 * With any other value, apply merges a map from integer keys to ingredient lists round-robin into
 * one list. resolve reports the app's minimum SDK version as text, or an empty string when no
 * application info is available.
 */
package app.database;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;

import app.library.LibraryVersionComponent;
import app.rx.functions.RxCallback;
import app.rx.functions.RxMapper;

import info.zendetia.ingredient.database.entity.IngredientEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class RowFlattener implements SqliteEventStore.DbFunction, LibraryVersionComponent.VersionResolver, RxMapper, RxCallback {

  public final int kind;

  public RowFlattener(int kind) {
    this.kind = kind;
  }

  @Override
  public void accept(Object obj) {
    switch (kind) {
      case 3:
        Throwable throwable = (Throwable) obj;
        return;
      default:
        Throwable throwable2 = (Throwable) obj;
        return;
    }
  }

  @Override
  public Object apply(final Object input) {
    switch (kind) {
      case 0:
        final Cursor queryResult = (Cursor) input;
        return queryResult.moveToNext();
      default:
        Map map = (Map) input;
        ArrayList<IngredientEntity> list = new ArrayList<>();
        // Interleaves the lists: each round takes the element at "index" from every list
        // until no list has an element left at that position.
        int index = 0;
        boolean added;
        do {
          // Keys are copied each round in the map's iteration order, which fixes the order within
          // a round. For example, lists [a,b,c] and [d] give a, d, b, c. Empty lists contribute
          // nothing, an empty map returns an empty list after one round, and a key mapped to null
          // fails at requireNonNull.
          ArrayList<Object> keys = new ArrayList<>(map.keySet());
          added = false;
          for (int i = 0; i < keys.size(); i++) {
            List entries = (List) map.get((Integer) keys.get(i));
            Objects.requireNonNull(entries);
            if (entries.size() > index) {
              list.add((IngredientEntity) entries.get(index));
              added = true;
            }
          }
          index++;
        } while (added);
        return list;
    }
  }

  @Override
  public String resolve(Context context) {
    ApplicationInfo applicationInfo = context.getApplicationInfo();
    return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
  }
}
