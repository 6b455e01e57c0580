package anchor.util

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A URLSpan drawn without an underline and in the app's bold typeface, so that links in a
 * TextView's html-formatted text match the font of the rest of the TextView.
 */
class URLSpanNoUnderline(url: String): URLSpan(url) {

    /**
     * Removes the underline from the link and sets the Karla bold typeface.
     */
    override fun updateDrawState(ds: TextPaint) {
        // super runs first so the link colour is kept. The underline and typeface it sets are then
        // overridden.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.typeface = FontManager.getKarlaBold()
    }

}
