/*
 * Renders one row per nutrient. isForViewType claims NutritionalValueDisplayableItem positions.
 * onCreateViewHolder inflates the nutritional value row layout and attaches a click handler.
 * onBindViewHolder stores the item on the holder and turns its type key into a localized name.
 * Clicks pass the item's type key back through NutritionalValueListener, so callers receive the
 * key, not the text shown. Every item type must be one of the keys handled in the binding when
 * expression.
 */
package nutrition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.ItemNutritionalValueBinding

class NutritionalValueDelegate(
    private val inflater: LayoutInflater,
    private val listener: NutritionalValueListener
): DelegateAdapter<List<Identifiable>>() {
    class NutritionalValueViewHolder(
        val binding: ItemNutritionalValueBinding,
        private val listener: NutritionalValueListener
    ): BaseViewHolder<NutritionalValueDisplayableItem>(binding.root) {
        init {
            binding.root.setOnClickListener {
                // item is read inside the lambda when the click happens, so the value passed on is
                // the holder's item at that moment, not at creation.
                listener.onNutrientClick(item.type)
            }
        }

        companion object {
            const val viewType = 0
        }
    }

    interface NutritionalValueListener {
        /**
         * Receives the raw type key, such as "vitaminB12", not the localized label.
         */
        fun onNutrientClick(ingredientNutritionalValue: String)
    }

    /**
     * Inflating with attachToRoot false lets RecyclerView add the row itself while the row still
     * gets the parent's layout params.
     */
    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder = NutritionalValueViewHolder(
        ItemNutritionalValueBinding.inflate(inflater, parent, false),
        listener
    )

    override fun onBindViewHolder(
        items: List<Identifiable>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (items[position] as NutritionalValueDisplayableItem).let { nutritionalValue ->
            (holder as NutritionalValueViewHolder).run {
                setItem(nutritionalValue)

                with(binding.txtValue) {
                    text = resources.run {
                        // The type key must match exactly, including case: "saturatedFattyAcid"
                        // shows R.string.saturated_fatty_acid, while "Salt" matches nothing. Any
                        // key not listed throws IllegalStateException during binding, so each new
                        // nutrient needs its own branch here.
                        when (nutritionalValue.type) {
                            "salt" -> getString(R.string.salt)
                            "fat" -> getString(R.string.fat)
                            "saturatedFattyAcid" -> getString(R.string.saturated_fatty_acid)
                            "monounsaturatedFattyAcid" -> getString(R.string.monounsaturated_fatty_acid)
                            "polyunsaturatedFattyAcid" -> getString(R.string.polyunsaturated_fatty_acid)
                            "carbohydrate" -> getString(R.string.carbohydrate)
                            "sugars" -> getString(R.string.sugars)
                            "fibre" -> getString(R.string.fibre)
                            "protein" -> getString(R.string.protein)
                            "betaCarotene" -> getString(R.string.beta_carotene)
                            "vitaminA" -> getString(R.string.vitamin_a)
                            "riboflavin" -> getString(R.string.riboflavin)
                            "thiamine" -> getString(R.string.thiamine)
                            "vitaminD" -> getString(R.string.vitamin_d)
                            "vitaminE" -> getString(R.string.vitamin_e)
                            "vitaminC" -> getString(R.string.vitamin_c)
                            "niacin" -> getString(R.string.niacin)
                            "vitaminB6" -> getString(R.string.vitamin_b6)
                            "folate" -> getString(R.string.folate)
                            "vitaminB12" -> getString(R.string.vitamin_b12)
                            "cholesterol" -> getString(R.string.cholesterol)
                            "sodium" -> getString(R.string.sodium)
                            "calcium" -> getString(R.string.calcium)
                            "phosphorus" -> getString(R.string.phosphorus)
                            "magnesium" -> getString(R.string.magnesium)
                            "iodine" -> getString(R.string.iodine)
                            "iron" -> getString(R.string.iron)
                            "copper" -> getString(R.string.copper)
                            "manganese" -> getString(R.string.manganese)
                            "potassium" -> getString(R.string.potassium)
                            "zinc" -> getString(R.string.zinc)
                            "retinol" -> getString(R.string.retinol)

                            else -> throw IllegalStateException("Invalid ingredientNutritionalValue")
                        }
                    }
                }
            }
        }
    }

    /**
     * Together with the casts in onBindViewHolder, this check keeps other item types out of this
     * delegate.
     */
    override fun isForViewType(
        position: Int,
        items: List<Identifiable>
    ) = items[position] is NutritionalValueDisplayableItem
}
