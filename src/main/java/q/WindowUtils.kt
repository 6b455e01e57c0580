package q

import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Window helpers of the legacy screens. */
object WindowUtils {
    /** Paints the window's status and navigation bars with the given colour resource. */
    @JvmStatic
    fun setWindowColor(window: Window, @ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(window.context, colorRes)
        window.statusBarColor = color
        window.navigationBarColor = color
    }
}
