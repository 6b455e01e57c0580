package anchor.view.sim

import android.view.View

/** Shows the view (the login screens' call form). */
internal fun View.toVisible() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space. */
internal fun View.toGone() {
    visibility = View.GONE
}
