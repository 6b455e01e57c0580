package ui

import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Sizes the compound drawables that this text view is given without bounds (e.g. the recording
 * dot before a toolbar title) to [fractionOfLineHeight] of its line height, whenever they are set
 * (written from its caller).
 */
fun TextView.sizeCompoundDrawables(fractionOfLineHeight: Float) {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            val drawables = compoundDrawables
            val unsized = drawables.filterNotNull().filter { it.bounds.isEmpty }
            if (unsized.isEmpty()) return true
            val size = (lineHeight * fractionOfLineHeight).toInt()
            unsized.forEach { it.setBounds(0, 0, size, size) }
            // Set again so the text is laid out around the sized drawables.
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
            return false
        }
    })
}
