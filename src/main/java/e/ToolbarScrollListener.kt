package e

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Raises [toolbar] while [recyclerView] is scrolled away from its top and lowers it back at the top
 * (written from its callers).
 */
class ToolbarScrollListener(private val toolbar: View, recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {

    private val elevation = 4 * recyclerView.resources.displayMetrics.density

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        toolbar.elevation = if (recyclerView.canScrollVertically(-1)) elevation else 0f
    }
}
