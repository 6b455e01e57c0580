/*
 * Shows a forgot-password screen where the user enters an email and requests a reset, then
 * reflects the request's progress from a LoginViewModel shared with the hosting activity. onCreate
 * injects dependencies and logs an analytics event. onViewCreated wires the field's validator, the
 * reset button and the keyboard action, then observes resetPasswordEvents. Loading swaps the form
 * for a spinner, Success replaces the form with a confirmation naming the email, and Error
 * restores the form and marks the field invalid.
 */
package anchor.view.sim

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import anchor.view.BaseFragment
import anchor.view.sim.LoginViewModel.ResetPasswordEvent.Error
import anchor.view.sim.LoginViewModel.ResetPasswordEvent.Loading
import anchor.view.sim.LoginViewModel.ResetPasswordEvent.Success
import anchor.di.ViewModelFactory
import androidx.core.view.HapticFeedbackConstantsCompat
import androidx.core.view.ViewCompat
import anchor.util.StringUtils
import fm.anchor.android.R
import javax.inject.Inject
import anchor.util.analytics.Analytics
import androidx.core.text.HtmlCompat
import anchor.extensions.viewBinding

class ForgotPasswordFragment : BaseFragment(R.layout.fragment_forgot_password) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    /**
     * Activity-scoped, so other fragments of the same activity share this instance and its reset
     * events; the factory lambda reads viewModelFactory on first access, so injection must come
     * first.
     */
    private val viewModel by activityViewModels<LoginViewModel> { viewModelFactory }
    private val binding by viewBinding(ForgotPasswordBinder)

    /**
     * Each lazy handle reads from binding on first use, which happens in onViewCreated after the
     * view exists.
     */
    private val emailEditText by lazy { binding.forgotPasswordEmailEditText }
    private val resetButton by lazy { binding.resetButton }
    private val nextStepMessage by lazy { binding.nextStepMessage }
    private val progressBar by lazy { binding.progressBar }
    private val forgotPasswordContentGroup by lazy { binding.forgotPasswordContentGroup }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, since analytics is a lateinit field and reading it
        // uninjected throws.
        appComponent.inject(this)
        analytics.logEvent("forgot_password", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Validates the field's current text rather than the value handed to the validator
        emailEditText.validator = { StringUtils.isValidEmail(emailEditText.getText()) }
        resetButton.setOnClickListener {
            // Sends the field's current text; everything that follows on screen is driven by the
            // events observed below.
            viewModel.resetPassword(emailEditText.getText())
        }
        emailEditText.setEditorActionListener {
            // Routes the keyboard's editor action through the button's click listener, so both
            // paths issue the same request.
            resetButton.callOnClick()
        }

        observeLiveData(viewModel.resetPasswordEvents) { event ->
            when (event) {
                is Loading -> {
                    progressBar.toVisible()
                    forgotPasswordContentGroup.toGone()
                }
                is Success -> {
                    progressBar.toGone()
                    forgotPasswordContentGroup.toVisible()
                    val email = event.email
                    // Gives a confirming haptic tap on the email field when the reset succeeds.
                    ViewCompat.performHapticFeedback(emailEditText, HapticFeedbackConstantsCompat.CONFIRM)
                    val resetConfirmationMsg = getString(R.string.password_reset_success, email)
                    // The formatted string, with the email as its argument, is parsed as HTML so
                    // markup in the resource renders as styled text.
                    nextStepMessage.text = HtmlCompat.fromHtml(resetConfirmationMsg, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // Hiding the group and then showing nextStepMessage leaves only the
                    // confirmation on screen.
                    forgotPasswordContentGroup.toGone()
                    nextStepMessage.toVisible()
                }
                is Error -> {
                    progressBar.toGone()
                    forgotPasswordContentGroup.toVisible()
                    val errorMsg = getString(R.string.recover_password_generic_error)
                    // Keeps the typed email in place and shows the generic error on the field
                    // itself.
                    emailEditText.setStateInvalid(errorMsg)
                }
            }
        }
    }

}
