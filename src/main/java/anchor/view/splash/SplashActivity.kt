/*
 * Drives the sign-up screen, where users create an account by email, Facebook, Twitter, Google or
 * Apple, or move on to the separate login screen. The Facebook, Twitter and Google paths first get
 * a provider token, then call createUser. An HTTP 409 there makes the flow fall back to the
 * matching login call, whose reply goes through handleLoginResponse. Every success path stores the
 * session in UserPreferences, marks onboarding complete, registers the push token and replaces the
 * task with MainActivity. Apple results arrive instead through the view model's appleSignInState.
 * setLoading and the emailFormVisible flag together decide which views show while a request runs.
 */
package anchor.view.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import anchor.BaseActivity
import anchor.MainActivity
import anchor.PlaybackActivity
import anchor.SystemUtils
import anchor.api.AuthenticationResponse
import anchor.api.CreateUserRequest
import anchor.api.LoginFacebookRequest
import anchor.api.LoginGoogleRequest
import anchor.api.LoginTwitterRequest
import anchor.api.SetRealNameRequestBody
import anchor.api.UserApi
import anchor.api.util.ApiManager
import anchor.api.util.ApiUtil
import anchor.api.util.executeAsync
import anchor.extensions.hideKeyboard
import anchor.extensions.observeNonNull
import anchor.receiver.InstallReferrerHelper
import anchor.service.prefs.AuthPreferences
import anchor.service.prefs.FeatureFlag
import anchor.service.prefs.UserPreferences
import anchor.service.pushnotifications.AnchorFirebaseMessagingService
import anchor.util.analytics.Analytics
import anchor.util.SocialHelper
import anchor.util.StringUtils
import anchor.util.analytics.Analytics as AnalyticsDelegate
import anchor.util.bindView
import anchor.view.devtools.DevToolsActivity
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.utils.DevToolsTapDetector
import anchor.widget.WaveformOverlayView
import com.facebook.AccessToken
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.twitter.sdk.android.core.TwitterSession
import fm.anchor.android.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_splash.goToLoginButton
import retrofit2.Call
import retrofit2.Response

/**
 *  Activity that handles authentication
 */

class SplashActivity : BaseActivity(), GoogleApiClient.OnConnectionFailedListener {

    /**
     * Filled by the dependency injector in onCreate, which must run before the view model is
     * built, since reading a lateinit field first throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate. handleIntent posts its use to the main thread, so that use runs only
     * after this assignment.
     */
    private lateinit var viewModel: AuthenticationViewModel

    /**
     * The logo also hosts the developer-tools tap detector that onCreate attaches.
     */
    val logo: ImageView by bindView(R.id.logo)

    /**
     * Hidden whenever loading starts and shown again when it ends.
     */
    val googleContainer by bindView<View>(R.id.google_container)
    /**
     * Shown by showEmailSignup and hidden by hideSignupForm and by setLoading(true).
     * setLoading(false) brings it back only when emailFormVisible is set.
     */
    val signupForm by bindView<View>(R.id.signup_form)
    /**
     * Hidden during loading only while the email form is open, but always shown again when loading
     * ends.
     */
    val bubbles by bindView<View>(R.id.bubbles)
    val loginButton by bindView<Button>(R.id.login_button)
    /**
     * Besides showing progress, its visibility tells onBackPressed whether a request is running.
     */
    val progressBar by bindView<ProgressBar>(R.id.progress_bar)
    val tosLink by bindView<TextView>(R.id.tos_link)
    val topWaveform by bindView<WaveformOverlayView>(R.id.top_waveform_view)
    val bottomWaveform by bindView<WaveformOverlayView>(R.id.bottom_waveform_view)
    val emailSignupButton by bindView<Button>(R.id.email_signup_button)
    val facebookButton by bindView<View>(R.id.facebook_button)
    val twitterButton by bindView<View>(R.id.twitter_button)
    val googleButton by bindView<View>(R.id.google_button)
    /**
     * Shown only when FeatureFlag.AppleSignInFlag is enabled, as set in onCreate.
     */
    val appleButton by bindView<View>(R.id.apple_button)

    val splashImageView by bindView<ImageView>(R.id.splash_image)

    val subtitleTextView by bindView<TextView>(R.id.subtitle_text)

    /**
     * The name, email and password fields are read as raw text both on Enter in the password field
     * and on the sign-up button.
     */
    val nameField by bindView<EditText>(R.id.name)

    val emailField by bindView<EditText>(R.id.email)

    val passwordField by bindView<EditText>(R.id.password)

    /**
     * Built and connected in onCreate. signInWithGoogle passes it to the sign-in intent, so Google
     * sign-in needs onCreate to have run.
     */
    private var googleApiClient: GoogleApiClient? = null

    /**
     * Tracks whether the user opened the email form, apart from the form's actual visibility.
     * setLoading hides the form without clearing this flag, so it can restore the form afterwards.
     */
    private var emailFormVisible = false

    /**
     * Runs after every successful sign-up or login. It does nothing when no push token has been
     * stored.
     */
    private fun registerPushToken() {
        UserPreferences.pushToken?.let { pushToken ->
            AnchorFirebaseMessagingService.registerToken(pushToken)
        }
    }

    /**
     * Returns the install referral code, not UserPreferences.getDeviceId(). The createUser calls
     * pass both values.
     */
    private fun getDeviceId(): String { return InstallReferrerHelper.getReferralCode() }

    /**
     * Only launches the flow. The shown code reacts to Apple outcomes solely through
     * appleSignInState in observeViewModel.
     */
    private fun startAppleSignIn() {
        Analytics.trackEvent("onboarding_started", mapOf("button" to "apple"))
        AppleSignInViewController.launchAppleSignIn(this, AuthPreferences)
    }

    /**
     * Shown for AppleSignInState.MissingUserIdentityInfo, after loading has been turned off.
     */
    private fun showAppleSignInError() =
        AlertDialogFragment.Builder(this)
            .setTitleRes(R.string.login_failed)
            .setMessageRes(R.string.there_was_a_problem_logging_in)
            .setPositiveButtonTextRes(R.string.learn_more)
            .setNegativeButtonTextRes(R.string.dismiss)
            .build()
            .apply {
                // Opens the troubleshooting page in a browser, then closes the dialog.
                positiveButtonListener = { dialog ->
                    SocialHelper.openUrl(this@SplashActivity, "https://podcast-app.example/sign-in-with-apple-troubleshooting")
                    dialog.dismiss()
                }
            }.show(supportFragmentManager)

    /**
     * Shown for AppleSignInState.Error. The positive button restarts the whole Apple flow,
     * including its analytics event.
     */
    private fun showAppleSignInRetry() =
        AlertDialogFragment.Builder(this)
            .setTitleRes(R.string.login_failed)
            .setMessageRes(R.string.there_was_a_problem_logging_in_please_try_again_on_this_device)
            .setPositiveButtonTextRes(R.string.try_again)
            .setNegativeButtonTextRes(R.string.dismiss)
            .build()
            .apply {
                positiveButtonListener = { dialog ->
                    startAppleSignIn()
                    dialog.dismiss()
                }
            }.show(supportFragmentManager)

    /**
     * Starts LoginActivity without finishing this one, so Back returns here, with a right-to-left
     * slide animation.
     */
    private fun openLoginScreen() {
        AnalyticsDelegate.track(AnalyticsDelegate.AnalyticsEvent.ONBOARDING_STARTED)
        startActivity(Intent(this, LoginActivity::class.java))
        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
    }

    /**
     * Starts the Google account picker with request code 1120. The Google result is handled by the
     * one-shot callback below, not by onActivityResult.
     */
    fun signInWithGoogle() {
        Analytics.trackEvent("onboarding_started", mapOf("button" to "google"))
        AnalyticsDelegate.track(AnalyticsDelegate.AnalyticsEvent.ONBOARDING_STARTED)
        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), 1120)

        // Registered right after starting the picker. It checks for the same 1120 code, so results
        // of other requests are ignored, and it passes the parsed result to handleGoogleSignIn.
        addOnActivityResultOnceCallback { requestCode, _, data ->
            if (requestCode == 1120) handleGoogleSignIn(Auth.GoogleSignInApi.getSignInResultFromIntent(data))
        }
    }

    /**
     * Clears the flag first, so a later setLoading(false) will not bring the form back.
     */
    fun hideSignupForm() {
        emailFormVisible = false
        hideKeyboard(this)
        signupForm.visibility = View.GONE
    }

    /**
     * Shared final step of every successful sign-up and login.
     */
    fun goToMain() {
        hideKeyboard(this)
        startActivity(Intent(this, MainActivity::class.java).apply {
            // The two flags are separate bits, so adding them equals or-ing them. Together they
            // clear the back stack, so Back from MainActivity does not return to this screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    /**
     * Opens the inline email form. The name field gets focus first so the soft keyboard has a
     * target.
     */
    fun showEmailSignup() {
        Analytics.logScreen("onboarding")
        Analytics.trackEvent("onboarding_method_button_tapped", mapOf("source_view" to "launch_screen", "type" to "email"))
        AnalyticsDelegate.track(AnalyticsDelegate.AnalyticsEvent.ONBOARDING_STARTED)
        nameField.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(nameField, 1)
        emailFormVisible = true
        signupForm.visibility = View.VISIBLE
    }

    /**
     * Shows the spinner before the Twitter flow starts. A null session shows an error and turns
     * loading off.
     */
    fun signUpWithTwitter() {
        setLoading(true)
        Analytics.trackEvent(
            "onboarding_method_button_tapped",
            mapOf(
                "source_view" to "onboarding",
                "type" to "twitter"
            )
        )

        Analytics.trackEvent("onboarding_started", mapOf("button" to "twitter"))
        SocialHelper.loginTwitter(this) { session, user ->
            if (session == null) {
                showError(getString(R.string.couldnt_connect_twitter))
                return@loginTwitter
            }

            // Loading is set again once the Twitter session is back, before the account request
            // starts.
            setLoading(true)

            @Suppress("DEPRECATION")
            executeAsync(ApiManager.getApi(UserApi::class.java).createUser(CreateUserRequest(
                    StringUtils.escapeUnicode(user?.d),
                    user?.a ?: "",
                    UserPreferences.getDeviceId(),
                    getDeviceId(),
                    authProvider = "twitter",
                    authToken = session.authToken.token,
                    authTokenSecret = session.authToken.secret
            ))) { response ->
                if (response?.code() == 409) {
                    // A 409 is treated as an existing account: it is tracked as such, and the same
                    // session is used to log in instead.
                    trackOnboardingCompleted("twitter", true)
                    loginWithTwitter(session)
                } else if (response?.isSuccessful == true) {
                    // Assumes a successful reply carries a body; the double-bang throws if it does
                    // not.
                    val data = response.body()!!
                    UserPreferences.onAuthenticated(data)
                    UserPreferences.setShowNuxMode(true)
                    UserPreferences.setOnboardingComplete(true)
                    // Removes every "_normal" substring from the profile image URL before it is
                    // saved as the avatar.
                    ApiUtil.setUserAvatar(applicationContext, user?.e!!.replace("_normal",""))
                    registerPushToken()
                    trackOnboardingCompleted("twitter", false)
                    goToMain()
                } else {
                    // Also reached when the response is null, because both null-safe checks above
                    // then evaluate false.
                    showError("There was an internal error")
                }
            }
        }
    }

    /**
     * Google sign-in results do not come here. The only extra case is PlaybackActivity returning
     * its own result code, which restarts Google sign-in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PlaybackActivity.requestCode &&
            resultCode == PlaybackActivity.resultCode) {
            signInWithGoogle()
        }
    }

    /**
     * Back closes the email form only when no request is running. Otherwise it uses the default
     * behaviour, which leaves the screen.
     */
    override fun onBackPressed() {
        if (emailFormVisible && progressBar.visibility == View.GONE) {
            hideSignupForm()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Order matters here: the layout is set before views are used, injection happens before the
     * view model is created, and the observer is attached before any intent is handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        // Must run before ViewModelProviders, which reads the lateinit factory.
        anchor.getDependencyInjector(this).inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[AuthenticationViewModel::class.java]
        observeViewModel(viewModel)

        Analytics.logScreen("launch_screen")

        // Both waveforms get the same colour and speed before their animations start. onDestroy
        // releases them.
        topWaveform.setWaveColor(Color.parseColor("#8940FA"))
        bottomWaveform.setWaveColor(Color.parseColor("#8940FA"))
        bottomWaveform.waveSpeed = 0.75f
        topWaveform.waveSpeed = 0.75f
        topWaveform.startAnimation()
        bottomWaveform.startAnimation()

        SystemUtils.updateShortcuts(this)

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.s)
            .b()
            .d()
            .c()
            .a(getString(R.string.gcid))
            .a()

        // enableAutoManage ties the client's connection to this activity's lifecycle and reports
        // failures to this activity's onConnectionFailed.
        googleApiClient = GoogleApiClient.Builder(this@SplashActivity)
            .enableAutoManage(this, this)
            .a(Auth.GOOGLE_SIGN_IN_API, gso)
            .a()
        googleApiClient?.c()

        // This button logs its analytics event after starting sign-in, while googleButton logs
        // before.
        findViewById<View>(R.id.google_sign_in_button).setOnClickListener {
            signInWithGoogle()
            Analytics.trackEvent("onboarding_method_button_tapped", mapOf("source_view" to "launch_screen", "type" to "google"))
        }

        findViewById<View>(R.id.signup_email).setOnClickListener { showEmailSignup() }

        // The check is true for the Enter key. Because && short-circuits, event.action is read
        // only when actionId is IME_NULL. Only key-down submits, so one press sends one request,
        // and returning true consumes it.
        passwordField.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_NULL && event.action == KeyEvent.ACTION_DOWN) {
                signUpWithEmail(
                    userName = nameField.text.toString(),
                    emailAddress = emailField.text.toString(),
                    password = passwordField.text.toString()
                )
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Uses the same three inputs and validation path as the Enter key in the password field.
        emailSignupButton.setOnClickListener {
            Analytics.trackEvent("onboarding_sign_up_button_tapped")
            signUpWithEmail(
                userName = nameField.text.toString(),
                emailAddress = emailField.text.toString(),
                password = passwordField.text.toString()
            )
        }

        loginButton.setOnClickListener {
            Analytics.trackEvent("go_to_login_button_tapped")
            openLoginScreen()
        }

        facebookButton.setOnClickListener {
            signUpWithFacebook()
        }

        twitterButton.setOnClickListener {
            signUpWithTwitter()
        }

        googleButton.setOnClickListener {
            Analytics.trackEvent("onboarding_method_button_tapped", mapOf("source_view" to "obnoarding", "type" to "google"))
            signInWithGoogle()
        }

        appleButton.visibility = if (FeatureFlag.AppleSignInFlag.isEnabled) View.VISIBLE else View.GONE

        appleButton.setOnClickListener {
            Analytics.trackEvent("onboarding_method_button_tapped", mapOf("source_view" to "onboarding", "type" to "apple"))
            startAppleSignIn()
        }

        // The movement method makes the links in the HTML text tappable. Html.fromHtml turns the
        // string resource's markup into link spans.
        tosLink.movementMethod = LinkMovementMethod.getInstance()

        @Suppress("DEPRECATION")
        tosLink.text = Html.fromHtml(getString(R.string.terms_message_with_links))

        tosLink.setLinkTextColor(Color.WHITE)

        // Returns false so the touch is not consumed and the links still receive it.
        tosLink.setOnTouchListener { _, _ ->
            Analytics.trackEvent("terms_of_service_label_tapped")
            false
        }

        // Closes the email form before moving to the login screen, so it is not restored when the
        // user comes back.
        goToLoginButton
            .setOnClickListener {
            hideSignupForm()
            openLoginScreen() }

        // Hidden entry point to the developer tools, triggered by taps on the logo.
        DevToolsTapDetector(logo) {
            startActivity(Intent(this, DevToolsActivity::class.java))
        }

        // Runs only on a fresh start, not after recreation. Intents that arrive later come through
        // onNewIntent.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    /**
     * The waveforms are released after super.onDestroy, ending their animations with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        topWaveform.release()
        bottomWaveform.release()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Mirrors the Twitter flow. A null access token shows an error and turns loading off.
     */
    fun signUpWithFacebook() {

        setLoading(true)

        @Suppress("DEPRECATION")
        Analytics.trackEvent("onboarding_method_button_tapped", mapOf("source_view" to "onboarding", "type" to "facebook"))
        Analytics.trackEvent("onboarding_started", mapOf("button" to "facebook"))
        SocialHelper.loginFacebook(this@SplashActivity) { accessToken, name, email ->

            // Logged in to Facebook, now create the new account
            if (accessToken == null) { return@loginFacebook showError(getString(R.string.couldnt_connect_facebook)) }
            @Suppress("DEPRECATION")
            executeAsync(ApiManager.getApi(UserApi::class.java).createUser(CreateUserRequest(
                    StringUtils.escapeUnicode(name),
                    email ?: "",
                    UserPreferences.getDeviceId(),
                    getDeviceId(),
                    authProvider = "facebook",
                    authToken = accessToken.token!!))) { response ->

                if (response?.code() == 409) {
                    // A 409 is treated as an existing account: it is tracked as such and the user
                    // is logged in with the same token.
                    trackOnboardingCompleted("facebook", true)
                    loginWithFacebook(accessToken)
                } else if (response?.isSuccessful == true) {

                    // New Facebook account successfully created
                    val data = response.body()!!
                    // Stores the new session before the follow-up calls that rely on it.
                    UserPreferences.onAuthenticated(data)
                    // The avatar URL embeds the access token and asks the Graph picture endpoint
                    // for a 500 by 500 image.
                    ApiUtil.setUserAvatar(
                            applicationContext,
                            "https://graph.facebook.com/me/picture?width=500&height=500&access_token=${accessToken.token}"
                    )
                    UserPreferences.setShowNuxMode(true)
                    UserPreferences.setOnboardingComplete(true)
                    registerPushToken()

                    // Takes the first user's id from the response. The real-name call is sent only
                    // when both the id and the Facebook name exist, and no response handler is
                    // given.
                    val userId = data.users?.firstOrNull()?.userId
                    if (name != null && userId != null) {
                        executeAsync(ApiManager.getApi().setRealName(SetRealNameRequestBody(userId, name)))
                    }

                    trackOnboardingCompleted("facebook", false)
                    // Navigation does not wait for the real-name request.
                    goToMain()
                } else {
                    showError("There was an internal error")
                }
            }
        }
    }

    /**
     * Handler() binds to the calling thread's looper, here the main thread. The view model
     * therefore sees the intent only after the current callback, such as onCreate, has finished.
     */
    private fun handleIntent(intent: Intent) {
        Handler().post {
            viewModel.handleIntent(intent)
        }
    }

    /**
     * New accounts use onAuthenticated and turn the first-run (NUX) mode on.
     */
    private fun storeSignupSession(authenticationResponse: AuthenticationResponse) {
        UserPreferences.onAuthenticated(authenticationResponse)
        completeOnboarding(showNuxMode = true)
    }

    /**
     * The post-onboarding flag is the inverse of NUX mode. For example, showNuxMode = true stores
     * didSeePostonboarding = false, and a login passes false, storing true.
     */
    private fun completeOnboarding(showNuxMode: Boolean) {
        UserPreferences.setOnboardingComplete(true)
        UserPreferences.setDidSeePostonboarding(!showNuxMode)
        UserPreferences.setShowNuxMode(showNuxMode)
        registerPushToken()
        goToMain()
    }

    /**
     * Tied to this activity's lifecycle, so events arrive only while it is active.
     */
    private fun observeViewModel(viewModel: AuthenticationViewModel) {
        viewModel.appleSignInState.observeNonNull(this) { appleSignInState ->
            when (appleSignInState) {
                // Success never turns loading off, because goToMain finishes the activity.
                AuthenticationViewModel.AppleSignInState.Loading -> setLoading(true)
                is AuthenticationViewModel.AppleSignInState.Success ->
                    with(appleSignInState) {
                        if (isNewUser) {
                            storeSignupSession(response)
                        } else {
                            storeLoginSession(response)
                        }
                        // A returning Apple user gives isNewUser = false and so isExistingAccount
                        // = true, which skips the ONBOARDING_COMPLETED delegate event.
                        trackOnboardingCompleted("apple", !isNewUser)
                    }
                AuthenticationViewModel.AppleSignInState.MissingUserIdentityInfo -> {
                    setLoading(false)
                    showAppleSignInError()
                }
                AuthenticationViewModel.AppleSignInState.Error -> {
                    setLoading(false)
                    showAppleSignInRetry()
                }
            }
        }
    }

    /**
     * An invalid address only shows a toast. Loading is never turned on, so the form stays usable.
     */
    fun signUpWithEmail(userName: String, emailAddress: String, password: String) {
        if (!StringUtils.isValidEmail(emailAddress)) {
            Toast.makeText(this@SplashActivity, "Email address is invalid", Toast.LENGTH_SHORT).show()
            return
        }
        hideKeyboard(this@SplashActivity)

        setLoading(true)

        Analytics.trackEvent("onboarding_started", mapOf("button" to "email"))

        // Arguments are positional. Here the password is fourth and the referral code fifth, while
        // the social calls put the referral code fourth and name their tokens.
        @Suppress("DEPRECATION")
        executeAsync(ApiManager.getApi(UserApi::class.java).createUser(CreateUserRequest(
                StringUtils.escapeUnicode(userName),
                emailAddress,
                UserPreferences.getDeviceId(),
                password,
                getDeviceId()
        ))) { response ->

            setLoading(false)

            // Loading is already off at this point. A null response means the call never
            // completed.
            if (response == null) {

                // Could not make the request, likely issue with the device's internet connection
                showError("We weren't able to create your account. Please check your internet connection.")

            } else if (response.code() == 200) {

                // New email account successfully created
                trackOnboardingCompleted("email", false)
                // The 200 body must be present; a null body throws at the double-bang.
                storeSignupSession(response.body()!!)

            } else if (response.code() == 409) {

                // Email taken
                showError(getString(R.string.email_already_taken))

            } else if (response.code() == 403 || !response.isSuccessful) {

                // Also covers codes such as 401 or 500. A success code other than 200, such as
                // 201, matches no branch, so only setLoading(false) runs.
                showError(getString(R.string.unable_connect_to_server))
            }
        }
    }

    /**
     * Only a successful result with an id token starts account creation. Every other case falls
     * through to the toast at the end.
     */
    private fun handleGoogleSignIn(result: GoogleSignInResult?) {
        if (result?.isSuccess == true) {

            // Logged in to Google, now create the new account
            val acct = result.signInAccount
            if (acct?.idToken != null) {
                setLoading(true)
                // Swaps "s96-c" for "s600-c" in the photo URL string. It is null when the account
                // has no photo, and then no avatar is saved.
                val avatarUrl = acct.photoUrl?.toString()?.replace("s96-c", "s600-c")
                @Suppress("DEPRECATION")
                executeAsync(ApiManager.getApi(UserApi::class.java).createUser(CreateUserRequest(
                        StringUtils.escapeUnicode(acct.a()),
                        acct.b(),
                        UserPreferences.getDeviceId(),
                        getDeviceId(),
                        authProvider = "google",
                        authToken = acct.idToken!!))) { response ->
                    if (response?.code() == 409) {
                        // An existing account is logged in with the same signed-in account instead
                        // of being created.
                        trackOnboardingCompleted("google", true)
                        loginWithGoogle(result.signInAccount!!)
                    } else if (response?.isSuccessful == true) {

                        // New Google account successfully created
                        val data = response.body()!!
                        UserPreferences.onAuthenticated(data)
                        // Stores as the email the same value passed as createUser's second
                        // argument.
                        UserPreferences.setEmailAddress(acct.b())
                        UserPreferences.setShowNuxMode(true)
                        registerPushToken()
                        UserPreferences.setOnboardingComplete(true)
                        avatarUrl?.let { ApiUtil.setUserAvatar(applicationContext, it) }
                        trackOnboardingCompleted("google", false)
                        goToMain()
                    } else {
                        // Also reached on a null response, since both null-safe checks are then
                        // false.
                        setLoading(false)
                        Toast.makeText(this@SplashActivity, R.string.unable_connect_to_server, Toast.LENGTH_SHORT).show()
                    }
                }
                // Prevents the fallback toast below after a request has been sent.
                return
            }
        }
        // Reached for a null or failed result, or for an account without an id token.
        Toast.makeText(this@SplashActivity, R.string.unable_signin_google, Toast.LENGTH_SHORT).show()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    /**
     * Loading hides the image, form and Google buttons. The waveforms, bubbles and subtitle are
     * hidden only while the email form is open. Ending loading shows everything again, and the
     * form only if emailFormVisible. For example, with the email form open a failed request hides
     * everything but the spinner and then restores the form.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            splashImageView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            signupForm.visibility = View.GONE
            googleContainer.visibility = View.GONE
            if (emailFormVisible) {
                bottomWaveform.visibility = View.GONE
                bubbles.visibility = View.GONE
                subtitleTextView.visibility = View.GONE
                topWaveform.visibility = View.GONE
            }
        } else {
            splashImageView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            bottomWaveform.visibility = View.VISIBLE
            bubbles.visibility = View.VISIBLE
            subtitleTextView.visibility = View.VISIBLE
            topWaveform.visibility = View.VISIBLE
            googleContainer.visibility = View.VISIBLE
            if (emailFormVisible) { signupForm.visibility = View.VISIBLE }
        }
    }

    /**
     * Turns no spinner on itself, relying on handleGoogleSignIn having already set loading.
     */
    fun loginWithGoogle(googleSignInAccount: GoogleSignInAccount) {
        @Suppress("DEPRECATION")
        executeAsync(ApiManager.getApi(UserApi::class.java)
                .loginGoogle(LoginGoogleRequest(googleSignInAccount.idToken!!, UserPreferences.getDeviceId()))) { response ->
            handleLoginResponse(response)
        }
    }

    /**
     * Every error path ends here, so loading always turns off after an error.
     */
    fun showError(error: String) {
        Toast.makeText(this@SplashActivity, error, Toast.LENGTH_SHORT).show()
        setLoading(false)
    }

    /**
     * Shared by the Google, Twitter and Facebook login calls. Only 200 stores a session, and a 2xx
     * other than 200 takes the generic error branch.
     */
    fun handleLoginResponse(response: Response<AuthenticationResponse>?) {
        when {
            response == null -> { showError(getString(R.string.unable_connect_to_server)) }
            response.code() == 200 -> { storeLoginSession(response.body()!!) }
            response.code() == 403 -> { showError(getString(R.string.your_google_account_is_not_linked)) }
            else -> { showError(getString(R.string.couldnt_login_to_your_account)) }
        }
    }

    /**
     * Logins use onLoggedIn rather than onAuthenticated and turn NUX mode off.
     */
    private fun storeLoginSession(authenticationResponse: AuthenticationResponse) {
        UserPreferences.onLoggedIn(authenticationResponse)
        completeOnboarding(showNuxMode = false)
    }

    /**
     * Builds the login call from the session's token and secret and passes it to handleLogin with
     * the default network name.
     */
    fun loginWithTwitter(session: TwitterSession)
            = handleLogin(ApiManager.getApi(UserApi::class.java).loginTwitter(LoginTwitterRequest(
            session.authToken.token,
            session.authToken.secret,
            UserPreferences.getDeviceId()
    )))

    fun loginWithFacebook(accessToken: AccessToken)
            = handleLogin(ApiManager.getApi(UserApi::class.java).loginFacebook(LoginFacebookRequest(
            accessToken.token,
            UserPreferences.getDeviceId()
    )), "Facebook")

    /**
     * Turns loading on, then routes the asynchronous reply to handleLoginResponse.
     */
    fun handleLogin(apiCall: Call<AuthenticationResponse>, socialNetwork: String = "Twitter") {
        setLoading(true)
        executeAsync(apiCall) { response ->
            handleLoginResponse(response)
        }
    }

    /**
     * Always sends the method and source view. is_existing_account is added only when the argument
     * is not null, for example "facebook" with true gives three properties. The delegate
     * completion event fires when the value is false or null, but not true.
     */
    private fun trackOnboardingCompleted(onboardingMethod: String,
                                         isExistingAccount: Boolean?) =
            mutableMapOf<String, String>("onboarding_method" to onboardingMethod,
                                         "started_from_view" to "sign_up").let { props ->
                if (isExistingAccount != null) {
                    props["is_existing_account"] = if(isExistingAccount) "true" else "false"
                }
                Analytics.trackEvent("onboarding_completed", props)
                if (isExistingAccount != true) {
                    AnalyticsDelegate.track(AnalyticsDelegate.AnalyticsEvent.ONBOARDING_COMPLETED)
                }
            }
}
