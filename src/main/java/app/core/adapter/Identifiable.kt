/*
 * Gives each list item the Int id that diffing and stable ids use.
 */
package app.core.adapter

interface Identifiable {

	val id: Int
}
