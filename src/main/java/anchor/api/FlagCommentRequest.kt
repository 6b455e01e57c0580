/*
 * Mutable data class holding one required user ID string, compared by value.
 */
package anchor.api

data class FlagCommentRequest(var userId: String)
