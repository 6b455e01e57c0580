/*
 * Holds the single preview URL string returned for an image crop.
 */
package anchor.api

data class ImageCropResponse(
    val previewUrl: String
)
