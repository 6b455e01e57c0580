/*
 * Realm-persisted video rendition pairing a ratio code with its URL and byte size, and turning
 * them into a display label. The ratio string is resolved to the nested enum, which picks the
 * label text, while the size is formatted for the device's locale.
 */
package anchor.api

import android.content.Context
import android.text.format.Formatter
import io.realm.RealmObject

open class Video : RealmObject() {

    var ratio: String? = null

    var url: String? = null

    var fileSize: Int? = null

    /**
     * Unknown strings such as "4x3" match nothing and fall back to Other; a null ratio matches
     * Other's null value.
     */
    val ratioEnum: Ratio
        get() = Ratio.values().firstOrNull { it.value == ratio } ?: Ratio.Other

    fun getRatioSizeLabel(context: Context): String {
        val currentRatio = ratioEnum
        return when (currentRatio) {
            Ratio.SQUARE -> "Square (1:1) - ${
                Formatter.formatFileSize(context, fileSize?.toLong() ?: 0)
            }"
            Ratio.WIDE -> "Wide (16:9) - ${
                Formatter.formatFileSize(context, fileSize?.toLong() ?: 0)
            }"
            Ratio.STORIES -> "Stories (9:16) - ${
                Formatter.formatFileSize(context, fileSize?.toLong() ?: 0)
            }"
            // A missing fileSize is formatted as zero bytes rather than omitted.
            Ratio.Other -> "Other - ${Formatter.formatFileSize(context, fileSize?.toLong() ?: 0)}"
        }
    }

    enum class Ratio(val value: String?) {
        SQUARE("1x1"),
        WIDE("16x9"),
        STORIES("9x16"),
        Other(null)
    }
}
