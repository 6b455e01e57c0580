package app.core

/** A further filter on a comment list request. */
enum class SecondaryFilter {
    LIST_COMMENT_SECONDARY_FILTER_UNREAD,
}
