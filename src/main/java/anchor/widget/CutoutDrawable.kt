/*
 * Draws a primary bitmap clipped to a centred square shape, with an optional secondary bitmap
 * overlaid in the bottom-right corner. The layout chains mask rect, background square, scaled
 * square and clip path, each a lazy value built from the others. All of them read bounds once, on
 * first draw, and keep that result afterwards, so bounds must be final before the first draw. When
 * a border width is set, draw first erases a ring of the primary image around the overlay and then
 * paints the overlay itself.
 */
package anchor.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Size
import android.widget.ImageView
import kotlin.ReplaceWith

class CutoutDrawable(
    private val primaryBitmap: Bitmap?,
    private val secondaryBitmap: Bitmap?,
    maskImageSize: Size,
    insetSize: Int,
    borderWidth: Int,
    primaryImageStyle: PrimaryImageStyle
) : Drawable() {

    /**
     * Fits the secondary bitmap CENTER_INSIDE into the mask size, capped by bounds, then pins it
     * to the bottom-right. For example, bounds 100x100, mask 40x40 and a bitmap 80x40 give scales
     * 0.5 and 1, so the minimum is 0.5 and the size is 40x20, placed at (60,80). With no secondary
     * bitmap the rect is empty.
     */
    private val maskRect = lazy {
        val maxSize = Size(
            maskImageSize.width.coerceAtMost(bounds.width()),
            maskImageSize.height.coerceAtMost(bounds.height())
        )

        val maskBitmapSize = when (val bitmap = secondaryBitmap) {
            null -> Size(0, 0)
            else -> bitmap.run { maxSize.scaleToFit(width, height, ImageView.ScaleType.CENTER_INSIDE) }
        }

        Rect(0, 0, maskBitmapSize.width, maskBitmapSize.height).also {
            it.offset(
                bounds.width() - maskBitmapSize.width,
                bounds.height() - maskBitmapSize.height
            )
        }
    }

    /**
     * Trims the right and bottom by the inset, capped at the mask's shorter side (or 0 with no
     * overlay), then takes the largest centred square. For example, bounds 100x100, inset 10 and
     * mask 40x20 give a trim of 10, so the square is 90x90.
     */
    private val backgroundSquare = lazy {
        val baseRect = Rect(bounds)

        val insetLimit =
            if (secondaryBitmap == null) 0 else insetSize.coerceAtMost(
                maskRect.value.width().coerceAtMost(maskRect.value.height())
            )
        baseRect.insetBy(0, 0, insetLimit, insetLimit)

        val maxSquareLength = baseRect.width().coerceAtMost(baseRect.height())
        val maxSquare = Rect(0, 0, maxSquareLength, maxSquareLength)
        maxSquare.offset(
            (baseRect.width() - maxSquare.width()) / 2,
            (baseRect.height() - maxSquare.height()) / 2,
        )
        return@lazy maxSquare
    }

    /**
     * The CENTER_CROP size can exceed the square, so the insets go negative and the rect grows
     * around the square's centre. For example, a 90 square and a 200x100 bitmap give scale 0.9 and
     * size 180x90, with insetX -45. The clip path trims the overflow.
     */
    private val scaledBackgroundSquare = lazy {
        val scaledSize = Size(backgroundSquare.value.width(), backgroundSquare.value.height()).scaleToFit(
            primaryBitmap?.width ?: 0,
            primaryBitmap?.height ?: 0,
            ImageView.ScaleType.CENTER_CROP
        )
        val newRect = Rect(backgroundSquare.value)
        val insetX = (newRect.width() - scaledSize.width) / 2
        val insetY = (newRect.height() - scaledSize.height) / 2

        newRect.insetBy(insetX, insetY, insetX, insetY)
        return@lazy newRect
    }

    private val clipPath = lazy {
        Path().apply {
            when (primaryImageStyle) {
                // Circle and Original are single shared instances behind private constructors, so
                // they match by identity, while RoundedRect matches by type.
                PrimaryImageStyle.Circle.instance -> addCircle(
                    backgroundSquare.value.exactCenterX(),
                    backgroundSquare.value.exactCenterY(),
                    backgroundSquare.value.width() / 2f,
                    Path.Direction.CW
                )

                is PrimaryImageStyle.RoundedRect -> addRoundRect(
                    RectF(
                        backgroundSquare.value
                    ),
                    primaryImageStyle.cornerRadius,
                    primaryImageStyle.cornerRadius,
                    Path.Direction.CW
                )

                PrimaryImageStyle.Original.instance -> addRect(
                    RectF(
                        backgroundSquare.value
                    ), Path.Direction.CW
                )

                else -> {}
            }
        }
    }

    private val borderRect = lazy {
        when {
            // Grows the mask rect outward by the border width on every side.
            borderWidth > 0 -> Rect(maskRect.value).also {
                it.insetBy(-borderWidth, -borderWidth, -borderWidth, -borderWidth)
            }
            else -> null
        }
    }

    private val paint = Paint().apply { isAntiAlias = true }

    override fun draw(canvas: Canvas) {
        // The save and restore keep the clip from limiting the overlay drawn afterwards.
        primaryBitmap?.also { bitmap ->
            canvas.save()
            canvas.clipPath(clipPath.value)
            // The paint is shared and keeps its last transfer mode, so every draw sets it again.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            canvas.drawBitmap(bitmap, null, scaledBackgroundSquare.value, paint)
            canvas.restore()
        }

        secondaryBitmap?.also { bitmap ->
            borderRect.value?.also { rect ->
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                canvas.drawBitmap(bitmap, null, rect, paint)
            }

            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            canvas.drawBitmap(bitmap, null, maskRect.value, paint)
        }
    }

    sealed class PrimaryImageStyle {
        class Original private constructor() : PrimaryImageStyle() {
            companion object {
                val instance = Original()
            }
        }

        class Circle private constructor() : PrimaryImageStyle() {
            companion object {
                val instance = Circle()
            }
        }

        class RoundedRect(val cornerRadius: Float) : PrimaryImageStyle()
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat")
    )
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Alpha and color filter apply to the shared paint, so they affect both bitmaps.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    private companion object {
        /**
         * Positive values shrink the rect and negative values grow it.
         */
        fun Rect.insetBy(left: Int, top: Int, right: Int, bottom: Int) {
            this.set(this.left + left, this.top + top, this.right - right, this.bottom - bottom)
        }

        // Scales a bitmap of the given size into this size according to the scale type
        fun Size.scaleToFit(
            bitmapWidth: Int,
            bitmapHeight: Int,
            scaleType: ImageView.ScaleType
        ): Size {
            // A zero dimension would divide by zero, so it yields an empty size.
            if (bitmapWidth == 0 || bitmapHeight == 0) return Size(0, 0)

            val xScale = width.toFloat() / bitmapWidth.toFloat()
            val yScale = height.toFloat() / bitmapHeight.toFloat()

            // CENTER_CROP takes the larger scale so the bitmap covers the box, the fit types take
            // the smaller scale, and other types stretch each axis on its own.
            val finalScale = if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                val scaleToFill = xScale.coerceAtLeast(yScale)
                scaleToFill to scaleToFill
            } else when (scaleType) {
                ImageView.ScaleType.FIT_START,
                ImageView.ScaleType.FIT_END,
                ImageView.ScaleType.FIT_CENTER,
                ImageView.ScaleType.CENTER_INSIDE -> {
                    val minScale = xScale.coerceAtMost(yScale)
                    minScale to minScale
                }

                else -> xScale to yScale
            }

            return Size(
                (bitmapWidth * finalScale.first).toInt(),
                (bitmapHeight * finalScale.second).toInt()
            )
        }
    }
}
