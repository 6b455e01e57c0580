/*
 * Asks the user to confirm deleting one reply to an episode question, then sends the delete
 * request. SimpleRequestAlertDialog takes the confirmation, loading, failure and success texts
 * from getStateConfigs and the network call from getRequest. The request lambda injects the
 * repository, calls the delete endpoint with the question's episodeId and a body holding the
 * session user's id and the reply's spotifyUserId, and returns what qaRepo.execute yields.
 */
package anchor.view.interactivity.qa

import anchor.util.analytics.Analytics
import anchor.api.model.questionnaire.DeleteUserReplyRequestBody
import anchor.api.model.questionnaire.Question
import anchor.api.model.questionnaire.QuestionResponse
import anchor.api.model.questionnaire.QuestionResponseUser
import anchor.api.util.NetworkResponse
import anchor.di.AppComponent
import anchor.view.dialogs.simplerequest.SimpleRequestAlertDialog
import android.os.Bundle
import fm.anchor.android.R
import repository.QaRepository
import extensions.resolveColorAttr
import extensions.themedContext
import javax.inject.Inject

/**
 * The defaults give the no-argument constructor that the system re-creates it with;
 * BaseDialogFragment.onCreate then dismisses it.
 */
class QADeleteReplyDialog(
    val question: Question = Question(),
    val response: QuestionResponse = QuestionResponse("", "", "", false, 0, QuestionResponseUser())
) : SimpleRequestAlertDialog() {
    /**
     * Set only by component.inject inside the request lambda, so reading it before that lambda
     * runs, such as in onCreate, would throw UninitializedPropertyAccessException.
     */
    @Inject lateinit var qaRepo: QaRepository

    /**
     * Built on first read, which is the analytics call in onCreate, so every later read reuses the
     * same map; the episode and question ids are turned into strings.
     */
    private val analyticsAttributes by lazy {
        mapOf(
            "episode_id" to question.episodeId.toString(),
            "question_id" to question.questionId.toString(),
            "reply_id" to response.id
        )
    }

    /**
     * The unnamed true is bound by position as the fifth parameter of ConfirmationStateConfig,
     * between the named colorRes and secondaryText.
     */
    override fun getStateConfigs(): SimpleRequestAlertDialog.StateConfigs =
        SimpleRequestAlertDialog.StateConfigs(
            confirmation =
            SimpleRequestAlertDialog.ConfirmationStateConfig(
                title = getString(R.string.delete_reply_confirmation_title),
                message = getString(R.string.delete_reply_confirmation_message),
                buttonLabel = getString(R.string.delete),
                colorRes =
                    themedContext
                        .resolveColorAttr(R.attr.baseEssentialNegative),
                true,
                secondaryText = getString(R.string.cancel)
            ),
            loadingText = getString(R.string.deleting_reply),
            title = getString(R.string.unable_to_delete_reply),
            successText = getString(R.string.reply_deleted)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on every onCreate, including recreation from saved state (then with the defaults'
        // placeholder ids), so one dialog can send this event more than once.
        Analytics.trackEvent(
            "qa_delete_reply_user_confirmation_modal",
            analyticsAttributes
        )
    }

    // Dependencies are injected only when the request actually runs.
    override fun getRequest(component: AppComponent): suspend () -> NetworkResponse<Unit> = {
        component.inject(this)
        val deleteReplyRequest =
            qaRepo.api.deleterUserResponse(
                question.episodeId,
                DeleteUserReplyRequestBody(
                    qaRepo.session.userId(),
                    response.spotifyUserId
                )
            )

        qaRepo.execute(deleteReplyRequest)
    }

    companion object
}
