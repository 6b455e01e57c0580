/*
 * Holds a background and highlight color pair with an optional image, built only through
 * createTheme, which sets both colors.
 */
package anchor.api

class ColorTheme private constructor() {
    lateinit var backgroundColor: String
    lateinit var highlightColor: String

    var imageRes: Int? = null
    var imageUrl: String? = null

    /**
     * Equality looks only at the two colors, so themes differing just in imageRes or imageUrl
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if(other is ColorTheme) {
            return other.backgroundColor == this@ColorTheme.backgroundColor
                    && other.highlightColor == this@ColorTheme.highlightColor
        } else {
            return super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Hashes the same two colors that equals compares, so equal themes always produce equal
        // hash codes.
        return 31 * backgroundColor.hashCode() + highlightColor.hashCode()
    }

    companion object {
        fun createTheme(bgColor: String, highlightColor: String, res: Int): ColorTheme {
            return ColorTheme().apply {
                backgroundColor = bgColor
                this.highlightColor = highlightColor
                imageRes = res
            }
        }
    }
}
