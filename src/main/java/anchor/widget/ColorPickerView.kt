/*
 * Builds a row of tappable round colour dots, one per entry in gradients, and tracks which one is
 * chosen. addColors creates each dot as an oval fill under a ripple, with a check image hidden
 * unless it matches. updateSelection later resizes every dot to cardWidth and shows the check only
 * on the dot whose first colour equals currentGradient's. Setting currentGradient or cardWidth
 * reruns updateSelection, and a tap sets the selection and then calls listener.
 */
package anchor.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import anchor.dipToPx
import anchor.waitForLayout
import fm.anchor.android.R
import kotlin.math.max

class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface Listener {
        fun onColorSelected(gradient: Pair<String, String>)
    }

    companion object {
        /**
         * Each pair holds the same colour twice: first fills the dot and decides selection, while
         * second feeds getCurrentColorString.
         */
        val gradients = listOf(
                "#00B3CE" to "#00B3CE",
                "#5368F5" to "#5368F5",
                "#CF1B54" to "#CF1B54",
                "#D9229C" to "#D9229C",

                "#FE8A4C" to "#FE8A4C",
                "#FFB826" to "#FFB826",
                "#00CE91" to "#00CE91",
                "#292F36" to "#292F36",
                "#8940FA" to "#8940FA"
        )
    }

    val colorsContainer: LinearLayout
    private val dotSize = dipToPx(40)

    var currentGradient: Pair<String,String>? = null
        set(value) {
            field = value
            updateSelection()
        }

    var listener: Listener? = null
    var cardWidth: Int? = null
        set(value) {
            field = value
            updateSelection()
        }

    init {
        inflate(context, R.layout.station_color_picker, this)
        colorsContainer = findViewById(R.id.colors_container)
        addColors()

        // Once laid out, spread the dots over the available width unless a size was set
        waitForLayout {
            if (cardWidth == null) {
                // With density 1 and a 400px wide view, (400 - 30) / 9 is about 41, which beats
                // the 40 dot size, so each dot becomes 41px. Assigning cardWidth triggers
                // updateSelection, which resizes every dot.
                cardWidth = max((width - dipToPx(30)) / gradients.size, dotSize).toInt()
            }
        }
    }

    /**
     * Drops the leading '#', so "#00B3CE" gives "00B3CE". Returns null when nothing is selected.
     */
    fun getCurrentColorString() = currentGradient?.second?.substring(1)

    fun updateSelection() {
        gradients.forEachIndexed { index, gradient ->
            val layout = colorsContainer.getChildAt(index) as View
            val selected = layout.findViewById<View>(10)

            cardWidth?.let {
                layout.layoutParams.width = it
                layout.layoutParams.height = it
                // Reassigning the same params object makes the view request a new layout so the
                // size change takes effect.
                layout.layoutParams = layout.layoutParams
            }

            selected.visibility = if (currentGradient?.first == gradient.first) VISIBLE else INVISIBLE
        }
    }

    fun addColors() {
        gradients.forEachIndexed { index, gradient ->
            val dotLayout = FrameLayout(context)
            val lp = LinearLayout.LayoutParams(cardWidth ?: dotSize.toInt(), cardWidth ?: dotSize.toInt())
            dotLayout.layoutParams = lp

            // The last dot gets no end margin, so spacing falls only between dots.
            lp.marginEnd = if (index < gradients.size - 1) dotLayout.dipToPx(16).toInt() else 0

            val background = ShapeDrawable()
            background.shape = OvalShape()
            background.paint.color = Color.parseColor(gradient.first)

            // With a null mask the ripple is clipped to its oval content, so the touch feedback
            // stays round.
            val clipped = RippleDrawable(ColorStateList.valueOf(Color.parseColor("#44000000")), background, null)
            dotLayout.background = clipped

            // The check mark is looked up again by this id in updateSelection()
            val check = ImageView(context)
            check.id = 10
            check.setImageResource(R.drawable.ic_recording_publish_check)
            check.scaleType = ImageView.ScaleType.CENTER
            check.visibility = if (currentGradient?.first == gradient.first) VISIBLE else INVISIBLE
            dotLayout.addView(check, ViewGroup.LayoutParams(-1, -1))
            dotLayout.setOnClickListener {
                currentGradient = gradient
                listener?.onColorSelected(gradient)
                updateSelection()
            }

            colorsContainer.addView(dotLayout, lp)
        }
    }
}
