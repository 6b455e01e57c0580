/*
 * Shows a discover feed in a RecyclerView and, while the search box holds a non-blank query, swaps
 * it for a three-tab search pager of podcasts, people and episodes. onActivityCreated injects
 * dependencies, builds the view model, wires the feed, search pager and toolbar, observes the view
 * model's LiveData and then starts the first load. Typed text reaches handleSearch through
 * DelaySearchTextListener; handleSearch cancels any earlier call, swaps the panels, resets the
 * pages and sends one search request whose response fills all three page adapters. Page views and
 * adapters are cached by position in two maps that the pager adapter and the search code share.
 * Taps in the feed or in the results hide the keyboard, log analytics and navigate through
 * navigationFragment.
 */
package anchor.view.home.discover

import anchor.api.DiscoveryApi
import anchor.api.SearchResponse
import anchor.api.SearchResultItem
import anchor.api.model.DiscoverCategoryItem
import anchor.api.model.DiscoveryResponse
import anchor.api.model.user.User
import anchor.api.util.ApiManager
import anchor.api.util.LoadingState
import anchor.api.util.executeAsync
import anchor.extensions.addDivider
import anchor.extensions.addElevationOnScroll
import anchor.extensions.hideKeyboard
import anchor.inflateView
import fm.anchor.android.R.id as ViewIds
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.view.BaseFragment
import anchor.view.BindView
import anchor.view.discovergrouping.DiscoverGroupingFragment
import anchor.view.search.SearchResultsAdapter
import anchor.view.utils.DelaySearchTextListener
import anchor.view.utils.HideKeyboardOnScrollListener
import anchor.widget.AnchorTextView
import anchor.widget.NetworkRetryView

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.SearchView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import fm.anchor.android.R

import retrofit2.Call

/**
 * Acts as the listener of every SearchResultsAdapter it creates, so result taps land in
 * onEpisodeClicked and onUserClicked.
 */
class DiscoveryFragment : BaseFragment(), SearchResultsAdapter.Listener {

    //region Properties

    override var layoutId = R.layout.fragment_discover

    /**
     * Assigned in onActivityCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var viewModel: DiscoverViewModel
    /**
     * The latest search request; each handleSearch cancels it before replacing it with a new one.
     */
    private var searchCall: Call<SearchResponse>? = null
    /**
     * True from the first non-blank query until the query becomes blank again; it gates the
     * one-time "search" screen log and the "discovery_search_focused" event.
     */
    private var searchActive: Boolean = false
    private lateinit var discoverAdapter: DiscoverAdapter
    /**
     * Set by appComponent.inject, which must run before applyDiscoverResponse uses it.
     */
    lateinit var discoverResponseParser: DiscoverResponseParser
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val swipeRefresh by BindView<SwipeRefreshLayout>(R.id.swipe_refresh_view)
    private val viewPager by BindView<ViewPager>(R.id.search_view_pager)
    private val tabLayout by BindView<TabLayout>(R.id.tab_layout)
    /**
     * Container for the tabs and pager, shown in place of swipeRefresh only while a search is
     * active.
     */
    private val searchView by BindView<View>(R.id.search_view)
    private val searchInput by BindView<SearchView>(R.id.toolbarSearchInput)
    /**
     * One loading indicator shared by all pages; while it is visible, updateResultVisibility
     * leaves every page's empty label and list alone.
     */
    private val searchResultsLoadingView by BindView<View>(R.id.searchResultsLoading)
    /**
     * A map from page position to the view of each page to be shown in the [ViewPager].
     */
    private val searchResultViews = mutableMapOf<Int, View>()
    /**
     * A map from page position to the relevant [SearchResultsAdapter] for each page.
     */
    private var searchResultAdapters: MutableMap<Int, SearchResultsAdapter> = mutableMapOf()

    /**
     * A quick private class that provides comprised views of each search section.
     * This is basically a ListView that is hidden and shown, to show an empty label in its place
     * when there are no items.
     */
    private val searchPagerAdapter: PagerAdapter = object : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Page views are cached by position until the fragment's view is destroyed, so a page
            // that was destroyed and then instantiated again reuses its view and its adapter.
            val view: View = searchResultViews[position] ?: run {
                val newView = container.inflateView(R.layout.discovery_pager_section_view)
                searchResultViews[position] = newView  // Store it in the cache map
                newView
            }
            container.addView(view)
            searchResultViews[position] = view // Store the view in the mapping for the index.
            // Adapters outlive the page views, so a page that is rebuilt is bound to the results
            // it already held.
            val adapter = getOrCreateResultsAdapter(position)
            val listView = view.findViewById<ListView>(ViewIds.searchResultsListView)
            listView.adapter = adapter
            // Sets the empty label or list for this page from its adapter's contents, unless the
            // shared loading view is still showing.
            updateResultVisibility(position)
            adapter.notifyDataSetChanged()
            return view
        }

        // Only detaches the view; it stays in searchResultViews and is reattached when the page is
        // instantiated again.
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

        override fun isViewFromObject(view: View, obj: Any) = view == obj

        // Fixed at three pages; positions 0, 1 and 2 match the pages handleSearch fills and the
        // names currentTabName returns.
        override fun getCount() = 3

        // Any position other than 0 or 1 is titled "Episodes", matching page 2.
        override fun getPageTitle(position: Int) = when (position) {
            0 -> "Podcasts"
            1 -> "People"
            else -> "Episodes"
        }
    }

    //endregion

    //region Views & Setup

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come before the next line, which needs viewModelFactory.
        appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DiscoverViewModel::class.java)

        setupDiscoverListView()

        setupSearchViews()
        requireView().findViewById<AnchorTextView>(ViewIds.toolbarFavoritesButton)
            .setOnClickListener {
                openDiscoverGrouping()
            }
        observeViewModel()
        viewModel.load()
        // Pull-to-refresh repeats the same load; the refreshing observer below turns the spinner
        // off.
        swipeRefresh.setOnRefreshListener { viewModel.load() }
    }

    private fun setupDiscoverListView() {
        // Starts empty and is filled by applyDiscoverResponse when the view model emits a
        // response.
        discoverAdapter = DiscoverAdapter(ArrayList())
        discoverAdapter.events.observeNonNull { event: DiscoverAdapter.Event ->
            when (event) {
                is DiscoverAdapter.Event.ContentItemClicked -> handleItemClick(event.itemData)
                is DiscoverAdapter.Event.SeeAllClicked -> openSeeAllGrouping(event.category.name ?: "", event.index)
                else -> {}
            }
        }
        requireView().findViewById<RecyclerView>(ViewIds.discoverRecyclerView).adapter = discoverAdapter
        requireView().findViewById<RecyclerView>(ViewIds.discoverRecyclerView).addDivider(R.drawable.list_divider_discover_vertical)
        requireView()
            .findViewById<RecyclerView>(ViewIds.discoverRecyclerView)
            .addElevationOnScroll(
                requireView()
                    .findViewById<Toolbar>(ViewIds.discoverToolbar)
            )

        // Hide the keyboard when scrolling.
        requireView().findViewById<RecyclerView>(ViewIds.discoverRecyclerView)
            .addOnScrollListener(HideKeyboardOnScrollListener(searchInput))
    }

    private fun setupSearchViews() {
        viewPager.adapter = searchPagerAdapter
        // The tabs take their labels from the pager adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener
        {
            override fun onPageScrollStateChanged(state: Int)
            {

            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
            {

            }
            override fun onPageSelected(position: Int)
            {
                Analytics.trackEvent(
                    "discovery_tab_viewed",
                    mapOf("tab" to currentTabName()))
            }
        })

        // Set a listener on the Search view to delay refreshing search results.
        DelaySearchTextListener().apply {
            // TextChange fires for typed edits after the listener's delay; TextSubmit fires when
            // the query is submitted.
            events.observeNonNull { event ->
                when (event) {
                    is DelaySearchTextListener.Event.TextChange -> {
                        // Checked before handleSearch runs, because handleSearch sets searchActive
                        // to true for a non-blank query, so the focus event is logged only for the
                        // first change after an inactive state.
                        if (!searchActive)
                            Analytics.trackEvent("discovery_search_focused")
                        handleSearch()
                    }
                    is DelaySearchTextListener.Event.TextSubmit -> {
                        handleSearch()
                        Analytics.trackEvent(
                            "discovery_search_searched",
                            mapOf("query" to event.text.toString()))
                        // Runs after the search has started, so the keyboard closes and input
                        // focus is cleared on submit.
                        hideKeyboard()
                    }
                }
            }
            // The listener object itself is installed as the SearchView's query listener; its
            // events are observed above.
            searchInput.setOnQueryTextListener(this)
        }
    }

    private fun openDiscoverGrouping() {
        hideKeyboard()
        navigationFragment?.showFragment(DiscoverGroupingFragment.newFavoritesInstance(requireContext()))
    }

    /**
     * Observe LiveData instances and react to new data.
     */
    private fun observeViewModel() {
        viewModel.apply {
            // Stop the refresh indicator.
            refreshing.observeNonNull { swipeRefresh.isRefreshing = false }

            discoveryResponse.observeNonNull { discoveryData ->
                applyDiscoverResponse(discoveryData)
            }

            loadingState.observeNonNull { when(it) {
                // SUCCESS hides the retry view; LOADING shows its progress state; ERROR shows a
                // retry button that calls load again.
                LoadingState.SUCCESS -> requireView().findViewById<NetworkRetryView>(ViewIds.discoverNetworkRetryView).visibility = View.GONE
                LoadingState.LOADING -> {
                    requireView().findViewById<NetworkRetryView>(ViewIds.discoverNetworkRetryView).visibility = View.VISIBLE
                    requireView().findViewById<NetworkRetryView>(ViewIds.discoverNetworkRetryView).showLoading()
                }
                LoadingState.ERROR -> {
                    requireView().findViewById<NetworkRetryView>(ViewIds.discoverNetworkRetryView).visibility = View.VISIBLE
                    requireView().findViewById<NetworkRetryView>(ViewIds.discoverNetworkRetryView).showRetry()
                    // The click listener is set again on each ERROR emission, replacing the
                    // earlier one.
                    requireView().findViewById<NetworkRetryView>(ViewIds.discoverNetworkRetryView).setOnRetryClickListener(View.OnClickListener {
                        viewModel.load()
                    })
                }
                else -> { }
            } }

            favoritesVisible.observeNullable { favoritesVisible: Boolean? ->
                requireView().findViewById<AnchorTextView>(ViewIds.toolbarFavoritesButton).visibility = if (favoritesVisible == true) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy, so they are dropped; adapters are
        // kept, so new page views are later bound to the previous results.
        searchResultViews.clear()
    }

    /**
     * Hide keyboard when the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Clear the search input focus and hide the keyboard.
     */
    fun hideKeyboard() {
        // Clearing focus first stops the SearchView from keeping the keyboard open.
        searchInput.clearFocus()
        activity?.let {
            it.hideKeyboard()
        }
    }

    private fun hideAllResultLists() {
        // Only pages already instantiated are in the map; other pages get their state when they
        // are first created.
        searchResultViews.keys.forEach { showEmptyResults(it) }
    }

    private fun resetResultViews() {
        // While a request is pending, the loading view is shown and every cached page hides both
        // its empty label and its list.
        searchResultsLoadingView.visibility = View.VISIBLE
        searchResultViews.values.forEach {
            it.findViewById<LinearLayout>(ViewIds.searchResultsEmpty).visibility = View.GONE
            it.findViewById<ListView>(ViewIds.searchResultsListView).visibility = View.GONE
        }
    }

    /**
     * Returns the results adapter for the given page, creating it if needed.
     */
    private fun getOrCreateResultsAdapter(index: Int) =
        searchResultAdapters.getOrPut(index) {
            // The fragment becomes the listener, so taps in any page route to onEpisodeClicked or
            // onUserClicked.
            SearchResultsAdapter(requireContext())
                .apply { listener = this@DiscoveryFragment }
        }

    /**
     * Show or hide empty label for result pages.
     */
    private fun updateResultVisibility(page: Int) {
        // Don't show no results while still loading.
        if (searchResultsLoadingView.visibility == View.VISIBLE) {
            // The empty state is shown only once loading has finished, which avoids flashing "no
            // results" during a search.
            return
        }

        // Show 'no results' if the list is empty, otherwise show list.
        if (getOrCreateResultsAdapter(page).isEmpty) {
            showEmptyResults(page)
        } else {
            showResultList(page)
        }
    }

    private fun showEmptyResults(page: Int) {
        // Both lookups use safe calls, so a page not yet instantiated is skipped without error.
        searchResultViews[page]?.let {
            it.findViewById<LinearLayout>(ViewIds.searchResultsEmpty)?.visibility = View.VISIBLE
        }
        searchResultViews[page]?.let {
            it.findViewById<ListView>(ViewIds.searchResultsListView)?.visibility = View.GONE
        }
    }

    private fun showResultList(page: Int) {
        searchResultViews[page]?.let {
            it.findViewById<LinearLayout>(ViewIds.searchResultsEmpty)?.visibility = View.GONE
        }
        searchResultViews[page]?.let {
            it.findViewById<ListView>(ViewIds.searchResultsListView)?.visibility = View.VISIBLE
        }
    }

    //endregion

    //region Search

    /**
     * Performs the search
     */
    private fun handleSearch() {
        // Read from the input at call time, not from the event, so the latest text is always used.
        val query: String = searchInput.query.toString()

        // Cancel if there is a pending search.
        try {
            // Any exception thrown while cancelling the earlier request is ignored.
            searchCall?.cancel()
        } catch (e: Exception) {

        }

        // Hide everything when there's no search.
        if (query.trim() == "") {
            // A whitespace-only query such as "   " trims to empty and is handled like a cleared
            // box: search ends, the pager hides and the feed returns.
            searchActive = false
            Analytics.trackEvent("discovery_search_cancelled")
            searchView.visibility = View.GONE
            swipeRefresh.visibility = View.VISIBLE
            return
        }

        if (!searchActive)
        {
            // The "search" screen is logged once for each stretch of active searching, not for
            // each keystroke.
            searchActive = true;
            Analytics.logScreen("search")
        }
        // Show panels according to current state.
        swipeRefresh.visibility = View.GONE
        searchView.visibility = View.VISIBLE
        // Clear result views.
        resetResultViews()

        // Send network request & listen for response.
        val discovery_api: DiscoveryApi = ApiManager.getApi(DiscoveryApi::class.java)
        // UserPreferences.userId must be set before searching, or this line throws.
        val userId: Int = UserPreferences.userId!!.toInt()
        // The request is sent with the current user's id and the raw query text.
        searchCall = discovery_api.search(userId, query)

        if (searchCall != null) {
            // The callback receives the response, or null, after the request finishes.
            searchCall!!.executeAsync { response ->
                if (context == null) {
                    // Activity has gone away -- bail out.
                    return@executeAsync
                }
                // On failure or a null response, loading ends and every cached page shows its
                // empty label, even if its adapter still holds items from an earlier search.
                if (response == null || !response.isSuccessful) {
                    // Hide the progress bar and show every page as empty.
                    searchResultsLoadingView.visibility = View.GONE
                    hideAllResultLists()
                    return@executeAsync
                }

                // Drops stale responses; for example a reply for "ca" that arrives after the box
                // reads "cat" is ignored, and the loading view stays up until the "cat" reply
                // arrives.
                if (searchInput.query.toString() != query) {
                    // Text has changed since query was made.
                    return@executeAsync
                }

                searchResultsLoadingView.visibility = View.GONE

                // The body and each of its lists are asserted non-null; a missing one throws
                // inside the callback.
                val results = response.body()!!

                // The same users list goes to all three pages, and only page 0 is passed cleared =
                // true.
                updateResultsAndRefresh(0, results.podcastResults!!, results.users!!, query, cleared = true)
                updateResultsAndRefresh(1, results.userResults!!, results.users!!, query, cleared = false)
                updateResultsAndRefresh(2, results.episodeResults!!, results.users!!, query, cleared = false)
                }
            }
        }

    private fun updateResultsAndRefresh(page: Int, results: List<SearchResultItem>, userList: List<User>, query: String, cleared: Boolean) {
        // The adapter is updated first because updateResultVisibility reads the adapter's isEmpty
        // to choose between the list and the empty label.
        updateResultsAdapter(page, results, userList, query, cleared)
        updateResultVisibility(page)
    }

    private fun updateResultsAdapter(page: Int, results: List<SearchResultItem>, userList: List<User>, query: String, cleared: Boolean) {
        getOrCreateResultsAdapter(page).updateItems(results, userList, query, cleared)
    }

    override fun onEpisodeClicked(id: Int, type: String?, position: Int) {
        hideKeyboard()
        Analytics.trackEvent("discovery_search_item_tapped",
            mapOf("tab" to currentTabName(), "index" to position.toString(), "type" to type.toString(), "id" to id.toString()))
        // The tapped id is passed to showEpisode with false and null as its other arguments.
        navigationFragment?.showEpisode(false, id.toInt(), null)
    }

    override fun onUserClicked(id: Int, type: String?, position: Int) {
        hideKeyboard()
        Analytics.trackEvent("discovery_search_item_tapped",
            mapOf("tab" to currentTabName(), "index" to position.toString(), "type" to type.toString(), "id" to id.toString()))
        navigationFragment?.showProfile(id.toInt())
    }

    private fun currentTabName() : String {
        // Mirrors the pager's page order; any position past 1 reports "episodes".
        return when (viewPager.currentItem) {
            0 -> "podcasts"
            1 -> "people"
            else -> "episodes"
        }
    }

    //endregion

    //region Discover

    private fun applyDiscoverResponse(discoverationResponse: DiscoveryResponse) {
        // The parsed items replace the adapter's whole list, followed by a full data-set refresh.
        val items = discoverResponseParser.parse(discoverationResponse)
        discoverAdapter.items.clear()
        discoverAdapter.items.addAll(items)
        discoverAdapter.notifyDataSetChanged()
    }

    private fun handleItemClick(itemData: DiscoverItemData) {
        hideKeyboard()
        val clicked = itemData.item
        // Types other than the four listed do nothing here but are still tracked below.
        when (clicked.typeEnum) {
            // id is asserted non-null for the navigating types; a null id throws.
            DiscoverCategoryItem.Type.USER -> navigationFragment?.showProfile(clicked.id!!)
            DiscoverCategoryItem.Type.GROUPING -> navigationFragment?.showDiscoverGrouping(clicked.id!!, clicked.primaryText ?: "")
            DiscoverCategoryItem.Type.EPISODE -> {
                // Episodes are handed to the view model to play instead of opening a screen.
                viewModel.playEpisode(clicked)
            }
            DiscoverCategoryItem.Type.EPISODE_DETAILS -> {
                navigationFragment?.showEpisode(false, clicked.id!!, null)
            }
            else -> {
            }
        }
        // Runs after navigation for every item type, including unhandled ones.
        trackItemTap(itemData) // Track that the item was tapped.
    }

    private fun openSeeAllGrouping(categoryName: String, position: Int) {
        hideKeyboard()
        Analytics.trackEvent("discovery_see_all_button_tapped", mapOf("category_name" to categoryName))
        navigationFragment?.showFragment(DiscoverGroupingFragment.newCategoryInstance(categoryName, position))
    }

    /**
     * Returns its argument unchanged; handleItemClick ignores the result.
     */
    private fun trackItemTap(itemData: DiscoverItemData): DiscoverItemData {
        Analytics.trackEvent("discovery_button_tapped",
            mapOf("type" to itemData.item.typeEnum.analyticsValue,
                  "id" to itemData.item.id.toString(),
                  "category_name" to itemData.category.name.toString(),
                  "category_style" to itemData.category.style.toString(),
                  "index" to itemData.position.toString()))
        return itemData
    }

    //endregion
}
