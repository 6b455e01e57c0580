/*
 * Mutable response wrapper holding the list of authorized shows.
 */
package anchor.api

data class AuthorizedShowsResponse(
    var authorizedShows: List<AuthorizedShow>
)
