/*
 * The choices FilterViewModel.apply publishes: FilterArguments' fields without Bundle conversion.
 */
package app.filter

import app.feed.Rating

data class FilterResult(val diets: ArrayList<Int>,
                        val categories: ArrayList<Int>,
                        val dietIngredientInfluence : String?,
                        val ingredientRates: Set<Rating>)
