package functions

/**
 * A callable function that returns a value of type [R]
 */
interface ValueFunction<R : Any> : ve.a_2<R>, ee.a_2<R>
