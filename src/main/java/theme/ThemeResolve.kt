package theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** The app theme's view of [context], whose colour attributes [resolveColor] reads (written from the station player's use). */
fun resolveTheme(context: Context): Context = ThemeAttrs.themedContext(context)

/** The colour that [attr] holds in the themed context [theme]. */
@ColorInt
fun resolveColor(theme: Context, @AttrRes attr: Int): Int = theme.themeAttrColor(attr)
