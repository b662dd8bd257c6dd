/*
 * Adapts a Sequence to Iterable, delegating each iterator call to it.
 */
package sequences

class SequenceIterable(
    private val sequence: Sequence<Any?>
) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = sequence.iterator()
}
