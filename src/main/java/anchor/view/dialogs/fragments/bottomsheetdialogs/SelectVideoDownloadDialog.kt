/*
 * Lists downloadable videos by shape. newInstance wraps each video in the Option subclass for its
 * ratio and stores them as one headerless section. toOption builds a row titled with the video's
 * own ratio label and an icon for its shape. ratioName holds a fixed shape key for each subclass.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs

import anchor.api.Video
import fm.anchor.android.R

class SelectVideoDownloadDialog: AnchorBottomSheetDialogFragment<SelectVideoDownloadDialog.Option>() {

    override fun toOption(value: Option) = when (val option = value) {
        is Option.Square -> Item.Option(
            title = option.video.getRatioSizeLabel(requireContext()),
            iconRes = R.drawable.ic_video_square,
        )
        is Option.Wide -> Item.Option(
            title = option.video.getRatioSizeLabel(requireContext()),
            iconRes = R.drawable.ic_video_wide,
        )
        is Option.Stories -> Item.Option(
            title = option.video.getRatioSizeLabel(requireContext()),
            iconRes = R.drawable.ic_video_stories,
        )
    }

    sealed class Option(val video: Video, val ratioName: String) {
        class Square(video: Video) : Option(video, "square")
        class Wide(video: Video) : Option(video, "wide")
        /**
         * Stories uses the key "tall", not its class name.
         */
        class Stories(video: Video) : Option(video, "tall")
    }

    companion object {
        /** A sheet with one row for each video of a known shape, in the order given. */
        fun newInstance(videos: List<Video>): SelectVideoDownloadDialog =
            SelectVideoDownloadDialog().apply {
                // mapNotNull drops Other ratios, so the videos square, other, wide give two rows,
                // square then wide; an empty list gives an empty section.
                sections = listOf(null to videos.mapNotNull {
                    when (it.ratioEnum) {
                        Video.Ratio.SQUARE -> Option.Square(it)
                        Video.Ratio.WIDE -> Option.Wide(it)
                        Video.Ratio.STORIES -> Option.Stories(it)
                        Video.Ratio.Other -> null
                    }
                })
            }
    }
}
