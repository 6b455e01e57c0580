package util

import android.view.Window
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Paints the status and navigation bars with the colour resource [colorRes]. */
fun Window.updateSystemBarColors(@ColorRes colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    statusBarColor = color
    navigationBarColor = color
}

/** Paints the status bar with the colour resource [colorRes]. */
fun Window.updateStatusBarColor(@ColorRes colorRes: Int) {
    statusBarColor = ContextCompat.getColor(context, colorRes)
}

/** Paints the navigation bar with the colour [color]. */
fun Window.updateNavigationBarColor(@ColorInt color: Int) {
    navigationBarColor = color
}
