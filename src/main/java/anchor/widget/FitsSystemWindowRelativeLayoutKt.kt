@file:JvmName("FitsSystemWindowRelativeLayoutKt")

package anchor.widget

import util.Logger
import android.view.View
import android.view.ViewGroup
import androidx.core.view.f_2

fun ViewGroup.applyInsets(insets: f_2) {
    // A fitting layout pads itself; otherwise only children with fitsSystemWindows are padded.
    if (fitsSystemWindows) {
        applyInsetsToPadding(insets)
    } else {
        Logger.getChildren(this).forEach { child ->
            if (child.fitsSystemWindows) {
                child.applyInsetsToPadding(insets)
            }
        }
    }
}

private fun View.applyInsetsToPadding(insets: f_2) {
    val bottomInsetCompensation = insets.a(7).b
    // Only a positive b from insets.a(7) is applied; zero leaves padding untouched.
    if (bottomInsetCompensation > 0 ) {
        Logger.applyInsetPadding(this, bottomInsetCompensation)
    }
}
