/*
 * Holds a user id and an audio id, both as Int values.
 */
package anchor.api

data class DeleteSubmissionRequest (
    var userId: Int,
    var audioId: Int
)
