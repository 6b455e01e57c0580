/*
 * Holds a user id, a title and three optional color strings.
 */
package anchor.api

data class CreateStationRequest (
    var userId: String,
    var title: String,
    var color1: String? = null,
    var color2: String? = null,
    var color3: String? = null
)
