/*
 * Declares a sequence that can skip its first n elements, returning a TakeSequence.
 */
package sequences

interface DroppableSequence<T> : Sequence<T> {
    fun drop(n: Int): TakeSequence<T>
}
