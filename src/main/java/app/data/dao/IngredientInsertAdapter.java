/*
 * Binds one IngredientEntity to the 48 placeholders of an INSERT OR REPLACE into ingredient, one
 * per listed column. Text fields are bound as strings or SQL NULL, and id and accuracy as
 * integers. Every nutrient amount, from energy to cholesterol, is bound as a double or SQL NULL.
 * Room's insertion adapter compiles the query from createQuery and calls bind for each entity in
 * the list it inserts.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.IngredientEntity;

public final class IngredientInsertAdapter extends EntityInsertionAdapter {
  public IngredientInsertAdapter(final AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // Column order here fixes the bind indexes below: the Nth listed column takes index N, so id
    // is 1, accuracy is 12 and cholesterol is 48. Adding or moving a column means adding its
    // placeholder and shifting every later index to match.
    return "INSERT OR REPLACE INTO `ingredient` (`id`,`type`,`name`,`synonyms`,`details`,`information`,`health_influence_description`,`health_influence_type`,`photo`,`categories`,`tags`,`accuracy`,`similar_ingredients`,`nutritional_value_type`,`energy_in_kilocalorie`,`energy_in_kilojoule`,`protein`,`fat`,`saturated_fatty_acid`,`monounsaturated_fatty_acid`,`polyunsaturated_fatty_acid`,`carbohydrate`,`sugars`,`fibre`,`sodium`,`salt`,`potassium`,`calcium`,`phosphorus`,`magnesium`,`iron`,`zinc`,`copper`,`manganese`,`iodine`,`vitaminA`,`retinol`,`beta_carotene`,`vitamin_d`,`vitamin_e`,`thiamine`,`riboflavin`,`niacin`,`vitamin_b6`,`folate`,`vitamin_b12`,`vitamin_c`,`cholesterol`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    // Room hands each element of the inserted list to this method, and the cast throws
    // ClassCastException for anything that is not an IngredientEntity.
    final IngredientEntity entity = (IngredientEntity) value;
    // Id is bound as an integer with no null branch.
    statement.bindLong(1, entity.getId());
    // Indexes 2 to 11 are text columns. Each null goes through bindNull, because Android's SQLite
    // statements reject a null passed to bindString.
    if (entity.getType() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getType());
    }
    if (entity.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getName());
    }
    // Synonyms, categories, tags and similar ingredients each arrive as one string and are stored
    // as a single text value.
    if (entity.getSynonyms2() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getSynonyms2());
    }
    if (entity.getDetails() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getDetails());
    }
    if (entity.getInformation() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getInformation());
    }
    if (entity.getHealthInfluenceDescription() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getHealthInfluenceDescription());
    }
    if (entity.getHealthInfluenceType() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getHealthInfluenceType());
    }
    if (entity.getPhoto() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getPhoto());
    }
    if (entity.getCategories() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getCategories());
    }
    if (entity.getTags() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getTags());
    }
    // Accuracy sits among the text fields and is bound as an integer with no null branch, unlike
    // the columns around it.
    statement.bindLong(12, entity.getAccuracy());
    if (entity.getSimilarIngredients() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getSimilarIngredients());
    }
    // Index 14 is the last text column; from 15 onward every column holds a nullable nutrient
    // amount.
    if (entity.getNutritionalValueType() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getNutritionalValueType());
    }
    // Each amount is read through floatValue before bindDouble, so it carries only float
    // precision: 0.1 is stored as 0.10000000149011612 once widened to double.
    if (entity.getEnergyInKilocalorie() == null) {
      statement.bindNull(15);
    } else {
      statement.bindDouble(15, entity.getEnergyInKilocalorie().floatValue());
    }
    // Energy takes two columns, one per unit, and each is bound from its own getter; neither is
    // computed from the other here.
    if (entity.getEnergyInKilojoule() == null) {
      statement.bindNull(16);
    } else {
      statement.bindDouble(16, entity.getEnergyInKilojoule().floatValue());
    }
    // Indexes 17 to 24 hold protein, fat, the three fatty-acid kinds, carbohydrate, sugars and
    // fibre.
    if (entity.getProtein() == null) {
      statement.bindNull(17);
    } else {
      statement.bindDouble(17, entity.getProtein().floatValue());
    }
    if (entity.getFat() == null) {
      statement.bindNull(18);
    } else {
      statement.bindDouble(18, entity.getFat().floatValue());
    }
    if (entity.getSaturatedFattyAcid() == null) {
      statement.bindNull(19);
    } else {
      statement.bindDouble(19, entity.getSaturatedFattyAcid().floatValue());
    }
    if (entity.getMonounsaturatedFattyAcid() == null) {
      statement.bindNull(20);
    } else {
      statement.bindDouble(20, entity.getMonounsaturatedFattyAcid().floatValue());
    }
    if (entity.getPolyunsaturatedFattyAcid() == null) {
      statement.bindNull(21);
    } else {
      statement.bindDouble(21, entity.getPolyunsaturatedFattyAcid().floatValue());
    }
    if (entity.getCarbohydrate() == null) {
      statement.bindNull(22);
    } else {
      statement.bindDouble(22, entity.getCarbohydrate().floatValue());
    }
    if (entity.getSugars() == null) {
      statement.bindNull(23);
    } else {
      statement.bindDouble(23, entity.getSugars().floatValue());
    }
    if (entity.getFibre() == null) {
      statement.bindNull(24);
    } else {
      statement.bindDouble(24, entity.getFibre().floatValue());
    }
    // Indexes 25 to 35 run from sodium to iodine; salt is bound from its own getter at 26, not
    // computed from sodium.
    if (entity.getSodium() == null) {
      statement.bindNull(25);
    } else {
      statement.bindDouble(25, entity.getSodium().floatValue());
    }
    if (entity.getSalt() == null) {
      statement.bindNull(26);
    } else {
      statement.bindDouble(26, entity.getSalt().floatValue());
    }
    if (entity.getPotassium() == null) {
      statement.bindNull(27);
    } else {
      statement.bindDouble(27, entity.getPotassium().floatValue());
    }
    if (entity.getCalcium() == null) {
      statement.bindNull(28);
    } else {
      statement.bindDouble(28, entity.getCalcium().floatValue());
    }
    if (entity.getPhosphorus() == null) {
      statement.bindNull(29);
    } else {
      statement.bindDouble(29, entity.getPhosphorus().floatValue());
    }
    if (entity.getMagnesium() == null) {
      statement.bindNull(30);
    } else {
      statement.bindDouble(30, entity.getMagnesium().floatValue());
    }
    if (entity.getIron() == null) {
      statement.bindNull(31);
    } else {
      statement.bindDouble(31, entity.getIron().floatValue());
    }
    if (entity.getZinc() == null) {
      statement.bindNull(32);
    } else {
      statement.bindDouble(32, entity.getZinc().floatValue());
    }
    if (entity.getCopper() == null) {
      statement.bindNull(33);
    } else {
      statement.bindDouble(33, entity.getCopper().floatValue());
    }
    if (entity.getManganese() == null) {
      statement.bindNull(34);
    } else {
      statement.bindDouble(34, entity.getManganese().floatValue());
    }
    if (entity.getIodine() == null) {
      statement.bindNull(35);
    } else {
      statement.bindDouble(35, entity.getIodine().floatValue());
    }
    // Indexes 36 to 47 hold the vitamin values; retinol and beta_carotene take their own columns
    // right after vitaminA.
    if (entity.getVitaminA() == null) {
      statement.bindNull(36);
    } else {
      statement.bindDouble(36, entity.getVitaminA().floatValue());
    }
    if (entity.getRetinol() == null) {
      statement.bindNull(37);
    } else {
      statement.bindDouble(37, entity.getRetinol().floatValue());
    }
    if (entity.getBetaCarotene() == null) {
      statement.bindNull(38);
    } else {
      statement.bindDouble(38, entity.getBetaCarotene().floatValue());
    }
    if (entity.getVitaminD() == null) {
      statement.bindNull(39);
    } else {
      statement.bindDouble(39, entity.getVitaminD().floatValue());
    }
    if (entity.getVitaminE() == null) {
      statement.bindNull(40);
    } else {
      statement.bindDouble(40, entity.getVitaminE().floatValue());
    }
    if (entity.getThiamine() == null) {
      statement.bindNull(41);
    } else {
      statement.bindDouble(41, entity.getThiamine().floatValue());
    }
    if (entity.getRiboflavin() == null) {
      statement.bindNull(42);
    } else {
      statement.bindDouble(42, entity.getRiboflavin().floatValue());
    }
    if (entity.getNiacin() == null) {
      statement.bindNull(43);
    } else {
      statement.bindDouble(43, entity.getNiacin().floatValue());
    }
    if (entity.getVitaminB6() == null) {
      statement.bindNull(44);
    } else {
      statement.bindDouble(44, entity.getVitaminB6().floatValue());
    }
    if (entity.getFolate() == null) {
      statement.bindNull(45);
    } else {
      statement.bindDouble(45, entity.getFolate().floatValue());
    }
    if (entity.getVitaminB12() == null) {
      statement.bindNull(46);
    } else {
      statement.bindDouble(46, entity.getVitaminB12().floatValue());
    }
    if (entity.getVitaminC() == null) {
      statement.bindNull(47);
    } else {
      statement.bindDouble(47, entity.getVitaminC().floatValue());
    }
    // Cholesterol is the 48th and last value, matching the final placeholder. A null from any
    // nutrient getter leaves that column NULL rather than 0.
    if (entity.getCholesterol() == null) {
      statement.bindNull(48);
    } else {
      statement.bindDouble(48, entity.getCholesterol().floatValue());
    }
  }
}
