/*
 * Backs an episode details screen: it follows one stored episode, decides which pages the screen
 * shows, and holds the Q&A and poll view states loaded from the server. refreshEpisode subscribes
 * once to the stored episode matching episodeId, then fetches it and writes it to storage. Each
 * storage callback copies the first match into episode and episodeLiveData and rebuilds the pages.
 * refreshQA and refreshPoll fetch through their repositories and pass the results to
 * updateQuestion and updatePolls, which set the view state and then call updatePages. episodeId
 * and isEditable must be set before any refresh, because every request, query and access check
 * reads them.
 */
package anchor.view.episodes

import anchor.api.UserIdOnlyRequest
import anchor.api.model.Episode
import anchor.api.model.episodes.UpdateEpisodeRequest
import anchor.api.model.poll.Poll
import anchor.api.model.poll.PollsResponse
import anchor.api.model.questionnaire.DefaultQuestionSettingsResponse
import anchor.api.model.questionnaire.Question
import anchor.api.util.LoadingState
import anchor.api.util.NetworkResponse
import anchor.api.UpdateSettingsError
import anchor.api.util.ApiUtil
import okhttp3.MultipartBody
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import anchor.view.sponsorships.EpisodeListController
import androidx.lifecycle.MutableLiveData
import session.Session
import e.EpisodeCopier
import f.TransactionRunner
import anchor.persistence.CachedResults
import anchor.persistence.RealmManager
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeDetailsDialog
import android.net.Uri
import anchor.persistence.UserStore
import anchor.repositories.EpisodeRepo
import repository.PollRepo
import repository.QaRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import q.CombinedLiveData
import anchor.service.prefs.FeatureFlag

class EpisodeDetailsViewModel @Inject constructor(
    val session: Session,
    val episodeRepo: EpisodeRepo,
    val qaRepo: QaRepository,
    val pollRepo: PollRepo,
    val userPrefs: UserPreferences,
    val appPrefs: UserPreferences,
    val episodeListController: EpisodeListController,
) : AnchorViewModel() {
    /**
     * Gates canAccessQAndA, so while false the Q&A and poll states resolve to Hidden and no
     * community page is added, whatever the flags say; it is also passed to fetchEpisode.
     */
    var isEditable: Boolean = false
    /**
     * Keys the episode query, every Q&A and poll request, analytics and the per-episode "seen
     * community tab" preference; it stays 0 until the screen sets it.
     */
    var episodeId: Int = 0
    /**
     * Created on the first refreshEpisode call and released in onCleared; it stays null if
     * refreshEpisode never ran.
     */
    var episodeSubscription: CachedResults<Episode>? = null
    /**
     * The last question given to updateQuestion; updatePages reads it to decide the community
     * badge.
     */
    var question: Question? = null
    /**
     * Detached copy written by EpisodeSubscriptionUpdate; while it is null, updatePolls marks a
     * found poll as belonging to a draft episode.
     */
    var episode: Episode? = null
    val episodeLiveData = MutableLiveData<Episode?>()
    val loadingState = LifecycleAwareObservable<LoadingState>()
    val pageList = MutableLiveData<List<Page>>()
    val qaViewState = MutableLiveData<QAViewState?>()
    val pollViewState = MutableLiveData<PollViewState?>()
    val combinedQAPollState = CombinedLiveData(qaViewState, pollViewState)
    val navigationEvents = LifecycleAwareObservable<NavigationEvent?>()
    public override fun onCleared() {
        super.onCleared()
        // The safe call covers a model cleared before refreshEpisode made the subscription.
        episodeSubscription?.finalize()
    }

    fun updatePolls(polls: List<Poll>?) {
        // Any failed gate gives Hidden. Otherwise only the first poll is used, and it counts only
        // with a positive id: [Poll(id=0)] gives NoPoll, while [Poll(id=7), …] gives HasPoll with
        // that poll.
        if (!FeatureFlag.INTERACT_TAB.isEnabled || !canAccessQAndA() || !FeatureFlag.POLLS_MOBILE.isEnabled) {
            pollViewState.setValue(PollViewState.Hidden)
        } else if (polls != null && polls.isNotEmpty() && polls.first().id > 0) {
            //We have poll.
            pollViewState.setValue(PollViewState.HasPoll(polls.first(), episode == null || episode!!.isDraft()))
        } else {
            //If poll feature is enabled and user allowed to access interact tab, but there's no poll, we need
            //to show 'add poll' prompt.
            pollViewState.setValue(PollViewState.NoPoll)
        }
        // The community page depends on the same flags and access check, so the page list is
        // rebuilt after every poll change.
        updatePages()
    }

    fun updateQuestion(question: Question?) {
        this.question = question
        // The question is stored before the gates are checked, so updatePages sees it even when
        // the Q&A state ends up Hidden. A null question or a questionId of 0 gives Prompt.
        if (!FeatureFlag.INTERACT_TAB.isEnabled || !canAccessQAndA() || !FeatureFlag.MOBILE_QNA.isEnabled) {
            qaViewState.setValue(QAViewState.Hidden)
        } else if (question != null && question.questionId > 0) {
            //We have Q&A question.
            qaViewState.setValue(QAViewState.HasQuestion(question))
        } else {
            //If QA feature is enabled and user allowed to access interact tab, but there's no question, we need
            //to show 'ask question' prompt.
            qaViewState.setValue(QAViewState.Prompt)
        }
        updatePages()
    }

    fun onManageQuestion(question: Question) {
        Analytics.track(
            "episode_detail_community_page_view_question_tapped",
            mapOf(
                Pair("episode_id", episodeId.toString()),
                Pair("question_id", question.questionId.toString()),
            ),
        )
        // Navigation is sent before the request starts, so the screen opens without waiting; the
        // result of clearing new responses is not checked.
        navigationEvents.send(NavigationEvent.QAManagement(question))
        launch {
            qaRepo.execute(
                qaRepo.api.clearNewResponses(
                    question.episodeId,
                    question.questionId,
                    UserIdOnlyRequest(qaRepo.session.userId().toString()),
                ),
            )
        }
    }

    /**
     * Always starts with the details page. A community page is added only when the interact tab,
     * Q&A access and at least one of the Q&A or polls flags allow it. With DEFAULT_QA on and
     * neither the banner hidden nor this episode's tab seen, any asked question forces a badge.
     * For example, question 5 with no new replies shows a badge until the seen preference is
     * stored, after which the badge follows hasNewReplies, here false.
     */
    fun updatePages() {
        val pages = arrayListOf<Page>(Page.Details())
        if (FeatureFlag.INTERACT_TAB.isEnabled && canAccessQAndA() && (FeatureFlag.MOBILE_QNA.isEnabled || FeatureFlag.POLLS_MOBILE.isEnabled)) {
            val hasAskedQuestion = question != null && question!!.questionId > 0
            when {
                FeatureFlag.DEFAULT_QA.isEnabled -> {
                    val user = session.currentUser()
                    val hasHiddenDefaultQABanner = user?.stations?.firstOrNull()?.hasHiddenDefaultQABanner == true
                    when {
                        // The preference key holds the episode id, for example
                        // "hasSeenEpisodeCommunityTab:42", so each episode is tracked separately.
                        hasHiddenDefaultQABanner || UserPreferences.preferences!!
                            .getBoolean("hasSeenEpisodeCommunityTab:$episodeId", false) -> {
                            pages.add(Page.Community(question != null && question!!.hasNewReplies))
                        }
                        hasAskedQuestion -> {
                            pages.add(Page.Community(true))
                        }
                        else -> {
                            pages.add(Page.Community(question != null && question!!.hasNewReplies))
                        }
                    }
                }
                else -> {
                    pages.add(Page.Community(question != null && question!!.hasNewReplies))
                }
            }
        }
        pageList.setValue(pages)
    }

    /** Pauses the playing audio before the keyboard or a menu covers the screen. */
    fun pauseAudioForKeyboard() = anchor.service.AudioStationPlayer.pauseAudio()

    /** A segment row's play button (written from its caller): toggles the segment that is loaded, else plays [audio]. */
    fun onAudioPlayClicked(audio: anchor.api.model.Audio?, item: anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage.Adapter.EpisodeAudioItem) {
        // A null audio is ignored.
        audio ?: return
        val player = anchor.service.AudioStationPlayer
        // The same audio toggles between play and pause; a different one starts playing with an
        // empty trailing lambda.
        if (player.currentAudio == audio) player.playPause() else player.playAudio(audio) { }
    }

    fun canAccessQAndA(): Boolean {
        // A null current user gives false, as does a user without the Q&A permission, even on an
        // editable episode.
        return isEditable && session.currentUser()?.isAllowedToCreateQAndA() == true
    }

    fun refreshPoll() {
        // Loading and Error pass through updatePollState, so a poll or NoPoll already shown stays
        // on screen during and after a failed refresh; a successful result goes through
        // updatePolls, which always overwrites the state.
        launch {
            if (FeatureFlag.INTERACT_TAB.isEnabled && canAccessQAndA() && FeatureFlag.POLLS_MOBILE.isEnabled) {
                updatePollState(PollViewState.Loading)
                val response = pollRepo.execute(
                    pollRepo.api.getPollForEpisode(
                        episodeId, pollRepo.session.userId(),
                    ),
                )
                if (response is NetworkResponse.Success) {
                    updatePolls((response as NetworkResponse.Success<PollsResponse>).data.polls)
                } else if (response == NetworkResponse.SuccessNoContent) {
                    updatePolls(null)
                } else updatePollState(PollViewState.Error)
            } else updatePollState(PollViewState.Hidden)
        }
    }

    fun refreshQA() {
        // Mirrors refreshPoll: Success hands over the question, no content gives null and so
        // Prompt, and any other response gives Error unless a loaded state is already shown.
        launch {
            if (FeatureFlag.INTERACT_TAB.isEnabled && canAccessQAndA() && FeatureFlag.MOBILE_QNA.isEnabled) {
                updateQAState(QAViewState.Loading)
                val response = qaRepo.execute(
                    qaRepo.api.getQuestionForEpisode(
                        episodeId, qaRepo.session.userId(),
                    ),
                )
                if (response is NetworkResponse.Success) {
                    updateQuestion((response as NetworkResponse.Success<Question>).data)
                } else if (response is NetworkResponse.SuccessNoContent) {
                    updateQuestion(null)
                } else updateQAState(QAViewState.Error)
            } else updateQAState(QAViewState.Hidden)
        }
    }

    /**
     * Only a current value of Loading, Error, Hidden or null can be replaced here; updateQuestion
     * writes directly, so fetched results always land.
     */
    private fun updateQAState(qaViewState: QAViewState?) {
        //If in any of these states, we have already fetched question and shouldn't show error.
        if (this.qaViewState.getValue() !is QAViewState.HasQuestion && this.qaViewState.getValue() != QAViewState.Prompt) {
            this.qaViewState.setValue(qaViewState)
        }
    }

    /**
     * Same rule as updateQAState, for the poll state; updatePolls bypasses it in the same way.
     */
    private fun updatePollState(pollViewState: PollViewState?) {
        //If in any of these states, we have already fetched poll and shouldn't show error.
        if (this.pollViewState.getValue() !is PollViewState.HasPoll && this.pollViewState.getValue() != PollViewState.NoPoll) {
            this.pollViewState.setValue(pollViewState)
        }
    }

    /**
     * Details never shows a badge; for Community the badge is decided by updatePages.
     */
    abstract class Page(val showBadge: Boolean) {
        class Details : Page(false)
        class Community(showBadge: Boolean) : Page(showBadge)
    }

    /**
     * The private constructor keeps subclasses inside this class. The states without data are
     * singleton objects, so the == checks in the guards compare identity.
     */
    sealed class QAViewState {
        object Loading : QAViewState()
        object Error : QAViewState()
        object Prompt : QAViewState()
        object Hidden : QAViewState()
        class HasQuestion(val question: Question) : QAViewState()
        private constructor()
    }

    sealed class PollViewState {
        object Loading : PollViewState()
        object Error : PollViewState()
        object NoPoll : PollViewState()
        object Hidden : PollViewState()
        /**
         * As a data class, two HasPoll values with equal poll and draft flag compare equal.
         */
        data class HasPoll(val poll: Poll, val isDraftEpisode: Boolean) : PollViewState()
        private constructor()
    }

    sealed class NavigationEvent {
        class PublishEpisode : NavigationEvent() {
            /**
             * Always true for every instance.
             */
            val isPublished: Boolean = true
        }

        object EpisodeBuilderOpenCreationTools : NavigationEvent()
        object MusicAndTalkMonetizationGuidelines : NavigationEvent()
        class QATutorial(val isFirstVisit: Boolean) : NavigationEvent()
        object AskQuestionDialog : NavigationEvent()
        class QAManagement(val question: Question) : NavigationEvent()
        class QAContextMenuClicked(val question: Question) : NavigationEvent()
        object AddPollDialog : NavigationEvent()
        class PollsContextMenuClicked(val position: Int, val poll: Poll) : NavigationEvent()
        object PodcastSettingsClicked : NavigationEvent()
        private constructor()
    }

    /**
     * Reads episodeId and isEditable when refresh runs, not when the refresher is built.
     */
    private class EpisodeRefresher internal constructor(private val model: EpisodeDetailsViewModel) {
        suspend fun refresh() =
            model.episodeRepo.fetchEpisode(
                model.episodeId, model.isEditable,
            )
    }

    /**
     * The update callback: the error list is ignored, and only a success sets the flag on the
     * current user's first station, inside TransactionRunner.run. Nothing happens when that user
     * or station is missing.
     */
    private object HideDefaultQaBannerAction : (Boolean, List<UpdateSettingsError>) -> Unit {
        override fun invoke(isSuccessful: Boolean, error: List<UpdateSettingsError>) {
            if (isSuccessful) {
                val user = UserStore.currentUser()
                val station = user?.stations?.firstOrNull()
                TransactionRunner.run {
                    station?.hasHiddenDefaultQABanner = true
                }
            }
        }
    }

    private class DefaultQaSettingsLoader internal constructor(private val model: EpisodeDetailsViewModel) {
        suspend fun load() {
            // Without a current station id, no request is made.
            val stationId = UserPreferences.currentStationId() ?: return
            val response = model.qaRepo.execute(
                model.qaRepo.api.getDefaultQuestionSettings(
                    stationId,
                    model.qaRepo.session.userId(),
                ),
            )
            // Only a Success writes optOut; any other response leaves the stored station
            // unchanged.
            if (response is NetworkResponse.Success) {
                val user = UserStore.currentUser()
                val station = user?.stations?.firstOrNull()
                TransactionRunner.run {
                    station?.hasOptedOutOfDefaultQA =
                        (response as NetworkResponse.Success<DefaultQuestionSettingsResponse>).data.optOut
                }
            }
        }
    }

    /**
     * Follows the stored episode (the subscription is made once) and fetches it again; the fetched
     * episode is stored, which updates episodeLiveData through the subscription.
     */
    fun refreshEpisode() {
        // The subscription is made once, so its query keeps the episodeId in force at that time;
        // changing episodeId afterwards does not move it to another episode.
        if (episodeSubscription == null) {
            val realm = RealmManager.realm
            val subscription = CachedResults(realm, realm.where(Episode::class.java).equalTo("episodeId", episodeId).findAll())
            episodeSubscription = subscription
            val update = EpisodeSubscriptionUpdate(this, subscription)
            // The callback's argument is not used; every callback runs the update with true.
            subscription.setLoadingCallback { update(true) }
        }
        launch {
            val response = EpisodeRefresher(this@EpisodeDetailsViewModel).refresh()
            // A failed response gives null and nothing is stored; an empty list is skipped as
            // well. The audio map is updated on the response data before storing.
            val episodes = (response as? NetworkResponse.Success)?.data?.apply { updateAudioMap(bindForQuery = true) }?.episodes
            // Writing to storage fires the subscription's callback, which is how the fetched
            // episode reaches episodeLiveData.
            if (!episodes.isNullOrEmpty()) RealmManager.executeTransaction { it.copyToRealmOrUpdate(episodes) }
        }
    }

    /** Stores on the server that the default Q&A banner is hidden (the stored station follows on success). */
    fun updateMetadataToHideDefaultQABanner() = ApiUtil.updatePodcastMetadata(
        arrayListOf(MultipartBody.Part.createFormData("hasHiddenDefaultQABanner", "true")), HideDefaultQaBannerAction,
    )

    /** Loads the show's default Q&A settings into the stored station. */
    fun getDefaultQASettings() {
        launch { DefaultQaSettingsLoader(this@EpisodeDetailsViewModel).load() }
    }

    /** The episode's overflow options other than editing its details and deleting it, which the screen opens itself. */
    fun onEpisodeOptionSelected(episode: Episode, option: EpisodeDetailsDialog.Option) {
        when (option) {
            // Reverting to draft and unpublishing send the same request; every other option does
            // nothing here.
            EpisodeDetailsDialog.Option.REVERT_TO_DRAFT, EpisodeDetailsDialog.Option.UNPUBLISH ->
                launch { EpisodeRevertToDraft(this@EpisodeDetailsViewModel).revert() }
            else -> Unit
        }
    }

    /** Uploads a picked image as the episode's art, then fetches the episode again. */
    fun updateEpisodeImage(image: Uri) {
        // Returns without uploading when there is no current station or no app context; the
        // episode is fetched again only after a successful upload.
        val stationId = UserPreferences.currentStationId() ?: return
        anchor.api.util.ApiUtil.uploadEpisodeImage(
            (anchor.AnchorApp.appContext ?: return).contentResolver, episodeId, stationId, image,
        ) { success -> if (success) refreshEpisode() }
    }

    /**
     * Installed by refreshEpisode as the subscription's loading callback. With no matching record,
     * episode and episodeLiveData become null, and the pages are still rebuilt.
     */
    private class EpisodeSubscriptionUpdate internal constructor(
        private val model: EpisodeDetailsViewModel,
        private val episodeSubscription: CachedResults<Episode>,
    ) : (Boolean) -> Unit {
        override fun invoke(state: Boolean) {
            // Keep a detached copy of the current value of the subscription
            val episode = episodeSubscription.first()?.let { EpisodeCopier.copyOf(it) }
            model.episode = episode
            model.episodeLiveData.setValue(episode)
            model.updatePages()
        }
    }

    /**
     * Sends LOADING first, then SUCCESS or ERROR by result type; any other response kind sends
     * nothing further. The episode itself is not fetched again here.
     */
    private class EpisodeRevertToDraft internal constructor(private val model: EpisodeDetailsViewModel) {
        suspend fun revert() {
            model.loadingState.send(LoadingState.LOADING)
            val request = UpdateEpisodeRequest.configureForRevertToDraft(
                model.session.userId(),
            )
            val result = model.episodeRepo.updateEpisode(
                model.episodeId, request,
            )
            if (result is NetworkResponse.Success) {
                model.loadingState.send(LoadingState.SUCCESS)
            } else if (result is NetworkResponse.Error) {
                model.loadingState.send(LoadingState.ERROR)
            }
        }
    }
}
