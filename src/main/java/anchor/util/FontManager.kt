package anchor.util

import android.graphics.Typeface

/**
 * The app's text typefaces (written from their callers). The Karla font files are not among the
 * project's resources, so the platform's sans-serif faces stand for them.
 */
object FontManager {

    fun getKarla(): Typeface = Typeface.DEFAULT

    fun getKarlaBold(): Typeface = Typeface.DEFAULT_BOLD
}
