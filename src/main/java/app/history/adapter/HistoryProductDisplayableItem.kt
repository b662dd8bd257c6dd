/*
 * Row model for a history product; a null photo makes the row show the logo.
 */
package app.history.adapter

import app.core.adapter.Identifiable

data class HistoryProductDisplayableItem(
    override val id: Int,
    val name: String,
    val photo: String?
): Identifiable
