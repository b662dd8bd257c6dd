@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sourceutil

import okio.Buffer
import okio.Options
import okio.Segment

/**
 * Lowercase ASCII hex digits. Index i holds the digit for the nibble value i, from 0 to 15.
 */
internal val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Reads the line whose LF terminator is at index [limit] and consumes that terminator. If the
 * byte before the LF is a CR, it is consumed as well and not included in the returned line.
 */
internal fun Buffer.readUtf8Line(limit: Long): String {
    val line = when {
        // A line that is only an LF has limit 0 and no byte before it, so the guard keeps
        // this[limit - 1] in range.
        limit > 0 && getByte(limit - 1) == '\r'.code.toByte() -> {
            val result = readString(limit - 1, Charsets.UTF_8)
            // Consumes both CR and LF. For "ab\r\n" with limit 3, this reads "ab" and skips 2
            // bytes.
            skip(2)
            result
        }
        else -> {
            val result = readString(limit, Charsets.UTF_8)
            skip(1)
            result
        }
    }
    return line
}

/**
 * Walks the trie of [options] against the buffered bytes without consuming them.
 *
 * Returns the index of the matching option, -2 if the buffer ran out before a match could be
 * decided and [failOnTruncated] is set, or otherwise the index of the longest option that is a
 * prefix of the buffered bytes (-1 if there is none).
 */
internal fun Buffer.select(options: Options, failOnTruncated: Boolean): Int {
    // An empty buffer cannot decide any option.
    val head = head ?: return if (failOnTruncated) -2 else -1
    var segment: Segment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit
    val trie = options.trie
    var result = -1
    var optionIndex = 0
    scanOptions@ while (true) {
        val node = trie[optionIndex++]
        val prefixIndex = trie[optionIndex++]
        if (prefixIndex != -1) {
            // Keeps the longest option matched so far, so a later mismatch can still return it.
            result = prefixIndex
        }
        val nextStep: Int
        if (segment == null) {
            break@scanOptions
        } else if (node < 0) {
            // A negative node is a run of -node bytes that must all match in order.
            val scanEnd = optionIndex - node
            while (true) {
                val byte = data[pos++].toInt() and 0xff
                if (byte != trie[optionIndex++]) {
                    return result
                }
                val scanComplete = optionIndex == scanEnd
                if (pos == limit) {
                    // Okio segments form a circular list, so coming back to head means every
                    // buffered byte has been scanned.
                    segment = segment!!.next!!
                    pos = segment.pos
                    limit = segment.limit
                    data = segment.data
                    if (segment === head) {
                        if (!scanComplete) {
                            // The run of bytes ended partway through, so the match is undecided.
                            break@scanOptions
                        }
                        // A null segment makes the next pass break out to the truncation handling.
                        segment = null
                    }
                }
                if (scanComplete) {
                    nextStep = trie[optionIndex]
                    break
                }
            }
        } else {
            // A non-negative node lists `node` candidate bytes followed by their next steps.
            val byte = data[pos++].toInt() and 0xff
            val selectEnd = optionIndex + node
            while (true) {
                if (optionIndex == selectEnd) {
                    return result
                }
                if (byte == trie[optionIndex]) {
                    nextStep = trie[optionIndex + node]
                    if (pos == limit) {
                        segment = segment!!.next!!
                        pos = segment.pos
                        limit = segment.limit
                        data = segment.data
                        if (segment === head) {
                            segment = null
                        }
                    }
                    break
                }
                optionIndex++
            }
        }
        // A non-negative step is an option index. A negative step is the negated trie offset of
        // the next node.
        if (nextStep >= 0) {
            return nextStep
        }
        optionIndex = -nextStep
    }
    if (failOnTruncated) {
        return -2
    }
    return result
}
