/*
 * Pairs an integer user id with a new title string.
 */
package anchor.api

class UpdateArchiveRequest(
    var userId: Int,
    var title: String
)
