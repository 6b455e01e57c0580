/*
 * Lists the edit and delete actions for a poll in a bottom sheet. It maps each Option to a row
 * with a themed title color, icon and tint. Both icons use the subdued tint, while the title color
 * marks delete as the negative action.
 */
package anchor.view.interactivity.poll

import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
import theme.ThemeAttrs
import fm.anchor.android.R

class PollManagementDialog : AnchorBottomSheetDialogFragment<PollManagementDialog.Option>() {
    /**
     * Because Option is sealed, this `when` needs no else, and a new option must get a branch
     * here.
     */
    override fun toOption(option: Option): Item.Option {
        return when (option) {
            is Option.EditPoll -> {
                Item.Option(
                    title = getString(R.string.polls_edit_poll),
                    textColorRes = ThemeAttrs.resolveAttr(ThemeAttrs.themedContext(requireContext()), R.attr.baseTextBase),
                    iconRes = R.drawable.encore_icon_edit_16,
                    iconTint = ThemeAttrs.resolveAttr(ThemeAttrs.themedContext(requireContext()), R.attr.baseTextSubdued)
                )
            }
            // The delete title uses the negative color attribute, the same one the delete
            // confirmation button uses.
            Option.DeletePoll -> {
                Item.Option(
                    title = getString(R.string.polls_delete_poll),
                    textColorRes = ThemeAttrs.resolveAttr(ThemeAttrs.themedContext(requireContext()), R.attr.baseEssentialNegative),
                    iconRes = R.drawable.encore_icon_delete_16,
                    iconTint = ThemeAttrs.resolveAttr(ThemeAttrs.themedContext(requireContext()), R.attr.baseTextSubdued)
                )
            }
        }
    }

    sealed class Option {
        object EditPoll : Option()
        object DeletePoll : Option()
    }

    companion object
}
