/*
 * Confirms and runs deletion of an episode's poll through the shared request dialog, supplying its
 * texts, the delete request, and analytics. The request lambda injects dependencies itself before
 * calling the repository, so pollRepo is set only once the request starts running. Impressions are
 * logged only when the polls feature flag is on, but clicks and errors are always logged.
 */
package anchor.view.interactivity.poll

import anchor.api.util.NetworkResponse
import anchor.di.AppComponent
import anchor.view.dialogs.simplerequest.SimpleRequestAlertDialog
import android.os.Bundle
import theme.ThemeAttrs
import fm.anchor.android.R
import repository.PollRepo
import javax.inject.Inject
import anchor.service.prefs.FeatureFlag

class PollDeletePollDialog : SimpleRequestAlertDialog() {
    override fun getStateConfigs(): StateConfigs {
        val context = ThemeAttrs.themedContext(requireContext())
        return StateConfigs(
            confirmation = ConfirmationStateConfig(
                getString(R.string.polls_delete_this_poll),
                getString(R.string.polls_delete_poll_message),
                getString(R.string.polls_delete_poll),
                ThemeAttrs.resolveAttr(context, R.attr.baseEssentialNegative)
            ),
            loadingText = getString(R.string.polls_deleting_poll),
            title = getString(R.string.polls_unable_to_delete_poll),
            successText = getString(R.string.polls_poll_deleted)
        )
    }

    /**
     * The superclass handles the retry first; each call then logs a confirmation click with
     * selection "delete_poll".
     */
    override fun retry() {
        super.retry()
        InteractAnalytics.trackEvent(
            name = "poll_delete_poll_confirmation_click",
            params = InteractAnalytics.ManageClickEvent.DeletePollConfirmation.toAnalyticsMap()
        )
    }

    /**
     * The error state is shown before the error event is logged.
     */
    override fun showError(stateConfigs: StateConfigs, response: NetworkResponse<*>) {
        super.showError(stateConfigs, response)
        InteractAnalytics.trackErrorEvent("poll_error_modal", "unable to delete poll")
    }

    override fun getRequest(appComponent: AppComponent): (suspend () -> NetworkResponse<Unit>) {
        return {
            // Injection happens here, inside the request, so reading pollRepo before the request
            // runs would throw as an uninitialized lateinit.
            appComponent.inject(this)
            pollRepo.execute(pollRepo.api.deletePollForEpisode(episodeId, PollRepo.DeletePollRequestBody(pollRepo.session.userId())))
        }
    }

    /**
     * Must be set before the request runs; otherwise the delete is sent for id 0.
     */
    var episodeId = 0

    @Inject
    lateinit var pollRepo: PollRepo

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only this impression event is gated by the flag.
        if (FeatureFlag.POLLS_MOBILE.isEnabled()) {
            InteractAnalytics.trackEvent(
                name = "poll_delete_poll_confirmation_impression",
                params = InteractAnalytics.defaultParams
            )
        }
    }
}
