/*
 * Shows the inflated add-more-talk-content layout inside a bottom sheet; its button only dismisses
 * the sheet and passes nothing back to the caller.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import anchor.view.dialogs.fragments.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import fm.anchor.android.databinding.DialogAddMoreTalkContentBinding

class AddMoreTalkContentBottomSheetDialog : BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment hands the returned root to its host to
        // attach, so attaching it to container here would attach it twice.
        val binding = DialogAddMoreTalkContentBinding.inflate(inflater, container, false)

        binding.addMoreTalkContentButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returning a BottomSheetDialog instead of the default dialog is what puts the view from
        // onCreateView in a sheet at the bottom of the screen.
        return BottomSheetDialog(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object
}
