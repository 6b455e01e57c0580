package common

import android.graphics.Typeface

/** The typefaces the legacy screens set on text: the app's regular and medium weights. */
object FontCatalog {

    /** The medium weight, drawn as the platform's bold (its style is Typeface.BOLD). */
    @JvmField
    val MEDIUM: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

    @JvmStatic
    fun regular(): Typeface = Typeface.DEFAULT

    /**
     * A font the cover art text can be drawn in: its server name, its key and the typeface it shows in.
     * Its text is its name, which the picker's rows (an ArrayAdapter's) show.
     */
    data class FontItem(val name: String, val key: String, val typeface: Typeface) {
        override fun toString() = name
    }

    /** The cover art text fonts the code names. */
    @JvmField
    val fonts: List<FontItem> = listOf(FontItem("DMSans-Bold", "DMSans-Bold", MEDIUM))
}
