/*
 * Offers episode-level actions: update details, delete, revert to draft and unpublish. newInstance
 * sets an optional header and the caller's chosen subset of options, and setOnItemSelectedListener
 * supplies the callback. toOption maps each value to its title and icon, and draws delete in red.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs

import androidx.annotation.StringRes
import fm.anchor.android.R

class EpisodeDetailsDialog : AnchorBottomSheetDialogFragment<EpisodeDetailsDialog.Option>() {
    enum class Option {
        UPDATE_EPISODE_DETAILS, DELETE, REVERT_TO_DRAFT, UNPUBLISH
    }

    /**
     * Replaces any listener set before, so only the last one given receives the chosen Option.
     */
    fun setOnItemSelectedListener(listener: (Option) -> Unit) {
        onOptionClick = listener
    }

    companion object {

        fun newInstance(@StringRes headerResId: Int?, options: List<Option>): EpisodeDetailsDialog {
            return EpisodeDetailsDialog().apply {
                // A null headerResId gives a null header, so the section shows its options with no
                // title above them.
                val headerItem = headerResId?.let {
                    Item.Header.Text(it, null, null)
                }

                sections = listOf(Pair(headerItem, options))
            }
        }
    }

    override fun toOption(value: Option): Item.Option = when (value) {
        Option.DELETE -> Item.Option(
            title = getString(R.string.delete),
            textColorRes = R.color.redDeleteColor,
            iconRes = R.drawable.ic_segment_delete
        )

        Option.UPDATE_EPISODE_DETAILS -> Item.Option(
            title = getString(R.string.update_episode_details),
            iconRes = R.drawable.ic_segment_rename,
        )

        Option.REVERT_TO_DRAFT -> Item.Option(
            title = getString(R.string.revert_to_draft),
            iconRes = R.drawable.ic_unpublish_episode,
        )

        Option.UNPUBLISH -> Item.Option(
            title = getString(R.string.unpublish),
            iconRes = R.drawable.ic_unpublish_episode,
        )
    }
}
