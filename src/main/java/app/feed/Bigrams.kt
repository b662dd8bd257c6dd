package app.feed

import java.util.Locale

/**
 * Splits a phrase into the letter bigrams its words are matched by (the built copy of CommonUtils.toBigrams;
 * CommonUtils' other members are ad-library internals that can't be built).
 */
object Bigrams {
    @JvmStatic
    fun toBigrams(phrase: String): ArrayList<String> {
        // trim white space around
        var start = 0
        var end = phrase.length - 1
        var reachTrimCharacter = false
        while (start <= end) {
            val curr = if (reachTrimCharacter) end else start
            // Any character with code 32 or below counts as space, matching String.trim rules.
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
        // An all-space phrase leaves start past end, giving an empty string.
        val trimmed = phrase.substring(start, end + 1)

        // split words
        val locale = Locale.getDefault()
        // Default-locale lowercasing means results can differ between device locales.
        val tempResult = trimmed
            .lowercase(locale)
            .split("\\s".toRegex()).toTypedArray()
        // Exactly two words with one of them a single character are joined: "a bc" becomes
        // "abc".
        val words = if (tempResult.size == 2 && (tempResult[0].length == 1 || tempResult[1].length == 1))
            arrayOf(tempResult[0] + tempResult[1]) else tempResult

        // bigrams from words
        val out = ArrayList<String>()
        for (word in words) {
            // Splitting on single whitespace leaves empty words between repeated spaces;
            // Array(-1) would throw for them.
            if (word.isEmpty()) continue
            // A one-letter word yields no bigrams; "hello" yields he, el, ll, lo.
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

    /** Dice coefficient of two bigram lists (the built copy of CommonUtils.similarity). */
    @JvmStatic
    fun similarity(tokens1: ArrayList<String>, tokens2: ArrayList<String>): Double {
        // Matches are removed from a copy, so the caller's list is never changed.
        val tokens2Copy = ArrayList(tokens2)
        val total = tokens1.size + tokens2Copy.size
        var common = 0
        for (token in tokens1) {
            for ((index2, token2) in tokens2Copy.withIndex()) {
                // Each match consumes one token, so duplicates count only as often as they
                // appear in both lists.
                if (token == token2) {
                    common ++
                    tokens2Copy.removeAt(index2)
                    break
                }
            }
        }
        // ["ab","bc"] against ["ab","cd"] gives 2*1/4 = 0.5; two empty lists give 0.0/0, which
        // is NaN.
        return 2.0 * common/total
    }
}
