/*
 * Shows a request dialog that pins one reply to a question through the repository, then logs
 * analytics. The base dialog runs the suspend call from getRequest and shows the progress, error
 * or success text from getStateConfigs. A 409 response that names a positive pin limit replaces
 * the normal error display with a notice about that limit. question and questionResponse must be
 * assigned before the dialog is created, because onCreate and the request read them.
 */
package anchor.view.qa

import anchor.api.FeatureQuestionResponseErrorBody
import anchor.api.FeatureQuestionResponseRequestBody
import anchor.api.Question
import anchor.api.QuestionResponse
import anchor.api.util.NetworkResponse
import anchor.di.AppComponent
import anchor.view.dialogs.simplerequest.SimpleRequestAlertDialog
import android.os.Bundle
import com.google.gson.Gson
import core.MParticleHolder
import fm.anchor.android.R
import javax.inject.Inject
import repository.QARepository
import ui.ColorResolver

class QAPinReplyDialog : SimpleRequestAlertDialog() {

    companion object

    lateinit var question: Question
    lateinit var questionResponse: QuestionResponse
    @Inject
    lateinit var qaRepo: QARepository

    /**
     * Injection happens inside the lambda, so qaRepo is set only when the request actually runs.
     * The body sends the token along with the reply's user id and text.
     */
    override fun getRequest(component: AppComponent): suspend () -> NetworkResponse<out Any> = {
        component.inject(this)
        qaRepo.execute(
            qaRepo.api.featureQuestionResponse(
                question.episodeId,
                question.questionId,
                questionResponse.id,
                FeatureQuestionResponseRequestBody(
                    qaRepo.tokenProvider.getToken(),
                    questionResponse.spotifyUserId,
                    questionResponse.text
                )
            )
        )
    }

    override fun getStateConfigs() = StateConfigs(
        null,
        getString(R.string.pinning),
        getString(R.string.unable_to_pin_reply),
        getString(R.string.reply_pinned)
    )

    override fun onShowErrorState(stateConfigs: StateConfigs, response: NetworkResponse<out Any>) {
        // Only a 409 is checked for the pin limit; every other error goes straight to the default
        // handling.
        if (response is NetworkResponse.Error && response.httpCode == 409) {
            // Possibly hit max number of pinned responses; make sure that's not the case before
            // handling error case normally
            val errorBody: FeatureQuestionResponseErrorBody? = try {
                Gson().fromJson(response.errorBody, FeatureQuestionResponseErrorBody::class.java)
            } catch (e: Exception) {
                null
            }
            // A missing, zero or negative limit skips this branch and leads to the default error
            // display.
            errorBody?.maxNumberOfFeaturedResponses?.takeIf { it > 0 }?.also { maxNumber ->
                setTitle(getString(R.string.max_pinned_responses_reached_title, maxNumber))
                setMessage(R.string.max_pinned_responses_reached_message)
                setPositiveButtonText(R.string.s_got_it)
                setPositiveButtonColor(ColorResolver.resolve(requireContext(), R.color.purpleColor))
                // Tapping the button only dismisses the dialog; it sends no retry.
                setPositiveAction {
                    dismiss()
                }

                MParticleHolder.logScreenToAnalytics(
                    "qa_max_pinned_replies_reached_modal",
                    mapOf(
                        "episode_id" to question.episodeId.toString(),
                        "question_id" to question.questionId.toString(),
                        "response_id" to questionResponse.id
                    )
                )

                // Returning here skips super, so the default error state does not overwrite the
                // custom title, message and button.
                return
            }
        }

        super.onShowErrorState(stateConfigs, response)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per creation of the dialog, after super.onCreate, with the same identifiers
        // as the pin-limit screen.
        MParticleHolder.logScreenToAnalytics(
            "qa_pin_reply_modal",
            mapOf(
                "episode_id" to question.episodeId.toString(),
                "question_id" to question.questionId.toString(),
                "response_id" to questionResponse.id
            )
        )
    }
}
