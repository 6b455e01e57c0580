/*
 * Hosts the tab strip and decides where touches go. While shouldBridgeEvents is set and
 * bridgeEventTarget exists, the strip hands both interception and touch handling to that view.
 * Otherwise it scrolls normally and turns a short tap on the adapter's activeTab into an
 * onTabSelected call with tabIndex.
 */
package anchor.view.addsound

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.anchor.android.R
import kotlin.math.abs
import util.Logger

class CreationTabRecyclerView(context: Context, attributeSet: AttributeSet) :
    RecyclerView(context, attributeSet) {
    var shouldBridgeEvents = true
    var bridgeEventTarget: View? = null
    var startTouchX = 0f
    val tabAdapter: CreationTabAdapter?
        get() = adapter as? CreationTabAdapter

    /**
     * Never intercepts on its own, so taps reach the tabs unless a ViewGroup bridge target claims
     * the gesture.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        if (shouldBridgeEvents) {
            val view: View? = bridgeEventTarget
            if (view is ViewGroup) {
                return (view as ViewGroup).onInterceptTouchEvent(motionEvent)
            }
        }
        return false
    }

    // Side padding lets the first and last tabs scroll to the horizontal center.
    override fun onMeasure(i: Int, i2: Int) {
        // Example: a 1080 px measure and a 200 px tab width give 540 - 100 = 440 px on each side;
        // the padding is set before super.onMeasure so the measurement includes it.
        val padding: Int =
            ((MeasureSpec.getSize(i) / 2.0f) - (Logger.dimenPx(this, R.dimen.add_sound_tab_width) / 2.0f)).toInt()
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom())
        super.onMeasure(i, i2)
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        if (shouldBridgeEvents) {
            val view: View? = bridgeEventTarget
            if (view != null) {
                // The target's result is returned, which skips this view's own scrolling and tap
                // checks.
                return view.onTouchEvent(motionEvent)
            }
        }
        // A drift of 30dp or more from the down point clears activeTab, so the gesture counts as a
        // scroll.
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            startTouchX = motionEvent.x
        } else if (motionEvent.action == MotionEvent.ACTION_MOVE && tabAdapter?.activeTab != null && abs(
                startTouchX - motionEvent.x
            ) >= Logger.dpToPx(this, 30)
        ) {
            tabAdapter?.activeTab = null
        }
        // A tap needs under 10dp of drift and an up point inside activeTab's hit rect, which
        // getHitRect gives in its parent's coordinates; for example, a down at 100 px and an up at
        // 104 px pass when 10dp exceeds 4 px.
        if (motionEvent.action == MotionEvent.ACTION_UP && tabAdapter?.activeTab != null && abs(
                startTouchX - motionEvent.x
            ) < Logger.dpToPx(this, 10)
        ) {
            val rect: Rect = Rect()
            tabAdapter?.activeTab?.getHitRect(rect)
            if (rect.contains(motionEvent.x.toInt(), motionEvent.y.toInt())) {
                tabAdapter?.onTabSelected?.invoke(Integer.valueOf(tabAdapter!!.tabIndex))
            }
        }
        // The event still reaches RecyclerView, so scrolling works even on a gesture that fired a
        // tap.
        return super.onTouchEvent(motionEvent)
    }
}
