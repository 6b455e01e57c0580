/*
 * Lists three ad placement types, each pairing its wire string with a display string and a colour
 * resource.
 */
package anchor.api.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import fm.anchor.android.R

enum class AdType(
    val type: String,
    @StringRes val displayResId: Int,
    @ColorRes val color: Int,
) {
    PREROLL("preRoll", R.string.pre_roll, R.color.royal_blue),
    MIDROLL("midRoll", R.string.mid_roll, R.color.downy),
    POSTROLL("postRoll", R.string.post_roll, R.color.transitionsButtonColor);

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or unknown strings fall back to PREROLL.
         */
        fun fromString(type: String?): AdType = values().firstOrNull { it.type == type } ?: PREROLL
    }
}
