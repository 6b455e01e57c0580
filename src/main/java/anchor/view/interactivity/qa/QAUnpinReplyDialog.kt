/*
 * Confirmation dialog that unpins a reply from a question. The caller sets question and
 * questionResponse, then the base class runs the request returned by getRequest and shows the
 * texts from getStateConfigs. On creation it logs an analytics event with the episode, question
 * and response ids.
 */
package anchor.view.interactivity.qa

import anchor.api.model.questionnaire.FeatureQuestionResponseRequestBody
import anchor.api.model.questionnaire.Question
import anchor.api.model.questionnaire.QuestionResponse
import anchor.api.model.questionnaire.QuestionResponseUser
import anchor.api.util.NetworkResponse
import anchor.di.AppComponent
import anchor.view.dialogs.simplerequest.SimpleRequestAlertDialog
import android.os.Bundle
import fm.anchor.android.R
import repository.QaRepository
import javax.inject.Inject
import anchor.util.analytics.Analytics

class QAUnpinReplyDialog : SimpleRequestAlertDialog() {
    var questionResponse: QuestionResponse = QuestionResponse("", "", "", false, 0, QuestionResponseUser())
    var question: Question = Question()
    /**
     * Set only when the request lambda runs its inject call, so reading it before then throws.
     */
    @Inject
    lateinit var qaRepo: QaRepository

    /**
     * The first slot is left null, and the other three give the in-progress, failure and success
     * messages.
     */
    override fun getStateConfigs(): StateConfigs {
        return StateConfigs(
            null,
            getString(R.string.unpinning),
            getString(R.string.unable_to_unpin_reply),
            getString(R.string.reply_unpinned)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // question and questionResponse must be set before the dialog is created; a copy that the
        // system re-creates logs the defaults' placeholder ids and is then dismissed.
        super.onCreate(savedInstanceState)
        // The episode and question ids are turned into strings to fit the string map, and the
        // response id is already a string.
        val modalVisibleEventParams = mapOf(
            Pair("episode_id", question.episodeId.toString()),
            Pair("question_id", question.questionId.toString()),
            Pair("response_id", questionResponse.id)
        )
        Analytics.track("qa_unpin_reply_modal", modalVisibleEventParams)
    }

    /**
     * Returns the work as a lambda rather than running it, so injection and the network call
     * happen only when the base class invokes it.
     */
    override fun getRequest(appComponent: AppComponent): suspend () -> NetworkResponse<out Any> {
        return suspend {
            appComponent.inject(this)
            // The body pairs the session user's id with the reply's own user id and text.
            qaRepo.execute(
                 qaRepo.api.unfeatureQuestionResponse(
                    episodeId = question.episodeId,
                    questionId = question.questionId,
                    questionResponseId = questionResponse.id,
                    body = FeatureQuestionResponseRequestBody(
                        userId = qaRepo.session.userId(),
                        spotifyUserId = questionResponse.spotifyUserId,
                        text = questionResponse.text
                    )
                )
            )
        }
    }

    companion object
}
