/*
 * Pads views so their content clears the system bars. applyInsets pads either the group itself or,
 * when it does not fit system windows, only its direct children that do.
 */
@file:JvmName("FitsSystemWindowRelativeLayoutKt")

package anchor.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.updatePadding

fun ViewGroup.applyInsets(insets: WindowInsetsCompat) {
    if (fitsSystemWindows) {
        applyInsetsToPadding(insets)
    } else {
        children.forEach { child ->
            if (child.fitsSystemWindows) {
                child.applyInsetsToPadding(insets)
            }
        }
    }
}

private fun View.applyInsetsToPadding(insets: WindowInsetsCompat) {
    val bottomInsetCompensation = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
    // Only a positive bottom inset of the system bars is applied; zero leaves padding untouched.
    if (bottomInsetCompensation > 0 ) {
        // Replaces the bottom padding rather than adding to it; for example, an inset of 48 sets
        // padding 48.
        updatePadding(bottom = bottomInsetCompensation)
    }
}
