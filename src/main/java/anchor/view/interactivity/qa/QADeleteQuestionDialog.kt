/*
 * Confirmation dialog that deletes a question, with a secondary path that opts out of default Q&A
 * instead. deletingQuestion records which path is running, and showLoading reads it to choose the
 * loading title. The secondary button appears only for default questions when the feature flag is
 * on and the station has not already opted out. Its failure screen rewires the positive button to
 * repeat the secondary action.
 */
package anchor.view.interactivity.qa

import anchor.persistence.UserStore
import anchor.util.analytics.Analytics
import anchor.api.UserIdOnlyRequest
import anchor.api.model.questionnaire.Question
import anchor.api.util.NetworkResponse
import anchor.di.AppComponent
import anchor.view.dialogs.simplerequest.SimpleRequestAlertDialog
import anchor.view.interactivity.poll.InteractAnalytics
import anchor.view.interactivity.poll.InteractAnalytics.ManageClickEvent
import android.app.AlertDialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import anchor.service.prefs.FeatureFlag
import fm.anchor.android.R
import javax.inject.Inject
import repository.QaRepository
import extensions.resolveColorAttr

class QADeleteQuestionDialog : SimpleRequestAlertDialog() {
    companion object

    @Inject
    lateinit var qaRepo: QaRepository

    /**
     * Must be assigned before the dialog builds its configs or runs the request; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var question: Question

    // True while the request deletes the question, false while it turns off default Q&A
    private var deletingQuestion = true

    private val analyticsAttributes by lazy {
        mapOf(
            "episode_id" to question.episodeId.toString(),
            "question_id" to question.questionId.toString(),
            "page_name" to "episode",
            "feature" to "interactivity",
            "section" to "interact"
        )
    }

    override fun getStateConfigs(): StateConfigs {
        val user = UserStore.currentUser()
        // Only the first station's opt-out state is consulted; no user or no station counts as not
        // opted out.
        val station = user?.stations?.firstOrNull()
        val isAlreadyOptedOut = station?.hasOptedOutOfDefaultQA ?: false
        return StateConfigs(
            ConfirmationStateConfig(
                title = getString(R.string.delete_this_question),
                message = getString(R.string.delete_question_message),
                buttonLabel = getString(R.string.delete),
                colorRes = requireContext().resolveColorAttr(R.attr.baseTextNegative),
                hasSecondaryButton = canOptOutOfDefaultQA() && !isAlreadyOptedOut,
                secondaryText = if (canOptOutOfDefaultQA()) getString(R.string.delete_question_and_turn_off_defaultQA) else null,
                secondaryColorRes = R.color.white.takeIf { canOptOutOfDefaultQA() }
            ),
            loadingText = getString(R.string.deleting_question),
            title = getString(R.string.unable_to_delete_question),
            successText = getString(R.string.question_deleted)
        )
    }

    override fun onSecondaryAction() {
        InteractAnalytics.trackEvent("qanda_delete_question_confirmation_click", ManageClickEvent.DeleteQuestionAndOptOutQnA.toAnalyticsMap())
        deletingQuestion = false
        // The flag is set first so the loading title shown for this request reads as turning off
        // default Q&A.
        viewModel.updateOptOutOfDefaultQAFlag()
    }

    override fun retry() {
        InteractAnalytics.trackEvent("qanda_delete_question_confirmation_click", ManageClickEvent.DeleteQuestion.toAnalyticsMap())
        // Restored to true because a failed opt-out attempt may have left it false.
        deletingQuestion = true
        super.retry()
    }

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        super.onDialogReady(dialog, savedInstanceState)
        if (canOptOutOfDefaultQA()) {
            Analytics.trackEvent("qanda_delete_question_confirmation_impression", analyticsAttributes)
        } else {
            Analytics.eventShown("qa_delete_question_confirmation_modal", analyticsAttributes)
        }
    }

    /**
     * Replaces the base loading display, ignoring stateConfigs.loadingText and showing a title
     * that depends on deletingQuestion.
     */
    override fun showLoading(stateConfigs: StateConfigs) {
        val loadingTitle = if (deletingQuestion) {
            getString(R.string.deleting_question)
        } else {
            getString(R.string.turning_off_defaultQA)
        }

        setTitle(loadingTitle)
    }

    override fun showError(stateConfigs: StateConfigs, response: NetworkResponse<*>) {
        super.showError(stateConfigs, response)
        InteractAnalytics.trackErrorEvent("qanda_default_experiment_error_modal", "unable to delete question")
    }

    override fun showSecondaryError(stateConfigs: StateConfigs) {
        setTitle(getString(R.string.couldnt_turn_off_default_QA))
        setMessage(R.string.please_check_your_internet_connection_and_try_again)
        setPositiveButtonText(R.string.retry)
        setPositiveButtonColor(ContextCompat.getColor(requireContext(), requireContext().resolveColorAttr(R.attr.baseTextNegative)))
        // From here, the positive button repeats the opt-out path instead of the delete request.
        onPositiveClickListener = {
            onSecondaryAction()
        }
        InteractAnalytics.trackErrorEvent("qanda_default_experiment_error_modal", "unable to opt out")
    }

    override fun getRequest(component: AppComponent): suspend () -> NetworkResponse<Unit> = suspend {
        // Injection must run before qaRepo is touched, since the field is lateinit.
        component.inject(this)
        val episodeId = question.episodeId
        val questionId = question.questionId
        qaRepo.execute(qaRepo.api.deleteQuestion(episodeId, questionId, UserIdOnlyRequest(qaRepo.session.userId().toString())))
    }

    /**
     * Both conditions are required, so a default question still gets only the plain delete flow
     * while the flag is off.
     */
    private fun canOptOutOfDefaultQA(): Boolean = FeatureFlag.DEFAULT_QA.isEnabled() && question.isDefault
}
