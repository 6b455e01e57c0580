package anchor.view.interactivity.poll

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import anchor.view.dialogs.fragments.AlertDialogFragment
import fm.anchor.android.databinding.UpdatePollLoadingDialogBinding
import extensions.themedContext
import fm.anchor.android.R

/**
 * Progress-only dialog shown while a poll is saved.
 */
internal class UpdatePollLoadingDialog : AlertDialogFragment() {
    private var binding: UpdatePollLoadingDialogBinding? = null

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        val binding = UpdatePollLoadingDialogBinding.inflate(
            LayoutInflater.from(requireContext()).cloneInContext(
                themedContext
            )
        )
        this.binding = binding
        addContentView(binding.root)
        setMessageGravity(Gravity.START)
        setTitle(dialog.context.getString(R.string.polls_saving_poll))
        // It can't be dismissed, so it stays up until closed from code.
        isCancelable = false
        // Only the progress indicator shows, never the content.
        binding.content.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
    }

    /** Replaces the progress with the error and a retry button that runs [onRetry]. */
    fun showError(onRetry: () -> Unit) {
        binding?.progress?.visibility = View.GONE
        setTitle(R.string.polls_error_title)
        setMessage(R.string.polls_error_message)
        setPositiveButtonText(R.string.polls_error_retry)
        onPositiveClickListener = { onRetry() }
    }

    /**
     * Replaces the progress with the success icon and [text], left visible for a moment before
     * closing, as the other dialogs of this layout do.
     */
    fun setSuccessState(text: String) {
        binding?.progress?.visibility = View.GONE
        binding?.successIcon?.visibility = View.VISIBLE
        setTitle(text)
        Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) dismissAllowingStateLoss() }, 1000)
    }

    companion object
}
