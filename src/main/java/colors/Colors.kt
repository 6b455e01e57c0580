package colors

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * [foreground] laid over [background] at [ratio] (0 gives the background, 1 the foreground), e.g.
 * a brand colour at 0.2 over black gives a dark tint of it (written from its callers).
 */
@ColorInt
fun blendColors(@ColorInt foreground: Int, ratio: Float, @ColorInt background: Int): Int =
    ColorUtils.blendARGB(background, foreground, ratio)

/** A colour the server sends as text ("#RRGGBB"); none or an unreadable one gives black. */
@ColorInt
fun android.content.Context.resolveColor(color: String?): Int =
    color?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() } ?: android.graphics.Color.BLACK
