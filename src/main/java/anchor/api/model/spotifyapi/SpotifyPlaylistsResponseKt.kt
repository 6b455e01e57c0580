@file:JvmName("SpotifyPlaylistsResponseKt")

package anchor.api.model.spotifyapi

import anchor.api.AlbumImage

/**
 * Helper to convert a [SpotifyImage] to an AlbumImage.
 */
fun SpotifyImage.asAlbumImage(): AlbumImage {
  // Copies height, width and url as they are and sets nothing else.
  val albumImage = AlbumImage()
  albumImage.height = height
  albumImage.width = width
  albumImage.url = url
  return albumImage
}
