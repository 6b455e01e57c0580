/*
 * Turns each split-audio-segment choice into the bottom-sheet row shown for it: a localized label
 * and an icon, with red text only for delete.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs

import fm.anchor.android.R

/**
 * Modals which display the options available for a split audio segment.
 */
class SplitAudioSegmentOptionDialog : AnchorBottomSheetDialogFragment<Any?>() {

    enum class Option {
        RENAME,
        RESTORE,
        DELETE
    }

    override fun toOption(item: Any?): Item.Option {
        // A null or non-Option item throws ClassCastException; after the smart cast, the when
        // covers all three values with no else branch.
        item as Option
        return when (item) {
            Option.RENAME -> Item.Option(
                getString(R.string.rename),
                iconRes = R.drawable.ic_segment_rename,
            )

            Option.RESTORE -> Item.Option(
                getString(R.string.restore_segment),
                iconRes = R.drawable.ic_restore_sponsorship,
            )

            Option.DELETE -> Item.Option(
                getString(R.string.editingtools_deletesegment),
                textColorRes = R.color.redDeleteColor,
                iconRes = R.drawable.ic_segment_delete,
            )
        }
    }

    companion object
}
