package anchor.view.dialogs.fragments.bottomsheetdialogs

import anchor.api.Video
import fm.anchor.android.R

class SelectVideoDownloadDialog: AnchorBottomSheetDialogFragment() {

    /**
     * All three rows take their label from the video, and only the icon differs between shapes.
     */
    override fun buildOption(option: Any) = when (option as Option) {
        is Option.Square -> Item.Option(
            label = option.video.getRatioSizeLabel(requireContext()),
            icon = R.drawable.ic_video_square,
        )
        is Option.Wide -> Item.Option(
            label = option.video.getRatioSizeLabel(requireContext()),
            icon = R.drawable.ic_video_wide,
        )
        is Option.Stories -> Item.Option(
            label = option.video.getRatioSizeLabel(requireContext()),
            icon = R.drawable.ic_video_stories,
        )
    }

    /**
     * Stories carries ratioName "tall". These are plain classes, so two options holding the same
     * video are not equal.
     */
    sealed class Option(val video: Video, val ratioName: String) {
        class Square(video: Video) : Option(video, "square")
        class Wide(video: Video) : Option(video, "wide")
        class Stories(video: Video) : Option(video, "tall")
    }

    companion object
}
