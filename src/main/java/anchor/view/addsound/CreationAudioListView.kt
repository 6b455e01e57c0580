/*
 * Shows a searchable, expandable list of audio for the add-sound page currently set, and an empty
 * or error screen when there is nothing to show. Setting addSoundPage to a new view type runs
 * rebuildList. That resets the adapter, re-attaches the header views and calls
 * refreshCurrentSource, which picks a loader by page type: call-ins or audio groups from
 * AnchorApi, or library audio from the host listener and then ApiUtil. Every async callback checks
 * that the page type is still the one it loaded for before it touches views. updateEmptyState
 * decides which empty screen to show. Adapter events are passed on to the host through Listener.
 */
package anchor.view.addsound

import anchor.service.upload.UploadManager
import anchor.view.dialogs.SaveToEpisodeDialog
import anchor.BaseActivity
import anchor.api.AnchorApi
import anchor.api.AudioCategory
import anchor.api.AudioGroupList
import anchor.api.AudioListResponse
import anchor.api.Banner
import anchor.api.Track
import anchor.api.model.Audio
import anchor.api.util.ApiManager
import anchor.api.util.ApiUtil
import anchor.api.util.executeAsync
import anchor.view.SimpleTextWatcher
import anchor.view.addsound.musictool.MusicToolViewModel
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import a.ClientInfo
import di.appComponent
import extensions.dpToPx
import anchor.setTopPadding
import upload.AudioListRepository
import com.spotify.encoremobile.component.buttons.EncoreButton
import com.spotify.encoremobile.component.icons.IconX
import com.spotify.encoremobile.component.textview.EncoreTextView
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding
import fm.anchor.android.databinding.AudioSearchInputBinding
import fm.anchor.android.databinding.CreationAudioListViewBinding
import fm.anchor.android.databinding.LibraryRwfBannerBinding
import fm.anchor.android.R
import javax.inject.Inject
import anchor.service.prefs.UserPreferences
import anchor.persistence.UserStore

class CreationAudioListView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet), AudioListListener {

    companion object {
        /**
         * Index of the group that is expanded on each search keystroke, and whose child count
         * decides whether a search found nothing.
         */
        private const val defaultGroup = 0
    }

    private val binding = viewBinding(CreationAudioListViewBinding::inflate, true)
    val listView: ExpandableListView = binding.listView
    val emptyView: View = binding.emptyView

    val retryButton: View = binding.retryButton
    val loadingProgress: ProgressBar = binding.loadingProgress
    private val emptyImage: ImageView = binding.emptyImage
    private val emptyTitle: EncoreTextView = binding.emptyTitle
    private val emptyMessage: EncoreTextView = binding.emptyMessage
    private val emptyPillButton: EncoreButton = binding.creationListEmptyPillButton

    /**
     * Both header bindings are inflated without a parent so rebuildList can add them to the list
     * as header views, and remove and re-add the same instances when the page changes.
     */
    private val rwfBannerBinding = LibraryRwfBannerBinding.inflate(LayoutInflater.from(context))
    private val searchHeaderBinding = AudioSearchInputBinding.inflate(LayoutInflater.from(context))
    private val searchText: EditText = searchHeaderBinding.searchText
    private val clearSearchButton: IconX = searchHeaderBinding.clearSearch

    /**
     * Assigned in init after viewModel, because the adapter is built from that view model.
     */
    var audioListAdapter: AudioListAdapter
    /**
     * Rebuilds only when the new page is non-null and either no page was set before or the view
     * type differs. Example: null to LIBRARY rebuilds, LIBRARY to another LIBRARY page only stores
     * it, LIBRARY to CALLIN rebuilds. Setting null keeps the current list.
     */
    var addSoundPage: AddSoundPage? = null
        set(page) {
            val old = field
            field = page
            if (page != null) {
                if (old == null || page.viewType != old.viewType) {
                    rebuildList(this)
                }
            }
        }
    var listener: Listener? = null
    var viewModel: MusicToolViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    init {
        // Injection must run before viewModelFactory is read on the next line. The context must be
        // a FragmentActivity, so the view model is the one scoped to that activity.
        appComponent(context).inject(this)
        viewModel = ViewModelProvider(context as FragmentActivity, viewModelFactory).get(MusicToolViewModel::class.java)
        audioListAdapter = AudioListAdapter(context, viewModel)
        listView.setAdapter(audioListAdapter)
        listView.setGroupIndicator(null)
        // On every text change the adapter filter is updated, group 0 is expanded, the clear icon
        // is shown only for non-blank text and the empty state is checked again without a load
        // error.
        searchText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                audioListAdapter.setSearchInput(input)
                listView.expandGroup(defaultGroup)
                clearSearchButton.visibility = if (input.isBlank()) GONE else VISIBLE
                updateEmptyState(false)
            }
        })
        // Setting empty text fires the watcher above, which clears the filter and hides this icon.
        clearSearchButton.setOnClickListener { searchText.setText("") }
        // Consumes the group click and always expands, so a tap never collapses a group.
        listView.setOnGroupClickListener { expandableListView, _, i, _ ->
            expandableListView.expandGroup(i)
            true
        }
    }

    /**
     * Does nothing when no page is set. With animate true, the rows are cleared or hidden first
     * and the spinner is shown until the response arrives.
     */
    fun refreshCurrentSource(animate: Boolean) {
        val page = addSoundPage ?: return
        when (page.viewType) {
            AddSoundPage.CALLIN -> if (ClientInfo.isOnline()) {
                if (animate) {
                    audioListAdapter.setItems(ArrayList())
                    emptyView.visibility = GONE
                    loadingProgress.visibility = VISIBLE
                }
                val api = ApiManager.getApi(AnchorApi::class.java)
                val userId = UserPreferences.userId()?.toInt()!!
                executeAsync(api.getCallIns(userId)) { response ->
                    val currentPage = addSoundPage ?: return@executeAsync
                    if (currentPage.viewType != AddSoundPage.CALLIN) return@executeAsync
                    loadingProgress.visibility = GONE
                    if (response != null && response.isSuccessful) {
                        val callInsList = response.body()!!
                        callInsList.mergeAudios()
                        audioListAdapter.setItems(callInsList.callins?.toMutableList()!!)
                        for (i in 0 until audioListAdapter.groupCount) {
                            listView.expandGroup(0)
                        }
                        updateEmptyState(false)
                    } else {
                        updateEmptyState(true)
                    }
                }
            } else {
                updateEmptyState(true)
            }
            AddSoundPage.LIBRARY -> refreshLibrary(this, animate)
            // Each audio-group page passes the group id the API expects and a selector that picks
            // its own category list out of the shared AudioGroupList body.
            AddSoundPage.INTERLUDES -> refreshAudioGroup(animate, AddSoundPage.INTERLUDES, "interludes") { it?.interludes }
            AddSoundPage.SOUND_EFFECTS -> refreshAudioGroup(animate, AddSoundPage.SOUND_EFFECTS, "soundEffects") { it?.soundEffects }
            AddSoundPage.BACKGROUND_TRACKS -> refreshAudioGroup(animate, AddSoundPage.BACKGROUND_TRACKS, "backgroundTracks") { it?.backgroundTracks }
        }
    }

    /**
     * When offline, the connection error is shown at once without a request. A response is ignored
     * unless the current page type still equals pageType. On success, audios are merged into the
     * body before the selector runs, and a null list becomes empty.
     */
    private fun refreshAudioGroup(animate: Boolean, pageType: Int, groupId: String, createCategoriesList: Function1<AudioGroupList?, List<AudioCategory>?>) {
        if (ClientInfo.isOnline()) {
            if (animate) {
                emptyView.visibility = GONE
                loadingProgress.visibility = VISIBLE
            }
            val api = ApiManager.getApi(AnchorApi::class.java)
            val userId = UserPreferences.userId().toString()
            executeAsync(api.getAudioGroup(groupId, userId)) { result ->
                val currentPage = addSoundPage ?: return@executeAsync
                if (currentPage.viewType == pageType) {

                    loadingProgress.visibility = GONE
                    if (result != null && result.isSuccessful) {
                        result.body()?.mergeAudios()
                        audioListAdapter.setCategories(createCategoriesList.invoke(result.body()) ?: emptyList())
                        for (i in 0 until audioListAdapter.groupCount) {
                            // Restores each group's saved expansion, which defaults to expanded.
                            // Example: groupId "interludes" and category id c read the key
                            // "is_group_interludes_c_expanded".
                            val isExpanded = UserPreferences.prefs!!.getBoolean("is_group_" + groupId + "_" + audioListAdapter.getCategoryId(i) + "_expanded", true)
                            if (isExpanded) {
                                listView.expandGroup(i)
                            } else {
                                listView.collapseGroup(i)
                            }
                        }
                        updateEmptyState(false)
                    } else {
                        updateEmptyState(true)
                    }
                }
            }
        } else {
            updateEmptyState(true)
        }
    }

    /**
     * Branches are tried in order. First comes a load error with no rows, then a search with no
     * children in group 0, then an empty library, then empty call-ins, and otherwise the empty
     * view is hidden. A load error while rows exist falls through, so cached rows stay visible.
     */
    private fun updateEmptyState(loadError: Boolean) {
        val page = addSoundPage
        val isCallIn = page?.viewType == AddSoundPage.CALLIN
        val isSearching = !audioListAdapter.searchQuery.isNullOrBlank()
        val empty = isSearching && audioListAdapter.getChildrenCount(defaultGroup) <= 0
        // Reset to visible first, and hidden again only by the branches that show a no-content
        // screen.
        searchText.visibility = VISIBLE

        if (loadError && !audioListAdapter.hasItems()) {
            searchText.visibility = GONE
            audioListAdapter.setItems(ArrayList())
            // The trailing lambda is the retry action, so this screen shows the retry button, and
            // tapping it rebuilds the list and fetches again.
            showEmptyState(R.drawable.internet_error, R.string.were_having_trouble_connecting, R.string.please_double_check_your_connection_and_try_again) {
                rebuildList(this)
            }
        } else if (empty) {
            // Sound effects and background tracks share one hint, interludes have their own and
            // every other page gets the generic one.
            val hint = when (addSoundPage?.viewType) {
                AddSoundPage.SOUND_EFFECTS, AddSoundPage.BACKGROUND_TRACKS -> R.string.try_searching_for_another_sound_and_well_see_what_we_can_do
                AddSoundPage.INTERLUDES -> R.string.try_searching_for_another_interlude_and_well_see_what_we_can_do
                else ->  R.string.try_searching_for_another_audio_and_well_see_what_we_can_do
            }
            showEmptyState(R.drawable.creation_audio_search_empty, R.string.we_got_nothin, hint)
        } else if (addSoundPage?.viewType == AddSoundPage.LIBRARY && !audioListAdapter.hasItems()) {
            searchText.visibility = GONE
            showEmptyState(R.drawable.audio_library, R.string.your_audio_library_is_empty, R.string.library_empty_message)
        } else if (isCallIn && !audioListAdapter.hasItems()) {
            searchText.visibility = GONE

            // show share empty state for no call-ins message
            val user = UserStore.currentUser()
            val station = user?.stations?.firstOrNull()
            val shareUrl = station?.callInShareUrl
            // The share button needs a first station with a non-empty share URL. Without one, null
            // is passed as the click handler and the pill button is hidden.
            val canShare = station != null && shareUrl != null && shareUrl.length > 0

            // logs an analytics event and opens the share sheet for the station
            val shareCallin = {
                Analytics.logEvent("voice_message_empty_state_share_link_button_tapped", emptyMap())
                ShareSheet.Builder(context).setStation(station!!).build().share(context)
                Unit
            }

            // -1 tells showEmptyState to hide the image.
            showEmptyState(-1,
                    R.string.empty_messages_title,
                    R.string.empty_messages_text,
                    R.string.share_voice_message_link,
                    if (canShare) shareCallin else null)
        } else {
            emptyView.visibility = GONE
        }
    }

    /** Shows the library's audios that are stored on the device. */
    fun setLibraryAudios(audios: List<Audio>) = populateAudios(audios)

    /** Shows a fetched audio list: its banner and its audios. */
    fun setAudioList(response: AudioListResponse) {
        applyBanner(response)
        populateAudios(response.audios.orEmpty())
    }

    fun setLoading(loading: Boolean) {
        loadingProgress.visibility = if (loading) VISIBLE else GONE
    }

    /** Brings the newest audios, at the top of the list, into view. */
    fun scrollToLatest(animate: Boolean) {
        if (animate) listView.smoothScrollToPosition(0) else listView.setSelection(0)
    }

    /**
     * Offline counts as a load error here, so an offline device with no rows gets the connection
     * screen, while rows that are present stay shown.
     */
    private fun populateAudios(audios: List<Audio>) {
        audioListAdapter.setItems(audios.toMutableList())
        for (i in 0 until audioListAdapter.groupCount) {
            listView.expandGroup(0)
        }
        updateEmptyState(!ClientInfo.isOnline())
    }

    /**
     * Only the first banner is used, and only if it is for RWF processing; otherwise the banner is
     * hidden. A failure banner shows the failure text and a retry button, while a still-processing
     * banner has no button. The header is attached only on the library page.
     */
    public fun applyBanner(response: AudioListResponse?) {
        val banner = response?.banners?.firstOrNull()
        if (banner != null && banner.isForRwfProcessing()) {
            rwfBannerBinding.parent.visibility = VISIBLE
            rwfBannerBinding.text.setText(if (banner.typeEnum == Banner.Type.RWF_FAILURE) R.string.rwf_audio_processing_failed else R.string.rwf_audio_is_still_processing)
            rwfBannerBinding.button.visibility = if (banner.typeEnum == Banner.Type.RWF_FAILURE) VISIBLE else GONE
            rwfBannerBinding.button.setOnClickListener {
                // The retry dialog needs a LibraryActivity context and the fragment in
                // main_content, whose child fragment manager shows it. Otherwise the tap does
                // nothing.
                val parentActivity = context as? LibraryActivity
                        ?: return@setOnClickListener
                //For the FragmentManager
                val fragment = parentActivity.findFragmentById(R.id.main_content)
                val fm = fragment?.childFragmentManager
                if (fm != null) {
                    RetryMusicToolDialogFragment().show(fm)
                }
            }
        } else {
            rwfBannerBinding.parent.visibility = GONE
        }
        updateEmptyState(false)
    }

    /**
     * Resets the adapter to the current page with no rows before refreshing, so rows from the old
     * page are never shown under the new one.
     */
    private fun rebuildList(v : CreationAudioListView) {
        v.audioListAdapter.addSoundPage = v.addSoundPage
        v.audioListAdapter.setItems(ArrayList())
        v.audioListAdapter.notifyDataSetChanged()
        v.audioListAdapter.listener = v
        if (v.addSoundPage != null)
            v.audioListAdapter.accentColor = v.addSoundPage!!.tintColor

        try {
            // Both headers are removed before the adds below, so a page change never attaches them
            // twice. Any exception from the removal is ignored.
            v.listView.removeHeaderView(v.rwfBannerBinding.root)
            v.listView.removeHeaderView(v.searchHeaderBinding.root)
        } catch (ignored: Exception) {}

        if (v.addSoundPage?.viewType == AddSoundPage.LIBRARY) {
            // The banner is added non-selectable and hidden; applyBanner decides later whether it
            // shows.
            v.listView.addHeaderView(v.rwfBannerBinding.root, null, false)
            v.rwfBannerBinding.parent.visibility = GONE
        }

        // All five page types get the search header, and call-ins also get 32 dp of top padding.
        if (listOf(AddSoundPage.BACKGROUND_TRACKS, AddSoundPage.INTERLUDES, AddSoundPage.SOUND_EFFECTS, AddSoundPage.LIBRARY, AddSoundPage.CALLIN).contains(v.addSoundPage?.viewType)) {
            v.listView.addHeaderView(v.searchHeaderBinding.root)
            v.searchText.setHint(R.string.search)

            if (v.addSoundPage?.viewType == AddSoundPage.CALLIN) {
                setTopPadding(v.searchHeaderBinding.root, v.dpToPx(32).toInt())
            }
        }

        // Always animated, so the spinner shows while the new page loads.
        v.refreshCurrentSource(true)
    }

    /**
     * Audio from the host listener is shown first (none if there is no listener or it returns
     * null). The server library is then fetched.
     */
    private fun refreshLibrary(v: CreationAudioListView, animate: Boolean) {
        val audios = v.listener?.getLibraryAudios() ?: emptyList()
        v.populateAudios(audios)

        // With nothing local to show, being offline ends the refresh on the connection screen,
        // while being online shows the spinner until the fetch returns.
        if (animate && !v.audioListAdapter.hasItems()) {
            v.audioListAdapter.setItems(ArrayList())
            if (!ClientInfo.isOnline()) {
                v.updateEmptyState(true)
                return
            } else {
                v.emptyView.visibility = GONE
                v.loadingProgress.visibility = VISIBLE
            }
        }

        ApiUtil.getAudioLibrary{ response ->
            if (v.addSoundPage?.viewType != AddSoundPage.LIBRARY) {
                return@getAudioLibrary
            }

            val activity = v.context as? Activity
            if (activity == null || activity.isDestroyed) {
                return@getAudioLibrary
            }

            val baseActivity = v.context as? BaseActivity
            if (baseActivity == null || baseActivity.isDestroyed) {
                return@getAudioLibrary
            }
            v.loadingProgress.visibility = GONE
            if (response != null && response.isSuccessful) {
                // On success the rows are not set here. The banner is applied and the response is
                // stored in AudioListRepository.
                val response = response.body()
                v.applyBanner(response)
                AudioListRepository.instance.store(response)

            } else {
                // On failure the error screen appears only if no rows are shown, because of the
                // rule in updateEmptyState.
                for (i in 0 until v.audioListAdapter.groupCount) {
                    v.listView.expandGroup(0)
                }
                v.updateEmptyState(true)
            }
        }
    }

    /**
     * Hides the spinner and shows the empty view. The retry and pill buttons are shown only when
     * their click handlers are given. The pill text changes only when buttonTextRes is given, so
     * otherwise it keeps its earlier text.
     */
    private fun showEmptyState(imageRes: Int, titleRes: Int, messageRes: Int, buttonTextRes: Int? = null, buttonClick: (() -> Unit)? = null, retryClick: (() -> Unit)? = null) {
        loadingProgress.visibility = GONE
        emptyView.visibility = VISIBLE

        if (imageRes == -1) {
            emptyImage.visibility = GONE
        } else {
            emptyImage.visibility = VISIBLE
            emptyImage.setImageResource(imageRes)
        }
        emptyTitle.setText(titleRes)
        emptyMessage.setText(messageRes)

        if (retryClick == null) {
            retryButton.visibility = GONE
        } else {
            retryButton.visibility = VISIBLE
            retryButton.setOnClickListener {
                retryClick()
            }
        }

        if (buttonTextRes != null) {
            emptyPillButton.setText(buttonTextRes)
        }
        if (buttonClick == null) {
            emptyPillButton.visibility = GONE
        } else {
            emptyPillButton.visibility = VISIBLE
            emptyPillButton.setOnClickListener {
                buttonClick()
            }
        }
    }

    /**
     * Implemented by the host. A null from getLibraryAudios is treated as an empty library.
     */
    interface Listener {
        fun onBackgroundTrackSelected(track: Track)
        fun onDeleteBackgroundTrack()
        fun getLibraryAudios(): List<Audio>?
        fun onDeleteLibraryAudioClick(audio: Audio)

    }

    /**
     * Forwarded to the host listener; nothing happens if no listener is set.
     */
    override fun onBackgroundTrackSelected(track: Track) {
        this.listener?.onBackgroundTrackSelected(track)
    }

    /**
     * Forwarded to the host listener; nothing happens if no listener is set.
     */
    override fun onDeleteBackgroundTrack() {
        this.listener?.onDeleteBackgroundTrack()
    }

    override fun onAddAudioClick(audio: Audio, track: Track?, onAdded: () -> Unit) {
        // Only the background music list picks its track; an interlude or a sound goes into the
        // episode like any other audio (an interlude as a transition).
        if (track != null && addSoundPage?.viewType == AddSoundPage.BACKGROUND_TRACKS) {
            onBackgroundTrackSelected(track)
            return
        }
        // Adding needs a BaseActivity context. The audio id is passed only if it is non-null, the
        // interlude flag follows the page type and onAdded is handed on to the dialog.
        val activity = context as? BaseActivity ?: return
        SaveToEpisodeDialog.showAddExistingAudios(activity, listOfNotNull(audio.audioId),
            addSoundPage?.viewType == AddSoundPage.INTERLUDES, null, onAdded)
    }

    /**
     * Audio without an upload job is ignored. A job with a target group name is published to that
     * group again; any other job is imported again as a file.
     */
    override fun onRetryUploadClick(audio: Audio) {
        val job = audio.uploadJob ?: return
        if (job.targetGroupName != null) {
            UploadManager.instance.publishToGroup(context, job)
        } else {
            UploadManager.instance.importAudioFile(context, job)
        }
    }

    /**
     * Forwarded to the host listener, which does the deletion.
     */
    override fun onDeleteLibraryAudioClick(audio: Audio) {
        this.listener?.onDeleteLibraryAudioClick(audio)
    }
}
