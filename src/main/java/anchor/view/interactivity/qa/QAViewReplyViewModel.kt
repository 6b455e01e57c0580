/*
 * Holds the state for viewing one reply to a question: the question and the reply themselves, a
 * LiveData for the result of a delete, and a stream of navigation events. The question and reply
 * must both be set before use.
 */
package anchor.view.interactivity.qa

import anchor.api.model.questionnaire.Question
import anchor.api.model.questionnaire.QuestionResponse
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import anchor.service.prefs.FeatureFlag

class QAViewReplyViewModel @Inject constructor() : AnchorViewModel() {

    /**
     * Every event carries both the question and the reply it acts on.
     */
    sealed class NavigationEvent {
        class PinReply(val question: Question, val reply: QuestionResponse) : NavigationEvent()

        class UnpinReply(val question: Question, val reply: QuestionResponse) : NavigationEvent()
        class DeleteReply(val question: Question, val reply: QuestionResponse) : NavigationEvent()
        class BlockUser(val question: Question, val reply: QuestionResponse) : NavigationEvent()
    }
    /**
     * Both lateinit fields must be assigned before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var question: Question
    lateinit var reply: QuestionResponse

    // The reply's "more" button shows only while the delete-reply flag is on.
    val isShownTesting = FeatureFlag.QNA_DELETE_REPLY.isEnabled

    /**
     * Holds the Boolean result of a delete, and has no value until one is posted.
     */
    val deleteSuccess = MutableLiveData<Boolean>()
    val navigationEvents = LifecycleAwareObservable<NavigationEvent>()
}
