/*
 * Line chart view that handles touches itself instead of using the library's tap and drag
 * highlighting. Touching highlights the entry under the finger and hides the high/low labels;
 * release clears the highlight and shows them again. Dragging past a small slop reports a lock to
 * the interaction listener, and every release reports an unlock.
 */
package anchor.view.charts

import a.Dimensions
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.abs

open class HighLowLineChartView(
    context: Context?,
    attrs: AttributeSet
) : LineChart(context, attrs) {

    companion object {

    }

    init {
        // Built-in highlighting is off; onTouchEvent calls highlightValue directly.
        setHighlightPerTapEnabled(false)
        setHighlightPerDragEnabled(false)
    }

    /**
     * 6dp; at density 2, a drag must move more than 12px on either axis to lock.
     */
    private val touchSlop = Dimensions.dpToPx(resources, 6f)
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var chartInteractionLocked = false

    private var interactionListener: ((Boolean) -> Unit)? = null
    private fun setChartInteractionLocked(value: Boolean) {
        chartInteractionLocked = value
        interactionListener?.invoke(value)
    }

    private fun setRenderHighLowValues(value: Boolean) {
        // Has an effect only when the renderer is an AnchorLineRenderer; invalidate redraws with
        // the new setting.
        getAnchorLineRenderer()?.renderHighLowValues = value
        invalidate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true // Intercept all touches instead of passing them to child views
    }

    private var highlight: Highlight? = null
    fun handleTouchMove(event: MotionEvent) {
        setRenderHighLowValues(false)
        val h = getHighlightByTouchPoint(event.x, event.y)
        // The highlight is set to the point under the finger.
        highlight = h
        highlightValue(highlight)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                handleTouchMove(event)
            }

            MotionEvent.ACTION_MOVE -> {
                if (abs(touchDownX - event.x) > touchSlop || abs(touchDownY - event.y) > touchSlop) {
                    // The lock is reported once per gesture, since later moves find the flag
                    // already set.
                    if (!chartInteractionLocked) {
                        setChartInteractionLocked(true)
                    }
                }
                handleTouchMove(event)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Unlock is reported on every release, even for a tap that never locked.
                setChartInteractionLocked(false)
                setRenderHighLowValues(true)
                highlightValue(null)
            }
        }
        // Every event is consumed, including actions not handled above.
        return true
    }

    private fun getAnchorLineRenderer() = renderer as? AnchorLineRenderer

    fun getOnChartInteractionListener() = interactionListener
    fun setOnChartInteractionListener(value: ((Boolean) -> Unit)?) {
        interactionListener = value

    }


}
