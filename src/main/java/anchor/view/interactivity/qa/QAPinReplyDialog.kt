/*
 * Shows a confirm-and-request dialog that pins (features) one reply to a question, built on
 * SimpleRequestAlertDialog's states for pinning, failure and success. The caller fills in question
 * and questionResponse first, since onCreate logs them to analytics and getRequest sends them to
 * the server. getRequest injects qaRepo and then calls featureQuestionResponse. showError replaces
 * the generic failure text only for an HTTP 409 whose body gives a positive pinned-reply limit.
 */
package anchor.view.interactivity.qa

import anchor.api.model.questionnaire.FeatureQuestionResponseErrorBody
import anchor.api.model.questionnaire.FeatureQuestionResponseRequestBody
import anchor.api.model.questionnaire.Question
import anchor.api.model.questionnaire.QuestionResponse
import anchor.api.model.questionnaire.QuestionResponseUser
import anchor.api.util.NetworkResponse
import anchor.di.AppComponent
import anchor.view.dialogs.simplerequest.SimpleRequestAlertDialog

import android.os.Bundle

import com.google.gson.Gson

import fm.anchor.android.R

import repository.QaRepository

import javax.inject.Inject

import anchor.util.analytics.Analytics

class QAPinReplyDialog : SimpleRequestAlertDialog() {

    companion object {}

    /**
     * Defaults to an empty question, so an unset dialog logs and sends its empty ids.
     */
    var question: Question = Question()

    var questionResponse: QuestionResponse = QuestionResponse("", "", "", false, 0, QuestionResponseUser())

    /**
     * Set only by component.inject inside the request lambda, so reading it before the request
     * runs throws an uninitialized-property error.
     */
    @Inject
    lateinit var qaRepo: QaRepository

    override fun getStateConfigs(): StateConfigs = StateConfigs(
        null,
        getString(R.string.pinning),
        getString(R.string.unable_to_pin_reply),
        getString(R.string.reply_pinned)
    )

    /**
     * Only an Error with code 409 and a usable limit gets the custom text; every other response,
     * including other error codes, falls through to the base error display.
     */
    override fun showError(stateConfigs: StateConfigs, response: NetworkResponse<*>) = when (response) {
        is NetworkResponse.Error -> when {
            // 409: the limit of pinned replies has been reached
            response.httpCode == 409 -> {
                // A malformed or missing body makes parsing throw, which gives null and then a
                // limit of 0, so the generic error is shown.
                val errorBodyObj = try {
                    Gson().fromJson(response.errorBody, FeatureQuestionResponseErrorBody::class.java)
                } catch (e: Exception) {
                    null
                }

                // For example, a body carrying a limit of 3 puts 3 into the title's format string;
                // a missing field or 0 takes the else path.
                val maxNumberOfFeaturedResponses = errorBodyObj?.maxNumberOfFeaturedResponses ?: 0
                if (maxNumberOfFeaturedResponses > 0) {
                    setTitle(getString(R.string.max_pinned_responses_reached_title, maxNumberOfFeaturedResponses))
                    setMessage(R.string.max_pinned_responses_reached_message)
                    setPositiveButtonText(R.string.s_got_it)
                    // Got it closes the dialog; the limit leaves nothing to retry.
                    onPositiveClickListener = {
                        dismiss()
                    }
                    Analytics.logEvent(
                        "qa_max_pinned_replies_reached_modal",
                        mapOf("episode_id" to question.episodeId.toString(),
                            "question_id" to question.questionId.toString(),
                            "response_id" to questionResponse.id
                        )
                    )
                } else {
                    super.showError(stateConfigs, response)
                }
                // Makes this branch's value Unit whatever the last call in it returns.
                Unit
            }
            else -> super.showError(stateConfigs, response)
        }
        else -> super.showError(stateConfigs, response)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent(
            "qa_pin_reply_modal",
            mapOf("episode_id" to question.episodeId.toString(),
                "question_id" to question.questionId.toString(),
                "response_id" to questionResponse.id
            )
        )
    }

    /**
     * The lambda is built here but runs later, so injection and the network call both happen when
     * the base class invokes it. The body sends the session user's id along with the reply's own
     * Spotify user id and text.
     */
    override fun getRequest(component: AppComponent): suspend () -> NetworkResponse<*> = {
        component.inject(this)
        qaRepo.execute(
            qaRepo.api.featureQuestionResponse(
                episodeId = question.episodeId,
                questionId = question.questionId,
                questionResponseId = questionResponse.id,
                FeatureQuestionResponseRequestBody(
                    userId = qaRepo.session.userId(),
                    spotifyUserId = questionResponse.spotifyUserId,
                    text = questionResponse.text
                )
            )
        )
    }
}
