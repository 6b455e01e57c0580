/*
 * Shows a full-screen dialog that lists a library row (unless drafts are hidden), a new-episode
 * row, a "previous episodes" header and then the episodes loaded by an activity-scoped
 * SelectEpisodeViewModel. onCreateView builds the views and the list adapter first, and
 * onActivityCreated then observes the view model's episodes and asks it to refresh, so the
 * observer can rely on those views existing. A successful load replaces the episodes and userMap
 * fields and notifies the adapter. The retry view covers the list until then. A tap on a row
 * reports the choice to listener and dismisses the dialog.
 */
package anchor.view.addsound

import anchor.api.model.Episode
import anchor.api.model.user.User
import anchor.api.util.LoadingState
import anchor.dipToPx
import anchor.getDependencyInjector
import anchor.extensions.observeNonNull
import anchor.setBottomMargin
import anchor.setHeight
import anchor.setTopMargin
import anchor.setWidth
import anchor.util.analytics.Analytics
import anchor.util.FontManager
import anchor.util.StringUtils
import anchor.view.dialogs.fragments.BaseDialogFragment
import anchor.waitForLayout
import anchor.widget.AnchorImageView
import anchor.widget.NetworkRetryView
import anchor.widget.SegmentedColoredBar
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import fm.anchor.android.R

import javax.inject.Inject

import org.joda.time.Weeks
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class SelectEpisodeDialog : BaseDialogFragment() {

    /**
     * Callbacks for the row the user picks; onSelectedDrafts is the one sent when the library row
     * is tapped.
     */
    interface SelectEpisodeListener {
        fun onSelectedNewEpisode()
        fun onSelectedExistingEpisode(episodeId: Int, episodeTitle: String)
        fun onSelectedDrafts()
    }

    companion object {
        /**
         * Used by subtitleText only for episodes created more than a week ago.
         */
        private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("MMM dd, YYYY")
        private val ARG_HIDE_DRAFTS = "arg_hide_drafts"

        /**
         * hideDrafts goes into the arguments bundle so it survives recreation of the fragment;
         * onCreateView reads it back.
         */
        fun newInstance(hideDrafts: Boolean) : SelectEpisodeDialog {
            return SelectEpisodeDialog().also {
                it.arguments = Bundle().apply {
                    putBoolean(ARG_HIDE_DRAFTS, hideDrafts)
                }
            }
        }
    }

    private lateinit var viewModel: SelectEpisodeViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var toolbar: Toolbar
    private lateinit var listView: ListView
    private lateinit var listAdapter: BaseAdapter
    private lateinit var networkRetryView: NetworkRetryView

    /**
     * Both collections start empty and are replaced only on a SUCCESS load; userMap is looked up
     * by an episode's userId to find a fallback station image.
     */
    private var episodes: List<Episode> = emptyList()
    private var userMap: Map<Int, User> = emptyMap()
    /**
     * Set by the caller; while it is null, taps still send analytics and dismiss the dialog.
     */
    var listener: SelectEpisodeListener? = null

    /**
     * When true the library row is absent, which shifts every other row up by one position.
     */
    private var hideDrafts: Boolean = false

    override fun getThemeResId(): Int? = R.style.FullScreenDialogTheme_White

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireContext().getDependencyInjector().inject(this)
        // Scoped to the activity, so the loaded episodes outlive this dialog and are shared with
        // anything else in the activity that asks for the same view model.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SelectEpisodeViewModel::class.java)

        viewModel.episodes.observeNonNull(this) { episodesListState ->
            when (episodesListState.loadingState) {
                LoadingState.LOADING -> {
                    networkRetryView.showLoading()
                }
                LoadingState.ERROR -> {
                    networkRetryView.showTroubleConnecting()
                }
                LoadingState.SUCCESS -> {
                    // Null data counts as an empty list, which also drops the header row from
                    // getCount.
                    this.episodes = episodesListState.data?.episodes ?: emptyList()
                    this.userMap = episodesListState.data?.userMap ?: emptyMap()
                    listAdapter.notifyDataSetChanged()
                    networkRetryView.visibility = View.GONE
                }
                else -> {
                    // Do nothing
                }
            }
        }
        // Runs on every onActivityCreated, so a recreated dialog reloads as well.
        viewModel.refreshStationEpisodes()

        //Animate the dialog View in when it is first created
        if (savedInstanceState == null) {
            // Skipped when restoring state, so the slide-in is not replayed after recreation.
            runDialogEnterAnimation()
        }
    }

    private fun runDialogEnterAnimation() {
        val dialogView = dialog?.window?.decorView
        if (dialogView != null) {
            // measuredHeight is only known after layout. The view starts one full height below its
            // place and slides up to 0 over 300 ms.
            dialogView.waitForLayout {
                dialogView.translationY = dialogView.measuredHeight.toFloat()
                dialogView.animate().translationY(0f).setDuration(300).start()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_select_episode, container)

        toolbar = rootView.findViewById(R.id.toolbar)
        listView = rootView.findViewById(R.id.list_view)
        networkRetryView = rootView.findViewById(R.id.networkRetryView)

        toolbar.setNavigationOnClickListener {
            Analytics.trackEvent("episode_list_closed")
            dismiss()
        }

        toolbar.setNavigationIcon(R.drawable.ic_close_dark)
        // Must be read before the adapter is built, because every position calculation depends on
        // it; a missing bundle means false.
        hideDrafts = arguments?.getBoolean(ARG_HIDE_DRAFTS) ?: false

        listAdapter = object : BaseAdapter() {

            override fun getItem(position: Int): Episode {
                // Maps a list position to an episode index by skipping the fixed rows: with drafts
                // shown, position 3 gives episodes[0], and with them hidden, position 2 does. Only
                // episode rows may call this; fixed rows would give a negative index.
                return episodes[position - (if (hideDrafts) 2 else 3)]
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun getCount(): Int {
                // Fixed rows plus episodes plus a header only when there are episodes. For
                // example, 5 episodes with drafts shown gives 5 + 2 + 1 = 8 rows; no episodes with
                // drafts hidden gives 1 row.
                return episodes.size + (if (hideDrafts) 1 else 2) + (if (episodes.isNotEmpty()) 1 else 0)
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Recycled rows may come from any row kind, so the block below resets every
                // property that any branch changes.
                val rowView = convertView ?: LayoutInflater.from(requireContext()).inflate(R.layout.select_episode_item, parent, false)
                val titleView = rowView.findViewById<TextView>(R.id.episode_title)
                val episodeImageView: AnchorImageView = rowView.findViewById(R.id.episode_image)
                val subtitleView = rowView.findViewById<TextView>(R.id.episode_subtitle)
                val colorsBar = rowView.findViewById<SegmentedColoredBar>(R.id.colors_bar)
                val bottomBorder = rowView.findViewById<View>(R.id.bottom_border)

                episodeImageView.visibility = View.VISIBLE
                subtitleView.visibility = View.GONE
                colorsBar.visibility = View.GONE
                titleView.setTextColor(Color.BLACK)
                titleView.typeface = FontManager.getKarlaBold()
                titleView.textSize = 18f
                bottomBorder.visibility = View.GONE
                rowView.background = null

                // Row kind is chosen by position and hideDrafts; the same mapping is repeated in
                // the click listener, so the two must change together.
                if (position == 0 && !hideDrafts) {
                    titleView.text = getString(R.string.s_library)
                    episodeImageView.setImageResource(R.drawable.ic_library_black)
                    bottomBorder.visibility = View.VISIBLE
                    episodeImageView.setWidth(dipToPx(this@SelectEpisodeDialog, 28).toInt())
                    episodeImageView.setHeight(dipToPx(this@SelectEpisodeDialog, 24).toInt())
                    episodeImageView.setTopMargin(0)
                    episodeImageView.setBottomMargin(0)
                } else if ((position == 1 && !hideDrafts) || (position == 0 && hideDrafts)) {
                    titleView.text = getString(R.string.s_new_episode)
                    episodeImageView.setImageResource(R.drawable.ic_new_episode)
                    episodeImageView.setWidth(dipToPx(this@SelectEpisodeDialog, 28).toInt())
                    episodeImageView.setHeight(dipToPx(this@SelectEpisodeDialog, 24).toInt())
                    episodeImageView.setTopMargin(0)
                    episodeImageView.setBottomMargin(0)
                } else if ((position == 2 && !hideDrafts) || (position == 1 && hideDrafts)) {
                    titleView.text = getString(R.string.s_previous_episodes)
                    episodeImageView.visibility = View.GONE
                    titleView.setTextColor(Color.parseColor("#5F6369"))
                    titleView.textSize = 16f
                    titleView.typeface = FontManager.getKarla()
                    rowView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appBackground))
                } else {
                    // Every remaining position is an episode row.
                    val episode = getItem(position)
                    colorsBar.colors = episode.colorsList
                    colorsBar.visibility = View.VISIBLE
                    titleView.text = episode.displayTitle
                    // The subtitle stays hidden (from the reset above) when the title is null or
                    // blank.
                    episode.title?.let { title ->
                        if (title.isNotBlank()) {
                            subtitleView.visibility = View.VISIBLE
                            subtitleView.text = subtitleText(episode)
                        }
                    }
                    episodeImageView.setWidth(dipToPx(this@SelectEpisodeDialog, 55).toInt())
                    episodeImageView.setHeight(dipToPx(this@SelectEpisodeDialog, 55).toInt())
                    episodeImageView.setTopMargin(dipToPx(this@SelectEpisodeDialog, 10).toInt())
                    episodeImageView.setBottomMargin(dipToPx(this@SelectEpisodeDialog, 10).toInt())
                    // The fallback is set before loading so a recycled row never keeps the
                    // previous episode's image, including when no URL is found.
                    episodeImageView.setImageResource(R.drawable.podcast_fallback_image)
                    val user = userMap[episode.userId]
                    val station = user?.stations?.firstOrNull()
                    // With no episode image, the first station of the episode's user is used; an
                    // unknown user leaves the URL null.
                    val imageUrl = episode.imageUrl ?: station?.imageUrl
                    episodeImageView.loadImageUrl(imageUrl,
                            ImageType.EPISODE,
                            ImageStyle.ROUNDED_RECT
                    )
                }

                return rowView
            }

            private fun subtitleText(episode: Episode): CharSequence {
                // A null secondsSinceCreation counts as 0 and so falls in the relative branch. Up
                // to one week (604800 s) the age is given in minutes, for example 7200 s gives
                // 120.
                val formattedDate =
                    if ((episode.secondsSinceCreation ?: 0) <= Weeks.ONE.toStandardSeconds().seconds) {
                        StringUtils.formatTimeAgo(requireContext(), (episode.secondsSinceCreation ?: 0) / 60)
                    } else {
                        // Older episodes add creationHourOffset to creationEpochTime, then
                        // multiply by 1000 because print takes milliseconds.
                        dateFormatter.print(((episode.creationEpochTime ?: 0) + (episode.creationHourOffset ?: 0)) * 1000L)
                    }
                // Published shows the date alone, scheduled appends the upper-cased "scheduled"
                // string, and anything else is treated as a draft.
                return if (episode.isPublished == true) {
                    formattedDate
                } else if (episode.isScheduled == true) {
                    formattedDate + " \u2022 " + getString(R.string.scheduled).toUpperCase()
                } else {
                    val draftString = getString(R.string.draft).toUpperCase()
                    val spannablePostfix = SpannableString("$formattedDate \u2022 $draftString")
                    // The red span covers just the trailing draft word, counted back from the end
                    // of the string.
                    spannablePostfix.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.redColor)),
                            spannablePostfix.length - draftString.length, spannablePostfix.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannablePostfix
                }

            }
        }
        // Dividers are off; only the library row shows its own bottom border.
        listView.dividerHeight = 0
        listView.adapter = listAdapter
        // The header row (position 2, or 1 with drafts hidden) matches no branch, so tapping it
        // does nothing.
        listView.setOnItemClickListener { _, _, position, _ ->
            if ((position == 1 && !hideDrafts) || (position == 0 && hideDrafts)) {
                Analytics.trackEvent("episode_list_new_episode_tapped")
                listener?.onSelectedNewEpisode()
                dismiss()
            } else if (position == 0 && !hideDrafts) {
                Analytics.trackEvent("episode_list_library_tapped")
                listener?.onSelectedDrafts()
                dismiss()
            } else if (position > 2 || (hideDrafts && position > 1)) {
                val episodeClicked = listAdapter.getItem(position) as Episode
                val params = mapOf("episode_id" to episodeClicked.episodeId.toString())
                Analytics.trackEvent("episode_list_episode_tapped", params)
                // Throws if episodeId is null; the title passed is displayTitle, the same text
                // shown in the row.
                listener?.onSelectedExistingEpisode(episodeClicked.episodeId!!, episodeClicked.displayTitle)
                dismiss()
            }
        }

        // Visible from the start so it covers the list until the observer hides it on a successful
        // load.
        networkRetryView.visibility = View.VISIBLE
        networkRetryView.onRetryClickListener = View.OnClickListener {
            // The result arrives through the same observer, which switches the view between
            // loading, error and hidden.
            viewModel.refreshStationEpisodes()
        }

        return rootView
    }

}
