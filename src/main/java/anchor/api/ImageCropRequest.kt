/*
 * An immutable crop request: source URL, rectangle at x, y with width and height, and output
 * width.
 */
package anchor.api

data class ImageCropRequest(
    val userId: Int,
    val imageUrl: String,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
    val outputWidth: Int
)
