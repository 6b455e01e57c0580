/*
 * Bottom sheet offering the Q&A reply actions, built on AnchorBottomSheetDialogFragment typed by
 * Option; toOption turns each option into the item that is displayed.
 */
package anchor.view.interactivity.qa

import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
import extensions.themedContext
import extensions.resolveColorAttr
import fm.anchor.android.R

class QAViewReplyDialog : AnchorBottomSheetDialogFragment<QAViewReplyDialog.Option>() {

    /**
     * Each name is sent as the "option" attribute of the activity's overflow menu analytics event.
     */
    sealed class Option(val name: String) {
        object BlockUser : Option("block_user")
        object DeleteReply : Option("delete_reply")
    }

    override fun toOption(option: Option): Item.Option = when (option) {
        Option.BlockUser -> Item.Option(
            title = getString(R.string.block_user),
            iconRes = R.drawable.ic_circle_x
        )
        // Only the delete item is tinted, using the theme's negative color.
        Option.DeleteReply -> Item.Option(
            title = getString(R.string.delete_reply),
            textColorRes = themedContext.resolveColorAttr(R.attr.baseEssentialNegative),
            iconRes = R.drawable.encore_icon_delete_24
        )
    }

    companion object
}
