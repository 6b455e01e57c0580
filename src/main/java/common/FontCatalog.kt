package common

import android.graphics.Typeface

/** The typefaces the legacy screens set on text: the app's regular and medium weights. */
object FontCatalog {

    /** The medium weight, drawn as the platform's bold (its style is Typeface.BOLD). */
    @JvmField
    val MEDIUM: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

    @JvmStatic
    fun regular(): Typeface = Typeface.DEFAULT
}
