package app.feed

/**
 * Constants compare by declaration order through their ordinals, so reordering them changes
 * ordinal values.
 */
enum class Rating {
    LIKED, DISLIKED, UNDETERMINED;

    /** The constants under the names the rating rows compare against. */
    companion object {
        @JvmField val LIKE = LIKED
        @JvmField val DISLIKE = DISLIKED
    }
}
