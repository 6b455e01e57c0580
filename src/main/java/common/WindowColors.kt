package common

import android.view.Window
import androidx.annotation.ColorInt

/** Paints the status bar behind the window's top edge (written from its callers). */
fun Window.applyStatusBarColor(@ColorInt color: Int) {
    statusBarColor = color
}

/** Paints the navigation bar behind the window's bottom edge. */
fun Window.applyNavigationBarColor(@ColorInt color: Int) {
    navigationBarColor = color
}
