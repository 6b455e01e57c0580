/*
 * Request body with a user's id, region and languages, all optional.
 */
package anchor.api

class UpdateUserLocationRequest(
        var userId: String? = null,
        var region: String? = null,
        var languages: String? = null
)
