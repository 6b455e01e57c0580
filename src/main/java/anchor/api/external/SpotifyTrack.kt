/*
 * Gson model of a Spotify track that converts itself into the app's Audio and MusicItem types,
 * formats its duration and picks an album image. asAudio and asMusicSearchItem each refill and
 * return one cached instance, so repeated calls hand back the same object. equals compares an
 * Audio against that cached Audio, reflecting the last asAudio call.
 */
package anchor.api.external

import anchor.api.MusicItem
import anchor.api.model.Audio
import anchor.api.model.audioUrl
import com.google.gson.annotations.SerializedName

class SpotifyTrack {

    var album: SpotifyAlbum? = null
    var artists: List<SpotifyArtist>? = null
    @SerializedName("duration_ms")
    var durationMs: Long? = null
    @SerializedName("external_urls")
    var externalUrls: Map<String, String>? = null
    var name: String? = null
    @SerializedName("preview_url")
    var previewUrl: String? = null
    var trackNumber: String? = null
    var uri: String? = null

    private var audioVersion: Audio = Audio()

    fun asAudio(): Audio {
        audioVersion.type = "music"
        audioVersion.audioUrl = previewUrl
        // The id is the hash of the track URI, so equal URIs give equal ids, and a null URI leaves
        // it null.
        audioVersion.audioId = uri?.hashCode()
        audioVersion.audioId = audioVersion.audioId

        return audioVersion
    }

    private var musicSearchItem: MusicItem = MusicItem()

    fun asMusicSearchItem(): MusicItem {
        musicSearchItem.thirdPartyAlbumImage = getLargestAlbumImage()?.asAlbumImage()
        musicSearchItem.previewUrl = previewUrl
        musicSearchItem.thirdPartyAlbumTitle = album?.name
        // Only the "spotify" entry of external_urls is used; a missing map or key leaves the URL
        // null.
        musicSearchItem.thirdPartyUrl = externalUrls?.get("spotify")
        musicSearchItem.thirdPartySource = "spotify"
        musicSearchItem.thirdPartyTrackId = uri
        musicSearchItem.thirdPartyArtistName = getArtistsString()
        musicSearchItem.thirdPartyDuration = durationMs
        musicSearchItem.thirdPartyTrackName = name

        return musicSearchItem
    }

    override fun equals(other: Any?): Boolean {
        if (other is Audio) {
            return other == audioVersion
        }
        return super.equals(other)
    }

    fun getArtistsString(): String {
        return artists?.map { it.name }?.joinToString(", ") ?: ""
    }

    /**
     * Return the string representation of the duration of this track
     */
    fun getDurationString(): String? {
        // Example: 185000 ms gives 185 s, split into 3 minutes and 5 seconds, then padded to
        // "3:05"; a null duration yields "0:00".
        val ms = durationMs ?: return "0:00"

        val totalSeconds = ms / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds - minutes * 60

        var tempSeconds = "$seconds"
        if (seconds < 10) {
            tempSeconds = "0$seconds"
        }

        return "$minutes:$tempSeconds"
    }

    fun getLargestAlbumImage(): SpotifyImage? {
        val albumImages = album?.images
        // Keeps the tallest image whose height and width are both at most 1000, counting null
        // sizes as 0; ties keep the earlier image. Heights 1200, 640 and 300 pick the 640 one, and
        // null results if none qualify.
        return albumImages?.fold(null as SpotifyImage?) { acc, image ->
            if ((image.height ?: 0) > (acc?.height ?: 0)
                    && (image.height ?: 0) <= 1000
                    && (image.width ?: 0) <= 1000
                ) image else acc
            }
    }
    
    fun getLargestImage(): String? {
        val albumImages = album?.images

        // Same selection as getLargestAlbumImage, returning only the chosen image's url.
        return albumImages?.fold(null as SpotifyImage?) { acc, image ->
            if ((image.height ?: 0) > (acc?.height ?: 0)
                    && (image.height ?: 0) <= 1000
                    && (image.width ?: 0) <= 1000
            ) image else acc
        }?.url
    }
}
