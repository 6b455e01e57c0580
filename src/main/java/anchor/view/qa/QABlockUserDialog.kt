/*
 * A dialog that confirms blocking the listener behind a question response. It gives the base
 * dialog a suspend request that blocks that user through the repository. It also supplies the
 * texts for the confirmation, progress, error and completion states. question and questionResponse
 * must be set before the dialog is created.
 */
package anchor.view.qa

import analytics.MParticleEventLogger
import anchor.api.BlockSpotifyUserRequestBody
import anchor.api.Question
import anchor.api.QuestionResponse
import anchor.api.util.NetworkResponse
import anchor.di.AppComponent
import anchor.view.dialogs.simplerequest.SimpleRequestAlertDialog
import android.os.Bundle
import com.mparticle.MParticle
import fm.anchor.android.R
import javax.inject.Inject
import repository.QARepository
import tracking.MParticleHolder

class QABlockUserDialog : SimpleRequestAlertDialog() {

    lateinit var question: Question
    lateinit var questionResponse: QuestionResponse
    @Inject lateinit var qaRepo: QARepository

    /**
     * Built once on first access, which happens during onCreate's logging, so question must
     * already be set by then.
     */
    private val analyticsAttributes by lazy {
        mapOf("episode_id" to question.episodeId.toString(),
                "question_id" to question.questionId.toString())
    }

    /**
     * Injection happens inside the lambda, so qaRepo is ready only once the request runs.
     */
    override fun getRequest(appComponent: AppComponent): suspend () -> NetworkResponse<*> = {
        appComponent.inject(this)
        val spotifyUserId = questionResponse.spotifyUserId
        qaRepo.execute(qaRepo.api.blockSpotifyUser(BlockSpotifyUserRequestBody(
                listenerId = qaRepo.session.currentUserId(), spotifyUserId = spotifyUserId)))
    }


    override val stateConfigs: StateConfigs
        get() {
            val initialConfig = ConfirmationStateConfig(
                    title = getString(R.string.block_this_user),
                    message = getString(R.string.qa_block_this_user_message),
                    confirmationText = getString(R.string.block_user),
                    confirmationColorRes = R.color.red_dialog_delete)

            val progressText = getString(R.string.blocking_user)

            val errorText = getString(R.string.unable_to_block_user)

            val completionMessage = getString(R.string.user_blocked)

            return StateConfigs(initialConfig, progressText, errorText, completionMessage)
        }

    /**
     * Base confirm handling runs first. Then the tap and the modal screen are logged with the same
     * episode and question attributes.
     */
    override fun onConfirmClicked() {
        super.onConfirmClicked()

        MParticleHolder.logEvent("qa_view_reply_block_user_modal_block_tapped", analyticsAttributes)
        MParticleHolder.logScreen("qa_block_user_modal", analyticsAttributes)
    }

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenName = "qa_block_user_confirmation_modal"
        MParticleHolder.mParticle?.logScreen(screenName, analyticsAttributes)
        // Skipped when no MParticle instance is held. The event adds screen_name to a new map and
        // leaves the lazy attributes unchanged.
        MParticleHolder.mParticle?.let {
            MParticleEventLogger.logEvent(
                    "screen_viewed",
                    MParticle.EventType.Navigation,
                    analyticsAttributes + ("screen_name" to screenName),
                    it
            )
        }
    }
}
