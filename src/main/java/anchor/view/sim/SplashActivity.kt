/*
 * Splash screen offering signup through the authenticator contract, a login button, a terms text
 * with links and, on supporting builds, a dev tools button. Signup results reach the view model's
 * onSpotifyAuthIntentReceived by two paths: the activity-result launcher and a deep-link intent
 * handled in handleIntent. The view model answers through signupEvents, which onSignupEvent turns
 * into loading visibility, navigation or error dialogs. Incoming intents may also carry a logout
 * reason that is shown as a dialog. Injection in onCreate must run before the contract, launcher
 * and analytics are touched, because they all depend on injected fields.
 */
package anchor.view.sim

import anchor.BaseActivity
import anchor.view.devtools.DevToolsHelper
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.sim.authenticator.SpotifyAuthenticator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import anchor.util.analytics.Analytics
import androidx.core.text.HtmlCompat
import common.LogoutHelper
import fm.anchor.android.databinding.ActivitySplashBinding
import di.Injector
import fm.anchor.android.R
import javax.inject.Inject
import androidx.core.content.IntentCompat
import anchor.view.splash.AuthenticationDialogs
import anchor.di.ViewModelFactory

class SplashActivity : BaseActivity() {

    lateinit var spotifyAuthenticatorContract: SpotifyIdentityAuthenticationContract
    lateinit var signupLauncher: ActivityResultLauncher<Activity>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var devToolsHelper: DevToolsHelper
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var spotifyAuthenticator: SpotifyAuthenticator

    /**
     * The factory lambda only runs when viewModel is first read, which happens after injection in
     * onCreate.
     */
    private val viewModel by viewModels<SplashViewModel> { viewModelFactory }
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    private val spotifySignupButton by lazy { binding.spotifySignup }
    private val contentGroup by lazy { binding.splashScreenContentGroup }
    private val progressIndicator by lazy { binding.progressBar }
    private val loginButton by lazy { binding.loginButton }
    private val tosLink by lazy { binding.tosLink }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Any earlier use of an injected lateinit field, such as spotifyAuthenticator or analytics
        // below, would throw UninitializedPropertyAccessException.
        Injector.component(this).inject(this)

        spotifyAuthenticatorContract = SpotifyIdentityAuthenticationContract(
            spotifyAuthenticator,
            "anchorfmspotify://signup/callback"
        )

        analytics.logEvent("launch_screen", null)

        // Registration has to happen before the activity reaches STARTED, so it is done here in
        // onCreate rather than inside the click listener.
        signupLauncher = registerForActivityResult(spotifyAuthenticatorContract) { viewModel.onSpotifyAuthIntentReceived(it) }

        spotifySignupButton.setOnClickListener {
            viewModel.onSpotifyOnBoardingStarted()
            // The activity itself is the contract's input.
            signupLauncher.launch(this)
        }
        loginButton.setOnClickListener { startActivity(Intent(this, LoginActivity::class.java)) }
        tosLink.movementMethod = LinkMovementMethod.getInstance()
        // The string resource holds HTML anchors; the movement method set above makes them
        // tappable.
        tosLink.text = HtmlCompat.fromHtml(getString(R.string.terms_message_with_links), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // On other builds the button keeps the visibility given by the layout.
        if (devToolsHelper.supportsDevTools()) {
            binding.splashActivityDevToolsButton.apply {
                isVisible = true
                setOnClickListener { devToolsHelper.launchDevTools(this@SplashActivity) }
            }
        }
        viewModel.signupEvents.observe(this) { onSignupEvent(it) }

        // Only a fresh launch handles the intent; after recreation the same intent would otherwise
        // show the logout dialog again or replay the signup callback.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    /**
     * An intent delivered to the running instance goes through the same handling as the launch
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun onSignupEvent(event: SplashViewModel.SpotifySignupEvent) {
        // Example: Loading shows the progress bar and hides the content; Success, any Error or any
        // other event hides the progress bar and shows the content again.
        val loading = event is SplashViewModel.SpotifySignupEvent.Loading
        progressIndicator.isVisible = loading
        contentGroup.isVisible = !loading
        // The first matching branch wins, so DuplicateEmail is listed before Error and is the only
        // case that gets the listener leading to the login screen.
        when (event) {
            is SplashViewModel.SpotifySignupEvent.Success -> LoginActivity.startMainActivity(this)
            // An account that exists already is offered the login screen instead.
            is SplashViewModel.SpotifySignupEvent.Error.DuplicateEmail ->
                AuthenticationDialogs.showGenericErrorDialog(this).onPositiveClickListener = SignupErrorDialogListener(this)
            is SplashViewModel.SpotifySignupEvent.Error -> AuthenticationDialogs.showGenericErrorDialog(this)
            else -> {}
        }
    }

    private fun handleIntent(intent: Intent) {
        // Null when the extra is absent or is not a Reason.
        val logoutReason = IntentCompat.getSerializableExtra(intent, "intent_logout_reason", LogoutHelper.Reason::class.java)

        // Only these two reasons show a dialog. The deep-link check below runs regardless, so one
        // intent can trigger both.
        if (logoutReason != null) {
            when (logoutReason) {
                LogoutHelper.Reason.AccountDeletion -> {
                    AlertDialogFragment.Builder(this)
                        .setTitle(R.string.account_deletion_completed_message)
                        .setPositiveButtonText(R.string.s_got_it)
                        .build()
                        .showDialog(supportFragmentManager)
                }
                LogoutHelper.Reason.AccountDeletionPending -> {
                    AlertDialogFragment.Builder(this)
                        .setMessage(R.string.account_deletion_pending_message)
                        .setPositiveButtonText(R.string.s_got_it)
                        .build()
                        .showDialog(supportFragmentManager)
                }
            }
        }

        // Spotify signup callback arrives as anchorfmspotify://signup/...
        intent.data?.let { uri ->
            if (uri.scheme == "anchorfmspotify" && uri.host == "signup") {
                // The deep link is wrapped as an OK result so the view model handles it the same
                // way as a result from the launcher.
                viewModel.onSpotifyAuthIntentReceived(SpotifyAuthResult(Activity.RESULT_OK, intent))
            }
        }
    }

    companion object
}
