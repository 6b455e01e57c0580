/*
 * Drives a login screen that offers an email and password form plus Facebook, Apple and Google
 * buttons, and hands every login action to a LoginViewModel shared with the host activity.
 * Dependencies are injected in onCreate before the Google result launcher is registered. View
 * listeners are wired in onViewCreated. While the fragment is shown, one coroutine collects the
 * view model's login events and switches the UI between the loading state, the form, error
 * messages, dialogs and the main activity. onHide cancels that coroutine so the next onShow can
 * start a new one.
 */
package anchor.view.sim

import anchor.BaseActivity
import anchor.view.BaseFragment
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.sim.authenticator.GoogleAuthenticatorContract
import anchor.view.splash.AuthenticationDialogs
import anchor.widget.ValidatedEditText
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.spotify.encoremobile.component.buttons.EncoreButton
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentEmailLoginBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import anchor.extensions.hideKeyboard
import anchor.util.StringUtils
import anchor.view.splash.LoginType
import anchor.di.ViewModelFactory
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

class LoginEmailFragment : BaseFragment(R.layout.fragment_email_login) {

    @Inject
    lateinit var googleAuthenticatorContract : GoogleAuthenticatorContract
    /**
     * Assigned in onCreate, because the Activity Result API only accepts registrations made before
     * the fragment reaches STARTED; the Google button launches it later.
     */
    private lateinit var googleLoginLauncher: ActivityResultLauncher<Unit>

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, so every fragment in the same activity shares this instance and its
     * events. The factory is read on first access, so injection in onCreate must run before then.
     */
    private val viewModel: LoginViewModel by activityViewModels { viewModelFactory }

    private val binding: FragmentEmailLoginBinding by viewBinding(FragmentEmailLoginBinding::bind)

    /**
     * Each lazy view reference caches the view from the binding that exists at first access, so
     * these are only read from onViewCreated onward.
     */
    private val emailEditText: ValidatedEditText by lazy { binding.emailEditText }
    private val passwordEditText: ValidatedEditText by lazy { binding.passwordEditText }
    private val loginButton: EncoreButton by lazy { binding.loginButton }
    private val forgotPasswordButton: EncoreButton by lazy { binding.forgotPassword }
    private val emailLoginContentGroup : Group by lazy { binding.emailLoginContentGroup }
    private val facebookLoginButton: EncoreButton by lazy { binding.facebookLogin }
    private val appleLoginButton: EncoreButton by lazy { binding.appleLogin }
    private val googleLoginButton: EncoreButton by lazy { binding.googleLogin }
    private val progressBar: ProgressBar by lazy { binding.progressBar }

    // Fields that should be checked when validating form fields
    private val loginFormFields by lazy {
        // Read by onEmailLogin, which validates these fields in this order, email first and then
        // password.
        listOf(
            emailField,
            passwordEditText
        )
    }

    /**
     * Non-null while a collector of login events is running; onShow checks it so that repeated
     * shows do not start a second collector.
     */
    private var loginEventsJob: Job? = null

    /********************************* Overrides  *********************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the next statement, which reads the injected contract and, in its
        // callback, the view model whose factory is injected here.
        appComponent.inject(this)

        // Whatever result the contract produces for the Google sign-in goes straight to the view
        // model, which then reports progress through the same login events collected in onShow.
        googleLoginLauncher = registerForActivityResult(
            googleAuthenticatorContract,
        ) { result -> viewModel.onGoogleLogin(result) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Validate email format
        //
        emailField.validator = {
            StringUtils.isValidEmail(it)
        }

        // Send email + password to backend
        //
        loginButton.setOnClickListener { onEmailLogin() }

        // Handle keyboard done button
        //
        passwordEditText.setEditorActionListener {
            // The keyboard action on the password field goes through the login button's click
            // listener, so it uses the same validation path as a tap.
            loginButton.callOnClick()
        }

        // Handle recover password
        //
        forgotPasswordButton.setOnClickListener {
            // Writes the navigation event directly into the view model's mutable value, for
            // whichever observer handles navigation.
            viewModel.navigationEventsMutable.value = LoginViewModel.NavigationEvent.ShowForgotPasswordFragment
        }
        
        facebookLoginButton.setOnClickListener { onFacebookLogin() }

        appleLoginButton.setOnClickListener {
            // The Apple button only logs the tap here and starts no login.
            viewModel.logLoginButtonTap(LoginType.APPLE)
        }

        googleLoginButton.setOnClickListener {
            // The contract needs no input, so Unit is passed; the result comes back through the
            // callback registered in onCreate.
            googleLoginLauncher.launch(Unit)
        }
    }

    override fun onShow() {
        // Logged with no parameters every time the fragment is shown, even when a collector is
        // already running.
        analytics.logEvent("login", null)

        // Listen for [LoginViewModel] events
        //
        if (loginEventsJob == null) {
            // Tied to the fragment's lifecycleScope, so the job ends either when onHide cancels it
            // or when the lifecycle is destroyed.
            loginEventsJob = lifecycleScope.launch {
                // collectLatest cancels the handling of an older event when a newer one arrives;
                // these handlers do not suspend, so each one runs to completion.
                viewModel.loginEvents.collectLatest { event ->
                    when (event) {
                        is LoginViewModel.LoginEvent.Loading ->
                            showLoadingIndicator()
                        is LoginViewModel.LoginEvent.Success ->
                            LoginActivity.startMainActivity(requireActivity())

                        // Handle email authentication errors
                        is LoginViewModel.LoginEvent.Error.Email -> {
                            when (event) {
                                // A dialog shows this error and leaves both fields unchanged, and
                                // afterward the form is shown again.
                                LoginViewModel.LoginEvent.Error.Email.TooManyLoginAttempts -> {
                                    val activity = requireActivity()
                                    AlertDialogFragment.Builder(activity).apply {
                                        setTitle(activity.getString(R.string.unable_to_log_in))
                                        setMessage(activity.getString(R.string.please_try_again_later))
                                        setPositiveButtonText(activity.getString(R.string.s_ok))
                                    }.build().showDialog(activity.supportFragmentManager)
                                }

                                LoginViewModel.LoginEvent.Error.Email.Generic -> {
                                    // The empty message flags the email field as invalid without
                                    // text, so only one message appears, under the password field.
                                    emailField.setStateInvalid("")
                                    passwordEditText.setStateInvalid(getString(R.string.couldnt_login_to_your_account))
                                }

                                LoginViewModel.LoginEvent.Error.Email.InvalidEmailOrPassword -> {
                                    emailField.setStateInvalid("")
                                    passwordEditText.setStateInvalid(getString(R.string.incorrect_login))
                                }

                                LoginViewModel.LoginEvent.Error.Email.UnableToConnectToServer -> {
                                    emailField.setStateInvalid("")
                                    passwordEditText.setStateInvalid(getString(R.string.unable_connect_to_server))
                                }
                            }

                            // Hide loading indicator after an email login error
                            showLoginContent()
                        }

                        // Handle social (google, fb) authentication errors
                        is LoginViewModel.LoginEvent.Error.Social -> {
                            when (event) {
                                is LoginViewModel.LoginEvent.Error.Social.AccountNotLinked -> {
                                    val activity = requireActivity()
                                    val loginType = event.loginType
                                    AlertDialogFragment.Builder(activity).apply {
                                        setTitle(activity.getString(R.string.unable_to_log_in))
                                        // The login type's method value is inserted into the
                                        // formatted string so the dialog names the provider that
                                        // is not linked.
                                        setMessage(activity.getString(R.string.account_not_linked, loginType.method))
                                        setPositiveButtonText(activity.getString(R.string.s_ok))
                                    }.build().showDialog(activity.supportFragmentManager)
                                }

                                is LoginViewModel.LoginEvent.Error.Social.Generic -> {
                                    // Any other social failure gets the shared generic error
                                    // dialog shown over the activity.
                                    AuthenticationDialogs.showGenericErrorDialog(requireActivity())
                                }
                            }

                            // Hide loading indicator if there's an error logging in
                            showLoginContent()
                        }

                        is LoginViewModel.LoginEvent.Canceled ->
                            showLoginContent()
                    }
                }
            }
        }
    }

    override fun onHide() {
        // Cancelling stops the collector, and resetting the field to null lets the null check in
        // onShow start a fresh one.
        loginEventsJob?.cancel()
        loginEventsJob = null
    }

    /********************************* Private helpers  *********************************/

    private val emailField: ValidatedEditText
        get() = emailEditText

    private fun onFacebookLogin() {
        // Passes this fragment itself to the view model, which runs the Facebook flow and reports
        // the outcome through login events.
        viewModel.onFacebookLogin(this)
    }

    private fun onEmailLogin() {
        // Validate every field so each one shows its own error state
        var areFieldsValid = true
        for (field in loginFormFields) {
            // Calling validate() before the && stops short-circuiting. For example, if the email
            // is invalid, the flag becomes false, but the password is still validated, giving
            // false && false, so both fields show errors.
            areFieldsValid = field.validate() && areFieldsValid
        }
        if (areFieldsValid) {
            // Text is only read after both fields pass validation, and it is sent unchanged to the
            // view model.
            val emailInput = emailField.getText()
            val passwordInput = passwordEditText.getText()

            viewModel.onEmailLogin(
                email = emailInput,
                password = passwordInput
            )
        }
    }

    /**
     * Show the progress bar. Hide the login content and the keyboard.
     */
    private fun showLoadingIndicator() {
        // Show global overlay progress bar
        (requireActivity() as? BaseActivity)?.showLoading()
        // Show local progress bar
        progressBar.visibility = View.VISIBLE
        // Hiding the group removes the whole form while the request runs, so the user cannot
        // submit it twice.
        emailLoginContentGroup.visibility = View.GONE
        // Closes the soft keyboard so it does not cover the progress bar.
        hideKeyboard(requireActivity())
    }

    /**
     * Show the login content. Hide the progress bar.
     */
    private fun showLoginContent() {
        // Hide global overlay progress bar
        (requireActivity() as? BaseActivity)?.hideLoading()
        // Hide local progress bar
        progressBar.visibility = View.GONE
        // Brings the form back with any error states set just before this call still visible.
        emailLoginContentGroup.visibility = View.VISIBLE
    }
}
