/*
 * A plain class, so it has no generated equals or copy, and both optional fields default to null.
 */
package anchor.api.model.episodes

class UpdateSponsoredContentStatusRequest(
    val userId: Int,
    val containsSponsoredContent: Boolean? = null,
    val publishOn: Long? = null,
)
