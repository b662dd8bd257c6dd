/*
 * Diet row data; expanded decides whether the items are shown as ingredient views.
 */
package app.ui.provider

import app.core.adapter.Identifiable

data class DietDisplayableItem(
    override val id: Int,
    val dietId: Int,
    val name: String,
    val expanded: Boolean,
    val items: List<DietIngredientItem>
) : Identifiable
