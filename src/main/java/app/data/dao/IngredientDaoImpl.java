package app.data.dao;

import android.database.Cursor;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.IngredientEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Read-only queries on the ingredient table of an AppDatabase.
 */
public final class IngredientDaoImpl implements IngredientDao {
  public final m1.p database;

  public IngredientDaoImpl(AppDatabase database) {
    this.database= database;
  }

  @Override
  public final wd.a_2 findSimilarIngredients(int id) {
    // Matches ingredients whose id appears in the comma-separated similar_ingredients of the given one
    m1.r query = m1.r.g(1, "SELECT i1.* FROM ingredient AS i1 WHERE (SELECT ',' || i2.similar_ingredients || ',' FROM ingredient AS i2 WHERE i2.id = ?) LIKE '%,' || id || ',%' ORDER BY i1.name");
    // Binds the single placeholder, which sits inside the subquery.
    query.s(id, 1);
    return m1.t_2.a(new IngredientListCallable(this, query));
  }

  @Override
  public final wd.a_2 findById(int id) {
    m1.r query = m1.r.g(1, "SELECT * FROM ingredient WHERE id  = ?");
    query.s(id, 1);
    return m1.t_2.a(new IngredientByIdCallable(this, query));
  }

  @Override
  public final jd.j<List<IngredientEntity>> getAll() {
    // Ordered by name using SQLite text comparison; unless the column declares another collation,
    // this is BINARY, so uppercase names sort before lowercase.
    final m1.r query = m1.r.g(0, "SELECT * FROM ingredient ORDER BY name");
    return m1.t_2.a(new Callable() {
      @Override
      public final Object call() {
        Cursor cursor = ab.a_2.m(database, query);
        try {
          // All 48 column positions are looked up once before the loop, not per row.
          int idIndex = x7.b_2.e(cursor, "id");
          int typeIndex = x7.b_2.e(cursor, "type");
          int nameIndex = x7.b_2.e(cursor, "name");
          int synonymsIndex = x7.b_2.e(cursor, "synonyms");
          int detailsIndex = x7.b_2.e(cursor, "details");
          int informationIndex = x7.b_2.e(cursor, "information");
          int healthInfluenceDescriptionIndex = x7.b_2.e(cursor, "health_influence_description");
          int healthInfluenceTypeIndex = x7.b_2.e(cursor, "health_influence_type");
          int photoIndex = x7.b_2.e(cursor, "photo");
          int categoriesIndex = x7.b_2.e(cursor, "categories");
          int tagsIndex = x7.b_2.e(cursor, "tags");
          int accuracyIndex = x7.b_2.e(cursor, "accuracy");
          // Kept as the raw comma-separated string that findSimilarIngredients matches against.
          int similarIngredientsIndex = x7.b_2.e(cursor, "similar_ingredients");
          int nutritionalValueTypeIndex = x7.b_2.e(cursor, "nutritional_value_type");
          int energyInKilocalorieIndex = x7.b_2.e(cursor, "energy_in_kilocalorie");
          int energyInKilojouleIndex = x7.b_2.e(cursor, "energy_in_kilojoule");
          int proteinIndex = x7.b_2.e(cursor, "protein");
          int fatIndex = x7.b_2.e(cursor, "fat");
          int saturatedFattyAcidIndex = x7.b_2.e(cursor, "saturated_fatty_acid");
          int monounsaturatedFattyAcidIndex = x7.b_2.e(cursor, "monounsaturated_fatty_acid");
          int polyunsaturatedFattyAcidIndex = x7.b_2.e(cursor, "polyunsaturated_fatty_acid");
          int carbohydrateIndex = x7.b_2.e(cursor, "carbohydrate");
          int sugarsIndex = x7.b_2.e(cursor, "sugars");
          int fibreIndex = x7.b_2.e(cursor, "fibre");
          int sodiumIndex = x7.b_2.e(cursor, "sodium");
          int saltIndex = x7.b_2.e(cursor, "salt");
          int potassiumIndex = x7.b_2.e(cursor, "potassium");
          int calciumIndex = x7.b_2.e(cursor, "calcium");
          int phosphorusIndex = x7.b_2.e(cursor, "phosphorus");
          int magnesiumIndex = x7.b_2.e(cursor, "magnesium");
          int ironIndex = x7.b_2.e(cursor, "iron");
          int zincIndex = x7.b_2.e(cursor, "zinc");
          int copperIndex = x7.b_2.e(cursor, "copper");
          int manganeseIndex = x7.b_2.e(cursor, "manganese");
          int iodineIndex = x7.b_2.e(cursor, "iodine");
          // This column is named vitaminA, unlike the snake_case names around it; the lookup uses
          // the exact name.
          int vitaminAIndex = x7.b_2.e(cursor, "vitaminA");
          int retinolIndex = x7.b_2.e(cursor, "retinol");
          int betaCaroteneIndex = x7.b_2.e(cursor, "beta_carotene");
          int vitaminDIndex = x7.b_2.e(cursor, "vitamin_d");
          int vitaminEIndex = x7.b_2.e(cursor, "vitamin_e");
          int thiamineIndex = x7.b_2.e(cursor, "thiamine");
          int riboflavinIndex = x7.b_2.e(cursor, "riboflavin");
          int niacinIndex = x7.b_2.e(cursor, "niacin");
          int vitaminB6Index = x7.b_2.e(cursor, "vitamin_b6");
          int folateIndex = x7.b_2.e(cursor, "folate");
          int vitaminB12Index = x7.b_2.e(cursor, "vitamin_b12");
          int vitaminCIndex = x7.b_2.e(cursor, "vitamin_c");
          int cholesterolIndex = x7.b_2.e(cursor, "cholesterol");
          // Sized from the row count, so the list does not grow while filling.
          ArrayList list = new ArrayList(cursor.getCount());
          while(cursor.moveToNext()) {
            // id is read without a null check, so it is always passed as a plain int.
            int id = cursor.getInt(idIndex);
            String type;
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

            String healthInfluenceType;
            if (cursor.isNull(healthInfluenceTypeIndex)) {
              healthInfluenceType = null;
            } else {
              healthInfluenceType = cursor.getString(healthInfluenceTypeIndex);
            }

            String photo;
            if (cursor.isNull(photoIndex)) {
              photo = null;
            } else {
              photo = cursor.getString(photoIndex);
            }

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

            // accuracy is also read without a null check and passed as an int; all text and
            // nutrient columns keep NULL as null.
            int accuracy = cursor.getInt(accuracyIndex);
            String similarIngredients;
            if (cursor.isNull(similarIngredientsIndex)) {
              similarIngredients = null;
            } else {
              similarIngredients = cursor.getString(similarIngredientsIndex);
            }

            String nutritionalValueType;
            if (cursor.isNull(nutritionalValueTypeIndex)) {
              nutritionalValueType = null;
            } else {
              nutritionalValueType = cursor.getString(nutritionalValueTypeIndex);
            }

            // Nutrient values stay null when the column is NULL, which keeps an unknown amount
            // distinct from a real 0.
            Float energyInKilocalorie;
            if (cursor.isNull(energyInKilocalorieIndex)) {
              energyInKilocalorie= null;
            } else {
              // getFloat narrows the stored value to float. For example, 0.1 stored as REAL reads
              // back as about 0.100000001.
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

            Float cholesterol;
            if (cursor.isNull(cholesterolIndex)) {
              cholesterol= null;
            } else {
              cholesterol = cursor.getFloat(cholesterolIndex);
            }

            // 48 arguments, one for each column looked up above and in the same order; create()
            // takes them by position, so a shift puts values into the wrong fields.
            list.add(IngredientEntity.create(id, type, name, synonyms, details, information, healthInfluenceDescription, healthInfluenceType, photo, categories, tags, accuracy, similarIngredients, nutritionalValueType, energyInKilocalorie, energyInKilojoule, protein, fat, saturatedFattyAcid, monounsaturatedFattyAcid, polyunsaturatedFattyAcid, carbohydrate, sugars, fibre, sodium, salt, potassium, calcium, phosphorus, magnesium, iron, zinc, copper, manganese, iodine, vitaminA, retinol, betaCarotene, vitaminD, vitaminE, thiamine, riboflavin, niacin, vitaminB6, folate, vitaminB12, vitaminC, cholesterol));
          }

          return list;
        } finally {
          // In finally, so the cursor is closed even if a read throws.
          cursor.close();
        }
      }

      @Override
      public final void finalize() {
        query.i();
      }
    });
  }
}
