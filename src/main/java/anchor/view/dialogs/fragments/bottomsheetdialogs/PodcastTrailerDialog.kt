/*
 * Builds the overflow sheet for a podcast trailer. createDialog filters the enum constants by the
 * trailer's state and stores them as one headerless section. toOption gives each row a title and
 * an icon. onViewCreated tracks that the sheet was shown once the base view exists. The pick
 * handler reaches the inherited onOptionClick through setOnItemSelectedListener.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs

import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.util.analytics.Analytics
import android.os.Bundle
import android.view.View
import fm.anchor.android.R

class PodcastTrailerDialog : AnchorBottomSheetDialogFragment<PodcastTrailerDialog.Option>() {

    /**
     * analyticsName values don't always follow the constant names: EDIT_DETAILS is "edit" and EXPORT_AUDIO
     * is "export".
     */
    enum class Option(val analyticsName: String) {
        /**
         * Constant order sets row order, because createDialog filters values() without sorting.
         */
        RE_RECORD("rerecord"),
        CHANGE_BACKGROUND_MUSIC("change_background_music"),
        EDIT_DETAILS("edit"),
        UNPUBLISH("unpublish"),
        DELETE("delete"),
        SHARE_LINK("share_link"),
        SHARE_VIDEO("share_video"),
        EDIT_VIDEO("edit_video"),
        EXPORT_AUDIO("export")
    }

    /**
     * The when covers every constant of the enum.
     */
    override fun toOption(value: Option): Item.Option = when (value) {
        Option.RE_RECORD -> Item.Option(
            title = getString(R.string.re_record),
            iconRes = R.drawable.ic_fab_mic
        )
        Option.CHANGE_BACKGROUND_MUSIC -> Item.Option(
            title = getString(R.string.change_background_music),
            iconRes = R.drawable.ic_segment_add_bg_music
        )
        Option.EDIT_DETAILS -> Item.Option(
            title = getString(R.string.edit_details),
            iconRes = R.drawable.ic_segment_rename
        )
        Option.UNPUBLISH -> Item.Option(
            title = getString(R.string.unpublish),
            iconRes = R.drawable.ic_unpublish_episode
        )
        // Delete is the only row that sets a text color, so its title is drawn in the delete red.
        Option.DELETE -> Item.Option(
            title = getString(R.string.delete),
            textColorRes = R.color.redDeleteColor,
            iconRes = R.drawable.ic_segment_delete
        )
        Option.SHARE_LINK -> Item.Option(
            title = getString(R.string.share_link),
            iconRes = R.drawable.ic_segment_share
        )
        Option.SHARE_VIDEO -> Item.Option(
            title = getString(R.string.share_video),
            iconRes = R.drawable.ic_segment_export_video
        )
        Option.EDIT_VIDEO -> Item.Option(
            title = getString(R.string.edit_video_transcription),
            iconRes = R.drawable.ic_edit_video_transcription
        )
        Option.EXPORT_AUDIO -> Item.Option(
            title = getString(R.string.download_trailer),
            iconRes = R.drawable.ic_segment_export_audio
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the shared tracker instead of an injected one, and fires each time onViewCreated
        // runs.
        Analytics.sharedTracker.track("podcast_trailer_overflow_menu", null)
    }

    fun setOnItemSelectedListener(listener: (Option) -> Unit) {
        onOptionClick = listener
    }

    companion object {
        /**
         * Unpublish and share link only for a published trailer; the video and export rows only
         * when the trailer has audio.
         */
        fun createDialog(trailer: Episode, audio: Audio?) = PodcastTrailerDialog().apply {
            // Comparing with true makes a null isPublished count as unpublished.
            val published = trailer.isPublished == true
            // For an unpublished trailer with audio, the rows are RE_RECORD,
            // CHANGE_BACKGROUND_MUSIC, EDIT_DETAILS, DELETE, SHARE_VIDEO, EDIT_VIDEO and
            // EXPORT_AUDIO. A published trailer without audio keeps UNPUBLISH and SHARE_LINK
            // instead and drops the last three.
            sections = listOf(Pair(null, Option.values().filter {
                when (it) {
                    Option.UNPUBLISH, Option.SHARE_LINK -> published
                    // Only checks audio for null; nothing inside it is read.
                    Option.SHARE_VIDEO, Option.EDIT_VIDEO, Option.EXPORT_AUDIO -> audio != null
                    else -> true
                }
            }))
        }
    }
}
