package anchor.view.dialogs.fragments.bottomsheetdialogs

import fm.anchor.android.R

class NewEpisodeOrTrailerDialog : AnchorBottomSheetDialogFragment() {

    /**
     * Anything other than this enum throws ClassCastException, and each constant needs a branch.
     */
    override fun buildOption(option: Any) = when (option as Option) {
        Option.TRAILER -> Item.Option(
            label = getString(R.string.trailer),
            icon = R.drawable.ic_trailer
        )

        Option.EPISODE -> Item.Option(
            label = getString(R.string.episode),
            icon = R.drawable.ic_episode
        )
    }

    /**
     * label is a fixed key, separate from the localized row text.
     */
    enum class Option(val label: String) {
        TRAILER("trailer"),
        EPISODE("episode"),
    }

    companion object
}
