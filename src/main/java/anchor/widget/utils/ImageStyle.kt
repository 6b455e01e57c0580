package anchor.widget.utils

/**
 * How an image view clips its picture. The order is the index of the imageStyle attribute.
 */
enum class ImageStyle {
    ORIGINAL,
    CIRCLE,
    ROUNDED_RECT,
}
