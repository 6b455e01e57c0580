/*
 * Holds the integer rows that SingleValueResponse.value reads, and that property uses only the
 * first row.
 */
package anchor.api.response

data class SingleValueResponseData(
    val rows: List<Int>
)
