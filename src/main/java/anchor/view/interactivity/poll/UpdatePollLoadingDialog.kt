package anchor.view.interactivity.poll

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import anchor.view.dialogs.fragments.AlertDialogFragment
import fm.anchor.android.databinding.UpdatePollLoadingDialogBinding
import extensions.themedContextOf
import fm.anchor.android.R

/**
 * Progress-only dialog shown while a poll is saved.
 */
internal class UpdatePollLoadingDialog : AlertDialogFragment() {
    private var binding: UpdatePollLoadingDialogBinding? = null

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        val binding = UpdatePollLoadingDialogBinding.inflate(
            LayoutInflater.from(requireContext()).cloneInContext(
                themedContextOf(this)
            )
        )
        this.binding = binding
        addContentView(binding.root)
        messageGravity = Gravity.START
        title = dialog.context.getString(R.string.polls_saving_poll)
        // It can't be dismissed, so it stays up until closed from code.
        setDismissible(false)
        // Only the progress indicator shows, never the content.
        binding.content.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
    }

    companion object
}
