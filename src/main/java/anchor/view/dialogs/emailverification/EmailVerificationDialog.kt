/*
 * Shows a modal that verifies an e-mail code taken from the fragment arguments and reflects the
 * outcome. After injection in onCreate, onDialogReady inflates the content, subscribes to the view
 * model's state and only then starts verification. That order lets the observer see the states the
 * call posts. Each state rewrites the image, texts and buttons and logs an impression. It also
 * wires the button taps to close tracking and dismissal or, on failure, to a retry with the same
 * code.
 */
package anchor.view.dialogs.emailverification

import anchor.util.analytics.Analytics
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import fm.anchor.android.databinding.DialogAlertEmailVerificationBinding
import fm.anchor.android.R
import di.appComponent
import javax.inject.Inject
import anchor.extensions.observeNonNull

class EmailVerificationDialog : AlertDialogFragment() {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var analytics: Analytics

  private val viewModel: EmailVerificationViewModel by viewModels { viewModelFactory }

  private var _binding: DialogAlertEmailVerificationBinding? = null
  /**
   * Throws if read before onDialogReady binds the view or after onDestroy clears it. Only the
   * state observer reads it.
   */
  private val binding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come first, because the lazy viewModels delegate reads viewModelFactory the
    // first time viewModel is used.
    appComponent(requireContext()).inject(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
    val contentView = LayoutInflater.from(requireContext())
      .inflate(R.layout.dialog_alert_email_verification, null, false)
    _binding = DialogAlertEmailVerificationBinding.bind(contentView)
    addContentView(contentView)

    // The observer is registered with this fragment as owner before verifyEmail is called below,
    // so the states that call posts reach it.
    viewModel.viewState.observeNonNull(this) { state ->
      when (state) {
        EmailVerificationViewModel.ViewState.Loading -> {
          // Invisible rather than gone so the layout keeps its size while loading
          binding.dialogEmailVerificationImage.visibility = View.INVISIBLE
          binding.dialogEmailVerificationProgress.isVisible = true
          // Both buttons get empty handlers while the request runs.
          setOnPositiveClickListener { }
          setOnNegativeClickListener { }
        }
        EmailVerificationViewModel.ViewState.LoggedOut -> {
          // Each non-loading state logs one impression with its own dialog_state value: log_in,
          // success or failure.
          trackEvent("log_in")
          binding.dialogEmailVerificationProgress.isVisible = false
          binding.dialogEmailVerificationImage.isVisible = false
          binding.dialogEmailVerificationTitle.text = getString(R.string.neutral_email_verification_title)
          binding.dialogEmailVerificationMessage.text = getString(R.string.neutral_email_verification_message)
          setPositiveButtonText(R.string.s_got_it)
          onPositiveClickListener = {
            trackModalClosed("log_in")
            dismissNow()
          }
          setNegativeButtonText(null)
        }
        EmailVerificationViewModel.ViewState.Success -> {
          trackEvent("success")
          binding.dialogEmailVerificationProgress.isVisible = false
          binding.dialogEmailVerificationImage.isVisible = true
          binding.dialogEmailVerificationImage.setImageResource(R.drawable.encore_icon_check_alt)
          binding.dialogEmailVerificationTitle.text = getString(R.string.success_email_verification_title)
          binding.dialogEmailVerificationMessage.text =
            getString(R.string.success_email_verification_message)
          setPositiveButtonText(R.string.s_ok)
          onPositiveClickListener = {
            trackModalClosed("success")
            dismissNow()
          }
          setNegativeButtonText(null)
        }
        EmailVerificationViewModel.ViewState.Failure -> {
          trackEvent("failure")
          binding.dialogEmailVerificationProgress.isVisible = false
          binding.dialogEmailVerificationImage.isVisible = true
          binding.dialogEmailVerificationImage.setImageResource(R.drawable.encore_icon_exclamation_circle)
          binding.dialogEmailVerificationTitle.text = getString(R.string.failed_email_verification_title)
          binding.dialogEmailVerificationMessage.text =
            getString(R.string.failed_email_verification_message)
          // Retry sends the same argument code again and leaves the dialog open. The view model
          // then posts Loading and a new result.
          setPositiveButtonText(R.string.s_retry)
          onPositiveClickListener = {
            analytics.trackInteraction("retry_email_verification_tapped", emptyMap())
            viewModel.verifyEmail(arguments?.getString("verification_code").orEmpty())
          }
          setNegativeButtonText(R.string.s_ok)
          onNegativeClickListener = {
            trackModalClosed("failure")
            dismissNow()
          }
        }
      }
    }

    // A missing argument becomes an empty string, which is passed on without any check here.
    viewModel.verifyEmail(arguments?.getString("verification_code").orEmpty())
  }

  /**
   * Closing is logged through trackEvent, while being shown is logged through trackImpression
   * below, both under the same dialog_state key.
   */
  private fun trackModalClosed(dialogState: String) {
    analytics.trackEvent("account_email_verification_modal_closed", mapOf("dialog_state" to dialogState))
  }

  private fun trackEvent(dialogState: String) {
    analytics.trackImpression(
      "account_email_verification",
      mapOf("dialog_state" to dialogState)
    )
  }

  companion object {
    /** The dialog that verifies [code], the one an e-mail verification link carries. */
    fun newInstance(code: String) = EmailVerificationDialog().apply {
      // The key must match the one read in onDialogReady and in the retry handler, or the code
      // arrives as an empty string.
      arguments = android.os.Bundle().apply { putString("verification_code", code) }
    }
  }
}
