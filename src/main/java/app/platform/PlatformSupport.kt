package app.platform

import java.lang.reflect.Method

/**
 * Platform fallbacks for features that not every Android level has.
 */
open class PlatformSupport {
    private object ReflectThrowable {
        /** Throwable.addSuppressed, or null where the runtime lacks it. */
        @JvmField
        val addSuppressed: Method? = Throwable::class.java.methods.find {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
    }

    /**
     * Calls Throwable.addSuppressed through reflection; on a runtime without it nothing is recorded.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ReflectThrowable.addSuppressed?.invoke(cause, exception)
    }
}
