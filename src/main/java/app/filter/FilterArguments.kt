/*
 * Carries the filter screen's starting choices and writes each field into an Android Bundle under
 * its own key.
 */
package app.filter

import android.os.Bundle
import app.feed.Rating
import mvp.NavigationArgs as BundleProvider

data class FilterArguments (val diets: ArrayList<Int>,
                            val categories: ArrayList<Int>,
                            val dietIngredientInfluence : String?,
                            val ingredientRates: Set<Rating>) : BundleProvider {

    override fun toBundle(): Bundle = Bundle().apply {
        putIntegerArrayList("diets", diets)
        putIntegerArrayList("categories", categories)
        putString("dietIngredientInfluence", dietIngredientInfluence)
        // The rating set goes in as a string list of each rating's name, in the set's iteration
        // order.
        putStringArrayList("ingredientRates", ingredientRates.mapTo(ArrayList()) { it.name })
    }
}
