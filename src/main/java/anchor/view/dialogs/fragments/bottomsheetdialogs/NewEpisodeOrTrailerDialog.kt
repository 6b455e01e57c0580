package anchor.view.dialogs.fragments.bottomsheetdialogs

import fm.anchor.android.R

class NewEpisodeOrTrailerDialog : AnchorBottomSheetDialogFragment<NewEpisodeOrTrailerDialog.Option>() {

    /**
     * Each constant needs a branch.
     */
    override fun toOption(value: Option): Item.Option = when (value) {
        Option.TRAILER -> Item.Option(
            title = getString(R.string.trailer),
            iconRes = R.drawable.ic_trailer
        )

        Option.EPISODE -> Item.Option(
            title = getString(R.string.episode),
            iconRes = R.drawable.ic_episode
        )
    }

    /**
     * analyticsName is a fixed key, separate from the localized row text.
     */
    enum class Option(val analyticsName: String) {
        TRAILER("trailer"),
        EPISODE("episode"),
    }

    fun setOnItemSelectedListener(listener: (Option) -> Unit) {
        onOptionClick = listener
    }

    companion object {
        /** Both choices in one section without a header, trailer first. */
        fun create() = NewEpisodeOrTrailerDialog().apply {
            sections = listOf(Pair(null, Option.values().toList()))
        }
    }
}
