/*
 * Describes one transcription video request, keeping status and type as raw strings that are
 * matched to enums each time they are read.
 */
package anchor.api

class TranscriptionVideo(
        val requestId: Int,
        val status: String,
        val type: String,
        val filesize: Long?,
        val videoUrl: String?,
        val previewImageUrl: String?
) {
    enum class Status(val value: String) {
        TODO("todo"),
        IN_PROGRESS("inprogress"),
        COMPLETED("completed"),
        FAILED("failed")
    }

    /**
     * Each type pairs its string value with a Video.Ratio and a separate analytics label, for
     * example LANDSCAPE gives WIDE and "wide".
     */
    enum class Type(val value: String, val ratio: Video.Ratio, val analyticsValue: String) {
        BOX("box", Video.Ratio.SQUARE, "square"),
        LANDSCAPE("landscape", Video.Ratio.WIDE, "wide"),
        VERTICAL("vertical", Video.Ratio.STORIES, "tall")
    }

    /**
     * The match is exact and case-sensitive, so an unknown string such as "queued" or "Completed"
     * gives null instead of throwing.
     */
    val statusEnum get() = Status.values().firstOrNull { it.value == status }
    val typeEnum get() = Type.values().firstOrNull { it.value == type }
}
