package a

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import fm.anchor.android.R

/**
 * Sets the app font that the fontStyle attribute names: a bold style gets the bold face, any
 * other the regular one.
 */
fun setFont(view: TextView, fontStyle: String) {
    val font = when {
        fontStyle.contains("extrabold", ignoreCase = true) -> R.font.spotify_mix_ui_title_extrabold
        fontStyle.contains("bold", ignoreCase = true) -> R.font.spotify_mix_ui_bold
        else -> R.font.spotify_mix_ui_regular
    }
    ResourcesCompat.getFont(view.context, font)?.let { view.typeface = it }
}
