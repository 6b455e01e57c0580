/*
 * Offers the user a choice of email or Spotify login and reacts to the outcome through a
 * LoginViewModel shared with the host activity. The email button only posts a navigation event,
 * while the Spotify button starts an activity-result flow whose result goes back to the view
 * model. A coroutine held in loginJob collects the view model's login events and switches between
 * the progress bar and the button group, opens the main activity on success, or shows a dialog on
 * errors. onShow, onHide and onViewCreated start, stop and replace that coroutine, so only one
 * collector runs at a time.
 */
package anchor.view.sim

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import anchor.BaseActivity
import anchor.view.BaseFragment
import anchor.view.splash.AuthenticationDialogs
import anchor.view.splash.LoginType
import anchor.view.sim.authenticator.SpotifyAuthenticator
import anchor.di.ViewModelFactory
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentSelectLoginBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding

class SelectLoginFragment : BaseFragment(R.layout.fragment_select_login) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var spotifyAuthenticator: SpotifyAuthenticator

    /**
     * Must be registered in onCreate, because AndroidX allows registration only before the
     * fragment reaches STARTED.
     */
    private lateinit var startSpotifyAuthentication: ActivityResultLauncher<Activity>

    /**
     * Holds the single active event collector; null means nothing is collecting.
     */
    private var loginJob: Job? = null

    private val binding by viewBinding { FragmentSelectLoginBinding.bind(it) }

    private val spotifyLoginButton by lazy { binding.spotifyLogin }
    private val emailLoginButton by lazy { binding.emailLogin }
    private val selectLoginContentGroup by lazy { binding.selectLoginContentGroup }
    private val progressBar by lazy { binding.progressBar }

    /**
     * The factory is read lazily on first access, so injection in onCreate has to run before
     * anything touches viewModel.
     */
    private val viewModel by activityViewModels<LoginViewModel> {
        viewModelFactory
    }

    public override fun onShow() {
        analytics.logEvent("select_login", null)

        // The null check keeps repeated onShow calls from stacking a second collector on the one
        // started in onViewCreated.
        if (loginJob == null) {
            loginJob = collectLoginEvents()
        }
    }

    public override fun onHide() {
        loginJob?.cancel()
        loginJob = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before registration because the contract below needs the injected
        // spotifyAuthenticator.
        appComponent.inject(this)

        // Set up spotify auth result launcher
        startSpotifyAuthentication = registerForActivityResult(
            SpotifyIdentityAuthenticationContract(
                spotifyAuthenticator,
                "anchorfmspotify://login/callback"
            )
        ) { viewModel.onSpotifyLoginResult(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up login button listeners
        emailLoginButton.setOnClickListener {
            viewModel.navigationEventsMutable.value = LoginViewModel.NavigationEvent.ShowEmailLoginFragment
        }
        spotifyLoginButton.setOnClickListener {
            try {
                // launch runs before onSpotifyLogin, so if it throws because no browser exists or
                // permission is denied, the view model never hears of a login attempt.
                startSpotifyAuthentication.launch(requireActivity())
                viewModel.onSpotifyLogin()
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), getString(R.string.no_browser_found_error), Toast.LENGTH_LONG).show()
            } catch (e: SecurityException) {
                Toast.makeText(requireContext(), getString(R.string.permission_denied_error), Toast.LENGTH_LONG).show()
            }
        }

        // Cancelling first replaces any collector from an earlier view, so a recreated view never
        // has two handlers for the same event.
        loginJob?.cancel()
        loginJob = collectLoginEvents()
    }

    /**
     * Reverses the Loading state and is the shared exit for every error and cancel branch.
     */
    private fun showContent() {
        (requireActivity() as? BaseActivity)?.hideLoading()
        progressBar.visibility = View.GONE
        selectLoginContentGroup.visibility = View.VISIBLE
    }

    /**
     * Launched in the fragment's own lifecycleScope rather than the view's. collectLatest cancels
     * an unfinished handler when a newer event arrives.
     */
    private fun collectLoginEvents() = lifecycleScope.launch {
        viewModel.loginEvents.collectLatest { event ->
            when (event) {
                is LoginViewModel.LoginEvent.Loading -> {
                    (requireActivity() as? BaseActivity)?.showLoading()
                    progressBar.visibility = View.VISIBLE
                    selectLoginContentGroup.visibility = View.GONE
                }

                is LoginViewModel.LoginEvent.Success -> {
                    LoginActivity.startMainActivity(requireActivity())
                }

                is LoginViewModel.LoginEvent.Error.Social -> {
                    // An AccountNotLinked error whose loginType is not SPOTIFY shows no dialog and
                    // only restores the content. The Spotify dialog's callback reopens
                    // SplashActivity with CLEAR_TOP.
                    if (event is LoginViewModel.LoginEvent.Error.Social.AccountNotLinked) {
                        if (event.loginType == LoginType.SPOTIFY) {
                            AuthenticationDialogs.showSpotifyAccountNotFoundDialog(requireActivity()) {
                                val intent = Intent(requireContext(), SplashActivity::class.java)
                                intent.flags = intent.flags + Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                            }
                        }
                    } else {
                        AuthenticationDialogs.showUnableToLogInDialog(requireActivity())
                    }
                    showContent()
                }

                is LoginViewModel.LoginEvent.Error.Email -> {
                    AuthenticationDialogs.showUnableToLogInDialog(requireActivity())
                    showContent()
                }

                is LoginViewModel.LoginEvent.Canceled -> {
                    // A cancelled login shows no message and just brings the buttons back.
                    showContent()
                }
            }
        }
    }

}
