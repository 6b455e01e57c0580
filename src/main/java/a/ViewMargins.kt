package a

import android.view.View
import android.view.ViewGroup

/** Sets the view's bottom margin in pixels, where its layout params have margins (written from its callers). */
fun View.setBottomMargin(px: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = px
    layoutParams = params
}
