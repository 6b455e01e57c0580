/*
 * Holds one warning entry; every field is nullable and defaults to null.
 */
package anchor.api

data class DistributionWarning(
        var type: String? = null,
        var id: Int? = null,
        var value: String? = null,
        var warnings: List<String>? = null
)
