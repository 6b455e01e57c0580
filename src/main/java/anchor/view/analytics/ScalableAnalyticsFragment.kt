/*
 * Shows analytics as a row of tabs over a swipeable pager, with one child fragment per tab
 * configuration supplied by the subclass's configurationProvider. Setup runs in
 * initTabLayoutAndViewPager, which fills the adapter once, labels the tabs, sets how many pages
 * stay alive and listens for page changes. On each page change the selected fragment's onShow runs
 * once its view exists, and every change after the first is tracked as a tab tap. onShow and
 * scrollToTop reach the current page through the adapter and do nothing until the pager has been
 * set up.
 */
package anchor.view.analytics

import anchor.view.BaseFragment
import anchor.view.home.analytics.AnalyticsFragment
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import fm.anchor.android.databinding.ScalableAnalyticsBinding
import fm.anchor.android.R
import javax.inject.Inject
import anchor.util.analytics.Analytics
import anchor.service.prefs.FeatureFlag

abstract class ScalableAnalyticsFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes), Elevator {

    constructor() : this(R.layout.fragment_scalable_analytics)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ScalableAnalyticsBinding
    /**
     * Null until initTabLayoutAndViewPager runs, so the callers' safe calls skip work before
     * setup.
     */
    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null

    private var hasSelectedPage: Boolean = false

    abstract val configurationProvider: AnalyticsConfigurationProvider

    /**
     * Read from the provider once, on first use; later changes in the provider are not picked up.
     */
    private val tabConfigs by lazy {
        configurationProvider.filteredAnalyticTabs
    }

    private val pagerAdapter by lazy { ScalableAnalyticsPagerAdapter(this) }

    class ScalableAnalyticsPagerAdapter : FragmentStateAdapter {
        val tabs = ArrayList<AnalyticsTabConfiguration>()

        constructor(fragment: ScalableAnalyticsFragment) : super(
            fragment.childFragmentManager,
            fragment.lifecycle
        )

        override fun getItemCount(): Int = tabs.size

        /**
         * Returns the fragment held by the tab's configuration; onShow and scrollToTop also call
         * this to reach the current page.
         */
        override fun createFragment(position: Int): AnalyticsFragment {
            return tabs[position].fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ScalableAnalyticsBinding.bind(view)

        // With a MainAnalyticsConfigurationProvider the tabs and pager are not set up here, so
        // viewPager stays null until initTabLayoutAndViewPager is called.
        if (configurationProvider !is MainAnalyticsFragment.MainAnalyticsConfigurationProvider) {
            initTabLayoutAndViewPager()
        }
    }

    override fun onShow() {
        val configs = pagerAdapter
        if (configs.itemCount >= 0) {
            viewPager?.let { pager ->
                configs.createFragment(pager.currentItem).onShow()
            }
        }
    }

    fun initTabLayoutAndViewPager() {
        tabLayout = binding.scalableAnalyticsTabLayout.apply {
            visibility = View.VISIBLE
        }
        viewPager = binding.scalableAnalyticsPager.apply {
            visibility = View.VISIBLE
            adapter = pagerAdapter.apply {
                // The lazy adapter outlives the view, so this guard keeps a recreated view from
                // adding the same tabs a second time.
                if (tabs.isEmpty()) {
                    tabs.addAll(tabConfigs)
                }
            }
            TabLayoutMediator(
                binding.scalableAnalyticsTabLayout,
                binding.scalableAnalyticsPager
            ) { tab, position ->
                tab.text = pagerAdapter.tabs[position].name
            }.attach()
        }

        // For example, 5 tabs give a limit of 4, which keeps every other page alive, while 3 or
        // fewer tabs keep the default.
        if (FeatureFlag.VIEW_PAGER_OFFSET_LIMIT.isEnabled) {
            viewPager!!.offscreenPageLimit = when {
                pagerAdapter.tabs.size > 3 -> pagerAdapter.tabs.size - 1
                else -> ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            }
        }

        viewPager!!.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Waits for the page fragment's view before calling onShow, because a newly
                    // selected page may not have created its view yet.
                    pagerAdapter.tabs[position].fragment.runWhenViewCreated {
                        pagerAdapter.tabs[position].fragment.onShow()
                    }

                    // The first selection happens on setup and is not a user tap
                    if (hasSelectedPage) {
                        // The tracked text is the tab's label, not the name shown on the tab.
                        Analytics.track(
                            "analytics_tab_tap",
                            mapOf(
                                "page_name" to "analytics",
                                "feature" to "analytics",
                                "click_text" to pagerAdapter.tabs[position].label
                            )
                        )
                    } else {
                        // This flag is never reset here, so only the first selection during this
                        // fragment instance's lifetime goes untracked.
                        hasSelectedPage = true
                    }
                }
            })
    }

    /**
     * The binding is checked because scrollToTop can be called before onViewCreated. The app bar
     * is expanded first, and the page is scrolled only once its fragment has reached at least
     * CREATED.
     */
    final override fun scrollToTop() {
        if (::binding.isInitialized) {
            viewPager?.apply {
                val currentFragment = pagerAdapter.createFragment(currentItem)
                binding.scalableAnalyticsAppbarLayout.setExpanded(true)
                if (currentFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    currentFragment.scrollToTop() // Note that this is an AnalyticsFragment
                }
            }
        }
    }
}
