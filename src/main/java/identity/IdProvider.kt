/*
 * Declares a single contract for objects that report an integer id.
 */
package identity

interface IdProvider {
    fun getId(): Int
}
