package app.core

/** Whether a comment list request asks for root comments, replies or both. */
enum class TypeFilter {
    LIST_COMMENT_TYPE_FILTER_ROOT,
    LIST_COMMENT_TYPE_FILTER_REPLY,
}
