/*
 * Shows a full-screen picker listing the current station's episodes, with entries for the library
 * and for a new episode, and reports the user's pick to `listener` before closing. `onCreateView`
 * builds the toolbar, the adapter and the retry view. `onViewCreated` then observes the view
 * model's loading state, shows one of three views for each state, rebuilds the adapter list on
 * success and starts a fetch. Taps come back from the adapter into `handleAdapterEvent`, which
 * logs analytics and then either reports the pick or shows a warning dialog whose closing reloads
 * the list. Injection in `onCreate` must come before `viewModel` is first read.
 */
package anchor.view.addsound.selectepisode

import di.appComponent
import anchor.api.model.Episode
import anchor.api.util.LoadingState
import anchor.view.dialogs.fragments.BaseDialogFragment
import anchor.view.dialogs.musicandtalk.UnableToEditMusicAndTalkEpisodeDialog
import anchor.widget.NetworkRetryView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import e.ToolbarScrollListener
import e.observeEvents
import anchor.extensions.observeNonNull
import fm.anchor.android.R
import io.realm.RealmList
import javax.inject.Inject
import anchor.util.analytics.Analytics

class SelectEpisodeDialog : BaseDialogFragment() {

    /**
     * Filled in `onCreate`; the `viewModel` delegate calls this factory on first access, so
     * reading `viewModel` before injection fails.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * `activityViewModels` scopes the view model to the host activity, so its loaded state
     * outlives this dialog.
     */
    private val viewModel: SelectEpisodeViewModel by activityViewModels { viewModelFactory }

    private lateinit var adapter: SelectEpisodeAdapter
    private lateinit var loadingView: FrameLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var networkRetryView: NetworkRetryView
    /**
     * Not stored in arguments, so a recreated dialog has it null until set again; picks are then
     * dismissed without being reported.
     */
    var listener: SelectEpisodeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().appComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(R.layout.fragment_select_episode, container)
        val toolbar: Toolbar = layout.findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener { dismiss() }

        loadingView = layout.findViewById(R.id.selectEpisodeLoadingView)

        recyclerView = layout.findViewById(R.id.selectEpisodeRecyclerView)
        recyclerView.addOnScrollListener(ToolbarScrollListener(toolbar, recyclerView))

        adapter = SelectEpisodeAdapter()
        adapter.events.observeEvents(this, ::handleAdapterEvent)
        recyclerView.adapter = adapter

        networkRetryView = layout.findViewById(R.id.networkRetryView)
        // Reruns the fetch; its result comes back through the observer set up in `onViewCreated`.
        networkRetryView.setOnRetryClickListener { viewModel.refreshStationEpisodes() }

        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each state makes exactly one of the loading, list and retry views visible.
        viewModel.episodesLiveData.observeNonNull(this) { loadingState ->
            when (loadingState.loadingState) {
                LoadingState.LOADING -> {
                    loadingView.visibility = VISIBLE
                    recyclerView.visibility = GONE
                    networkRetryView.visibility = GONE
                }
                LoadingState.ERROR -> {
                    recyclerView.visibility = GONE
                    loadingView.visibility = GONE
                    networkRetryView.visibility = VISIBLE
                    networkRetryView.showRetry()
                }
                LoadingState.SUCCESS -> {
                    recyclerView.visibility = VISIBLE
                    networkRetryView.visibility = GONE
                    loadingView.visibility = GONE

                    // A success with null data falls back to an empty list, so the categories and
                    // section title still show.
                    val episodes: List<Episode> = loadingState.data?.episodes ?: RealmList()

                    // The adapter's own list is cleared and refilled on every success, so repeated
                    // refreshes don't duplicate entries.
                    val sectionList = adapter.items
                    sectionList.clear()
                    // The library entry is left out only when the flag is true; missing arguments
                    // or a missing key give null, which still shows it.
                    if (arguments?.getBoolean("arg_hide_drafts") != true) {
                        sectionList.add(SelectEpisodeAdapter.Item.Category(
                            R.string.s_library, R.drawable.ic_library_black,
                            SelectEpisodeAdapter.Event.LibraryItemClicked))
                    }
                    sectionList.add(SelectEpisodeAdapter.Item.Category(
                        R.string.s_new_episode, R.drawable.ic_new_episode,
                        SelectEpisodeAdapter.Event.NewEpisodeItemClicked))
                    // Final order is [Library], New Episode, section title, then episodes; e.g.
                    // three episodes with drafts shown give six items.
                    sectionList.add(SelectEpisodeAdapter.Item.SectionTitle())
                    sectionList.addAll(
                        episodes.map {
                            // An episode is disabled only when the flag is true and it is not
                            // editable; without the flag none are disabled.
                            val isDisabled = arguments?.getBoolean("arg_disable_non_editable_episodes") == true &&
                                    !it.isEditable
                            SelectEpisodeAdapter.Item.EpisodeItem(it, isDisabled)
                        })

                    // The whole list is redrawn, with no per-item diff.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Starts a fetch each time the view is created.
        viewModel.refreshStationEpisodes()
    }

    /**
     * Handles the Events from the [SelectEpisodeAdapter]; also doing the logic to handle
     * Music and Talk episodes
     */
    private fun handleAdapterEvent(event: SelectEpisodeAdapter.Event) {
        when (event) {
            SelectEpisodeAdapter.Event.LibraryItemClicked -> {
                Analytics.logEvent("episode_list_library_tapped", emptyMap())
                listener?.onSelectedDrafts()
                dismiss()
            }
            SelectEpisodeAdapter.Event.NewEpisodeItemClicked -> {
                Analytics.logEvent("episode_list_new_episode_tapped", emptyMap())
                listener?.onSelectedNewEpisode()
                dismiss()
            }
            is SelectEpisodeAdapter.Event.EpisodeItemClicked -> {
                val episode = event.episode

                val episodeId = episode.episodeId.toString()
                // A null `isVideoEpisode` counts as audio, the same as false.
                val episodeType: String = if (episode.isVideoEpisode == true) "video" else "audio"
                val args = mapOf("episode_id" to episodeId, "episode_type" to episodeType )
                Analytics.logEvent("episode_list_episode_tapped", args)
                // When the disable flag is off, this dialog may be built but is never shown, and
                // the episode is picked as usual.
                val unableToEditDialog = UnableToEditMusicAndTalkEpisodeDialog.newInstanceOrNull(episode)
                if (arguments?.getBoolean("arg_disable_non_editable_episodes") == true
                    && unableToEditDialog != null) {
                    // Launch a dialog
                    unableToEditDialog.onClosed = {
                        viewModel.refreshStationEpisodes()
                    }
                    unableToEditDialog.showDialog(parentFragmentManager)
                } else {
                    // Throws if the episode has no id.
                    listener?.onSelectedExistingEpisode(episode.episodeId!!, episode.displayTitle)
                    dismiss()
                }
            }
        }
    }

    override fun getThemeResId() = R.style.FullScreenDialogTheme_White

    companion object {
        /** A picker of the user's episodes; [hideDrafts] leaves out the drafts entry. */
        fun newInstance(hideDrafts: Boolean): SelectEpisodeDialog = SelectEpisodeDialog().also {
            it.arguments = android.os.Bundle().apply { putBoolean("arg_hide_drafts", hideDrafts) }
        }
    }

    /**
     * Every callback is followed by `dismiss()` in `handleAdapterEvent`.
     */
    interface SelectEpisodeListener {
        fun onSelectedDrafts()
        fun onSelectedExistingEpisode(id: Int, title: String)
        fun onSelectedNewEpisode()
    }
}
