/*
 * Lists the nutrients a detail row can show, each with a fixed integer code from 1 to 34 in
 * declaration order; the adapters here switch on the constants themselves, not on code.
 */
package ingredients.detail.adapter

enum class NutrientType(@JvmField val code: Int) {
  CALORIE_IN_KILOCALORIE(1),
  CALORIE_IN_KILOJOULE(2),
  PROTEIN(3),
  FAT(4),
  SATURATED_FATTY_ACID(5),
  MONOUNSATURATED_FATTY_ACID(6),
  POLYUNSATURATED_FATTY_ACID(7),
  CARBOHYDRATE(8),
  SUGARS(9),
  FIBRE(10),
  SODIUM(11),
  SALT(12),
  POTASSIUM(13),
  CALCIUM(14),
  PHOSPHORUS(15),
  MAGNESIUM(16),
  ZINC(17),
  COPPER(18),
  MANGANESE(19),
  IRON(20),
  IODINE(21),
  VITAMIN_A(22),
  RETINOL(23),
  BETA_CAROTENE(24),
  VITAMIN_D(25),
  VITAMIN_E(26),
  THIAMINE(27),
  RIBOFLAVIN(28),
  NIACIN(29),
  VITAMIN_B6(30),
  FOLATE(31),
  VITAMIN_B12(32),
  VITAMIN_C(33),
  CHOLESTEROL(34),

  ;
}
