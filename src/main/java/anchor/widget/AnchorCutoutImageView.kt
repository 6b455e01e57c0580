/*
 * Image view that layers a primary image with a second cutout image through a CutoutDrawable. It
 * is configured from XML with a border width, a border offset, a square cutout size and an image
 * style. Images come either from attributes at inflation or from the two Glide targets. Each
 * target stores its bitmap and rebuilds the drawable from the latest pair, so whichever load
 * finishes second produces the combined image. Cached bitmaps are dropped on detach.
 */
package anchor.widget

import anchor.widget.utils.ImageStyle
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import fm.anchor.android.R

class AnchorCutoutImageView(context: Context, attributeSet: AttributeSet?) : AnchorImageView(context, attributeSet) {

    private var primaryBitmap: Bitmap? = null
    private var fallbackBitmap: Bitmap? = null
    private var cutoutBitmap: Bitmap? = null
    private var requestListener: AnchorImageView.RequestListener? = null

    /**
     * A square cutout whose side is cutoutSize pixels; it stays 0 by 0 unless the attribute is
     * given.
     */
    private var cutoutSize: Size = Size(DEFAULT_VALUE, DEFAULT_VALUE)

    private var primaryImageStyle: CutoutDrawable.PrimaryImageStyle =
        CutoutDrawable.PrimaryImageStyle.Original.instance
    private var borderWidth = DEFAULT_VALUE
    private var borderOffset = DEFAULT_VALUE

    init {
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AnchorCutoutImageView)

            with(typedArray) {
                borderWidth = getDimensionPixelSize(R.styleable.AnchorCutoutImageView_borderWidth, DEFAULT_VALUE)
                borderOffset = getDimensionPixelSize(R.styleable.AnchorCutoutImageView_borderOffset, DEFAULT_VALUE)

                val cutoutSize = getDimensionPixelSize(R.styleable.AnchorCutoutImageView_cutoutSize, DEFAULT_VALUE)
                this@AnchorCutoutImageView.cutoutSize = Size(cutoutSize, cutoutSize)

                // Captures the current default, Original, so the ORIGINAL branch below keeps it.
                val primaryImageStyle = primaryImageStyle
                val imageStyles = ImageStyle.values()
                val defaultStyle = ImageStyle.ORIGINAL
                // An index into the three ImageStyle values; negative or past-the-end values fall
                // back to ORIGINAL. Example: 2 selects the third style, while 5 or -1 gives
                // ORIGINAL.
                val styleIndex = getInt(
                    R.styleable.AnchorCutoutImageView_imageStyle,
                    DEFAULT_VALUE
                )
                val imageStyle = if (styleIndex >= DEFAULT_VALUE) {
                    imageStyles
                        .takeIf { styleIndex <= it.size - 1 }
                        ?.get(styleIndex) ?: defaultStyle
                } else {
                    defaultStyle
                }

                this@AnchorCutoutImageView.primaryImageStyle = when (imageStyle) {
                    ImageStyle.ORIGINAL -> {
                        primaryImageStyle
                    }
                    ImageStyle.CIRCLE -> {
                        CutoutDrawable.PrimaryImageStyle.Circle.instance
                    }
                    ImageStyle.ROUNDED_RECT -> {
                        // Uses the cornerRadius inherited from the parent as it stands at this
                        // point of construction.
                        CutoutDrawable.PrimaryImageStyle.RoundedRect(cornerRadius)
                    }
                }

                val primaryDrawable = getDrawable(R.styleable.AnchorCutoutImageView_android_src)
                // Without a cutout source no CutoutDrawable is built here, even if android:src is
                // set.
                if (hasValue(R.styleable.AnchorCutoutImageView_cutoutSrc)) {
                    val cutoutDrawable = getDrawable(R.styleable.AnchorCutoutImageView_cutoutSrc)
                    updateDrawable(primaryDrawable?.toBitmap(), cutoutDrawable?.toBitmap())
                }

                // The parent's image style is always set to ORIGINAL here; the chosen shape is
                // carried only by primaryImageStyle inside the drawable.
                this@AnchorCutoutImageView.setImageStyle(defaultStyle)

                recycle()
            }
        }
    }

    /**
     * Forwards Glide outcomes to the optional requestListener; returning false lets Glide go on
     * with its normal delivery to the target.
     */
    private val networkImageListener = object : com.bumptech.glide.request.RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            requestListener?.onLoadFailed()
            return false
        }

        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            requestListener?.onLoadSuccessful()
            return false
        }
    }

    private fun updateDrawable(primaryBitmap: Bitmap?, cutoutBitmap: Bitmap?) {
        // CutoutDrawable is drawn on a software layer
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // A new drawable is built on each call, using the border, cutout size and style in effect
        // at that moment.
        setImageDrawable(
            CutoutDrawable(
                primaryBitmap,
                cutoutBitmap,
                cutoutSize,
                borderOffset,
                borderWidth,
                primaryImageStyle
            )
        )
    }

    /**
     * While the primary load is pending or has failed, Glide's placeholder or error drawable
     * replaces any combined image that is showing.
     */
    private val primaryImageTarget = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            primaryBitmap = resource
            updateDrawable(primaryBitmap, cutoutBitmap)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            primaryBitmap = null
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            setImageDrawable(errorDrawable)
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            setImageDrawable(placeholder)
        }
    }

    private val cutoutImageTarget = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            cutoutBitmap = resource
            // If the primary image has not arrived, fallbackBitmap is used instead; both may be
            // null, which leaves the drawable without a primary image.
            updateDrawable(primaryBitmap ?: fallbackBitmap, cutoutBitmap)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Only the cached reference is cleared; the drawable currently shown is left
            // unchanged.
            cutoutBitmap = null
        }
    }

    /**
     * Only the cached bitmaps are dropped, so a later target callback rebuilds from its own bitmap
     * alone; the current drawable stays set.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        primaryBitmap = null
        cutoutBitmap = null
        fallbackBitmap = null
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        /**
         * Converts a drawable to a bitmap at its intrinsic size, using 100 px for any dimension
         * that is not positive. A BitmapDrawable returns its own bitmap when the size matches, or
         * a scaled copy otherwise. Other drawables are drawn into a new ARGB bitmap. Example: a
         * drawable reporting 48 by -1 becomes 48 by 100.
         */
        internal fun Drawable.toBitmap(): Bitmap? {
            // getIntrinsicWidth() and getIntrinsicHeight() may return -1
            val width = if (intrinsicWidth > 0) intrinsicWidth else 100
            val height = if (intrinsicHeight > 0) intrinsicHeight else 100

            return when {
                this is BitmapDrawable && this.bitmap == null -> null
                this is BitmapDrawable -> {
                    if (width == this.bitmap.width && height == this.bitmap.height) {
                        this.bitmap
                    } else {
                        Bitmap.createScaledBitmap(this.bitmap, width, height, true)
                    }
                }
                else -> {
                    // The current bounds are saved and restored, so drawing at 0,0 leaves the
                    // drawable's placement unchanged wherever it is also shown.
                    val canvasBounds = bounds
                    val start = canvasBounds.left
                    val top = canvasBounds.top
                    val end = canvasBounds.right
                    val bottom = canvasBounds.bottom

                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                        setBounds(0, 0, width, height)
                        draw(Canvas(it))
                        setBounds(start, top, end, bottom)
                    }
                }
            }
        }
    }
}
