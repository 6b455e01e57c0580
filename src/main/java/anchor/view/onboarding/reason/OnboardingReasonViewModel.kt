/*
 * Handles the reason a user picks during onboarding. Creation starts a background fetch of any
 * deferred deeplink for the current user. A selection is logged to analytics and to the server,
 * then mapped to the next screen, which is stored on the shared flow view model before the flow is
 * dismissed.
 */
package anchor.view.onboarding.reason

import analytics.MParticleEventLogger
import anchor.api.AnchorApi
import anchor.api.DeeplinkInfo
import anchor.api.UserApi
import anchor.api.UserIdOnlyRequest
import anchor.api.util.ApiInteractor
import anchor.api.util.executeAsync
import anchor.view.AnchorViewModel
import anchor.view.onboarding.OnboardingViewModel
import session.Session
import com.mparticle.MParticle

class OnboardingReasonViewModel(apiInteractor: ApiInteractor,
                                val session: Session) : AnchorViewModel() {

    /**
     * Must be assigned before onReasonSelected runs, since reading a lateinit property earlier
     * throws.
     */
    lateinit var flowViewModel: OnboardingViewModel

    /**
     * Stays null until the deferred-deeplink request succeeds, and stays null if that request
     * fails.
     */
    var deeplinkInfo: DeeplinkInfo? = null
    private val userApi: UserApi = apiInteractor.getApi(UserApi::class.java)
    private val anchorApi: AnchorApi = apiInteractor.getApi(AnchorApi::class.java)

    init {
        anchorApi.getDeferredDeeplink(UserIdOnlyRequest(session.currentUserId().toString())).executeAsync { response ->
            if (response != null && response.isSuccessful) {
                deeplinkInfo = response.body()
            }
        }
    }

    /**
     * key is sent to the server, and analyticsName becomes the logged button attribute.
     */
    sealed class OnboardingReason(val key: String, val analyticsName: String) {
        object NewPodcast : OnboardingReason("newPodcast", "new_podcast")
        object TellMeMore : OnboardingReason("tellMeMore", "tell_me_more")
        data class Listen(val deeplinkType: String, val deeplinkData: HashMap<String, String>)
            : OnboardingReason("listen", "listen")
    }

    fun onReasonSelected(reason: OnboardingReason) {
        MParticle.getInstance()?.let {
            MParticleEventLogger.logEvent(
                "post_onboarding_button_tapped",
                MParticle.EventType.Other,
                mapOf("button" to reason.analyticsName),
                it
            )
        }
        // No callback is passed, so the outcome of this call never affects navigation.
        userApi.logOnboardingReason(session.currentUserId(), reason.key,
            UserIdOnlyRequest(session.currentUserId().toString())).executeAsync()

        val afterOnboardingScreen = when (reason) {
            OnboardingReason.NewPodcast -> OnboardingViewModel.AfterOnboardingScreen.EpisodeBuilder.instance
            OnboardingReason.TellMeMore -> OnboardingViewModel.AfterOnboardingScreen.LearnMoreAboutPodcastsTutorial.instance
            is OnboardingReason.Listen -> OnboardingViewModel.AfterOnboardingScreen.Deeplink(reason.deeplinkType,
                reason.deeplinkData)
        }
        // The chosen screen is set before dismiss, so the flow holds it once this dialog closes.
        flowViewModel.afterOnboardingScreen.value = afterOnboardingScreen
        flowViewModel.dismiss()
    }
}
