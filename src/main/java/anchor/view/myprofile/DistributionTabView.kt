/*
 * A list view shows a podcast's distribution status for a user profile as a column of cells.
 * Assigning profile runs buildList, which reads the first station's distribution status and fills
 * the private items list with ListItem records, each tagged with a ListItemType. listAdapter maps
 * each type to a bind method that inflates or reuses a row and wires its buttons. Row buttons hand
 * off to the DistributionEventController or to an API call, and a successful distribution request
 * asks the Listener to refresh. The profile field is the shared state that bind methods and click
 * handlers read at the moment they run.
 */
package anchor.view.myprofile

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import anchor.BaseActivity
import anchor.api.UserApi
import anchor.api.UserIdOnlyRequest
import anchor.api.model.DistributionStatus
import anchor.api.model.Station
import anchor.api.model.user.User
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.extensions.copyToClipboard
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.util.SocialHelper
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet
import anchor.view.episodes.SetupPodcastActivity
import fm.anchor.android.R

class DistributionTabView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {

    /**
     * Called only after a distribute-everywhere request succeeds, so the owner can reload the
     * profile.
     */
    interface Listener {
        fun refresh()
    }

    var listener: Listener? = null
    /**
     * Every assignment, including null, runs buildList; a null or invalid profile leaves the
     * current cells in place rather than clearing them.
     */
    var profile: User? = null
        set(value) {
            field = value
            buildList()
        }

    private val eventController = DistributionEventController(context)
    /**
     * Filled by buildList and its helpers and read by listAdapter; its order is the on-screen
     * order of the cells.
     */
    private val items = mutableListOf<ListItem>()
    private val inflater = LayoutInflater.from(context)

    /**
     * The ordinals double as adapter view types, so adding or reordering constants changes the
     * type numbers given to ListView; getViewTypeCount follows values().size to keep them in
     * range.
     */
    private enum class ListItemType {
        EMPTY_STATE_VIEW, HEADER_VIEW, SETUP_VIEW, REDIRECT_INSTRUCTIONS, REJECTED,
        DISTRIBUTED_NO_LINKS_VIEW, PODCAST_PROFILE, PODCAST_PLATFORM_LINKS, FOOTER_VIEW
    }

    /**
     * Bound for EMPTY_STATE_VIEW; the message takes the Apple variant when the feature flag is on.
     */
    fun getEmptyStateView(view: View?, viewGroup: ViewGroup): View {
        val _view = view ?:
                inflater.inflate(R.layout.distribution_empty_state_view, viewGroup, false)

        _view.findViewById<View>(R.id.supported_platform_button)
                .setOnClickListener { eventController.showSupportedPlatforms(station) }
        _view.findViewById<TextView>(R.id.status_message).text =
                getDistributionMessage(R.string.empty_distribution_message, R.string.apple_empty_distribution_message)

        return _view
    }

    /**
     * Picks one of two string resource ids by the Apple Podcasts extra-step feature flag and
     * resolves it against this view's resources; with the flag off, for example,
     * empty_distribution_message is returned.
     */
    private fun getDistributionMessage(defaultMessage: Int, appleMessage: Int): String {
        val id = if (UserPreferences.features.showApplePodcastsDistributionExtraStep()) {
            appleMessage
        } else {
            defaultMessage
        }

        return resources.getString(id)
    }

    /**
     * Each of the three optional fields sets both its text and its visibility in both branches, so
     * a row reused from another SETUP_VIEW item does not keep an earlier line, message or button.
     */
    private fun getPodcastDistributeSetupView(item: ListItem, view: View?, viewGroup: ViewGroup): View {
        val _view = view ?:
                inflater.inflate(R.layout.distribution_tab_setup_view, viewGroup, false)

        if (item.statusLine != null) {
            _view.findViewById<TextView>(R.id.status_line).visibility = View.VISIBLE
            _view.findViewById<TextView>(R.id.status_line).text = item.statusLine
        }
        else {
            _view.findViewById<TextView>(R.id.status_line).visibility = View.GONE
        }

        if (item.statusMessage != null) {
            _view.findViewById<TextView>(R.id.status_message).visibility = View.VISIBLE
            _view.findViewById<TextView>(R.id.status_message).text = item.statusMessage
        }
        else {
            _view.findViewById<TextView>(R.id.status_message).visibility = View.GONE
        }

        if (item.buttonText != null) {
            _view.findViewById<TextView>(R.id.button).visibility = View.VISIBLE
            _view.findViewById<TextView>(R.id.button).text = item.buttonText
            // The click passes the whole row, so the action can find its own button and progress
            // views inside it.
            _view.findViewById<TextView>(R.id.button).setOnClickListener { item.buttonAction(_view) }
        }
        else {
            _view.findViewById<TextView>(R.id.button).visibility = View.GONE
        }

        _view.findViewById<View>(R.id.supported_platform_button)
                .setOnClickListener { eventController.showSupportedPlatforms(station) }

        return _view
    }

    /**
     * secondaryText is optional, while buttonText is assigned even when null, which clears the
     * label on a reused row.
     */
    private fun getFooterView(item: ListItem, view: View?, viewGroup: ViewGroup): View {
        val _view = view ?:
                inflater.inflate(R.layout.distribution_tab_footer_button, viewGroup, false)

        if (item.secondaryText != null) {
            _view.findViewById<TextView>(R.id.secondary_text).text = item.secondaryText
            _view.findViewById<TextView>(R.id.secondary_text).visibility = View.VISIBLE
        }
        else {
            _view.findViewById<TextView>(R.id.secondary_text).visibility = View.GONE
        }

        _view.findViewById<TextView>(R.id.button).text = item.buttonText
        _view.findViewById<TextView>(R.id.button).setOnClickListener { item.buttonAction(_view) }

        return _view
    }

    /**
     * Shows the first station's public URL. If the user, the station list or its first entry is
     * missing or invalid, the view is returned as inflated or reused, with no text or listeners
     * set.
     */
    fun getPodcastProfileView(view: View?, viewGroup: ViewGroup): View {
        val _view = view ?: inflater.inflate(R.layout.distribution_podcast_profile_cell, viewGroup, false)

        val user = profile
        val stations = user?.stations

        if (user == null || !user.isValid || stations == null || !stations.isValid
                || stations.firstOrNull() == null) {
            return _view
        }

        // The displayed address has no scheme, while the click below opens the same path with
        // https.
        val url = "podcasts.example/${profile?.stations?.firstOrNull()?.vanitySlug}"
        _view.findViewById<TextView>(R.id.podcast_url).text = url
        // These listeners reread profile when clicked, so they act on whichever profile is current
        // then, not the one present at binding time.
        _view.findViewById<TextView>(R.id.view_podcast).setOnClickListener {
            SocialHelper.openUrl(_view.context, "https://podcasts.example/${profile?.stations?.firstOrNull()?.vanitySlug}", true)
        }
        _view.findViewById<View>(R.id.share_url).setOnClickListener {
            Analytics.trackEvent("profile_button_tapped",
                    mapOf("profile_button_tapped" to "distribution_share"))

            // Sharing is skipped when profile has become null by the time of the click, though the
            // analytics event above still fires.
            profile?.let {
               eventController.shareProfile(it)
            }
        }

        return _view
    }

    /**
     * Builds one row per external URL of the first station. It returns early only when a non-null
     * profile or its station list is invalid; a null profile passes the check and yields no rows,
     * because the chained safe calls stop before the loop.
     */
    fun getPodcastPlatformLinksView(view: View?, viewGroup: ViewGroup): View {
        val _view = view ?: inflater.inflate(R.layout.distribution_tab_platforms_links, viewGroup, false)


        if (profile != null && (!profile!!.isValid || profile!!.stations?.isValid == false)) {
            return _view
        }

        val container = _view.findViewById<LinearLayout>(R.id.podcast_links_container)
        // Clears rows from a reused view so they are not appended a second time.
        container.removeAllViews()

        profile?.stations?.firstOrNull()?.externalUrls?.forEach { rssUrl ->

            val child = inflater.inflate(R.layout.settings_external_url_row, null)

            val name = child.findViewById<TextView>(R.id.external_url_name)
            val textView = child.findViewById<TextView>(R.id.external_url_value)
            val share = child.findViewById<View>(R.id.share_url)

            name.text = rssUrl.displayName
            textView.maxLines = 1
            textView.setSingleLine()
            textView.text = rssUrl.url ?: ""

            // Shares only when the URL is non-null; the message fills in the station name, the
            // display name and the URL, with nulls replaced by empty text.
            share.setOnClickListener {
                Analytics.trackEvent("profile_button_tapped",
                        mapOf("profile_button_tapped" to "distribution_share"))

                val url = rssUrl.url
                if (url != null) {
                    val message = _view.context.getString(R.string.share_podcast_link_message, profile?.stations?.firstOrNull()?.name
                            ?: "", rssUrl.displayName ?: "", url)

                    val builder = ShareSheet.Builder(_view.context)
                    builder.shareLink(url)
                    builder.setShareText(message)
                    builder.show()
                }
            }

            // Rows whose URL is null or blank are configured but never added to the container, so
            // they do not appear.
            if (!rssUrl.url.isNullOrBlank()) {
                val link = rssUrl.url ?: ""
                val displayName = rssUrl.displayName ?: ""

                textView.setOnClickListener {
                    copyToClipboard(_view.context, displayName, link)
                    Toast.makeText(_view.context, "URL copied", Toast.LENGTH_SHORT).show()
                }
                // Rejects any edit so the URL text stays as it is
                textView.filters = arrayOf(InputFilter { source, _, _, dest, dstart, dend ->
                    if (source.isEmpty()) dest.subSequence(dstart, dend) else ""
                })
                container.addView(child)
            }
            // The tag is set on every row's text view, whether or not the row was added.
            textView.tag = rssUrl
        }

        return _view
    }

    /**
     * The retry button reruns the same distribute-everywhere request used by the setup cell, using
     * this cell's own button and progress views.
     */
    private fun getRejectedView(view: View?, viewGroup: ViewGroup): View {
        val _view = view ?: inflater.inflate(R.layout.distribute_tab_rejected_state, viewGroup, false)

        _view.findViewById<TextView>(R.id.button).setOnClickListener {
            handleDistributionRequest(
                    _view.findViewById(R.id.button),
                    _view.findViewById(R.id.progress))
        }

        _view.findViewById<View>(R.id.common_rejections_button).setOnClickListener {
            eventController.openRejectionPage()
        }

        _view.findViewById<View>(R.id.email_button).setOnClickListener {
            eventController.openHelpPage()
        }

        return _view
    }

    private fun getRedirectInstructions(view: View?, viewGroup: ViewGroup): View {
        val _view = view ?:
                inflater.inflate(R.layout.distribute_tab_redirect_instructions, viewGroup, false)

        // The button asks the server to send an import email through requestImportEmail, which
        // shows progress while the call runs.
        _view.findViewById<TextView>(R.id.button).setOnClickListener {
            requestImportEmail(
                    _view.findViewById(R.id.button),
                    _view.findViewById(R.id.progress))
        }

        _view.findViewById<View>(R.id.learn_more).setOnClickListener {
            eventController.openRedirectPage()
        }


        return _view
    }

    /**
     * Data for one cell; only SETUP_VIEW and FOOTER_VIEW items read the text and action fields,
     * and the other types bind straight from profile.
     */
    private class ListItem(val type: ListItemType) {
        var secondaryText: String? = null
        /**
         * A CharSequence so it can hold the styled Spanned result of Html.fromHtml.
         */
        var statusLine: CharSequence? = null
        var statusMessage: CharSequence? = null
        var buttonText: String? = null
        /**
         * Defaults to doing nothing, for items whose button is never shown.
         */
        var buttonAction: (view: View) -> Unit = {}

        /**
         * Equality and hash use only type, so two items of one type compare equal whatever their
         * text; the two FOOTER_VIEW items added by addDistributionSetup are equal, for example.
         */
        override fun equals(other: Any?): Boolean {
            return if (this !== other) {
                if (other is ListItem) {
                    type == other.type
                } else {
                    false
                }
            } else {
                true
            }
        }

        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun toString(): String {
            return "ListItem(type=$type)"
        }
    }

    /**
     * Null when there is no profile or no station; only the first station is used anywhere in this
     * view.
     */
    private val station: Station?
        get() {
            val u = profile
            return u?.stations?.firstOrNull()
        }

    // Fills the list with the cells that fit the station's distribution status
    private fun buildList() {
        val user = profile
        // These early returns happen before items.clear(), so the previous cells and the adapter
        // state stay as they were.
        if (user == null || !user.isValid) return
        val stations = user.stations
        if (stations != null && !stations.isValid) return

        val station = user.stations?.firstOrNull() ?: return

        // A station with no status enum likewise keeps the old list.
        val podcastStatus = station.podcastDistributionStatusEnum ?: return

        // Cleared only once a status is known; a status that matches no branch below leaves the
        // list empty.
        items.clear()
        if (podcastStatus == DistributionStatus.NO_EPISODES) {
            items.add(ListItem(ListItemType.EMPTY_STATE_VIEW))
            items += ListItem(ListItemType.FOOTER_VIEW).apply {
                buttonText = context.getString(R.string.learn_more_about_distribution)
                buttonAction = { eventController.openDistributionPage() }
            }
        }
        else if (podcastStatus == DistributionStatus.DID_NOT_DISTRIBUTE_HAS_NOT_SETUP) {
            addFinishPodcastSetup()
        }
        else if (podcastStatus == DistributionStatus.DID_NOT_DISTRIBUTE_NO_LINKS &&
                station.isPodcastSetup != true) {
            // Branch order matters: NO_LINKS with isPodcastSetup false or null lands here, and
            // only when it is true does it fall through to the distribute branch below. For
            // example, NO_LINKS with isPodcastSetup null shows the finish-setup cell.
            addFinishPodcastSetup()
        }
        else if (podcastStatus == DistributionStatus.DID_NOT_DISTRIBUTE_HAS_SETUP ||
                podcastStatus == DistributionStatus.DID_NOT_DISTRIBUTE_NO_LINKS
        ) {
            // Reached for HAS_SETUP, and for NO_LINKS only when isPodcastSetup is true.
            addDistributionSetup()
        }
        else if (podcastStatus == DistributionStatus.DID_DISTRIBUTE_NO_LINKS) {
            // Pending state: a status cell with no button, since buttonText stays null.
            items += ListItem(ListItemType.SETUP_VIEW).apply {
                statusLine = Html.fromHtml("<b>${context.getString(R.string.status_message)}</b> " +
                        context.getString(R.string.pending_on_other_platforms))
                statusMessage = getDistributionMessage(R.string.pending_distribution_message,
                        R.string.apple_pending_distribution_message)
            }
            items.add(ListItem(ListItemType.PODCAST_PROFILE))

            items += ListItem(ListItemType.FOOTER_VIEW).apply {
                buttonText = context.getString(R.string.learn_more_about_distribution)
                buttonAction = { eventController.openDistributionPage() }
            }

        }
        else if (podcastStatus == DistributionStatus.DID_NOT_DISTRIBUTE_HAS_LINKS) {
            // Profile and links come above the distribute prompt here, while in the pending case
            // the status cell comes first.
            items.add(ListItem(ListItemType.PODCAST_PROFILE))
            items.add(ListItem(ListItemType.PODCAST_PLATFORM_LINKS))
            items += ListItem(ListItemType.SETUP_VIEW).apply {
                statusMessage = getDistributionMessage(R.string.distribute_message,
                        R.string.apple_distribute_message)
                statusLine = Html.fromHtml("<b>${context.getString(R.string.add_more_listening_platforms)}</b>")
                buttonText = context.getString(R.string.distribute_everywhere)
                // The action receives the clicked row and looks up its button and progress views
                // for the loading state.
                buttonAction = { v ->
                    handleDistributionRequest(
                            v.findViewById(R.id.button),
                            v.findViewById(R.id.progress))
                }
            }

            items += ListItem(ListItemType.FOOTER_VIEW).apply {
                buttonText = context.getString(R.string.tap_here_to_copy_your_rss_feeds)
                buttonAction = { copyRssFeedsToClipboard() }
            }
        }
        else if (podcastStatus == DistributionStatus.DID_DISTRIBUTE_HAS_LINKS) {
            items.add(ListItem(ListItemType.PODCAST_PROFILE))
            items.add(ListItem(ListItemType.PODCAST_PLATFORM_LINKS))

            items += ListItem(ListItemType.SETUP_VIEW).apply {
                statusLine = Html.fromHtml("<b>${context.getString(R.string.pending_listening_platforms)}</b>")
                statusMessage = context.getString(R.string.pending_platforms_message)
            }

            items += ListItem(ListItemType.FOOTER_VIEW).apply {
                buttonText = context.getString(R.string.tap_here_to_copy_your_rss_feeds)
                buttonAction = { copyRssFeedsToClipboard() }
            }
        }
        else if (podcastStatus == DistributionStatus.DID_IMPORT_DID_NOT_REDIRECT) {
            // The redirect and rejected states each show a single cell with no footer.
            items.add(ListItem(ListItemType.REDIRECT_INSTRUCTIONS))
        }
        else if (podcastStatus == DistributionStatus.REJECTED) {
            items.add(ListItem(ListItemType.REJECTED))
        }

        // Reached on every path that ran items.clear(), including one that added nothing, so the
        // adapter always redraws from the new list.
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Adds the setup cell that prompts the user to finish podcast setup; used for HAS_NOT_SETUP
     * and for NO_LINKS without completed setup.
     */
    private fun addFinishPodcastSetup() {
        items += ListItem(ListItemType.SETUP_VIEW).apply {
            statusLine = Html.fromHtml("<b>${context.getString(R.string.status_message)}</b> " +
                    context.getString(R.string.status_available_on_anchor))

            statusMessage = context.getString(R.string.distribution_podcast_setup_message)
            buttonText = context.getString(R.string.finish_podcast_setup)
            buttonAction = { openPodcastSetup() }
        }
    }

    /**
     * The cast requires this view to be created with a BaseActivity as its context; any other
     * context makes the cast throw.
     */
    fun openPodcastSetup() {
        SetupPodcastActivity.start(context as BaseActivity)
    }

    /**
     * Adds three cells in order: the distribute prompt, a footer offering a manual RSS copy with
     * secondary text, and a learn-more footer.
     */
    private fun addDistributionSetup() {
        items += ListItem(ListItemType.SETUP_VIEW).apply {
            statusMessage = getDistributionMessage(R.string.distribution_setup_message,
                    R.string.apple_distribution_setup_message)

            statusLine = Html.fromHtml("<b>${context.getString(R.string.status_message)}</b> " +
                    context.getString(R.string.status_available_on_anchor))

            buttonText = context.getString(R.string.distribute_everywhere)
            buttonAction = { v ->
                handleDistributionRequest(
                        v.findViewById(R.id.button),
                        v.findViewById(R.id.progress))
            }
        }

        items += ListItem(ListItemType.FOOTER_VIEW).apply {
            secondaryText = context.getString(R.string.prefer_to_distribute_manually)
            buttonText = context.getString(R.string.tap_here_to_copy_your_rss_feeds)
            buttonAction = { copyRssFeedsToClipboard() }
        }

        items += ListItem(ListItemType.FOOTER_VIEW).apply {
            buttonText = context.getString(R.string.learn_more)
            buttonAction = { eventController.openDistributionPage() }
        }
    }

    /**
     * Passes the current first station, which may be null, to the controller.
     */
    private fun copyRssFeedsToClipboard() {
        eventController.shareRssFeed(station)
    }

    /**
     * Toggles the given button and progress views around the request: onStart swaps them, failure
     * and success swap them back, and only success asks the listener to refresh.
     */
    private fun handleDistributionRequest(button: View, progress: View) {
        val hideProgress = {
            button.visibility = View.VISIBLE
            progress.visibility = View.GONE
        }

        eventController.distributeEverywhere(profile!!,
                object : DistributionEventController.RequestListener {
                    override fun onStart() {
                        button.visibility = View.GONE
                        progress.visibility = View.VISIBLE
                    }

                    override fun onFailure() {
                        hideProgress()
                    }

                    override fun onSuccess() {
                        hideProgress()
                        listener?.refresh()
                    }
                })
    }

    /**
     * Declared before init, so it is already built when init assigns it as the adapter.
     */
    private val listAdapter = object : BaseAdapter() {
        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): ListItem {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        // For example, a FOOTER_VIEW item reports view type 8, so ListView only recycles footer
        // rows into footer cells.
        override fun getItemViewType(position: Int): Int {
            return items[position].type.ordinal
        }

        // ListView passes in only views from rows of the same view type, which lets each bind
        // method reuse view without checking its layout.
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            val type = getItem(position).type
            return when (type) {
                ListItemType.EMPTY_STATE_VIEW ->
                    getEmptyStateView(view, parent)
                ListItemType.SETUP_VIEW ->
                    getPodcastDistributeSetupView(getItem(position), view, parent)
                ListItemType.PODCAST_PROFILE ->
                    getPodcastProfileView(view, parent)
                ListItemType.PODCAST_PLATFORM_LINKS ->
                    getPodcastPlatformLinksView(view, parent)
                ListItemType.REDIRECT_INSTRUCTIONS -> {
                    // Logged on every bind of this cell, so scrolling or notifyDataSetChanged can
                    // log it again.
                    Analytics.logScreen("switch_redirect")
                    getRedirectInstructions(view, parent)
                }
                // After REJECTED, the remaining branch binds FOOTER_VIEW, and would also take
                // HEADER_VIEW or DISTRIBUTED_NO_LINKS_VIEW items, though buildList adds neither.
                ListItemType.REJECTED -> getRejectedView(view, parent)
                else -> getFooterView(getItem(position), view, parent)
            }
        }

        // Nine types, matching the ordinals 0 to 8 returned by getItemViewType.
        override fun getViewTypeCount(): Int {
            return ListItemType.values().size
        }
    }

    init {
        setBackgroundColor(Color.parseColor("#F3F3F4"))
        // Both the divider and its height are cleared so the cells sit flush against each other.
        divider = null
        dividerHeight = 0

        adapter = listAdapter
    }

    /**
     * Swaps the button for the progress view, then requests an import email for the first station
     * and the user. The callback restores both views whatever the outcome; only a non-null
     * successful response shows a toast, and a failure gives no message.
     */
    fun requestImportEmail(button: View, prorgess: View) {
        button.visibility = View.GONE
        prorgess.visibility = View.VISIBLE

        val api = ApiManager.getApi(UserApi::class.java)
        val call = api.requestImportEmail(profile?.stations?.firstOrNull()?.stationId!!,
                UserIdOnlyRequest(profile?.userId!!))
        executeAsync(call) { response ->
            button.visibility = View.VISIBLE
            prorgess.visibility = View.GONE
            if (response != null && response.isSuccessful) {
                Toast.makeText(context, R.string.email_sent, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
