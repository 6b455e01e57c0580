package publishing

import anchor.api.model.Episode
import anchor.api.util.NullableValue

/**
 * The fields of an episode that the publish and edit screens send to the server (written from
 * its callers). A null number means "not sent"; a NullableValue holding null clears the number.
 * Equality compares every field, which the screens use to tell unsaved changes.
 */
data class EpisodeDetails(
    val title: String?,
    val description: String?,
    val episodeNumber: NullableValue<Int?>? = null,
    val seasonNumber: NullableValue<Int?>? = null,
    val episodeType: Episode.EpisodeType? = null,
    val publishOn: Long? = null,
    val containsSponsoredContent: Boolean? = null
)
