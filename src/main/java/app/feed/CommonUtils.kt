/*
 * Groups unrelated helpers behind one stateless class. The class implements several interfaces
 * with small adapter methods, among them a parser that turns a serialized AES-CMAC key into a key
 * object and a factory that returns three fresh extractors. The companion holds one instance per
 * role, so callers pick the adapter they need. The static helpers cover fuzzy text matching
 * (toBigrams builds lists of the kind similarity compares), a file MD5, an index range check,
 * protocol-buffer-style byte escaping, tag-gated logging, and resuming a coroutine either inline
 * on the current event loop or through its dispatcher.
 */
package app.feed

import android.net.Uri
import android.util.Log
import androidx.datastore.preferences.protobuf.ByteString
import com.google.android.gms.internal.ads.an0
import com.google.android.gms.internal.ads.ce2
import com.google.android.gms.internal.ads.cr0
import com.google.android.gms.internal.ads.cx2
import com.google.android.gms.internal.ads.df2
import com.google.android.gms.internal.ads.dx2
import com.google.android.gms.internal.ads.fd0
import com.google.android.gms.internal.ads.fq0
import com.google.android.gms.internal.ads.g82
import com.google.android.gms.internal.ads.m72
import com.google.android.gms.internal.ads.n82
import com.google.android.gms.internal.ads.p3_2
import com.google.android.gms.internal.ads.q2_2
import com.google.android.gms.internal.ads.q92
import com.google.android.gms.internal.ads.s82
import com.google.android.gms.internal.ads.t3_2
import com.google.android.gms.internal.ads.u82
import com.google.android.gms.internal.ads.v12
import com.google.android.gms.internal.ads.vp1
import com.google.android.gms.internal.ads.w82
import com.google.android.gms.internal.ads.xj0
import com.google.android.gms.internal.ads.zw2
import com.google.android.gms.internal.ads.zzgyp
import com.google.android.gms.internal.measurement.lc_2
import d6.j0_2
import d6.x1_2
import d6.z1_2
import ie.d_2
import info.zendetia.wcj.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.Executor
import kotlinx.coroutines.internal.e_2
import kotlinx.coroutines.internal.r
import kotlinx.coroutines.internal.t_2
import n7.w_2
import app.functions.l_2
import ze.o1_2
import ze.r0_2
import ze.s_2
import ze.v_2
import ze.y0

/**
 * The class declares no fields, so every instance behaves the same. The separate companion
 * instances differ only by reference identity.
 */
open class CommonUtils : dx2, cr0, vp1, m72, x1_2, w_2 {

    override fun a_6(): Any? {
        // triggers class initialization
        z1_2.a
        return lc_2.v.a_6().a()
    }

    /**
     * Identity mapping: b(5) returns 5.
     */
    override fun b(value: Int): Int {
        return value
    }

    /**
     * Both arguments are ignored, so every call returns the same three extractor types regardless
     * of the URI or the map.
     */
    override fun c(uri: Uri?, map: Map<*, *>?): Array<zw2> {
        // triggers class initialization
        cx2.a
        return createExtractors()
    }

    @Throws(GeneralSecurityException::class)
    override fun d(serialization: g82): v12 {
        // triggers class initialization
        w82.a
        // This check runs before the try block. A wrong type URL therefore escapes as
        // IllegalArgumentException rather than being converted to GeneralSecurityException below.
        if (serialization.a != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
        }
        try {
            // Parses the key message from the serialized bytes in serialization.c. A malformed
            // payload throws zzgyp, which the first catch handles.
            val keyProto = q92.A(serialization.c, df2.c)
            // Any version other than 0 is rejected before any builder is touched.
            if (keyProto.x() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val parametersBuilder = s82()
            parametersBuilder.a(keyProto.C().l())
            parametersBuilder.b(keyProto.B().x())
            val outputPrefixType = serialization.e
            // The output prefix type is reduced to an ordinal from 1 to 4, and each ordinal picks
            // one u82 variant. Any other ordinal fails, and the message names the type through
            // b3.h_2.c.
            val variant: u82 = when (v.f.b(outputPrefixType)) {
                1 -> u82.b
                2 -> u82.d
                3 -> u82.e
                4 -> u82.c
                else -> throw GeneralSecurityException(
                    "Unable to parse OutputPrefixType: " + b3.h_2.c(outputPrefixType)
                )
            }
            parametersBuilder.c = variant
            // The parameters must be built first, because the key builder takes the finished
            // parameters object alongside the raw key bytes.
            val parameters = parametersBuilder.c()
            val keyBuilder = n82()
            keyBuilder.a = parameters
            val keyBytes = keyProto.C().g()
            keyBuilder.b = an0(4, ce2.a(keyBytes))
            keyBuilder.c = serialization.f
            return keyBuilder.a()
        } catch (e: zzgyp) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        } catch (e: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        }
    }

    /**
     * Ignores its argument and returns the same constant string for every input.
     */
    override fun e_5(error: Any?): Any? {
        return ""
    }

    /**
     * Builds new extractor instances in a fixed order on each call, so no caller shares extractor
     * state with another.
     */
    fun createExtractors(): Array<zw2> {
        // triggers class initialization
        fd0.P
        return arrayOf(t3_2(), q2_2(), p3_2())
    }

    /**
     * A listener that is null or not an fq0 makes the cast throw before n() runs.
     */
    override fun e_4(listener: Any?) {
        (listener as fq0).n()
    }

    /**
     * The r values are marker objects created with a label; each role field below holds its own
     * CommonUtils instance.
     */
    companion object {
        @JvmField
        val NULL = r("NULL")

        @JvmField
        val INSTANCE = CommonUtils()

        @JvmField
        val ADS_DEFAULT = xj0()

        @JvmField
        val EXTRACTORS_FACTORY = CommonUtils()

        @JvmField
        val KEY_PARSER = CommonUtils()

        @JvmField
        val FLAG_SUPPLIER = CommonUtils()

        @JvmField
        val ERROR_MESSAGE_MAPPER = CommonUtils()

        @JvmField
        val IDENTITY_MAPPER = CommonUtils()

        /**
         * Position matters here: index 0 is adSize, 1 is adSizes and 2 is adUnitId.
         */
        @JvmField
        val AD_ATTRS = intArrayOf(
            R.attr.adSize, R.attr.adSizes, R.attr.adUnitId
        )

        @JvmField
        val UNDEFINED = r("UNDEFINED")

        @JvmField
        val REUSABLE_CLAIMED = r("REUSABLE_CLAIMED")

        @JvmField
        val LISTENER_NOTIFIER = CommonUtils()

        /**
         * Shared by both logging helpers, so the log level for this tag controls both.
         */
        private const val TAG = "InstallReferrerClient"

        /* Dice coefficient of two bigram lists */
        @JvmStatic
        fun similarity(tokens1: ArrayList<String>, tokens2: ArrayList<String>): Double {
            // Works on a copy so that matched tokens can be removed without altering the caller's
            // list.
            val tokens2Copy = ArrayList(tokens2)
            // Counts every token, including duplicates, in both lists.
            val total = tokens1.size + tokens2Copy.size
            var common = 0
            for (token in tokens1) {
                for ((index2, token2) in tokens2Copy.withIndex()) {
                    // Each match removes one occurrence and stops the inner loop at once. A
                    // repeated token is therefore counted only as many times as it appears in both
                    // lists, and the list is never modified while it is still being iterated.
                    if (token == token2) {
                        common ++
                        tokens2Copy.removeAt(index2)
                        break
                    }
                }
            }
            // Example: ["ab","bc"] and ["ab","ab"] give common = 1 and total = 4, so the result is
            // 0.5. Two empty lists give 0.0/0, which is NaN.
            return 2.0 * common/total
        }

        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun computeFileMd5(path: String?): String {
            // A null path makes File construction throw before any stream opens. The stream is
            // closed by use on both success and exception.
            val inputStream = BufferedInputStream(FileInputStream(File(path)), 1024)
            inputStream.use { it ->
                val digest = MessageDigest.getInstance("MD5")
                val buffer = ByteArray(1024)
                var read: Int
                do {
                    read = inputStream.read(buffer)
                    // A read of 0 bytes adds nothing. Only -1 ends the loop.
                    if (read > 0) {
                        digest.update(buffer, 0, read)
                    }
                } while (read != -1)
                // Signum 1 keeps the value non-negative. toString(16) drops leading zeros, so a
                // digest starting with byte 0x0f yields fewer than 32 hex characters.
                return BigInteger(1, digest.digest()).toString(16)
            }
        }

        /* Throws IndexOutOfBoundsException if [from] is greater than [to] */
        @JvmStatic
        fun checkRange(from: Int, to: Int) {
            // Equal values pass. The message reports from as the index and to as the size, so
            // checkRange(5, 3) throws.
            if (from > to)
                throw IndexOutOfBoundsException("toIndex ($from) is greater than size ($to).")
        }

        /* Escapes bytes in the format used in protocol buffer text format, which
         * is the same as the format used for C string literals.  All bytes
         * that are not printable 7-bit ASCII characters are escaped, as well
         * as backslash, single-quote, and double-quote characters.  Characters
         * for which no defined short-hand escape sequence is defined will be
         * escaped using 3-digit octal sequences.
         */
        @JvmStatic
        fun escapeBytes(input: ByteString): String {
            // The capacity is only a starting size, because escaped bytes expand to two or four
            // characters.
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                // byteAt returns a signed byte, so bytes 0x80 to 0xFF arrive as -128 to -1 and
                // fall through to the octal branch.
                val b = input.byteAt(i).toInt()
                when (b) {
                    0x07 -> builder.append("\\a")
                    0x08 -> builder.append("\\b")
                    0x09 -> builder.append("\\t")
                    0x0a -> builder.append("\\n")
                    0x0b -> builder.append("\\v")
                    0x0c -> builder.append("\\f")
                    0x0d -> builder.append("\\r")
                    0x22 -> builder.append("\\\"")
                    0x27 -> builder.append("\\\'")
                    0x5c -> builder.append("\\\\")
                    else ->
                        if (b in 32..126) {
                            builder.append(b.toChar())
                        } else {
                            builder.append('\\')
                            // The masks keep each digit in range even for negative values. Byte
                            // 0xFF (-1) gives digits 3, 7, 7 and produces \377, while byte 0x00
                            // produces \000.
                            builder.append(((b ushr 6 and 3) + '0'.code).toChar())
                            builder.append(((b ushr 3 and 7) + '0'.code).toChar())
                            builder.append(((b and 7) + '0'.code).toChar())
                        }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun asCoroutineDispatcher(executor: Executor): r0_2 {
            // Each call wraps the executor in a new r0_2.
            return r0_2(executor)
        }

        @JvmStatic
        fun logVerbose(message: String?) {
            // Android suppresses verbose messages unless the tag's level has been lowered, so this
            // usually logs nothing.
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, message)
            }
        }

        @JvmStatic
        fun logWarn(message: String?) {
            // Warnings pass under the default log level.
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, message)
            }
        }

        /* Resumes [coroutine] with [value], dispatching through its dispatcher when needed */
        @JvmStatic
        fun resumeCancellable(coroutine: d_2<Any?>, value: Any?, fn: l_2?) {
            // Any other continuation is resumed directly with the raw value, without a dispatch
            // check.
            if (coroutine is e_2<*>) {
                val exception = ee.e_2.a(value)
                var cancelled = false
                // With no exception extracted, state is the value itself, or the value paired with
                // fn in s_2 when fn is present. Otherwise state is a ze.r built from the
                // exception.
                val state: Any? = if (exception == null) {
                    if (fn != null) s_2(value, fn) else value
                } else {
                    ze.r(exception, false)
                }
                val dispatcher = coroutine.x
                val delegate = coroutine.y
                coroutine.getContext()
                // When the dispatcher asks for dispatch, state and the mode flag are stored before
                // handing the coroutine over, so the dispatched task reads them when it runs.
                if (dispatcher.s0()) {
                    coroutine.z = state
                    coroutine.w = 1
                    coroutine.x.r0(coroutine.getContext(), coroutine)
                } else {
                    val eventLoop = o1_2.a()
                    // the event loop is already running unconfined tasks
                    if (eventLoop.w >= 4294967296L) {
                        coroutine.z = state
                        coroutine.w = 1
                        eventLoop.u0(coroutine)
                    } else {
                        // Marks the event loop as entered. Every exit path below calls t0(true)
                        // exactly once to balance it, including the path that rethrows.
                        eventLoop.v0(true)
                        try {
                            val job = coroutine.getContext().a(y0.b_2.u)
                            // A job in the context whose c() check fails resumes the coroutine
                            // with a failure built from job.v(), and the normal resume is skipped.
                            if (job != null && !job.c()) {
                                val cause = job.v()
                                coroutine.a(state, cause)
                                coroutine.h(j0_2.c(cause))
                                cancelled = true
                            }
                            if (!cancelled) {
                                val countOrElement = coroutine.A
                                val context = delegate.getContext()
                                // Installs the coroutine's thread context before resuming. The
                                // finally block restores it unless an undispatched completion
                                // exists and its b0() check is false.
                                val oldValue = t_2.c(context, countOrElement)
                                val undispatched = if (oldValue !== t_2.a_5) {
                                    v_2.b(delegate, context, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    delegate.h(value)
                                } finally {
                                    if (undispatched == null || undispatched.b0()) {
                                        t_2.a(context, oldValue)
                                    }
                                }
                            }
                            // Drains the queued unconfined tasks until x0 reports none left.
                            while (eventLoop.x0()) {
                            }
                        } catch (e: Throwable) {
                            try {
                                // Errors from the inline resume or from draining are handed to the
                                // coroutine. Only an error thrown by that handler itself
                                // propagates.
                                coroutine.g(e, null)
                            } catch (fatal: Throwable) {
                                eventLoop.t0(true)
                                throw fatal
                            }
                        }
                        eventLoop.t0(true)
                    }
                }
            } else {
                coroutine.h(value)
            }
        }

        @JvmStatic
        fun toBigrams(phrase: String): ArrayList<String> {
            // trim white space around
            var start = 0
            var end = phrase.length - 1
            var reachTrimCharacter = false
            while (start <= end) {
                val curr = if (reachTrimCharacter) end else start
                // Any character with a code of 32 or below counts as whitespace, matching the rule
                // of String.trim.
                val isSpace = phrase[curr].code - ' '.code <= 0
                if (!reachTrimCharacter) {
                    if (!isSpace) {
                        reachTrimCharacter = true
                    } else {
                        start += 1
                    }
                } else {
                    if (!isSpace) {
                        break
                    } else {
                        end -= 1
                    }
                }
            }
            // Example: "  Ab cd " trims to "Ab cd". An empty or all-space phrase leaves start =
            // end + 1, which gives an empty string.
            val trimmed = phrase.substring(start, end + 1)

            // split words
            val locale = Locale.getDefault()
            val tempResult = trimmed
                .lowercase(locale)
                .split("\\s".toRegex()).toTypedArray()
            // A two-word phrase where either word is one character is joined into one word: "a bc"
            // becomes "abc", which yields ab and bc.
            val words = if (tempResult.size == 2 && (tempResult[0].length == 1 || tempResult[1].length == 1))
                arrayOf(tempResult[0] + tempResult[1]) else tempResult

            // bigrams from words
            val out = ArrayList<String>()
            for (word in words) {
                // Splitting on single whitespace characters leaves empty strings between repeated
                // spaces, and those are skipped here.
                if (word.isEmpty()) continue
                // A word of length n yields n - 1 bigrams, so a one-letter word contributes none
                // and "hello" yields he, el, ll and lo.
                val bigrams = Array(word.length - 1) { "" }
                for (i in bigrams.indices) {
                    bigrams[i] = word.substring(i, i + 2)
                }
                for (bigram in bigrams) {
                    out.add(bigram)
                }
            }
            return out
        }

        @JvmStatic
        fun checkProvidesNotNull(value: Any?) {
            // A non-null value passes through with no effect.
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }
    }
}
