/*
 * Response holding a nullable list of numeric flag values.
 */
package anchor.api.model.episodes

data class FlagsResponse(
    var flags: List<Long>? = null
)
