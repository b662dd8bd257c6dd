/*
 * Renders one nutrient row for a NutritionalValueGroupItem in the same delegate-based list,
 * covering every NutrientType constant. On bind it casts the item, sets a localized name, and
 * formats the value with a unit label (kcal, kJ, g, mg or µg) chosen per nutrient. The formatted
 * string then passes through the same zero-trimming chain as NutritionalValueAdapter. Because the
 * when is an expression over the enum with no else, it is exhaustive, so adding a NutrientType
 * constant stops this file compiling until a branch is added.
 */
package ingredients.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.IngredientsDetailItemNutritionalValueGroupBinding

class NutritionalValueGroupAdapter(private val inflater: LayoutInflater) :
  DelegateAdapter<List<Identifiable>>() {

  /**
   * Claims only NutritionalValueGroupItem positions; NutritionalValueItem rows with the same
   * nutrient types are handled by the other delegate.
   */
  override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
    items[position] is NutritionalValueGroupItem

  /**
   * The inflated view is not attached to parent; RecyclerView attaches it when the holder is used.
   */
  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
    NutritionalValueGroupViewHolder(
      IngredientsDetailItemNutritionalValueGroupBinding.bind(
        inflater.inflate(R.layout.ingredients_detail_item_nutritional_value_group, parent, false)
      )
    )

  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: MutableList<Any>
  ) {
    // Throws ClassCastException if this delegate is asked to bind a position whose item is not a
    // NutritionalValueGroupItem.
    val item = items[position] as NutritionalValueGroupItem
    (holder as NutritionalValueGroupViewHolder).run {
      setItem(item)

      val nutritionalValue = item.value
      // Unlike NutritionalValueAdapter, every branch yields a string, so the result is never null
      // and the let runs on every bind.
      binding.run {
        // Each branch sets the name directly and returns the unit-formatted value; the trimming
        // example "12.50 kcal" loses its last "0 " and becomes "12.5 kcal", while "3,000 g"
        // becomes "3, g" and then "3,0 g", keeping one decimal digit for comma separators too.
        when (item.type) {
          // Energy has two rows with separate unit labels, kcal here and kJ below, each formatting
          // the same value argument.
          NutrientType.CALORIE_IN_KILOCALORIE -> {
            txtName.setText(R.string.calorie_in_kilocalorie)
            txtValue.resources.getString(R.string.label_kcal_value, nutritionalValue)
          }
          NutrientType.CALORIE_IN_KILOJOULE -> {
            txtName.setText(R.string.calorie_in_kilojoule)
            txtValue.resources.getString(R.string.label_kj_value, nutritionalValue)
          }
          NutrientType.PROTEIN -> {
            txtName.setText(R.string.protein)
            txtValue.resources.getString(R.string.label_g_value, nutritionalValue)
          }
          NutrientType.FAT -> {
            txtName.setText(R.string.fat)
            txtValue.resources.getString(R.string.label_g_value, nutritionalValue)
          }
          // The three fatty acid branches use the same strings and gram unit as in
          // NutritionalValueAdapter, so both row kinds show these nutrients alike.
          NutrientType.SATURATED_FATTY_ACID -> {
            txtName.setText(R.string.saturated_fatty_acid)
            txtValue.resources.getString(R.string.label_g_value, nutritionalValue)
          }
          NutrientType.MONOUNSATURATED_FATTY_ACID -> {
            txtName.setText(R.string.monounsaturated_fatty_acid)
            txtValue.resources.getString(R.string.label_g_value, nutritionalValue)
          }
          NutrientType.POLYUNSATURATED_FATTY_ACID -> {
            txtName.setText(R.string.polyunsaturated_fatty_acid)
            txtValue.resources.getString(R.string.label_g_value, nutritionalValue)
          }
          NutrientType.CARBOHYDRATE -> {
            txtName.setText(R.string.carbohydrate)
            txtValue.resources.getString(R.string.label_g_value, nutritionalValue)
          }
          NutrientType.SUGARS -> {
            txtName.setText(R.string.sugars)
            txtValue.resources.getString(R.string.label_g_value, nutritionalValue)
          }
          NutrientType.FIBRE -> {
            txtName.setText(R.string.fibre)
            txtValue.resources.getString(R.string.label_g_value, nutritionalValue)
          }
          // Sodium uses the milligram label while salt below uses grams; changing one unit does
          // not change the other.
          NutrientType.SODIUM -> {
            txtName.setText(R.string.sodium)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          NutrientType.SALT -> {
            txtName.setText(R.string.salt)
            txtValue.resources.getString(R.string.label_g_value, nutritionalValue)
          }
          NutrientType.POTASSIUM -> {
            txtName.setText(R.string.potassium)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          NutrientType.CALCIUM -> {
            txtName.setText(R.string.calcium)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          NutrientType.PHOSPHORUS -> {
            txtName.setText(R.string.phosphorus)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          NutrientType.MAGNESIUM -> {
            txtName.setText(R.string.magnesium)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          NutrientType.ZINC -> {
            txtName.setText(R.string.zinc)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          NutrientType.COPPER -> {
            txtName.setText(R.string.copper)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          NutrientType.MANGANESE -> {
            txtName.setText(R.string.manganese)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          NutrientType.IRON -> {
            txtName.setText(R.string.iron)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          // Iodine is the first µg nutrient; vitamin A, retinol, beta carotene, vitamin D, folate
          // and vitamin B12 use the same label.
          NutrientType.IODINE -> {
            txtName.setText(R.string.iodine)
            txtValue.resources.getString(R.string.label_µg_value, nutritionalValue)
          }
          NutrientType.VITAMIN_A -> {
            txtName.setText(R.string.vitamin_a)
            txtValue.resources.getString(R.string.label_µg_value, nutritionalValue)
          }
          NutrientType.RETINOL -> {
            txtName.setText(R.string.retinol)
            txtValue.resources.getString(R.string.label_µg_value, nutritionalValue)
          }
          NutrientType.BETA_CAROTENE -> {
            txtName.setText(R.string.beta_carotene)
            txtValue.resources.getString(R.string.label_µg_value, nutritionalValue)
          }
          NutrientType.VITAMIN_D -> {
            txtName.setText(R.string.vitamin_d)
            txtValue.resources.getString(R.string.label_µg_value, nutritionalValue)
          }
          // Vitamin E returns to milligrams, as do the B vitamins except B12 and folate.
          NutrientType.VITAMIN_E -> {
            txtName.setText(R.string.vitamin_e)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          NutrientType.THIAMINE -> {
            txtName.setText(R.string.thiamine)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          NutrientType.RIBOFLAVIN -> {
            txtName.setText(R.string.riboflavin)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          NutrientType.NIACIN -> {
            txtName.setText(R.string.niacin)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          NutrientType.VITAMIN_B6 -> {
            txtName.setText(R.string.vitamin_b6)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          NutrientType.FOLATE -> {
            txtName.setText(R.string.folate)
            txtValue.resources.getString(R.string.label_µg_value, nutritionalValue)
          }
          NutrientType.VITAMIN_B12 -> {
            txtName.setText(R.string.vitamin_b12)
            txtValue.resources.getString(R.string.label_µg_value, nutritionalValue)
          }
          NutrientType.VITAMIN_C -> {
            txtName.setText(R.string.vitamin_c)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
          // Last enum constant; a new constant needs a branch after this one or the when no longer
          // covers the enum.
          NutrientType.CHOLESTEROL -> {
            txtName.setText(R.string.cholesterol)
            txtValue.resources.getString(R.string.label_mg_value, nutritionalValue)
          }
        }.let {
          // Trim trailing zeros of the formatted number, keeping at least one decimal digit
          txtValue.setText(
            it
              .replace("000 ", " ")
              .replace("00 ", " ")
              .replace("0 ", " ")
              .replace(", ", ",0 ")
              .replace(". ", ".0 ")
          )
        }
      }
    }
  }

  /**
   * Keeps the binding so bind writes straight to txtName and txtValue.
   */
  class NutritionalValueGroupViewHolder(val binding: IngredientsDetailItemNutritionalValueGroupBinding) :
    BaseViewHolder<NutritionalValueGroupItem>(binding.root)
}
