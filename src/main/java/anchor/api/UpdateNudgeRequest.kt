/*
 * Pairs an integer user id with a message string.
 */
package anchor.api

class UpdateNudgeRequest(
    var userId: Int,
    var message: String
)
