/*
 * Reads ingredients from the app database as RxJava Singles and performs no writes. findById and
 * findSimilarIngredients bind the id into a pooled query and pass it to IngredientByIdCallable or
 * IngredientListCallable, while getAll maps rows inline. In getAll each row becomes an
 * IngredientEntity through IngredientEntity.create from 48 columns: id and accuracy as ints, 12
 * text columns as nullable strings and 34 nutrient columns as nullable Floats.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import io.reactivex.Single;
import android.database.Cursor;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.IngredientEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class IngredientDaoImpl implements IngredientDao {
  /**
   * The only state this class holds; every query it builds runs against this database.
   */
  public final RoomDatabase database;

  /**
   * Takes no statements or adapters up front, as every operation here is a read built per call.
   */
  public IngredientDaoImpl(AppDatabase database) {
    this.database= database;
  }

  @Override
  public final Single findSimilarIngredients(int id) {
    // Matches ingredients whose id appears in the comma-separated similar_ingredients of the given one
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT i1.* FROM ingredient AS i1 WHERE (SELECT ',' || i2.similar_ingredients || ',' FROM ingredient AS i2 WHERE i2.id = ?) LIKE '%,' || id || ',%' ORDER BY i1.name", 1);
    // If no ingredient has this id, or its list is NULL, the subquery is NULL, LIKE is NULL and no
    // rows come back; an entry stored as '3, 12' would not match id 12 because of the space.
    query.bindLong(1, id);
    // The query is acquired here and handed on; the callable receives it with the id already
    // bound.
    return RxRoom.createSingle(new IngredientListCallable(this, query));
  }

  @Override
  public final Single findById(int id) {
    // Declares one bind argument; bindLong on the next line fills position 1 with the int id
    // widened to long.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ingredient WHERE id  = ?", 1);
    query.bindLong(1, id);
    // RxRoom.createSingle passes the callable's result to onSuccess on each subscription, so a
    // null result would end the Single with an error instead of a value.
    return RxRoom.createSingle(new IngredientByIdCallable(this, query));
  }

  @Override
  public final Single<List<IngredientEntity>> getAll() {
    // No bind arguments; rows come back ordered by name, and SQLite puts rows with a NULL name
    // first.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ingredient ORDER BY name", 0);
    // query is captured by the anonymous callable below, so it must stay final or effectively
    // final.
    return RxRoom.createSingle(new Callable() {
      @Override
      public final Object call() {
        // The false flag skips copying the cursor, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          // Each column position is resolved once before the loop; if the table lacks any of these
          // 48 names, IllegalArgumentException is thrown and no entity is built.
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
          int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          int synonymsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synonyms");
          int detailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "details");
          int informationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "information");
          int healthInfluenceDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "health_influence_description");
          int healthInfluenceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "health_influence_type");
          int photoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
          int categoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
          int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
          int accuracyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
          int similarIngredientsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "similar_ingredients");
          int nutritionalValueTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nutritional_value_type");
          int energyInKilocalorieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "energy_in_kilocalorie");
          int energyInKilojouleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "energy_in_kilojoule");
          int proteinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "protein");
          int fatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fat");
          int saturatedFattyAcidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saturated_fatty_acid");
          int monounsaturatedFattyAcidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monounsaturated_fatty_acid");
          int polyunsaturatedFattyAcidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "polyunsaturated_fatty_acid");
          int carbohydrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carbohydrate");
          int sugarsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sugars");
          int fibreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fibre");
          int sodiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sodium");
          int saltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "salt");
          int potassiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "potassium");
          int calciumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calcium");
          int phosphorusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phosphorus");
          int magnesiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "magnesium");
          int ironIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iron");
          int zincIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zinc");
          int copperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "copper");
          int manganeseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manganese");
          int iodineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iodine");
          int vitaminAIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vitaminA");
          int retinolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retinol");
          int betaCaroteneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beta_carotene");
          int vitaminDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vitamin_d");
          int vitaminEIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vitamin_e");
          int thiamineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thiamine");
          int riboflavinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riboflavin");
          int niacinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "niacin");
          int vitaminB6Index = CursorUtil.getColumnIndexOrThrow(cursor, "vitamin_b6");
          int folateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folate");
          int vitaminB12Index = CursorUtil.getColumnIndexOrThrow(cursor, "vitamin_b12");
          int vitaminCIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vitamin_c");
          int cholesterolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cholesterol");
          // Presized to cursor.getCount(); an empty ingredient table gives an empty list, which
          // the Single emits as a normal result.
          ArrayList list = new ArrayList(cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so each row
          // is visited once.
          while(cursor.moveToNext()) {
            // id and accuracy are primitive ints with no NULL check, unlike every other column
            // below.
            int id = cursor.getInt(idIndex);
            String type;
            // isNull is checked before each read so SQL NULL reaches the entity as Java null for
            // every nullable column.
            if (cursor.isNull(typeIndex)) {
              type = null;
            } else {
              type = cursor.getString(typeIndex);
            }

            String name;
            if (cursor.isNull(nameIndex)) {
              name = null;
            } else {
              name = cursor.getString(nameIndex);
            }

            String synonyms;
            if (cursor.isNull(synonymsIndex)) {
              synonyms = null;
            } else {
              synonyms = cursor.getString(synonymsIndex);
            }

            String details;
            if (cursor.isNull(detailsIndex)) {
              details = null;
            } else {
              details = cursor.getString(detailsIndex);
            }

            String information;
            if (cursor.isNull(informationIndex)) {
              information = null;
            } else {
              information = cursor.getString(informationIndex);
            }

            String healthInfluenceDescription;
            if (cursor.isNull(healthInfluenceDescriptionIndex)) {
              healthInfluenceDescription = null;
            } else {
              healthInfluenceDescription = cursor.getString(healthInfluenceDescriptionIndex);
            }

            // health_influence_type is carried as plain text; no mapping to other values happens
            // in this DAO.
            String healthInfluenceType;
            if (cursor.isNull(healthInfluenceTypeIndex)) {
              healthInfluenceType = null;
            } else {
              healthInfluenceType = cursor.getString(healthInfluenceTypeIndex);
            }

            // photo is kept as the stored text; nothing here loads or checks it.
            String photo;
            if (cursor.isNull(photoIndex)) {
              photo = null;
            } else {
              photo = cursor.getString(photoIndex);
            }

            // categories and tags are passed on as the raw stored text; no splitting happens here.
            String categories;
            if (cursor.isNull(categoriesIndex)) {
              categories = null;
            } else {
              categories = cursor.getString(categoriesIndex);
            }

            String tags;
            if (cursor.isNull(tagsIndex)) {
              tags = null;
            } else {
              tags = cursor.getString(tagsIndex);
            }

            int accuracy = cursor.getInt(accuracyIndex);
            // This is the comma-separated text that findSimilarIngredients searches; it is passed
            // through unparsed.
            String similarIngredients;
            if (cursor.isNull(similarIngredientsIndex)) {
              similarIngredients = null;
            } else {
              similarIngredients = cursor.getString(similarIngredientsIndex);
            }

            // nutritional_value_type is kept as text; it is not used here to scale or convert the
            // nutrient Floats.
            String nutritionalValueType;
            if (cursor.isNull(nutritionalValueTypeIndex)) {
              nutritionalValueType = null;
            } else {
              nutritionalValueType = cursor.getString(nutritionalValueTypeIndex);
            }

            // From here on every nutrient is a boxed Float, so a NULL column stays distinct from a
            // measured 0.0.
            Float energyInKilocalorie;
            if (cursor.isNull(energyInKilocalorieIndex)) {
              energyInKilocalorie= null;
            } else {
              // getFloat narrows the stored value to float precision; the kilocalorie and
              // kilojoule columns are read independently, with no conversion between them.
              energyInKilocalorie = cursor.getFloat(energyInKilocalorieIndex);
            }

            Float energyInKilojoule;
            if (cursor.isNull(energyInKilojouleIndex)) {
              energyInKilojoule= null;
            } else {
              energyInKilojoule = cursor.getFloat(energyInKilojouleIndex);
            }

            Float protein;
            if (cursor.isNull(proteinIndex)) {
              protein= null;
            } else {
              protein = cursor.getFloat(proteinIndex);
            }

            Float fat;
            if (cursor.isNull(fatIndex)) {
              fat= null;
            } else {
              fat = cursor.getFloat(fatIndex);
            }

            Float saturatedFattyAcid;
            if (cursor.isNull(saturatedFattyAcidIndex)) {
              saturatedFattyAcid= null;
            } else {
              saturatedFattyAcid = cursor.getFloat(saturatedFattyAcidIndex);
            }

            Float monounsaturatedFattyAcid;
            if (cursor.isNull(monounsaturatedFattyAcidIndex)) {
              monounsaturatedFattyAcid= null;
            } else {
              monounsaturatedFattyAcid = cursor.getFloat(monounsaturatedFattyAcidIndex);
            }

            Float polyunsaturatedFattyAcid;
            if (cursor.isNull(polyunsaturatedFattyAcidIndex)) {
              polyunsaturatedFattyAcid= null;
            } else {
              polyunsaturatedFattyAcid = cursor.getFloat(polyunsaturatedFattyAcidIndex);
            }

            Float carbohydrate;
            if (cursor.isNull(carbohydrateIndex)) {
              carbohydrate= null;
            } else {
              carbohydrate = cursor.getFloat(carbohydrateIndex);
            }

            Float sugars;
            if (cursor.isNull(sugarsIndex)) {
              sugars= null;
            } else {
              sugars = cursor.getFloat(sugarsIndex);
            }

            Float fibre;
            if (cursor.isNull(fibreIndex)) {
              fibre= null;
            } else {
              fibre = cursor.getFloat(fibreIndex);
            }

            // sodium and salt are read as separate columns; neither is derived from the other
            // here.
            Float sodium;
            if (cursor.isNull(sodiumIndex)) {
              sodium= null;
            } else {
              sodium = cursor.getFloat(sodiumIndex);
            }

            Float salt;
            if (cursor.isNull(saltIndex)) {
              salt= null;
            } else {
              salt = cursor.getFloat(saltIndex);
            }

            // Every nutrient block has the same shape, isNull then getFloat; keep each variable
            // matched with its own index when editing, as the compiler cannot catch a swapped
            // index.
            Float potassium;
            if (cursor.isNull(potassiumIndex)) {
              potassium= null;
            } else {
              potassium = cursor.getFloat(potassiumIndex);
            }

            Float calcium;
            if (cursor.isNull(calciumIndex)) {
              calcium= null;
            } else {
              calcium = cursor.getFloat(calciumIndex);
            }

            Float phosphorus;
            if (cursor.isNull(phosphorusIndex)) {
              phosphorus= null;
            } else {
              phosphorus = cursor.getFloat(phosphorusIndex);
            }

            Float magnesium;
            if (cursor.isNull(magnesiumIndex)) {
              magnesium= null;
            } else {
              magnesium = cursor.getFloat(magnesiumIndex);
            }

            Float iron;
            if (cursor.isNull(ironIndex)) {
              iron= null;
            } else {
              iron = cursor.getFloat(ironIndex);
            }

            Float zinc;
            if (cursor.isNull(zincIndex)) {
              zinc= null;
            } else {
              zinc = cursor.getFloat(zincIndex);
            }

            Float copper;
            if (cursor.isNull(copperIndex)) {
              copper= null;
            } else {
              copper = cursor.getFloat(copperIndex);
            }

            Float manganese;
            if (cursor.isNull(manganeseIndex)) {
              manganese= null;
            } else {
              manganese = cursor.getFloat(manganeseIndex);
            }

            Float iodine;
            if (cursor.isNull(iodineIndex)) {
              iodine= null;
            } else {
              iodine = cursor.getFloat(iodineIndex);
            }

            Float vitaminA;
            if (cursor.isNull(vitaminAIndex)) {
              vitaminA= null;
            } else {
              vitaminA = cursor.getFloat(vitaminAIndex);
            }

            // retinol and betaCarotene are read separately from vitaminA; nothing here combines
            // them.
            Float retinol;
            if (cursor.isNull(retinolIndex)) {
              retinol= null;
            } else {
              retinol = cursor.getFloat(retinolIndex);
            }

            Float betaCarotene;
            if (cursor.isNull(betaCaroteneIndex)) {
              betaCarotene= null;
            } else {
              betaCarotene = cursor.getFloat(betaCaroteneIndex);
            }

            Float vitaminD;
            if (cursor.isNull(vitaminDIndex)) {
              vitaminD= null;
            } else {
              vitaminD = cursor.getFloat(vitaminDIndex);
            }

            Float vitaminE;
            if (cursor.isNull(vitaminEIndex)) {
              vitaminE= null;
            } else {
              vitaminE = cursor.getFloat(vitaminEIndex);
            }

            Float thiamine;
            if (cursor.isNull(thiamineIndex)) {
              thiamine= null;
            } else {
              thiamine = cursor.getFloat(thiamineIndex);
            }

            Float riboflavin;
            if (cursor.isNull(riboflavinIndex)) {
              riboflavin= null;
            } else {
              riboflavin = cursor.getFloat(riboflavinIndex);
            }

            Float niacin;
            if (cursor.isNull(niacinIndex)) {
              niacin= null;
            } else {
              niacin = cursor.getFloat(niacinIndex);
            }

            Float vitaminB6;
            if (cursor.isNull(vitaminB6Index)) {
              vitaminB6= null;
            } else {
              vitaminB6 = cursor.getFloat(vitaminB6Index);
            }

            Float folate;
            if (cursor.isNull(folateIndex)) {
              folate= null;
            } else {
              folate = cursor.getFloat(folateIndex);
            }

            Float vitaminB12;
            if (cursor.isNull(vitaminB12Index)) {
              vitaminB12= null;
            } else {
              vitaminB12 = cursor.getFloat(vitaminB12Index);
            }

            Float vitaminC;
            if (cursor.isNull(vitaminCIndex)) {
              vitaminC= null;
            } else {
              vitaminC = cursor.getFloat(vitaminCIndex);
            }

            // cholesterol is the last column read and must stay the last argument to create.
            Float cholesterol;
            if (cursor.isNull(cholesterolIndex)) {
              cholesterol= null;
            } else {
              cholesterol = cursor.getFloat(cholesterolIndex);
            }

            // Arguments are positional and must follow this exact order of 48 values; swapping two
            // Floats would still compile but mislabel nutrients.
            list.add(IngredientEntity.create(id, type, name, synonyms, details, information, healthInfluenceDescription, healthInfluenceType, photo, categories, tags, accuracy, similarIngredients, nutritionalValueType, energyInKilocalorie, energyInKilojoule, protein, fat, saturatedFattyAcid, monounsaturatedFattyAcid, polyunsaturatedFattyAcid, carbohydrate, sugars, fibre, sodium, salt, potassium, calcium, phosphorus, magnesium, iron, zinc, copper, manganese, iodine, vitaminA, retinol, betaCarotene, vitaminD, vitaminE, thiamine, riboflavin, niacin, vitaminB6, folate, vitaminB12, vitaminC, cholesterol));
          }

          // Returned as a raw ArrayList, which RxRoom emits as the Single's value.
          return list;
        } finally {
          // Closing in finally frees the cursor even if a column read or create throws.
          cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // Releases the pooled query only when this callable is garbage-collected, so every
        // subscription to the Single can rerun it.
        query.release();
      }
    });
  }
}
