/*
 * Declares an open subclass of x_2 that adds no members.
 */
package sequences

import d6.x_2

open class SequenceBase : x_2()
