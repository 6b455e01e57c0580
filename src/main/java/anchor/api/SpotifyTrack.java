/*
 * Represents a Spotify track whose snake_case JSON keys for duration, external URLs and preview
 * URL are mapped through Gson @SerializedName. asMusicItem converts the track into the app's
 * MusicItem. To do this it takes the first album image if one exists, joins artist names through
 * getArtistsString, picks the "spotify" entry from the external URL map and tags the source as
 * "spotify". The album, image list, artist list and URL map are each checked for null before use.
 * A track missing them still converts, leaving the matching MusicItem fields null or, for the
 * artist name, empty.
 */
package anchor.api;

import anchor.api.external.SpotifyArtist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class SpotifyTrack {
    private SpotifyAlbum album;
    private List<SpotifyArtist> artists;
    @SerializedName("duration_ms")
    private Long durationMs;
    @SerializedName("external_urls")
    private Map<String, String> externalUrls;
    private String name;
    @SerializedName("preview_url")
    private String previewUrl;
    private String uri;

    /**
     * Returns "" when the artist list is null. Otherwise it maps each artist to getName and joins
     * the names with ", " and no prefix or suffix. For example, artists A and B give "A, B", and
     * an empty list also gives "".
     */
    private final String getArtistsString() {
        String artistsString;
        List<SpotifyArtist> list = this.artists;
        if (list == null) {
            artistsString = "";
        } else {
            // collectionSizeOrDefault presizes the list to the artist count, because the list is a
            // Collection. The 10 applies only to iterables without a known size.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<SpotifyArtist> it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((SpotifyArtist) it.next()).getName());
            }
            // A limit of -1 turns off truncation, so the "..." marker is never appended however
            // many artists there are.
            artistsString = CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
        }
        return artistsString;
    }

    /**
     * Returns a new MusicItem on each call. The two paths below set the same fields and differ
     * only in whether an album image is attached.
     */
    public final MusicItem asMusicItem() {
        AlbumImage albumImage;
        List<SpotifyImage> images;
        MusicItem musicItem = new MusicItem();
        SpotifyAlbum album = getAlbum();
        // images is read only when the album is non-null. A null album or null image list skips
        // straight to the fallback path.
        if (album != null && (images = album.getImages()) != null) {
            // firstOrNull yields null for an empty list, so an album with no images also ends up
            // on the fallback path.
            SpotifyImage firstImage = CollectionsKt.firstOrNull(images);
            if (firstImage != null) {
                albumImage = firstImage.asAlbumImage();
                musicItem.setThirdPartyAlbumImage(albumImage);
                musicItem.setPreviewUrl(getPreviewUrl());
                SpotifyAlbum album2 = getAlbum();
                musicItem.setThirdPartyAlbumTitle(album2 == null ? null : album2.getName());
                Map<String, String> externalUrls = getExternalUrls();
                // Null when the map is absent or has no "spotify" key.
                musicItem.setThirdPartyUrl(externalUrls != null ? externalUrls.get("spotify") : null);
                musicItem.setThirdPartySource("spotify");
                // The Spotify uri, not the web URL, becomes the third-party track id.
                musicItem.setThirdPartyTrackId(getUri());
                musicItem.setThirdPartyArtistName(getArtistsString());
                musicItem.setThirdPartyDuration(getDurationMs());
                musicItem.setThirdPartyTrackName(getName());
                return musicItem;
            }
        }
        // Fallback path with no album image. These assignments repeat the ones above, so any
        // change to one copy must be made in the other too.
        albumImage = null;
        musicItem.setThirdPartyAlbumImage(albumImage);
        musicItem.setPreviewUrl(getPreviewUrl());
        SpotifyAlbum album22 = getAlbum();
        musicItem.setThirdPartyAlbumTitle(album22 == null ? null : album22.getName());
        Map<String, String> externalUrls2 = getExternalUrls();
        musicItem.setThirdPartyUrl(externalUrls2 != null ? externalUrls2.get("spotify") : null);
        musicItem.setThirdPartySource("spotify");
        musicItem.setThirdPartyTrackId(getUri());
        musicItem.setThirdPartyArtistName(getArtistsString());
        musicItem.setThirdPartyDuration(getDurationMs());
        musicItem.setThirdPartyTrackName(getName());
        return musicItem;
    }

    public final SpotifyAlbum getAlbum() {
        return this.album;
    }

    public final List<SpotifyArtist> getArtists() {
        return this.artists;
    }

    public final Long getDurationMs() {
        return this.durationMs;
    }

    public final Map<String, String> getExternalUrls() {
        return this.externalUrls;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final String getUri() {
        return this.uri;
    }

    public final void setAlbum(SpotifyAlbum album) {
        this.album = album;
    }

    public final void setArtists(List<SpotifyArtist> artists) {
        this.artists = artists;
    }

    public final void setDurationMs(Long durationMs) {
        this.durationMs = durationMs;
    }

    public final void setExternalUrls(Map<String, String> externalUrls) {
        this.externalUrls = externalUrls;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public final void setUri(String uri) {
        this.uri = uri;
    }
}
