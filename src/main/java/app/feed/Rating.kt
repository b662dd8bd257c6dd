package app.feed

/**
 * Constants compare by declaration order through their ordinals, so reordering them changes
 * ordinal values.
 */
enum class Rating {
    LIKED, DISLIKED, UNDETERMINED
}
