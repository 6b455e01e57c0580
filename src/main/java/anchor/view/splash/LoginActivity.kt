/*
 * Signs a user in with email and password, or through Twitter, Facebook, Google or Apple. The
 * Twitter, Facebook and Google routes first get a token from their provider. Each wraps that token
 * and the device id into a request and passes the call to authenticate, which builds the
 * email/password call itself when none is given. All of these routes then share one response
 * handler. A 200 response stores the login in UserPreferences and replaces the task with
 * MainActivity. Failures go through showError, which brings back the form that showLoading hid.
 * The Google client is built in onCreate and must exist before the Google button asks it for a
 * sign-in intent.
 */
package anchor.view.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import anchor.BaseActivity
import anchor.MainActivity
import anchor.api.AuthenticationResponse
import anchor.api.LoginFacebookRequest
import anchor.api.LoginGoogleRequest
import anchor.api.LoginRequest
import anchor.api.LoginTwitterRequest
import anchor.api.UserApi
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.service.prefs.AuthPreferences
import anchor.service.prefs.FeatureFlag
import anchor.service.prefs.UserPreferences
import anchor.setUnescapedText
import anchor.util.analytics.Analytics
import anchor.util.SocialHelper
import anchor.util.bindView
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.GoogleApiClient
import fm.anchor.android.R
import retrofit2.Call

class LoginActivity : BaseActivity() {

    /**
     * Built in onCreate and used by startGoogleLogin to get the sign-in intent. It is null until
     * onCreate runs.
     */
    private var googleClient: GoogleApiClient? = null

    val googleButton: View by bindView(R.id.google_button)
    val loginButton: View by bindView(R.id.login_button)
    val passwordField: EditText by bindView(R.id.password)
    val progressBar: ProgressBar by bindView(R.id.progress_bar)
    val signupButton: TextView by bindView(R.id.signup_link)
    val twitterButton: View by bindView(R.id.twitter_button)
    val appleButton: View by bindView(R.id.apple_button)

    val emailField: EditText by bindView(R.id.email)
    val errorMessage: TextView by bindView(R.id.error_message)
    val forgotPassword: TextView by bindView(R.id.forgot_password)
    val formContainer: View by bindView(R.id.form_container)
    val fbButton: View by bindView(R.id.facebook_button)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        Analytics.logScreen("login")

        loginButton.setOnClickListener { authenticate() }
        twitterButton.setOnClickListener { startTwitterLogin() }
        fbButton.setOnClickListener { loginFacebook() }
        googleButton.setOnClickListener { startGoogleLogin() }
        // Only this button's visibility depends on the feature flag. Its click listener is
        // attached either way.
        appleButton.visibility = if (FeatureFlag.AppleSignInFlag.isEnabled()) View.VISIBLE else View.GONE
        appleButton.setOnClickListener {
            Analytics.trackEvent("login_button_tapped", mapOf("type" to "apple"))
            signInWithApple()
        }
        // Finishing returns to whichever screen started the login.
        signupButton.setOnClickListener {
            finish()
        }
        forgotPassword.setOnClickListener {
            Analytics.trackEvent("forgot_password_button_tapped")
            // The request code lets onActivityResult recognise the reset screen's RESULT_OK, which
            // that screen sends from its sign-up link.
            startActivityForResult(
                Intent(
                    this,
                    ForgotPasswordActivity::class.java
                ), REQUEST_FORGOT_PASSWORD
            )
            overridePendingTransition(
                R.anim.activity_slide_in_right,
                R.anim.activity_slide_out_left
            )
        }

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.s)
            .b()
            .d()
            .c()
            .a(getString(R.string.gcid))
            .build()
        // enableAutoManage passes this activity both as the lifecycle owner and as the
        // connection-failure listener.
        googleClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()
        googleClient?.c()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closing on RESULT_OK means a tap on the reset screen's sign-up link leaves both screens.
        // A back press there gives RESULT_CANCELED by default, so the user returns here.
        if (requestCode == REQUEST_FORGOT_PASSWORD && resultCode == RESULT_OK) {
            finish()
        }
    }

    private fun signInWithApple() {
        // Apple sign-in is handed off completely, with AuthPreferences passed in. It does not go
        // through authenticate or showLoading here.
        AppleSignInViewController.launchAppleSignIn(this, AuthPreferences)
    }

    fun startGoogleLogin() {
        // Loading is shown before the Google screen opens. Only the outcomes of handleGoogleResult
        // bring the form back.
        showLoading()
        Analytics.trackEvent("login_button_tapped", mapOf("type" to "google"))
        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleClient), RC_SIGN_IN)
        // Handles the result of the Google sign-in screen started above
        doOnActivityResult { requestCode, _, intent ->
            if (requestCode == RC_SIGN_IN) {
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent)
                handleGoogleResult(result)
            }
        }
    }

    fun startTwitterLogin() {
        Analytics.trackEvent("login_button_tapped", mapOf("type" to "twitter"))
        // If the callback has no session, nothing further happens: no error is shown and the form
        // stays as it was.
        SocialHelper.loginTwitter(this) { session, _ ->
            if (session != null) {
                // No network name is passed, so a 403 message would name the default "Twitter".
                authenticate(ApiManager.getApi(UserApi::class.java).loginTwitter(
                    LoginTwitterRequest(
                        session.authToken.token,
                        session.authToken.secret,
                        UserPreferences.getDeviceId()
                    )
                ))
            }
        }
    }

    fun loginFacebook() {
        Analytics.trackEvent("login_button_tapped", mapOf("type" to "facebook"))
        // As with Twitter, a null access token leaves the screen unchanged and shows no error.
        SocialHelper.loginFacebook(this) { accessToken, _, _ ->
            if (accessToken != null) {
                authenticate(ApiManager.getApi(UserApi::class.java).loginFacebook(
                    LoginFacebookRequest(
                        accessToken.token,
                        UserPreferences.getDeviceId()
                    )
                ), socialNetwork = "Facebook")
            }
        }
    }

    private fun handleGoogleResult(result: GoogleSignInResult) {
        if (result.isSuccess) {
            val account = result.signInAccount
            // A successful sign-in still needs an ID token for the server request. Without one it
            // is reported the same way as a failed sign-in.
            if (account?.idToken != null) {
                authenticate(
                    ApiManager.getApi(UserApi::class.java).loginGoogle(
                        LoginGoogleRequest(result.signInAccount?.idToken!!, UserPreferences.getDeviceId())
                    ), "Google"
                )
            } else {
                showError(getString(R.string.unable_signin_google))
            }
        } else {
            showError(getString(R.string.unable_signin_google))
        }
    }

    /**
     * overrideApiCall carries a ready social login call. When it is null, an email/password login
     * is built from the two fields. socialNetwork is used only in the 403 message for social
     * calls.
     */
    fun authenticate(
        overrideApiCall: Call<AuthenticationResponse>? = null,
        socialNetwork: String = "Twitter"
    ) {
        showLoading()
        val call = overrideApiCall
            ?: ApiManager.getApi(UserApi::class.java).login(
                LoginRequest(
                    emailField.text.toString(),
                    passwordField.text.toString(),
                    UserPreferences.getDeviceId()
                )
            )

        // Social routes log their own tap event before calling here, so only the email route is
        // tracked in this method.
        if (overrideApiCall == null) {
            Analytics.trackEvent("login_button_tapped", mapOf("type" to "email"))
        }

        executeAsync(call) { result ->
            when {
                // A null result means no response came back, and it is reported as a connection
                // problem.
                result == null -> {
                    Analytics.trackEvent("user_logged_failed")
                    showError(getString(R.string.unable_connect_to_server))
                }
                // On 200 the body is assumed to be present. It is stored, onboarding is marked
                // complete, and the main screen replaces this one.
                result.code() == 200 -> {
                    UserPreferences.onLoggedIn(result.body()!!)
                    UserPreferences.setOnboardingComplete(true)
                    openMainActivity()
                }
                // A 403 means the server refused the login. A Facebook login formats
                // account_not_linked with "Facebook", while an email login shows incorrect_login.
                result.code() == 403 -> showError(
                    if (overrideApiCall != null) {
                        getString(R.string.account_not_linked, socialNetwork)
                    } else {
                        getString(R.string.incorrect_login)
                    }
                )
                else -> showError(getString(R.string.login_error))
            }
        }
    }

    /**
     * Undoes showLoading, bringing back the form, the sign-up link and the forgot-password link
     * along with the message.
     */
    fun showError(error: String) {
        formContainer.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        errorMessage.visibility = View.VISIBLE
        signupButton.visibility = View.VISIBLE
        forgotPassword.visibility = View.VISIBLE
        errorMessage.setUnescapedText(error)
    }

    /**
     * Hides the keyboard along with the form and links, so only the spinner shows while a request
     * is pending.
     */
    fun showLoading() {
        formContainer.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        errorMessage.visibility = View.GONE
        signupButton.visibility = View.GONE
        forgotPassword.visibility = View.GONE
        hideKeyboard()
    }

    fun openMainActivity() {
        UserPreferences.setDidSeePostonboarding(true)

        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the task's existing activities, so pressing
        // back from the main screen cannot return to this login flow.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The email field's window token identifies this activity's window for hiding the
        // keyboard.
        inputMethodManager.hideSoftInputFromWindow(emailField.windowToken, 0)
    }

    companion object {

        /**
         * The two request codes must differ so that each result reaches the right branch.
         */
        private const val REQUEST_FORGOT_PASSWORD = 100

        private const val RC_SIGN_IN = 1120
    }
}
