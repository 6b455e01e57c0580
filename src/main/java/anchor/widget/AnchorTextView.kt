/*
 * Extends MaterialTextView with XML-driven options: scaling compound drawables to a share of the
 * line height, setting and formatting text, and fitting maxLines to the laid-out height. onMeasure
 * reads drawablePercentOfLineHeight before each measure pass and resizes the drawables through
 * setBoundsForCompoundDrawables.
 */
package anchor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import com.google.android.material.textview.MaterialTextView
import q.TextFormatter
import fm.anchor.android.R

/** TextView subclass with Anchor-specific attributes and customization flags */
open class AnchorTextView(context: Context, attrs: AttributeSet?) : MaterialTextView(context, attrs) {

    var drawableMatchLineHeight: Boolean = false

    private var drawablePercent: Float = -1f

    /**
     * While drawableMatchLineHeight is set, the getter returns 0.7 whatever is stored. Setting a
     * value of 0 or more clears that flag, so an explicit percent wins. A negative value means no
     * resizing.
     */
    var drawablePercentOfLineHeight: Float
        get() = if (drawableMatchLineHeight) 0.7f else drawablePercent
        set(value) {
            drawablePercent = value
            if (value >= 0f) {
                drawableMatchLineHeight = false
            }
        }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnchorTextView)
            drawableMatchLineHeight =
                typedArray.getBoolean(0, false)
            // Read after the flag, so a percent given in XML overrides it. The -1 default leaves
            // the flag alone: flag true with no percent gives 0.7.
            drawablePercentOfLineHeight =
                typedArray.getFloat(1,
                    -1f
                )

            val text = typedArray.getString(2)
            text?.let { setText(it) }

            if (typedArray.getBoolean(4, false)) {
                setText(TextFormatter.format(this.text))
            }

            if (typedArray.getBoolean(3, false)) {
                viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Uses integer division: height 100, padding 10 and 10, lineHeight 20
                            // gives 4 lines. The listener removes itself, so this runs once, after
                            // the first layout.
                            val maxLines =
                                (height - paddingTop - paddingBottom) / lineHeight
                            setMaxLines(maxLines)
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                )
            }

            typedArray.recycle()
        }
    }

    private fun setBoundsForCompoundDrawables(targetHeight: Int) {
        // Set bounds for drawables
        // (we keep the original ratio of the drawable)
        val compoundDrawables = compoundDrawables.filterNotNull()
        compoundDrawables.forEach {
            val current = it.bounds.height()
            if (targetHeight != current) {
                // Keeps the aspect ratio: a 24-wide, 12-high drawable scaled to height 18 becomes
                // 36 wide. A drawable with zero height becomes a targetHeight square.
                it.setBounds(
                    0,
                    0,
                    if (current == 0) {
                        targetHeight
                    } else {
                        (it.bounds.width() * (targetHeight.toFloat() / current.toFloat())).toInt()
                    },
                    targetHeight
                )
            }
        }

        // Passing the drawables back makes TextView take their new bounds into account.
        setCompoundDrawables(
            this.compoundDrawables[0],
            this.compoundDrawables[1],
            this.compoundDrawables[2],
            this.compoundDrawables[3]
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Update the bounds for compound drawables when the view is measured.
        val compoundDrawables = compoundDrawables.filterNotNull()
        if (compoundDrawables.isNotEmpty() && drawablePercentOfLineHeight >= 0) {
            // Runs before super.onMeasure, so the measurement sees the new bounds. For example,
            // lineHeight 40 at 0.7 gives 28 px.
            setBoundsForCompoundDrawables((lineHeight * drawablePercentOfLineHeight).toInt())
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
