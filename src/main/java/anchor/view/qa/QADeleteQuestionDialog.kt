/*
 * Shows a confirmation dialog that deletes one Q&A question on the server, giving the base dialog
 * both the delete request and the texts for its confirmation, progress, failure and success
 * states. It also logs analytics when the dialog is created and when delete is tapped. `question`
 * is lateinit and is read by the request and by the analytics attributes, so it must be set before
 * either is used.
 */
package anchor.view.qa

import anchor.api.Question
import anchor.api.UserIdOnlyRequest
import anchor.api.util.NetworkResponse
import anchor.di.AppComponent
import anchor.view.dialogs.simplerequest.SimpleRequestAlertDialog
import android.os.Bundle
import fm.anchor.android.R
import g.QARepository
import javax.inject.Inject
import o.MParticleHolder

class QADeleteQuestionDialog : SimpleRequestAlertDialog() {

    @Inject
    lateinit var qaRepo: QARepository

    lateinit var question: Question

    override fun getRequest(component: AppComponent): suspend () -> NetworkResponse<Unit> {
        return {
            // Injection runs inside the returned lambda, so `qaRepo` is filled only when the
            // request actually runs, not when `getRequest` is called.
            component.inject(this)
            qaRepo.execute(
                qaRepo.api.deleteQuestion(
                    question.episodeId,
                    question.questionId,
                    UserIdOnlyRequest(qaRepo.session.userId.toString())
                )
            )
        }
    }

    override fun getStateConfigs(): StateConfigs {
        return StateConfigs(
            ConfirmationStateConfig(
                title = getString(R.string.delete_this_question),
                message = getString(R.string.delete_question_message),
                actionText = getString(R.string.delete),
                actionColorRes = R.color.red_dialog_delete
            ),
            progressMessage = getString(R.string.deleting_question),
            failureMessage = getString(R.string.unable_to_delete_question),
            successMessage = getString(R.string.question_deleted)
        )
    }

    // Analytics
    val analyticsAttributes: Map<String, String> by lazy { mapOf("episode_id" to question.episodeId.toString(), "question_id" to question.questionId.toString()) }

    /**
     * `analyticsAttributes` is lazy, so this first access reads `question`; `question` must
     * already be set when `onCreate` runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MParticleHolder.logScreenViewEvent(screenName = "qa_delete_question_confirmation_modal", customAttributes = analyticsAttributes)
    }

    /**
     * After the base tracking runs, one event and one screen event are logged, and both carry the
     * same episode and question attributes.
     */
    override fun trackDeleteTapped() {
        super.trackDeleteTapped()
        MParticleHolder.logEvent("qa_question_details_delete_question_modal_delete_tapped", analyticsAttributes)
        MParticleHolder.logScreenEvent("qa_delete_question_modal", analyticsAttributes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
