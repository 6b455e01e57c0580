package anchor.view.dialogs.fragments.bottomsheetdialogs

import anchor.util.analytics.Analytics
import android.os.Bundle
import android.view.View
import fm.anchor.android.R

class PodcastTrailerDialog : AnchorBottomSheetDialogFragment() {

    /**
     * label values don't always follow the constant names: EDIT_DETAILS is "edit" and EXPORT_AUDIO
     * is "export".
     */
    enum class Option(val label: String) {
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
     * The when covers every constant of the enum, and a value of any other type throws
     * ClassCastException on the cast.
     */
    override fun buildOption(option: Any) = when (option as Option) {
        Option.RE_RECORD -> Item.Option(
            label = getString(R.string.re_record),
            icon = R.drawable.ic_fab_mic
        )
        Option.CHANGE_BACKGROUND_MUSIC -> Item.Option(
            label = getString(R.string.change_background_music),
            icon = R.drawable.ic_segment_add_bg_music
        )
        Option.EDIT_DETAILS -> Item.Option(
            label = getString(R.string.edit_details),
            icon = R.drawable.ic_segment_rename
        )
        Option.UNPUBLISH -> Item.Option(
            label = getString(R.string.unpublish),
            icon = R.drawable.ic_unpublish_episode
        )
        // Only DELETE sets labelColor, which sets the destructive action apart from the other
        // rows.
        Option.DELETE -> Item.Option(
            label = getString(R.string.delete),
            labelColor = R.color.redDeleteColor,
            icon = R.drawable.ic_segment_delete
        )
        Option.SHARE_LINK -> Item.Option(
            label = getString(R.string.share_link),
            icon = R.drawable.ic_segment_share
        )
        Option.SHARE_VIDEO -> Item.Option(
            label = getString(R.string.share_video),
            icon = R.drawable.ic_segment_export_video
        )
        Option.EDIT_VIDEO -> Item.Option(
            label = getString(R.string.edit_video_transcription),
            icon = R.drawable.ic_edit_video_transcription
        )
        // The row text reads as downloading the trailer, even though the label key is "export".
        Option.EXPORT_AUDIO -> Item.Option(
            label = getString(R.string.download_trailer),
            icon = R.drawable.ic_segment_export_audio
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super and again each time the view is created, so a recreated view logs
        // the event twice.
        Analytics.sharedTracker.track("podcast_trailer_overflow_menu", null)
    }

    companion object
}
