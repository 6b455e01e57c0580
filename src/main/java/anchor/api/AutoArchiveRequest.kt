/*
 * Carries a user id and an auto-archive setting held as a string.
 */
package anchor.api

data class AutoArchiveRequest(
    var userId: Int,
    var doAutoArchive: String
)
