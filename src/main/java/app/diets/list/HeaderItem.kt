package app.diets.list

import app.core.adapter.Identifiable
import app.labels.HeaderNames
import app.util.ValueHashes

data class HeaderItem(override val id: Int, val header: Int)
	: Identifiable {

	// The header is hashed by its ordinal and printed by its name.
	override fun hashCode(): Int {
		// Equals compares the raw header value, while the hash uses its ordinal.
		return id.hashCode() * 31 + ValueHashes.indexOf(header)
	}

	override fun toString(): String {
		return "HeaderDisplayableItem(id=$id, header=${HeaderNames.nameOf(header)})"
	}
}
