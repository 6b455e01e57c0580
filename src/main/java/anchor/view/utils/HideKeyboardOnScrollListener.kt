/*
 * Clears the search view's focus as soon as the user starts dragging the list; a null search view
 * makes it do nothing.
 */
package anchor.view.utils

import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView

class HideKeyboardOnScrollListener(private var searchView: SearchView?) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (searchView?.hasFocus() == true) {
                searchView?.clearFocus()
            }
        }
    }
}
