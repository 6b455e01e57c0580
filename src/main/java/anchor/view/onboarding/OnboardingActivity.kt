package anchor.view.onboarding

import anchor.BaseActivity
import anchor.MainActivity
import anchor.di.ViewModelFactory
import anchor.view.onboarding.OnboardingViewModel.AfterOnboardingScreen
import anchor.view.onboarding.contactability.TosAndContactabilityFragment
import anchor.view.onboarding.reason.OnboardingReasonFragment
import anchor.view.tutorials.LearnMoreAboutPodcastsTutorial
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import di.appComponent
import javax.inject.Inject

/**
 * Hosts the onboarding screens: the terms and contactability screen first when the user still owes
 * an answer, then the reason for joining. Once a screen dismisses the flow, the activity closes and
 * opens what the answer asked for.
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
                OnboardingViewModel.Screen.CONTACTABILITY -> TosAndContactabilityFragment()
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

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OnboardingActivity::class.java))
        }
    }
}
