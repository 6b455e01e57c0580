/*
 * Shows one list of discovery items in one of three modes, chosen from the fragment arguments: a
 * grouping fetched by id through the view model, the favorites list, or one category taken by
 * index from the cached discovery feed. onActivityCreated injects dependencies, builds the adapter
 * over the shared items list, sets up the toolbar, picks the mode, then observes the view model.
 * Every source ends in bindCategory, which refills items and notifies the adapter, so the last
 * category delivered is the one shown. Taps come back through the adapter's event stream to
 * handleItemClick, which routes by item type and logs an analytics event.
 */
package anchor.view.discovergrouping

import anchor.MainActivity
import anchor.api.model.DiscoverCategoryItem
import anchor.api.model.DiscoveryCategory
import anchor.api.model.DiscoveryResponse
import anchor.extensions.addElevationOnScroll
import anchor.persistence.CachedResults
import anchor.persistence.DiscoveryCache
import anchor.util.analytics.Analytics
import anchor.view.BaseFragment
import anchor.view.home.discover.DiscoverAdapter
import anchor.view.home.discover.DiscoverItemData
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import fm.anchor.android.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_discover_grouping.*
import kotlinx.android.synthetic.main.fragment_discover_grouping.view.*

class DiscoverGroupingFragment : BaseFragment() {
    override var layoutId = R.layout.fragment_discover_grouping

    // Read from the arguments on every access, so it is null when no TITLE was stored.
    private val title get() = arguments?.getString(TITLE)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: DiscoverGroupingViewModel
    lateinit var adapter: DiscoverAdapter
    // The adapter is built over this same list instance, so bindCategory changes it in place;
    // assigning a new list here would leave the adapter showing the old one.
    private val items = arrayListOf<DiscoverAdapter.Item>()

    // Kept so the loading callback can read the cached result and then finalize it.
    private var discoveryResponse: CachedResults<DiscoveryResponse>? = null
    private fun initForCategory()  {
        val analyticsName = "discovery_grouping"
        // Only reached when the index is not -1; the `!!` throws only if the fragment has no
        // arguments at all.
        val categoryIndex = arguments?.getInt(CATEGORY_INDEX, -1)!!

        discoveryResponse = DiscoveryCache.instance.createDiscoveryCache()
        discoveryResponse?.setLoadingCallback {
            // The index counts the shown categories, as the feed's header holds it. getOrNull
            // makes a stale or out-of-range index bind nothing and log no screen, instead of throwing.
            val category = discoveryResponse?.first()?.validCategories()?.getOrNull(categoryIndex)
            if (category != null) {
                Analytics.logScreen(analyticsName, mapOf("category_name" to title.toString()))

                bindCategory(category)
            }

            // Runs whether or not a category was found.
            discoveryResponse?.finalize()
        }
    }

    private fun loadFavorites() {
        Analytics.logScreen("discovery_favorites")
        viewModel.refreshFavoritesData()
    }

    private fun initForGrouping() {
        val analyticsName = "discovery_grouping"
        // Only reached when GROUPING_ID is nonzero, so the 0 default never gets sent.
        val groupingId = arguments?.getInt(GROUPING_ID, 0)!!

        viewModel.refreshGroupingData(groupingId)

        Analytics.logScreen(analyticsName,
                mapOf("grouping_id" to groupingId.toString(),
                        "category_name" to title.toString()))
    }

    // lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must come before the provider call, because viewModelFactory is lateinit and reading it
        // earlier throws.
        appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DiscoverGroupingViewModel::class.java)

        // Created before any binding, since bindCategory calls notifyDataSetChanged on it.
        adapter = DiscoverAdapter(items)

        val events = adapter.events
         events.observeNonNull { event ->
             when (event) {
                         is DiscoverAdapter.Event.ContentItemClicked -> handleItemClick(event.itemData)
                         else -> {}
             }
        }

        recyclerView.adapter = adapter
        recyclerView.addElevationOnScroll(toolbar)

        // Initial title from the arguments; a non-null groupingTitle from the view model replaces
        // it later.
        toolbar.toolbarTitle.setTextOrHide(title)

        toolbar.backButton.setOnClickListener {
            goBack()
        }

        // no grouping id and no category index means the favorites list
        if (arguments?.getInt(GROUPING_ID, 0) == 0) {
            if (arguments?.getInt(CATEGORY_INDEX, -1) == -1) {
                loadFavorites()
            } else {
                initForCategory()
            }
        } else {
            initForGrouping()
        }

        observeViewModel()
    }

    private fun observeViewModel() = viewModel.run {
        loading.observeNonNull { loading ->
            discoverGroupingProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }

        groupingData.observeNonNull { groupingData ->
            bindCategory(groupingData)
        }

        favoritesData.observeNonNull { favoritesData ->
            bindCategory(favoritesData)
        }

        // The lambda parameter shadows the property, so the fragment's title has to be reached
        // through the qualified this.
        groupingTitle.observe { title ->
            toolbar.toolbarTitle.setTextOrHide(title ?: this@DiscoverGroupingFragment.title)
        }

        // TITLE_PREFIX is only stored by newGroupingInstance, so the other modes fall back to null
        // and hide the prefix.
        header.observe { header ->
            toolbar.toolbarTitlePrefix.setTextOrHide(header ?: this@DiscoverGroupingFragment.arguments?.getString(TITLE_PREFIX))
        }

        ctaTitle.observe { ctaTitle ->
            toolbar.ctaHeaderButton.text = ctaTitle

        }

        // A null value counts as false and hides the button.
        hasCtaDeeplink.observe { hasCtaDeeplink ->
            toolbar.ctaHeaderButton.visibility = if(hasCtaDeeplink == true) View.VISIBLE else View.GONE
        }

        // Each emission replaces the click listener; a click does nothing without a deeplink type,
        // and missing deeplink data is sent as an empty map.
        cta.observeNonNull { cta ->
            toolbar.ctaHeaderButton.setOnClickListener {
                val deeplinkType = cta.deeplinkType
                if (deeplinkType != null) {
                    MainActivity.handleDeeplink(requireContext(), deeplinkType,
                            cta.deeplinkData ?: hashMapOf())
                }
            }
        }

    }

    // Returns its input unchanged; handleItemClick ignores the result.
    private fun trackItemTap(itemData: DiscoverItemData): DiscoverItemData {
        val analyticsName = "discovery_grouping_item_tapped"
        val item = itemData.item
        Analytics.trackEvent(analyticsName, mapOf("type" to item.typeEnum.analyticsValue,
                "id" to item.id.toString(),
                "index" to itemData.index.toString()))
        return itemData
    }

    // The text is assigned even when it is blank, but the view is then hidden.
    private fun TextView.setTextOrHide(text: String?) {
        this.text = text
        this.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    // Null category returns early and keeps the current items; a null content list also keeps them
    // but still notifies the adapter. Each item's position within the category is stored in
    // DiscoverItemData and later logged as "index".
    private fun bindCategory(category: DiscoveryCategory?) {
        if (category == null) return

        val content = category.content
                ?.mapIndexed { index, item -> DiscoverAdapter.Item.ContentRegular(
                        item = DiscoverItemData(category, item, index)) }

        if (content != null) {
            items.clear()
            items.addAll(content)
        }

        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // For USER, EPISODE_DETAILS and GROUPING the `!!` throws on a null id; a grouping with no
    // primaryText opens with an empty title. The tap is tracked for every type, UNKNOWN included,
    // after navigation.
    private fun handleItemClick(itemData: DiscoverItemData) {
        val item = itemData.item
        when (item.typeEnum) {
            DiscoverCategoryItem.Type.USER -> navigationFragment?.showProfile(item.id!!)
            DiscoverCategoryItem.Type.EPISODE_DETAILS -> navigationFragment?.showEpisode(false, item.id!!, null)
            DiscoverCategoryItem.Type.EPISODE -> viewModel.playCategoryItem(item)
            DiscoverCategoryItem.Type.GROUPING -> navigationFragment?.showDiscoverGrouping(item.id!!, item.primaryText ?: "")
            DiscoverCategoryItem.Type.UNKNOWN -> {}
        }
        trackItemTap(itemData)
    }

    companion object {
        private const val GROUPING_ID = "GROUPING_ID"
        private const val TITLE = "TITLE"
        private const val TITLE_PREFIX = "TITLE_PREFIX"
        private const val CATEGORY_INDEX = "CATEGORY_INDEX"
        /**
         * titlePrefix may be null; it is stored as-is and the toolbar then hides the prefix.
         */
        fun newGroupingInstance(groupingId: Int, title: String, titlePrefix: String? = null): DiscoverGroupingFragment {
            val fragment = DiscoverGroupingFragment()

            val args = Bundle()
            args.putInt(GROUPING_ID, groupingId)
            args.putString(TITLE, title)
            args.putString(TITLE_PREFIX, titlePrefix)

            fragment.arguments = args
            return fragment
        }

        fun newFavoritesInstance(context: Context): DiscoverGroupingFragment {
            val fragment = DiscoverGroupingFragment()

            val args = Bundle()
            args.putString(TITLE, context.getString(R.string.favorites))
            fragment.arguments = args
            return fragment
        }

        /**
         * No GROUPING_ID is stored, so the index decides the mode; an index of -1 would open
         * favorites instead.
         */
        fun newCategoryInstance(title: String, categoryIndex: Int): DiscoverGroupingFragment {
            val fragment = DiscoverGroupingFragment()

            val args = Bundle()
            args.putString(TITLE, title)
            args.putInt(CATEGORY_INDEX, categoryIndex)
            fragment.arguments = args
            return fragment
        }
    }
}
