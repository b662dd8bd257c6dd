/*
 * Immutable row model for one diet entry, holding diet id, name, influence text, optional
 * description, expand state and vote counts and flags.
 */
package ingredients.detail.adapter

import app.core.adapter.Identifiable

data class IngredientDietDisplayableItem(
	override val id: Int,
	val dietId: Int,
	val name: String,
	val influence: String,
	val allowExpand: Boolean,
	val expanded: Boolean,
	val description: String?,
	val showVoting: Boolean,
	val votesPositive: Int,
	val votesNegative: Int,
	val votedPositive: Boolean,
	val votedNegative: Boolean
) : Identifiable
