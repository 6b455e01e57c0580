/*
 * Runs the login flow inside one navigation fragment, turning the view model's navigation events
 * into child fragment replacements. On creation it injects the factory, adds the navigation
 * fragment to the back stack and, once that fragment reports ready, posts the first select-login
 * event and attaches a back-stack listener. Each incoming intent is checked for a
 * verification-code deep link and two sign-in redirect URIs, which go to the view model. The back
 * key and the toolbar up button both pop the child stack and finish when nothing was popped.
 */
package anchor.view.sim

import anchor.BaseActivity
import anchor.MainActivity
import anchor.persistence.UserStore
import anchor.service.prefs.UserPreferences
import anchor.view.onboarding.OnboardingActivity
import anchor.view.onboarding.OnboardingViewModel
import anchor.view.dialogs.emailverification.EmailVerificationDialog
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import fm.anchor.android.databinding.ActivityLoginBinding
import deeplink.isDeepLink
import fm.anchor.android.R
import di.Injector
import javax.inject.Inject
import navigation.BackStackListener
import anchor.extensions.hideKeyboard
import anchor.extensions.observeNonNull
import anchor.di.ViewModelFactory

class LoginActivity : BaseActivity() {
    companion object {
        /**
         * The main intent clears the existing task, so login is gone from the stack; deep-link
         * data is copied across so the main screen receives it too.
         */
        fun startMainActivity(activity: FragmentActivity) {
            Intent(activity, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                if (activity.intent.isDeepLink()) {
                    data = activity.intent.data
                }
            }.also { mainIntent ->
                // A new user, or one who still owes the terms answer, is onboarded above the tabs.
                val onboarding = Intent(activity, OnboardingActivity::class.java).takeIf {
                    // takeIf yields null unless post-onboarding was never seen or the
                    // contactability screen is still due, in which case onboarding is launched.
                    !UserPreferences.didSeePostOnboarding ||
                        OnboardingViewModel.companion.shouldShowContactabilityScreen(UserStore.currentUser(), UserPreferences)
                }
                // startActivities puts the last intent on top, so onboarding opens above main;
                // listOfNotNull drops it when null, leaving main alone.
                activity.startActivities(listOfNotNull(mainIntent, onboarding).toTypedArray())
                activity.finish()
            }
        }
    }

    /**
     * Finishes only when popChildFragment returns false; with no navigation fragment the key does
     * nothing.
     */
    override fun onBackPressed() {
        if (loginNavigationFragment != null) {
            if (loginNavigationFragment?.popChildFragment() == false) {
                finish()
            }
        }
    }

    /**
     * Inflated on first use in onCreate; NONE mode means access is unsynchronized.
     */
    private val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }
    private val toolbarTitle by lazy { binding.toolbarTitle }
    private var loginNavigationFragment: LoginNavigationFragment? = null
    private var emailVerificationDialog: EmailVerificationDialog? = null
    private val viewModel: LoginViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before the view model is first read, since its factory lambda reads this
        // lateinit field.
        Injector.component(this).inject(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_black)

        // The reference is kept so the event observer and back handling can reach the fragment.
        LoginNavigationFragment().also { loginNavigationFragment = it }.apply {
            addOnReadyListener {
                // The first screen is requested through the same LiveData the observer below
                // handles, not by replacing directly.
                viewModel.navigationEventsMutable.value = LoginViewModel.NavigationEvent.ShowSelectLoginFragment
                childFragmentManager.addOnBackStackChangedListener(BackStackListener(this@LoginActivity, this))
            }
        }.also { loginNavigationFragment ->
            supportFragmentManager.commit {
                add(R.id.fragment_container, loginNavigationFragment)
                addToBackStack(null)
            }
        }

        // Each event hides the keyboard, then replaces the visible child; the date-of-birth screen
        // receives the request carried by its event.
        viewModel.navigationEvents.observeNonNull(this) {
            hideKeyboard(this)
            when (it) {
                is LoginViewModel.NavigationEvent.ShowEmailLoginFragment -> {
                    loginNavigationFragment?.replaceFragment(LoginEmailFragment(), true)
                }
                is LoginViewModel.NavigationEvent.ShowSelectLoginFragment -> {
                    loginNavigationFragment?.replaceFragment(SelectLoginFragment(), true)
                }
                is LoginViewModel.NavigationEvent.ShowForgotPasswordFragment -> {
                    loginNavigationFragment?.replaceFragment(ForgotPasswordFragment(), true)
                }
                is LoginViewModel.NavigationEvent.ShowDateOfBirthFragment -> {
                    loginNavigationFragment?.replaceFragment(DateOfBirthFragment.newInstance(it.request), true)
                }
            }
        }
        // After recreation the same launch intent is not handled again.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        if (intent.isDeepLink()) {
            // A value like abc?x=1 becomes abc; without a code parameter the result is null.
            val code = intent.data?.getQueryParameter("code")?.substringBefore('?')
            // Any dialog already showing is dismissed; with no code the field becomes null and
            // nothing is shown.
            emailVerificationDialog?.dismiss()
            emailVerificationDialog = if (code != null) EmailVerificationDialog.newInstance(code) else null
            emailVerificationDialog?.showDialog(supportFragmentManager)
        }
        // Apple sign-in web flow returns to .../auth/apple/mobileweb/result
        intent.data?.let {
            val encodedPath = it.pathSegments
            // Exactly four segments must match the literals; a longer or shorter path fails.
            if (encodedPath.size == 4 &&
                encodedPath[0] == "auth" &&
                encodedPath[1] == "apple" &&
                encodedPath[2] == "mobileweb" &&
                encodedPath[3] == "result"
            ) {
                intent.data?.let { data -> viewModel.onAppleLoginResult(data) }
            }
        }
        // Spotify login redirect
        intent.data?.let { data ->
            if (data.scheme == "anchorfmspotify" && data.host == "login") {
                // Wrapped as an OK result holding the whole intent.
                SpotifyAuthResult(Activity.RESULT_OK, intent).also { viewModel.onSpotifyLoginResult(it) }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (loginNavigationFragment != null) {
                // Up behaves like back: pop one child, else finish.
                if (loginNavigationFragment?.popChildFragment() == false) {
                    finish()
                }
            }
        }
        // The superclass result is still returned, even after finish.
        return super.onOptionsItemSelected(item)
    }
}
