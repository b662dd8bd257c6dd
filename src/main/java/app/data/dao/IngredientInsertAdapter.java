package app.data.dao;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.IngredientEntity;

/**
 * Binds every IngredientEntity field into one 48-column upsert. A conflicting row is replaced as a
 * whole, so a field left null here overwrites the stored value with null.
 */
public final class IngredientInsertAdapter extends m1.d_2 {
  public IngredientInsertAdapter(final AppDatabase __db) {
    super(__db, 1);
  }

  @Override
  public final String c() {
    // The column list and the placeholders both count 48. Adding a column means extending both,
    // plus the index passed to each bind below.
    return "INSERT OR REPLACE INTO `ingredient` (`id`,`type`,`name`,`synonyms`,`details`,`information`,`health_influence_description`,`health_influence_type`,`photo`,`categories`,`tags`,`accuracy`,`similar_ingredients`,`nutritional_value_type`,`energy_in_kilocalorie`,`energy_in_kilojoule`,`protein`,`fat`,`saturated_fatty_acid`,`monounsaturated_fatty_acid`,`polyunsaturated_fatty_acid`,`carbohydrate`,`sugars`,`fibre`,`sodium`,`salt`,`potassium`,`calcium`,`phosphorus`,`magnesium`,`iron`,`zinc`,`copper`,`manganese`,`iodine`,`vitaminA`,`retinol`,`beta_carotene`,`vitamin_d`,`vitamin_e`,`thiamine`,`riboflavin`,`niacin`,`vitamin_b6`,`folate`,`vitamin_b12`,`vitamin_c`,`cholesterol`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final q1.f statement, final Object value) {
    final IngredientEntity entity = (IngredientEntity) value;
    // Index n binds the n-th column of c(). For example, 1 is id, 14 is nutritional_value_type and
    // 48 is cholesterol.
    statement.s(entity.getId(), 1);
    // Each text field goes through U when null and through n otherwise, so n is never given a
    // null.
    if (entity.getType() == null) {
      statement.U(2);
    } else {
      statement.n(2, entity.getType());
    }
    if (entity.getName() == null) {
      statement.U(3);
    } else {
      statement.n(3, entity.getName());
    }
    if (entity.getSynonyms2() == null) {
      statement.U(4);
    } else {
      statement.n(4, entity.getSynonyms2());
    }
    if (entity.getDetails() == null) {
      statement.U(5);
    } else {
      statement.n(5, entity.getDetails());
    }
    if (entity.getInformation() == null) {
      statement.U(6);
    } else {
      statement.n(6, entity.getInformation());
    }
    if (entity.getHealthInfluenceDescription() == null) {
      statement.U(7);
    } else {
      statement.n(7, entity.getHealthInfluenceDescription());
    }
    if (entity.getHealthInfluenceType() == null) {
      statement.U(8);
    } else {
      statement.n(8, entity.getHealthInfluenceType());
    }
    if (entity.getPhoto() == null) {
      statement.U(9);
    } else {
      statement.n(9, entity.getPhoto());
    }
    if (entity.getCategories() == null) {
      statement.U(10);
    } else {
      statement.n(10, entity.getCategories());
    }
    if (entity.getTags() == null) {
      statement.U(11);
    } else {
      statement.n(11, entity.getTags());
    }
    // accuracy is bound directly with no null branch, unlike the text and nutrient columns around
    // it.
    statement.s(entity.getAccuracy(), 12);
    if (entity.getSimilarIngredients() == null) {
      statement.U(13);
    } else {
      statement.n(13, entity.getSimilarIngredients());
    }
    if (entity.getNutritionalValueType() == null) {
      statement.U(14);
    } else {
      statement.n(14, entity.getNutritionalValueType());
    }
    // From here to index 48 every nutrient is optional. A null goes through U; any other value is
    // narrowed with floatValue() before Q binds it.
    if (entity.getEnergyInKilocalorie() == null) {
      statement.U(15);
    } else {
      // Narrowing to float keeps about seven significant digits. For example, a double-valued
      // 0.123456789 binds as roughly 0.12345679.
      statement.Q(entity.getEnergyInKilocalorie().floatValue(), 15);
    }
    if (entity.getEnergyInKilojoule() == null) {
      statement.U(16);
    } else {
      statement.Q(entity.getEnergyInKilojoule().floatValue(), 16);
    }
    if (entity.getProtein() == null) {
      statement.U(17);
    } else {
      statement.Q(entity.getProtein().floatValue(), 17);
    }
    if (entity.getFat() == null) {
      statement.U(18);
    } else {
      statement.Q(entity.getFat().floatValue(), 18);
    }
    if (entity.getSaturatedFattyAcid() == null) {
      statement.U(19);
    } else {
      statement.Q(entity.getSaturatedFattyAcid().floatValue(), 19);
    }
    if (entity.getMonounsaturatedFattyAcid() == null) {
      statement.U(20);
    } else {
      statement.Q(entity.getMonounsaturatedFattyAcid().floatValue(), 20);
    }
    if (entity.getPolyunsaturatedFattyAcid() == null) {
      statement.U(21);
    } else {
      statement.Q(entity.getPolyunsaturatedFattyAcid().floatValue(), 21);
    }
    if (entity.getCarbohydrate() == null) {
      statement.U(22);
    } else {
      statement.Q(entity.getCarbohydrate().floatValue(), 22);
    }
    if (entity.getSugars() == null) {
      statement.U(23);
    } else {
      statement.Q(entity.getSugars().floatValue(), 23);
    }
    if (entity.getFibre() == null) {
      statement.U(24);
    } else {
      statement.Q(entity.getFibre().floatValue(), 24);
    }
    if (entity.getSodium() == null) {
      statement.U(25);
    } else {
      statement.Q(entity.getSodium().floatValue(), 25);
    }
    if (entity.getSalt() == null) {
      statement.U(26);
    } else {
      statement.Q(entity.getSalt().floatValue(), 26);
    }
    if (entity.getPotassium() == null) {
      statement.U(27);
    } else {
      statement.Q(entity.getPotassium().floatValue(), 27);
    }
    if (entity.getCalcium() == null) {
      statement.U(28);
    } else {
      statement.Q(entity.getCalcium().floatValue(), 28);
    }
    if (entity.getPhosphorus() == null) {
      statement.U(29);
    } else {
      statement.Q(entity.getPhosphorus().floatValue(), 29);
    }
    if (entity.getMagnesium() == null) {
      statement.U(30);
    } else {
      statement.Q(entity.getMagnesium().floatValue(), 30);
    }
    if (entity.getIron() == null) {
      statement.U(31);
    } else {
      statement.Q(entity.getIron().floatValue(), 31);
    }
    if (entity.getZinc() == null) {
      statement.U(32);
    } else {
      statement.Q(entity.getZinc().floatValue(), 32);
    }
    if (entity.getCopper() == null) {
      statement.U(33);
    } else {
      statement.Q(entity.getCopper().floatValue(), 33);
    }
    if (entity.getManganese() == null) {
      statement.U(34);
    } else {
      statement.Q(entity.getManganese().floatValue(), 34);
    }
    if (entity.getIodine() == null) {
      statement.U(35);
    } else {
      statement.Q(entity.getIodine().floatValue(), 35);
    }
    if (entity.getVitaminA() == null) {
      statement.U(36);
    } else {
      statement.Q(entity.getVitaminA().floatValue(), 36);
    }
    if (entity.getRetinol() == null) {
      statement.U(37);
    } else {
      statement.Q(entity.getRetinol().floatValue(), 37);
    }
    if (entity.getBetaCarotene() == null) {
      statement.U(38);
    } else {
      statement.Q(entity.getBetaCarotene().floatValue(), 38);
    }
    if (entity.getVitaminD() == null) {
      statement.U(39);
    } else {
      statement.Q(entity.getVitaminD().floatValue(), 39);
    }
    if (entity.getVitaminE() == null) {
      statement.U(40);
    } else {
      statement.Q(entity.getVitaminE().floatValue(), 40);
    }
    if (entity.getThiamine() == null) {
      statement.U(41);
    } else {
      statement.Q(entity.getThiamine().floatValue(), 41);
    }
    if (entity.getRiboflavin() == null) {
      statement.U(42);
    } else {
      statement.Q(entity.getRiboflavin().floatValue(), 42);
    }
    if (entity.getNiacin() == null) {
      statement.U(43);
    } else {
      statement.Q(entity.getNiacin().floatValue(), 43);
    }
    if (entity.getVitaminB6() == null) {
      statement.U(44);
    } else {
      statement.Q(entity.getVitaminB6().floatValue(), 44);
    }
    if (entity.getFolate() == null) {
      statement.U(45);
    } else {
      statement.Q(entity.getFolate().floatValue(), 45);
    }
    if (entity.getVitaminB12() == null) {
      statement.U(46);
    } else {
      statement.Q(entity.getVitaminB12().floatValue(), 46);
    }
    if (entity.getVitaminC() == null) {
      statement.U(47);
    } else {
      statement.Q(entity.getVitaminC().floatValue(), 47);
    }
    if (entity.getCholesterol() == null) {
      statement.U(48);
    } else {
      statement.Q(entity.getCholesterol().floatValue(), 48);
    }
  }
}
