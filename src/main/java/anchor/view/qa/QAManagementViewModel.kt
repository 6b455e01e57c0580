/*
 * Loads the replies to one question from the repository and turns them into a flat list of adapter
 * items for the screen. The list has a pinned-replies header, then either the pinned list or an
 * empty marker, then a reply-count header, then either every reply or an empty marker. Screens
 * observe repliesState and loading, and they receive one-shot navigation through navigationEvents.
 * question must be assigned before loadQuestionResponses or trackReplyTapped runs, because both
 * read it.
 */
package anchor.view.qa

import anchor.api.Question
import anchor.api.QuestionResponse
import anchor.api.QuestionResponses
import anchor.api.util.NetworkResponse
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import com.mparticle.MParticle
import core.MParticleHolder
import core.ResourceContext
import fm.anchor.android.R
import kotlinx.coroutines.launch
import repository.QARepository

class QAManagementViewModel(private val qaRepo: QARepository, private val resourceProvider: ResourceContext) : AnchorViewModel() {

    sealed class RepliesViewState {
        object Loading : RepliesViewState()
        object Error : RepliesViewState()
        data class Success(val items: List<QAManagementAdapter.Item>) : RepliesViewState()
    }

    sealed class NavigationEvent {
        class ViewReply(val question: Question, val response: QuestionResponse) : NavigationEvent()
        object PinReplyTutorial : NavigationEvent()
        class PinnedReplyMenu(val response: QuestionResponse) : NavigationEvent()
        class UnpinReply(val question: Question, val response: QuestionResponse) : NavigationEvent()
        object Dismiss : NavigationEvent()
    }

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var question: Question
    /**
     * Holds the last successful payload. It stays null until the first success, and a later failed
     * fetch does not clear it.
     */
    private var questionResponses: QuestionResponses? = null

    /**
     * Built lazily on first use, so question must be set by then; reassigning question afterwards
     * does not change these attributes.
     */
    private val baseAnalyticsAttributes by lazy {
        mapOf(
            "episode_id" to question.episodeId.toString(),
            "question_id" to question.questionId.toString()
        )
    }

    val navigationEvents = LifecycleAwareObservable<NavigationEvent>()
    val title = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val repliesState = MutableLiveData<RepliesViewState>()

    fun loadQuestionResponses() = launch {
        // On a refresh the current list stays visible, because Loading is shown only when no
        // Success state exists yet.
        if (repliesState.value !is RepliesViewState.Success) {
            repliesState.value = RepliesViewState.Loading
        }
        val responses = qaRepo.execute(
            qaRepo.api.getQuestionResponses(
                question.episodeId, question.questionId, qaRepo.tokenProvider.getToken()
            )
        )
        // On failure the previous responses are kept, so the following update redraws the old data
        // instead of showing Error.
        if (responses is NetworkResponse.Success) {
            questionResponses = responses.data
        }
        // Cleared whether the fetch succeeded or failed.
        loading.value = false
        updateRepliesState()
    }

    fun trackReplyTapped(response: QuestionResponse, fromPinnedRepliesList: Boolean) {
        // Navigation is posted before the event is logged, using the question as it is currently
        // set.
        navigationEvents.post(NavigationEvent.ViewReply(question, response))
        val attributes = baseAnalyticsAttributes + mapOf(
            "is_pinned" to response.isFeatured.toString(),
            "is_from_pinned_replies_list" to fromPinnedRepliesList.toString()
        )
        MParticleHolder.logEvent("qa_question_details_reply_tapped", MParticle.EventType.Other, attributes)
    }

    private fun updateRepliesState() {
        questionResponses?.also { responses ->
            val items = mutableListOf<QAManagementAdapter.Item>()
            items.add(
                QAManagementAdapter.Item.Header(
                    title = resourceProvider.getString(R.string.pinned_replies),
                    subtitle = resourceProvider.getString(R.string.visible_on_spotify)
                )
            )
            // Entries in featuredResponses are filtered again by isFeatured, so any entry whose
            // flag is false is left out of the pinned list.
            val pinnedReplies = responses.featuredResponses.filter { it.isFeatured }.map {
                QAPinnedRepliesAdapter.Item.PinnedReply(it)
            }
            if (pinnedReplies.isEmpty()) {
                items.add(QAManagementAdapter.Item.EmptyPinnedReplies)
            } else {
                items.add(QAManagementAdapter.Item.PinnedRepliesHorizontalList(pinnedReplies))
            }

            val responsesCount = responses.allResponses.size
            items.add(
                QAManagementAdapter.Item.Header(
                    title = resourceProvider.context.resources.getQuantityString(R.plurals.replies_count, responsesCount, responsesCount),
                    subtitle = resourceProvider.getString(R.string.visible_only_to_you)
                )
            )

            if (responsesCount == 0) {
                items.add(QAManagementAdapter.Item.EmptyReplies)
            } else {
                for (response in responses.allResponses) {
                    items.add(QAManagementAdapter.Item.Reply(response))
                }
            }

            repliesState.value = RepliesViewState.Success(items)
        } ?: run {
            repliesState.value = RepliesViewState.Error
        }
    }
}
