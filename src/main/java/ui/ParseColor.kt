package ui

import android.content.Context
import androidx.annotation.ColorInt

/** A colour written as text ("#RRGGBB"), for a chart line (written from its callers). */
@ColorInt
fun parseColor(context: Context, color: String): Int = android.graphics.Color.parseColor(color)
