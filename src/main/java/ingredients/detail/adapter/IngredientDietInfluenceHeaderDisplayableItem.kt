/*
 * Marker row model for the diet influence header that carries nothing but its id.
 */
package ingredients.detail.adapter

import app.core.adapter.Identifiable

internal data class IngredientDietInfluenceHeaderDisplayableItem(override val id: Int) : Identifiable
