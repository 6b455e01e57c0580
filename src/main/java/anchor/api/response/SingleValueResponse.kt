/*
 * Wraps a nullable list of integer rows and reduces it to one integer.
 */
package anchor.api.response

data class SingleValueResponse(
    val data: SingleValueResponseData?
) {
    /**
     * The first row wins, and null data or empty rows give 0, so rows [5, 9] yield 5.
     */
    val value: Int
        get() = data?.rows?.firstOrNull() ?: 0
}
