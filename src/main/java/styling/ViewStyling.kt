package styling

import android.view.View

/** Shows the view at [disabledAlpha] while it is disabled and fully opaque while enabled (written from its callers). */
fun View.applyDisabledAlpha(disabledAlpha: Float) {
    alpha = if (isEnabled) 1f else disabledAlpha
}
