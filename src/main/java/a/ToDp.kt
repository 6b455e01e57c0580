package a

import anchor.dipToPx
import android.view.View

/** This many density-independent pixels in the view's pixels (written from its caller). */
fun Int.toDP(view: View): Float = dipToPx(view, this)
