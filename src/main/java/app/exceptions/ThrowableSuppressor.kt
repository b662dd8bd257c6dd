/*
 * Records one throwable as suppressed by another, choosing the method by the running Android SDK
 * level, which is read through reflection.
 */
package app.exceptions

import app.platform.PlatformSupport

open class ThrowableSuppressor : PlatformSupport() {
    /**
     * Reads Build.VERSION.SDK_INT through reflection. Any failure, a non-Int value or a value that
     * is not positive leaves sdkInt null.
     */
    object SdkVersion {
        @JvmField
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")[null]
                .let { it as? Int }
                .takeIf { it != null && it > 0 }
        }.getOrNull()
    }

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Only a known level below 19 uses the base class; a null level, or 19 and above, calls
        // Throwable.addSuppressed directly.
        if (SdkVersion.sdkInt?.takeIf { it < 19 } != null) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
