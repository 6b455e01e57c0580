package app.core

/**
 * An item carrying a timestamp (its id), its author and a reaction type.
 */
interface TimedTypedItem {
    val id: Long

    val content: AuthorMetadata

    val type: ReactionType
}
