/*
 * Bottom sheet offering a single delete action for a question. The base fragment calls toOption
 * for each Option it shows and gets back a row styled with the red delete colour and delete icon.
 */
package anchor.view.interactivity.qa

import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
import fm.anchor.android.R

class QAManagementDialog : AnchorBottomSheetDialogFragment<QAManagementDialog.Option>() {
    override fun toOption(option: Option): AnchorBottomSheetDialogFragment.Item.Option {
        // The when is exhaustive over the sealed Option, so adding a subtype forces a new branch
        // here.
        return when (option) {
            Option.DeleteQuestion -> AnchorBottomSheetDialogFragment.Item.Option(
                title = getString(R.string.delete),
                textColorRes = R.color.red_dialog_delete,
                iconRes = R.drawable.ic_segment_delete
            )
        }
    }

    sealed class Option {
        object DeleteQuestion : Option()

        /**
         * Declared on the sealed base, so every option, including any added later, reports this
         * same key.
         */
        val key = "delete"
    }

    companion object
}
