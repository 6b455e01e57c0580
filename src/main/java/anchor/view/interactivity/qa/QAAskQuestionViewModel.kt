/*
 * Drives the ask-a-question screen: text edits from the UI feed setQuestionText, which keeps
 * isSaveEnabled in step with whether the text is non-blank. onSaveClicked starts one coroutine
 * that posts Loading, sends the question through the repository and maps the reply to a ViewState.
 * While that coroutine runs, saveJob is non-null, which freezes the enabled flag until the
 * coroutine clears it.
 */
package anchor.view.interactivity.qa

import anchor.api.model.questionnaire.AskQuestionRequestBody
import anchor.api.model.questionnaire.Question
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.QaRepository

class QAAskQuestionViewModel @Inject constructor(
    private val qaRepo: QaRepository,
) : AnchorViewModel() {
    private var questionText: String? = null
    /**
     * Non-null only while a save coroutine is in flight; setQuestionText reads it to decide
     * whether to touch isSaveEnabled.
     */
    private var saveJob: Job? = null

    val viewState = MutableLiveData<ViewState>()

    /**
     * Starts false, so Save is disabled until non-blank text arrives.
     */
    val isSaveEnabled =
        MutableLiveData<Boolean>()
            .apply {
                value = false
            }

    fun setQuestionText(questionText: String?) {
        // The case-sensitive comparison also treats two nulls as equal, so repeated identical
        // input changes nothing.
        if (!questionText.equals(this.questionText, ignoreCase = false)) {
            this.questionText = questionText
            // While a save is running the enabled state is left alone
            if (saveJob == null) {
                isSaveEnabled.value = questionText != null && !questionText.isBlank()
            }
        }
    }

    /**
     * Sends the questionText argument, not the stored text, and does not check whether a save is
     * already running.
     */
    fun onSaveClicked(
        episodeId: Int,
        questionText: String,
    ) {
        saveJob =
            viewModelScope.launch {
                viewState.value = ViewState.Loading
                val response =
                    qaRepo.execute(
                        qaRepo.api.askQuestion(
                            episodeId = episodeId,
                            body =
                            AskQuestionRequestBody(
                                text = questionText,
                                userId = qaRepo.session.userId(),
                            ),
                        ),
                    )

                // For example, an Error with httpCode 406 becomes DenyListWordFound, an Error with
                // 500 becomes Error, and any other response type also falls back to Error.
                val newState = when (response) {
                    is NetworkResponse.Success ->
                        ViewState.Success(response.data)
                    is NetworkResponse.Error ->
                        if (response.httpCode == DENY_LIST_STATUS_CODE) {
                            ViewState.DenyListWordFound
                        } else {
                            ViewState.Error
                        }
                    else ->
                        ViewState.Error
                }

                viewState.value = newState

                // Cleared before the flag is recomputed so that later setQuestionText calls resume
                // updating it.
                saveJob = null
                // Uses the latest stored text, which may have changed while the request ran.
                val text = this@QAAskQuestionViewModel.questionText
                isSaveEnabled.value = text != null && !text.isBlank()
            }
    }

    sealed class ViewState {
        object Loading : ViewState()
        object Error : ViewState()
        object DenyListWordFound : ViewState()
        class Success(
            val question: Question,
        ) : ViewState()
    }

    companion object {
        // HTTP status returned when the question contains a deny-listed word
        const val DENY_LIST_STATUS_CODE = 406
    }
}
