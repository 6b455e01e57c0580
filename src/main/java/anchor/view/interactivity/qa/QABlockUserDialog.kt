/*
 * Confirmation dialog for blocking the user behind one question response. The base dialog supplies
 * the confirmation, loading, error and success texts from getStateConfigs and runs the suspend
 * block from getRequest. Analytics events reuse attributes built from question. The caller is
 * expected to assign question and questionResponse before the dialog is shown.
 */
package anchor.view.interactivity.qa

import anchor.util.analytics.Analytics
import anchor.api.model.questionnaire.BlockSpotifyUserRequestBody
import anchor.api.model.questionnaire.Question
import anchor.api.model.questionnaire.QuestionResponse
import anchor.api.model.questionnaire.QuestionResponseUser
import anchor.api.util.NetworkResponse
import anchor.di.AppComponent
import anchor.view.dialogs.simplerequest.SimpleRequestAlertDialog
import android.os.Bundle
import fm.anchor.android.R
import javax.inject.Inject
import repository.QaRepository

class QABlockUserDialog : SimpleRequestAlertDialog() {

    companion object

    @Inject
    lateinit var qaRepo: QaRepository

    var question: Question = Question()

    /**
     * Placeholder value, so an unassigned dialog sends an empty spotifyUserId rather than failing.
     */
    var questionResponse: QuestionResponse = QuestionResponse("", "", "", false, 0, QuestionResponseUser())

    /**
     * Built on first access and then frozen, so it reflects whatever question holds when onCreate
     * first reads it.
     */
    private val analyticsAttributes by lazy {
        mapOf(
            "episode_id" to question.episodeId.toString(),
            "question_id" to question.questionId.toString()
        )
    }

    override fun getStateConfigs(): StateConfigs {
        return StateConfigs(
            confirmation = ConfirmationStateConfig(
                title = getString(R.string.block_this_user),
                message = getString(R.string.qa_block_this_user_message),
                buttonLabel = getString(R.string.block_user),
                colorRes = R.color.red_dialog_delete
            ),
            loadingText = getString(R.string.blocking_user),
            title = getString(R.string.unable_to_block_user),
            successText = getString(R.string.user_blocked)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the defaults' placeholder ids if question has not been assigned yet (a re-created copy).
        Analytics.eventShown("qa_block_user_confirmation_modal", analyticsAttributes)
    }

    /**
     * Every confirm or retry tap logs both the tap and a fresh modal impression.
     */
    override fun retry() {
        super.retry()
        Analytics.trackEvent("qa_view_reply_block_user_modal_block_tapped", analyticsAttributes)
        Analytics.eventShown("qa_block_user_modal", analyticsAttributes)
    }

    override fun getRequest(component: AppComponent): suspend () -> NetworkResponse<*> = suspend {
        // Injection happens here rather than at creation, so qaRepo is usable only inside this
        // block.
        component.inject(this)
        val spotifyUserId = questionResponse.spotifyUserId
        qaRepo.execute(qaRepo.api.blockSpotifyUser(BlockSpotifyUserRequestBody(userId = qaRepo.session.userId(), spotifyUserId = spotifyUserId)))
    }
}
