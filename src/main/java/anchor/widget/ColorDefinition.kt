/*
 * Pairs a colour int with a percentage; hashCode mixes both as color × 31 plus the percentage's
 * hash.
 */
package anchor.widget

import androidx.annotation.ColorInt
import java.io.Serializable

data class ColorDefinition(val percentage: Float, @ColorInt val color: Int): Serializable {

    override fun toString(): String {
        return "ColorDefinition(color=$color, percentage=$percentage)"
    }

    override fun hashCode(): Int {
        return color * 31 + percentage.hashCode()
    }
}
