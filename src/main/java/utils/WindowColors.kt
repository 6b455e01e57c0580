package utils

import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Paints the window and its status bar in the colour resource (written from its caller). */
fun Window.applyBackgroundColor(@ColorRes colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    setBackgroundDrawable(ColorDrawable(color))
    statusBarColor = color
}
