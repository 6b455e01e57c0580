package app.core

/** The moderation state a comment or reply starts in. */
enum class ModerationState {
    PENDING_MANUAL_REVIEW_BY_PARENT_ENTITY,
}
