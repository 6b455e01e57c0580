package ui

import android.view.View

/** Pads this view by [horizontal] pixels at both the start and the end, and by [top] and [bottom]. */
fun View.applyPadding(horizontal: Int, top: Int, bottom: Int) =
    setPaddingRelative(horizontal, top, horizontal, bottom)
