package app.core

/**
 * A clip's status as the clips API sends it (by constant name). The constants are the ones that
 * toClipUiModel branches on; its else branch throws for any other.
 */
enum class ClipStatus {
    PROCESSING,
    READY,
    PUBLISHED,
    PRIVATE,
    FAILED,
    REJECTED,
    DELETED,
}
