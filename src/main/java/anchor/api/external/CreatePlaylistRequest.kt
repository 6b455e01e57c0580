/*
 * Body for creating a playlist; description defaults to null and public to false.
 */
package anchor.api.external

class CreatePlaylistRequest(
        var name: String,
        var description: String? = null,
        var `public`: Boolean = false
)
