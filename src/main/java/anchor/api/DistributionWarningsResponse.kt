/*
 * Wraps an optional, mutable list of distribution warnings returned in a response.
 */
package anchor.api

data class DistributionWarningsResponse(
        var distributionWarnings: List<DistributionWarning>? = null
)
