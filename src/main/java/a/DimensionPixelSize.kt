package a

import anchor.dipToPx
import android.view.View

/** This many density-independent pixels in the view's pixels (written from its caller). */
fun View.dimensionPixelSize(dp: Int): Float = dipToPx(this, dp)
