/*
 * Response holding one nullable boolean, where null is distinct from false.
 */
package anchor.api.model.episodes

data class GetSponsoredContentStatusResponse(
    val containsSponsoredContent: Boolean? = null
)
