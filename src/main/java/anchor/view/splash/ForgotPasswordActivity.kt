/*
 * Lets a user ask for a password-reset email. The reset button checks the typed address, swaps the
 * form for a spinner, sends a reset request through the API, and then shows either an error or a
 * success message. showError, showSuccess and showProgress each set the visibility of the same
 * group of views, so each call decides which of those views are showing. The sign-up link finishes
 * with RESULT_OK, and LoginActivity, which starts this screen, closes itself when it gets that
 * result.
 */
package anchor.view.splash

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import anchor.BaseActivity
import anchor.api.ResetPasswordRequest
import anchor.api.UserApi
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.extensions.isValidEmailAddress
import anchor.util.analytics.Analytics
import anchor.util.bindView
import fm.anchor.android.R

class ForgotPasswordActivity : BaseActivity() {

    /**
     * Views are bound by id from activity_forgot_password, so they can only be used after
     * setContentView in onCreate.
     */
    val resetButton: Button by bindView(R.id.reset_button)
    val emailField: EditText by bindView(R.id.email)
    val errorMessage: TextView by bindView(R.id.error_message)
    val progressBar: ProgressBar by bindView(R.id.progress_bar)
    val signupButton: TextView by bindView(R.id.signup_link)
    val formContainer: View by bindView(R.id.form_container)
    val nextStepMessage: TextView by bindView(R.id.next_step_message)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.logScreen("password_reset")

        setContentView(R.layout.activity_forgot_password)

        resetButton.setOnClickListener { resetPassword() }
        signupButton.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    fun resetPassword() {
        val email = emailField.text.toString()
        // An invalid address stops here before any network call, and the form stays visible with
        // the error shown.
        if (!email.isValidEmailAddress()) {
            showError(getString(R.string.invalid_email_address), shake = true)
            return
        }

        showProgress()
        Analytics.trackEvent("reset_password_button_tapped")

        // The callback gets null when no response came back. Any non-null response counts as
        // success here, whatever its status code.
        executeAsync(ApiManager.getApi(UserApi::class.java).resetPassword(ResetPasswordRequest(email))) { response ->
            if (response == null) {
                showError("There was an error.")
            } else {
                showSuccess(email)
            }
        }
    }

    fun showError(error: String, shake: Boolean = false) {
        formContainer.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        errorMessage.visibility = View.VISIBLE
        errorMessage.text = Html.fromHtml(error)
        nextStepMessage.visibility = View.GONE
    }

    /**
     * Hiding the email field and reset button leaves only the message, which has the address
     * filled into its format string, so the same request cannot be sent again from this state.
     */
    fun showSuccess(email: String) {
        formContainer.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        errorMessage.visibility = View.GONE
        nextStepMessage.visibility = View.VISIBLE
        nextStepMessage.text =
            Html.fromHtml(
                getString(R.string.password_reset_success, email)
            )
        emailField.visibility = View.GONE
        resetButton.visibility = View.GONE
    }

    fun showProgress() {
        // The keyboard is hidden along with the form, so only the spinner shows while the request
        // runs.
        hideKeyboard()
        formContainer.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        errorMessage.visibility = View.GONE
        nextStepMessage.visibility = View.GONE
    }

    fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(emailField.windowToken, 0)
    }
}
