package anchor.view.qa

import anchor.api.AskQuestionRequestBody
import anchor.api.Question
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.QARepository

class QAAskQuestionViewModel(val qaRepo: QARepository) : AnchorViewModel() {
    val viewState = MutableLiveData<ViewState>()

    // Whether the Save button should be enabled
    val canSave = MutableLiveData<Boolean>().apply { value = false }

    // The text here should only ever be accessed in onSaveClicked, and onQuestionTextChanged
    private var questionText: String? = null
    /**
     * Non-null while a save request is in flight.
     */
    private var saveJob: Job? = null

    sealed class ViewState {
        object Loading : ViewState()

        object Error : ViewState()

        class Success(val question: Question) : ViewState()
    }

    fun onQuestionTextChanged(text: String?) {
        questionText = text

        // While saving, the text is still recorded, but canSave is left unchanged.
        if (saveJob == null) {
            // Null, empty or whitespace-only text disables Save.
            canSave.value = text != null && !text.isBlank()
        }
    }

    /**
     * The request sends the text argument, not questionText.
     */
    fun onSaveClicked(questionId: Int, text: String) {
        saveJob = viewModelScope.launch {
            viewState.value = ViewState.Loading

            val questionResponse = qaRepo.execute(qaRepo.api.askQuestion(questionId,
                AskQuestionRequestBody(text, qaRepo.session.currentUserId())))

            viewState.value = if (questionResponse is NetworkResponse.Success) {
                ViewState.Success(questionResponse.data)
            } else {
                ViewState.Error
            }

            // check for any text changes that happened while the network request was in progress
            onQuestionTextChanged(questionText)

            saveJob = null
        }
    }
}
