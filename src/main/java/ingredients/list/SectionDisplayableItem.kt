/*
 * Wraps a SectionId as a list item whose id and equality both come from that SectionId, so two
 * items for the same section are equal and hash alike.
 */
package ingredients.list

import app.core.adapter.Identifiable

class SectionDisplayableItem(val sectionId: SectionId): Identifiable {
    override val id: Int
        get() = sectionId.id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionDisplayableItem) return false
        return sectionId == other.sectionId
    }

    override fun hashCode(): Int = sectionId.hashCode()

    override fun toString(): String = "SectionDisplayableItem(sectionId=$sectionId)"
}
