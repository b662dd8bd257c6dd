/*
 * Renders one nutrient row for a NutritionalValueItem inside a delegate-based RecyclerView list of
 * Identifiable items. The delegate claims positions by item type, inflates its layout once per
 * holder, and on each bind picks a name string and a gram-formatted value for the five
 * sub-nutrients it knows, then trims trailing zeros before setting the value text.
 */
package ingredients.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.IngredientsDetailItemNutritionalValueBinding

class NutritionalValueAdapter(private val inflater: LayoutInflater) :
  DelegateAdapter<List<Identifiable>>() {

  /**
   * Matches only NutritionalValueItem entries, so positions holding other Identifiable types go to
   * other delegates.
   */
  override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
    items[position] is NutritionalValueItem

  /**
   * The view is inflated against parent for layout params but not attached, because RecyclerView
   * attaches holder views itself.
   */
  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
    NutritionalValueViewHolder(
      IngredientsDetailItemNutritionalValueBinding.bind(
        inflater.inflate(R.layout.ingredients_detail_item_nutritional_value, parent, false)
      )
    )

  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: MutableList<Any>
  ) {
    // The cast relies on isForViewType having matched this position; any other item type here
    // throws ClassCastException.
    val item = items[position] as NutritionalValueItem
    (holder as NutritionalValueViewHolder).run {
      setItem(item)

      val nutritionalValue = item.value
      // Each branch evaluates to the formatted string, not a displayed one; the when result feeds
      // the trimming chain, e.g. "3.000 g" becomes "3. g" and then "3.0 g".
      binding.run {
        // Only the fatty acid and carbohydrate sub-values are shown here; other types leave the row untouched
        when (item.type) {
          NutrientType.SATURATED_FATTY_ACID -> {
            txtName.setText(R.string.saturated_fatty_acid)
            // getString only builds the text here; nothing is shown until the let below calls
            // setText.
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
          NutrientType.SUGARS -> {
            txtName.setText(R.string.sugars)
            txtValue.resources.getString(R.string.label_g_value, nutritionalValue)
          }
          NutrientType.FIBRE -> {
            txtName.setText(R.string.fibre)
            txtValue.resources.getString(R.string.label_g_value, nutritionalValue)
          }
          else -> null
        }?.let {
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
   * Keeps the binding so bind can reach txtName and txtValue without view lookups.
   */
  class NutritionalValueViewHolder(val binding: IngredientsDetailItemNutritionalValueBinding) :
    BaseViewHolder<NutritionalValueItem>(binding.root)
}
