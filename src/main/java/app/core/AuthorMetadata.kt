package app.core

/** Who wrote a reaction or a comment: the name shown and the picture, if any. */
interface AuthorMetadata {
    val fullName: String
    val imageUrl: String?
}
