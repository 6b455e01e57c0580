/*
 * Holds a request for publishing music to an episode; every field except isMT can be reassigned
 * after construction, and only userId, previewDuration and isMT are non-null.
 */
package anchor.api

data class PublishMusicToEpisodeRequest(
    var userId: String,
    var episodeId: Int?,
    var previewAudioUrl: String?,
    var previewDuration: Long,
    var thirdPartyTrackName: String?,
    var thirdPartyUrl: String?,
    var thirdPartyImageUrl: String?,
    var thirdPartyAlbumTitle: String?,
    var thirdPartyArtistName: String?,
    var thirdPartyDuration: Long?,
    var thirdPartyTrackId: String?,
    var thirdPartySource: String?,
    val isMT: Boolean,
)
