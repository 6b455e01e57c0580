/*
 * Backs the question management screen. It gets a question, either set directly or fetched by
 * episodeId, loads its replies, and turns them into an ordered adapter item list published through
 * repliesState. loadQuestionData drives the flow: fetchQuestion runs only when question is unset,
 * then loadQuestionResponses stores responses and calls updateReplies. Reply and button taps
 * become NavigationEvent sends for the view to handle.
 */
package anchor.view.interactivity.qa

import anchor.api.model.questionnaire.Question
import anchor.api.model.questionnaire.QuestionResponse
import anchor.api.model.questionnaire.QuestionResponses
import anchor.api.util.NetworkResponse
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import anchor.util.analytics.Analytics
import anchor.util.StringResolver
import fm.anchor.android.R
import kotlinx.coroutines.launch
import repository.QaRepository
import javax.inject.Inject

class QAManagementViewModel @Inject constructor(
    private val repository: QaRepository,
    private val resourceProvider: StringResolver
) : AnchorViewModel() {
    /**
     * Set by the host before loadQuestionData or filled in by fetchQuestion there.
     * analyticsAttributes and trackReplyTapped read it, so it must be set first.
     */
    lateinit var question: Question
    /**
     * Read only when question is not yet set; a null here ends in RepliesViewState.Error.
     */
    var episodeId: Int? = null
    /**
     * Last successfully loaded replies. A failed reload keeps the previous value, so updateReplies
     * redraws the old list.
     */
    var responses: QuestionResponses? = null
    /**
     * Built on first access from question, so its IDs are fixed from then on, and reading it
     * before question is set throws.
     */
    private val analyticsAttributes by lazy {
        mapOf(
            "episode_id" to question.episodeId.toString(),
            "question_id" to question.questionId.toString()
        )
    }
    val navigationEvents = LifecycleAwareObservable<NavigationEvent>()

    val questionText = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val repliesState = MutableLiveData<RepliesViewState>()

    /**
     * Returns null both when no episode ID is given and on any non-success response, so the caller
     * cannot tell the two cases apart.
     */
    private suspend fun fetchQuestion(episodeId: Int?): Question? {
        if (episodeId == null) {
            return null
        }

        val response = repository.execute(repository.api.getQuestionForEpisode(episodeId, repository.session.userId()))
        if (response is NetworkResponse.Success) {
            return response.data as Question
        }
        return null
    }

    private suspend fun loadQuestionResponses() {
        // A screen already showing replies keeps them during a refresh; only a first load or a
        // retry after Error shows Loading.
        if (repliesState.value !is RepliesViewState.Success) {
            repliesState.value = RepliesViewState.Loading
        }

        val responsesResult = repository.execute(repository.api.getQuestionResponses(question.episodeId, question.questionId, repository.session.userId()))
        // On failure responses keeps its old value, so the list stays as before, or becomes Error
        // if nothing ever loaded.
        if (responsesResult is NetworkResponse.Success) {
            responses = responsesResult.data as QuestionResponses
        }

        // Cleared whether or not the request succeeded.
        loading.value = false
        updateReplies()
    }

    fun loadQuestionData() {
        viewModelScope.launch {
            // Skipping the fetch when question is already set lets a second call, or a
            // host-supplied question, go straight to reloading replies.
            if (!::question.isInitialized) {
                question = fetchQuestion(episodeId) ?: run {
                    // A missing question ends the job here, leaving questionText unset and replies
                    // never requested.
                    repliesState.postValue(RepliesViewState.Error)
                    return@launch
                }

                questionText.postValue(question.text)
            }

            loadQuestionResponses()
        }
    }

    internal fun trackReplyTapped(response: QuestionResponse, isFromPinnedRepliesList: Boolean) {
        navigationEvents.send(NavigationEvent.ViewReply(question, response))
        // plus returns a new map, so the shared analyticsAttributes never picks up per-reply keys
        // between taps.
        analyticsAttributes.plus(
            mapOf(
                "is_pinned" to response.isFeatured.toString(),
                "is_from_pinned_replies_list" to isFromPinnedRepliesList.toString(),
            )
        ).apply {
            Analytics.track("qa_question_details_reply_tapped", this)
        }
    }

    fun onEmptyPinnedRepliesButtonClicked() {
        navigationEvents.send(NavigationEvent.PinReplyTutorial)
    }

    /** Opens the pinned reply's actions sheet; [view] is the tapped view. */
    fun showQuestionResponseActions(view: View, response: QuestionResponse) {
        navigationEvents.send(NavigationEvent.PinnedReplyMenu(response))
    }

    /**
     * For three pinned-flagged featured replies and five replies in total, the list is: a header,
     * a horizontal list of three pinned items, a count header for 5, then five Reply rows. If
     * responses is still null, the state becomes Error.
     */
    fun updateReplies() {
        repliesState.value = responses?.let { responses ->
            mutableListOf<QAManagementAdapter.Item>().apply {
                val pinnedRepliesHeader = resourceProvider.getString(R.string.pinned_replies)
                val visibleSpotifyHeader = resourceProvider.getString(R.string.visible_on_spotify)
                add(QAManagementAdapter.Item.Header(pinnedRepliesHeader, visibleSpotifyHeader))

                val pinnedReplyItems = responses.featuredResponses
                    .filter { it.isFeatured }
                    .map { QAPinnedRepliesAdapter.Item.PinnedReply(it) }

                if (pinnedReplyItems.isEmpty()) {
                    add(QAManagementAdapter.Item.EmptyPinnedReplies)
                } else {
                    add(QAManagementAdapter.Item.PinnedRepliesHorizontalList(pinnedReplyItems))
                }

                val count = responses.allResponses.size

                // count is passed twice: once to choose the plural form and once as the format
                // argument.
                val repliesCount = resourceProvider.context.resources.getQuantityString(R.plurals.replies_count, count, count)
                val visibleYouHeader = resourceProvider.getString(R.string.visible_only_to_you)

                add(QAManagementAdapter.Item.Header(repliesCount, visibleYouHeader))

                if (count == 0) {
                    add(QAManagementAdapter.Item.EmptyReplies)
                } else {
                    responses.allResponses.forEach {
                        add(QAManagementAdapter.Item.Reply(it))
                    }
                }
            }
        }?.let {
            RepliesViewState.Success(it)
        } ?: RepliesViewState.Error
    }

    /**
     * Loading and Error carry no data. Success holds the ordered list built by updateReplies.
     */
    sealed class RepliesViewState {
        object Loading : RepliesViewState()
        object Error : RepliesViewState()

        data class Success(val items: List<QAManagementAdapter.Item>) : RepliesViewState()
    }

    /**
     * Each event is sent through navigationEvents for the view layer to act on.
     */
    sealed class NavigationEvent {
        data class ViewReply(val question: Question, val response: QuestionResponse) : NavigationEvent()
        class PinnedReplyMenu(val response: QuestionResponse) : NavigationEvent()
        class UnpinReply(val question: Question, val response: QuestionResponse) : NavigationEvent()

        object PinReplyTutorial : NavigationEvent()
        object Dismiss : NavigationEvent()
    }
}
