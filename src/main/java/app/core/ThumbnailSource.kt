package app.core

/** Where an episode's thumbnail came from (JSON by constant name). */
enum class ThumbnailSource {
  USER_UPLOADED_THUMBNAIL,
  SPOTIFY_EXTRACTED_THUMBNAIL,
}
