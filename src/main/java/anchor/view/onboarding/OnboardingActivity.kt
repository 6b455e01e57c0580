package anchor.view.onboarding

import anchor.BaseActivity
import anchor.MainActivity
import anchor.di.ViewModelFactory
import anchor.view.onboarding.OnboardingViewModel.AfterOnboardingScreen
import anchor.view.BaseFragment
import anchor.view.onboarding.contactability.ContactabilityViewModel
import anchor.view.onboarding.contactability.TosAndContactabilityFragment
import anchor.view.onboarding.reason.OnboardingReasonFragment
import anchor.view.tutorials.LearnMoreAboutPodcastsTutorial
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import di.appComponent
import javax.inject.Inject

/**
 * Hosts the onboarding screens: the terms and contactability screen first when the user still owes
 * an answer, then the reason for joining (after the terms, only for a user who has not seen it).
 * Once a screen dismisses the flow, the activity closes and opens what the answer asked for.
 */
class OnboardingActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        viewModel.screen.observe(this) { screen ->
            val fragment = when (screen) {
                OnboardingViewModel.Screen.CONTACTABILITY -> TosAndContactabilityFragment().also {
                    // The terms screen's view model is this activity's: once the answer is sent, the reason
                    // screen follows for a user who has not seen it (the terms screen logs such a user "new").
                    ViewModelProvider(this, viewModelFactory)[ContactabilityViewModel::class.java].answeredEvent.observe(this) {
                        if (viewModel.shouldShowPostonboarding()) viewModel.screen.value = OnboardingViewModel.Screen.ONBOARDING_REASON
                        else viewModel.dismiss()
                    }
                }
                else -> OnboardingReasonFragment()
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
        viewModel.dismissEvent.observe(this) { finish() }
        viewModel.afterOnboardingScreen.observe(this) { next ->
            when (next) {
                is AfterOnboardingScreen.EpisodeBuilder -> MainActivity.startEpisodeBuilder(this)
                is AfterOnboardingScreen.LearnMoreAboutPodcastsTutorial ->
                    startActivity(LearnMoreAboutPodcastsTutorial.intent(this))
                is AfterOnboardingScreen.Deeplink ->
                    MainActivity.openDeeplink(this, next.deeplinkType, next.deeplinkData, null)
            }
            finish()
        }

        if (savedInstanceState == null) {
            val contactability = OnboardingViewModel.companion
                .shouldShowContactabilityScreen(viewModel.session.currentUser(), viewModel.userPrefs)
            viewModel.screen.value =
                if (contactability) OnboardingViewModel.Screen.CONTACTABILITY else OnboardingViewModel.Screen.ONBOARDING_REASON
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The terms screen takes the back press itself (it declines, or logs a migrated user out).
        if ((supportFragmentManager.findFragmentById(android.R.id.content) as? BaseFragment)?.onBackPressed() != true) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OnboardingActivity::class.java))
        }
    }
}
