package touch

import anchor.view.addsound.CreationTabAdapter
import android.view.MotionEvent
import android.view.View

/**
 * A tab's touch listener: a touch that starts on the tab makes it the adapter's pending tab
 * (activeTab, tabIndex), which the tab strip selects when the touch ends on it (written from its
 * callers). The touch itself is left to the strip.
 */
class TabTouchListener(private val adapter: CreationTabAdapter, private val position: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // The tab image carries its tab's root view as its tag.
            adapter.activeTab = view.tag as? View ?: view
            adapter.tabIndex = position
        }
        return false
    }
}
