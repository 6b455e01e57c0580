/*
 * Bottom sheet with a single unpin action for a pinned reply. The base fragment maps each Option
 * through toOption into a row that reuses the red delete colour and icon.
 */
package anchor.view.interactivity.qa

import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
import fm.anchor.android.R

class QAManagementPinnedReplyDialog : AnchorBottomSheetDialogFragment<QAManagementPinnedReplyDialog.Option>() {
    override fun toOption(option: Option): AnchorBottomSheetDialogFragment.Item.Option {
        // Exhaustive over the sealed Option; a new subtype needs its own branch here.
        return when (option) {
            Option.UnpinReply -> AnchorBottomSheetDialogFragment.Item.Option(
                title = getString(R.string.unpin_reply),
                textColorRes = R.color.red_dialog_delete,
                iconRes = R.drawable.ic_segment_delete
            )
        }
    }

    sealed class Option {
        object UnpinReply : Option()

        /**
         * Declared on the base class, so every subtype shares this one key.
         */
        val key = "unpin"
    }

    companion object
}
