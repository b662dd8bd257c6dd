package app.diets.list

import app.core.adapter.Identifiable
import app.util.ValueHashes



/**
 * Equality stays the generated one over all four fields; only hashCode and toString are
 * overridden.
 */
data class DietItem(
	override val id: Int,
	val dietId: Int,
	val name: String,
	val action: Int
)
	: Identifiable {

	// The action is hashed by its ordinal and printed by its name.
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = result * 31 + dietId.hashCode()
		result = result * 31 + name.hashCode()
		// Equal items give equal hashes, since an equal action yields the same ordinal.
		return result * 31 + ValueHashes.indexOf(action)
	}

	override fun toString(): String {
		return "DietDisplayableItem(id=$id, dietId=$dietId, name=$name, action=$action)"

	}
}
