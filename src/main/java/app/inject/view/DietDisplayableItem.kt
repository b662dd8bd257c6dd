/*
 * One diet row: its id, display name and whether it is selected.
 */
package app.inject.view

import app.core.adapter.Identifiable

data class DietDisplayableItem(override val id: Int, val name: String, val selected: Boolean) : Identifiable
