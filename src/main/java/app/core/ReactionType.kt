package app.core

/** A reaction on a comment, as the comments and reactions services name it. */
enum class ReactionType {
    REACTION_UNSPECIFIED,
    REACTION_LIKE,
    REACTION_LAUGH,
    REACTION_OPEN_MOUTH,
    REACTION_SAD,
    REACTION_DISLIKE,
}
