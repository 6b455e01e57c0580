/*
 * Button that reads a font style and an optional icon, with its size, margin and padding, from XML
 * attributes, and draws the icon to the left of its centered text. In onDraw the whole canvas is
 * shifted right by half the icon plus its margin, so the icon and the text are centered as a
 * group. The icon's position is computed from the measured width of the uppercased text. setIcon
 * replaces the bitmap at runtime and redraws.
 */
package anchor.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import a.setFont
import fm.anchor.android.R
import java.util.Locale

class AnchorButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    /**
     * When set, this is the drawn icon's width instead of iconSize; the icon's height always uses
     * iconSize.
     */
    private var iconPadding: Int? = null
    private var icon: Bitmap? = null
    private var iconSize = 0
    private var iconMargin = 0

    init {
        //Custom Font
        if (attrs != null) {
            with(context.obtainStyledAttributes(attrs, R.styleable.AnchorTextView)) {
                getString(R.styleable.AnchorTextView_fontStyle)?.let {
                    setFont(this@AnchorButton, it)
                }
                recycle()
            }

            with(context.obtainStyledAttributes(attrs, R.styleable.AnchorButton)) {
                for (i in 0 until indexCount) {
                    val attr = getIndex(i)

                    when (attr) {
                        R.styleable.AnchorButton_iconMargin -> iconMargin = getDimensionPixelSize(attr, 0)
                        R.styleable.AnchorButton_iconSize -> iconSize = getDimensionPixelSize(attr, 0)
                        R.styleable.AnchorButton_android_icon -> {
                            getDrawable(attr)?.let { icon = toBitmap(it) }
                        }
                        R.styleable.AnchorButton_iconPadding -> iconPadding = getDimensionPixelSize(attr, 0)
                    }
                }
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Example: iconSize 24 and iconMargin 8 give an offset of 16 px, half of the 32 px that
        // the icon and its gap take up.
        val offset = (iconSize + iconMargin) / 2
        canvas.run {
            save()

            // Move the center of canvas to the left of the text bounds so that the icon positioning is symmetric
            canvas.translate(offset.toFloat(), 0f)

            super.onDraw(this)

            icon?.let {
                val textPaint = paint
                // The text is measured uppercased in the default locale, so the icon position
                // assumes the label is drawn in capitals.
                val textWidth = textPaint.measureText(text.toString().uppercase(Locale.getDefault()))
                val iconWidth = iconPadding ?: iconSize

                // Position the icon to the left of the text bounds
                val iconLeft = (this@AnchorButton.width / 2f - textWidth / 2f - iconWidth - iconMargin).toInt()
                val iconTop = this@AnchorButton.height / 2 - iconSize / 2
                drawBitmap(it, null, Rect(iconLeft, iconTop, iconLeft + iconWidth, iconTop + iconSize), null)
            }

            restore()
        }
    }

    fun setIcon(drawableId: Int) {
        // The !! throws if the resource id resolves to no drawable.
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        icon = toBitmap(drawable)
        invalidate()
    }

    companion object {
        private fun toBitmap(drawable: Drawable): Bitmap {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }

            // Other drawables are rasterized at their intrinsic size; Bitmap.createBitmap throws
            // if either dimension is not positive.
            return Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888).also {
                with(Canvas(it)) {
                    drawable.setBounds(0, 0, width, height)
                    drawable.draw(this)
                }
            }
        }
    }
}
