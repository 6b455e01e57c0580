package app.core

/** Which comments a list request asks for, by their moderation outcome. */
enum class PrimaryFilter {
    LIST_COMMENT_PRIMARY_FILTER_UNSPECIFIED,
    LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW,
    LIST_COMMENT_PRIMARY_FILTER_BLOCKED,
    LIST_COMMENT_PRIMARY_FILTER_PUBLISHED,
}
