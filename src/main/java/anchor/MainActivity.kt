/*
 * Hosts three tabs in one container. Each tab is a NavigationFragment that is created on first use
 * and tagged, so the fragment manager can hand it back after recreation; only the selected tab is
 * shown and the others are hidden. Incoming intents decide what appears: a deeplink type wins over
 * a named tab, which wins over a start page. The selected tab is saved with the instance state and
 * restored instead of reading the intent again. The view model drives the access dialog and the
 * user prompt, and the companion builds the intents that other screens use to reach this host.
 */
package anchor

import anchor.repositories.UserRepo
import anchor.service.prefs.UserPreferences
import anchor.view.BaseFragment
import anchor.view.NavigationFragment
import anchor.view.analytics.MainAnalyticsFragment
import anchor.view.dialogs.ForcedUpgradeDialog
import anchor.view.episodes.EpisodeDetailsFragment
import anchor.view.episodes.EpisodeDetailsTab
import anchor.view.home.builder.EpisodeBuilderFragment
import anchor.view.home.onboardingsteps.OnboardingDeeplinkEvent
import anchor.view.myprofile.MyProfileFragment
import anchor.view.userprompt.UserPromptDialog
import anchor.widget.CollapsingBottomNavigation
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import di.Injector
import fm.anchor.android.R
import javax.inject.Inject

/**
 * The legacy tab host: Analytics, Tools (the episode builder; the creation tools open above it in
 * CreationActivity) and Your podcast. Each tab is a NavigationFragment whose root is the tab's screen.
 */
class MainActivity : BaseActivity() {

    /**
     * The ordinal is passed to the bottom navigation as its tab index (ANALYTICS 0, TOOLS 1,
     * PROFILE 2), so reordering the constants changes which navigation tab is highlighted.
     */
    enum class Tab { ANALYTICS, TOOLS, PROFILE;
        companion object {
            /** The first tab, once the library, now the analytics. */
            @JvmField
            val LIBRARY = ANALYTICS
        }
    }

    /**
     * Mapped to tabs by navigateTo; BUILDER goes through showBuilderTab.
     */
    enum class Destination { ANALYTICS, BUILDER, PROFILE }

    /**
     * Read from EXTRA_START_WITH_PAGE only when the intent carries neither a deeplink type nor
     * EXTRA_TAB.
     */
    enum class StartPage { ANALYTICS, BUILDER, PROFILE }

    /**
     * Filled by the injector call in onCreate, which must run before the lazy view model is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Created lazily on first access, which in onCreate comes after injection has set the factory.
     */
    private val viewModel by viewModels<MainActivityViewModel> { viewModelFactory }

    /**
     * Set right after setContentView; selectTab and refreshNavigationBadges use it, so neither may
     * run before that.
     */
    private lateinit var bottomNavigation: CollapsingBottomNavigation
    /**
     * Cache of tab fragments already looked up; selectTab hides only the fragments held here.
     */
    private val tabFragments = HashMap<Tab, NavigationFragment>()
    /**
     * Stays null until the first selectTab; handleIntent and the NO_ACTION deeplink use null to
     * decide that a default tab is still needed.
     */
    private var currentTab: Tab? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.component(this).inject(this)
        setContentView(R.layout.activity_main)
        bottomNavigation = findViewById(R.id.main_bottom_navigation)
        bottomNavigation.onTabClickListener = { tab ->
            when (tab) {
                is CollapsingBottomNavigation.Tab.Analytics -> selectTab(Tab.ANALYTICS)
                is CollapsingBottomNavigation.Tab.Tools -> selectTab(Tab.TOOLS)
                is CollapsingBottomNavigation.Tab.YourPodcast -> selectTab(Tab.PROFILE)
            }
        }
        // A long press on the tools tab opens the creation tools and asks them to start recording.
        bottomNavigation.onToolsTabLongClickListener = { forceOpenCreationTools(shouldAutoplay = true) }
        // Allowed publishes no dialog; only the messaged states open ForcedUpgradeDialog.
        viewModel.appAccessControlState.observe(this) { state ->
            if (state is MainActivityViewModel.AppAccessControlState.MessagedState) {
                ForcedUpgradeDialog(state).showDialog(supportFragmentManager)
            }
        }
        // A null versionName is sent as an empty string.
        viewModel.checkAppAccess(packageManager.getPackageInfo(packageName, 0).versionName.orEmpty())
        // LiveData hands its last value to a new observer, for example after recreation, so the
        // check keeps a second prompt dialog from stacking on one the fragment manager already
        // restored.
        viewModel.userPrompt.observe(this) { prompt ->
            if (supportFragmentManager.fragments.none { it is UserPromptDialog }) {
                UserPromptDialog().apply { userModalPrompt = prompt }.showDialog(supportFragmentManager)
            }
        }
        viewModel.checkUserPrompt()
        refreshNavigationBadges()
        // On a fresh launch the intent decides the tab. After recreation, the intent was already
        // handled, so the saved tab is restored, falling back to TOOLS when none was saved.
        if (savedInstanceState == null) {
            handleIntent(intent)
        } else {
            selectTab(savedInstanceState.getSerializable(STATE_CURRENT_TAB) as? Tab ?: Tab.TOOLS)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved while no tab has been selected.
        currentTab?.let { outState.putSerializable(STATE_CURRENT_TAB, it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later reads of intent see it rather than the launch
        // intent.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * A new intent without any of these extras leaves the current tab in place; only a first
     * launch falls through to TOOLS.
     */
    private fun handleIntent(intent: Intent) {
        val deeplinkType = intent.getStringExtra(EXTRA_DEEPLINK_TYPE)
        when {
            deeplinkType != null -> openDeeplink(deeplinkType)
            // start writes EXTRA_TAB as a serializable Tab, which is why the cast is expected to
            // hold.
            intent.hasExtra(EXTRA_TAB) -> selectTab(intent.getSerializableExtra(EXTRA_TAB) as Tab)
            intent.hasExtra(EXTRA_START_WITH_PAGE) -> when (intent.getSerializableExtra(EXTRA_START_WITH_PAGE) as StartPage) {
                StartPage.ANALYTICS -> selectTab(Tab.ANALYTICS)
                StartPage.BUILDER -> selectTab(Tab.TOOLS)
                StartPage.PROFILE -> selectTab(Tab.PROFILE)
            }
            currentTab == null -> selectTab(Tab.TOOLS)
        }
    }

    /**
     * Returns a new screen on every call; it is called only when a tab's navigation fragment is
     * first created.
     */
    private fun rootFragment(tab: Tab): BaseFragment = when (tab) {
        Tab.ANALYTICS -> MainAnalyticsFragment()
        Tab.TOOLS -> EpisodeBuilderFragment()
        Tab.PROFILE -> MyProfileFragment()
    }

    /** The tab's navigation fragment, created with its root screen on first use. */
    fun getTabFragment(tab: Tab): Fragment {
        // Lookup order: the cache, then the fragment manager by tag (for example main_tab_TOOLS,
        // which finds a tab restored after recreation), and only then a new fragment.
        tabFragments[tab]?.let { return it }
        val tag = "main_tab_" + tab.name
        val navigation = supportFragmentManager.findFragmentByTag(tag) as? NavigationFragment
            ?: NavigationFragment().also { created ->
                val root = rootFragment(tab)
                // The root is pushed once the navigation fragment reports ready. A restored
                // fragment brings back its own child stack and is not given a root again.
                created.addOnReadyListener { created.push(root) }
                // commitNow attaches the fragment at once and hidden, so selectTab's show
                // transaction that follows finds it in the manager.
                supportFragmentManager.beginTransaction().add(R.id.main_tab_container, created, tag).hide(created).commitNow()
            }
        tabFragments[tab] = navigation
        return navigation
    }

    /**
     * The show and hide transaction runs even when the tab is already selected. The onHide, onShow
     * and navigation callbacks fire only on an actual change.
     */
    fun selectTab(tab: Tab) {
        val selected = getTabFragment(tab) as NavigationFragment
        val transaction = supportFragmentManager.beginTransaction()
        tabFragments.forEach { (other, fragment) -> if (other != tab) transaction.hide(fragment) }
        transaction.show(selected).commitNow()
        if (currentTab != tab) {
            // On the first selection currentTab is null, the map has no null key, and no onHide is
            // called.
            tabFragments[currentTab]?.onHide()
            currentTab = tab
            bottomNavigation.setInitialTab(tab.ordinal)
            selected.onShow()
        }
    }

    fun navigateTo(destination: Destination) = when (destination) {
        Destination.ANALYTICS -> selectTab(Tab.ANALYTICS)
        Destination.BUILDER -> showBuilderTab()
        Destination.PROFILE -> selectTab(Tab.PROFILE)
    }

    fun showBuilderTab() = selectTab(Tab.TOOLS)

    /** Back to the tab's first screen. */
    fun showMainScreen(tab: Tab?) {
        // With no tab given, uses the current tab, or TOOLS if none is selected yet.
        val navigation = getTabFragment(tab ?: currentTab ?: Tab.TOOLS) as NavigationFragment
        // Pops until only the root screen remains. The pending pop is executed on each pass so
        // that the count is updated. A false result from popChildFragment ends the loop, so it
        // cannot spin forever.
        while (navigation.childFragmentManager.backStackEntryCount > 1 && navigation.popChildFragment()) {
            navigation.childFragmentManager.executePendingTransactions()
        }
    }

    fun openCreateEpisode() = forceOpenCreationTools(shouldAutoplay = true)

    /**
     * The builder is selected first so that it is what shows when CreationActivity closes. Page 1
     * is the record page, and shouldAutoplay becomes the startRecording extra.
     */
    fun forceOpenCreationTools(shouldAutoplay: Boolean) {
        showBuilderTab()
        CreationActivity.start(this, 1, null, shouldAutoplay, null)
    }

    /**
     * Selecting first makes sure the profile tab's navigation fragment exists. The page change
     * waits until that fragment's view exists.
     */
    fun showProfilePage(page: MyProfileFragment.Page) {
        selectTab(Tab.PROFILE)
        val navigation = getTabFragment(Tab.PROFILE) as NavigationFragment
        navigation.runWhenViewCreated {
            // A tab created just now has its profile screen pushed but not yet added.
            navigation.childFragmentManager.executePendingTransactions()
            (navigation.childFragmentManager.fragments.firstOrNull() as? MyProfileFragment)?.setCurrentPage(page)
        }
    }

    /**
     * openProfilePage, openPage and showMyProfile all lead to showProfilePage.
     */
    fun openProfilePage(page: MyProfileFragment.Page = MyProfileFragment.Page.EPISODES) = showProfilePage(page)

    fun openPage(page: MyProfileFragment.Page) = showProfilePage(page)

    fun showMyProfile(page: MyProfileFragment.Page = MyProfileFragment.Page.EPISODES) = showProfilePage(page)

    /** Goes to a tab, or to the tools tab when none is named. */
    fun navigate(tab: Tab?) = selectTab(tab ?: Tab.TOOLS)

    fun showEpisodeDetails(episodeId: Int, userId: Int?, fromCreationScreen: Boolean) {
        // A screen opened from creation goes onto the tools tab. Otherwise it goes onto the
        // current tab, or the profile tab when none is selected.
        val navigation = getTabFragment(if (fromCreationScreen) Tab.TOOLS else currentTab ?: Tab.PROFILE) as NavigationFragment
        navigation.push(EpisodeDetailsFragment.newInstance(true, episodeId, userId, !fromCreationScreen, EpisodeDetailsTab.DETAILS))
    }

    /** Opens the section that a deeplink names (the onboarding steps' deeplink values). */
    fun openDeeplink(deeplink: String) {
        // NO_ACTION selects a tab only when none is shown yet, so a deeplink launch that names no
        // section still ends on the tools tab.
        when (OnboardingDeeplinkEvent.fromValue(deeplink)) {
            OnboardingDeeplinkEvent.CREATION_TOOLS -> forceOpenCreationTools(shouldAutoplay = false)
            OnboardingDeeplinkEvent.PUBLISH_EPISODE, OnboardingDeeplinkEvent.PODCAST_SETUP,
            OnboardingDeeplinkEvent.SHOW_SETUP -> showBuilderTab()
            OnboardingDeeplinkEvent.MONEY_TAB -> showProfilePage(MyProfileFragment.Page.MONEY)
            OnboardingDeeplinkEvent.ANALYTICS_TAB -> selectTab(Tab.ANALYTICS)
            OnboardingDeeplinkEvent.PROFILE_TAB -> showProfilePage(MyProfileFragment.Page.EPISODES)
            OnboardingDeeplinkEvent.NO_ACTION -> if (currentTab == null) selectTab(Tab.TOOLS)
        }
    }

    /**
     * Public so other screens can refresh the profile badge after the new-activity flag changes.
     */
    fun refreshNavigationBadges() {
        bottomNavigation.setProfileBadgeVisible(UserPreferences.hasNewActivity())
    }

    fun themedContext(): Context = ContextThemeWrapper(this, R.style.AppTheme)

    /**
     * For example, 16 dp on a screen with density 2.0 gives 32f.
     */
    fun dpToPx(dp: Int): Float = dp * resources.displayMetrics.density

    companion object {
        const val EXTRA_START_WITH_PAGE = "EXTRA_START_WITH_PAGE"
        private const val EXTRA_TAB = "EXTRA_TAB"
        private const val STATE_CURRENT_TAB = "STATE_CURRENT_TAB"
        // The push message's key (NotificationHelper copies its data into the extras; deeplinkData beside it).
        private const val EXTRA_DEEPLINK_TYPE = "deeplinkType"

        /**
         * Extras are added as strings. A context that is not an Activity needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, tab: Tab? = null, extras: HashMap<String, String>? = null, flags: Int? = null) {
            val intent = Intent(context, MainActivity::class.java)
            tab?.let { intent.putExtra(EXTRA_TAB, it) }
            extras?.forEach { (key, value) -> intent.putExtra(key, value) }
            if (flags != null) intent.addFlags(flags)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the
         * task.
         */
        @JvmStatic
        fun showProfile(context: Context) = start(context, Tab.PROFILE, null, Intent.FLAG_ACTIVITY_CLEAR_TOP)

        @JvmStatic
        fun startEpisodeBuilder(context: Context) = start(context, Tab.TOOLS, null, Intent.FLAG_ACTIVITY_CLEAR_TOP)

        /** Starts the tab host afresh in a new task, so its screens load their data again. */
        @JvmStatic
        fun relaunch(activity: Activity) {
            // NEW_TASK with CLEAR_TASK clears the whole task before this host starts; the calling
            // activity then finishes.
            start(activity, null, null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.finish()
        }

        /** Back to the episode builder, closing the distribution screens above it. */
        @JvmStatic
        fun openAndClearDistribution(activity: Activity) {
            // With SINGLE_TOP beside CLEAR_TOP, an existing host is kept and gets onNewIntent,
            // whose EXTRA_TAB selects the tools tab.
            start(activity, Tab.TOOLS, null, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.finish()
        }

        @JvmStatic
        fun openDeeplink(context: Context, deeplinkType: String, deeplinkData: HashMap<String, String>?, flags: Int?) {
            // Copies the data so that the caller's map is left unchanged. A deeplinkType key in
            // the data is overwritten by the type passed in.
            val extras = HashMap(deeplinkData ?: HashMap())
            extras[EXTRA_DEEPLINK_TYPE] = deeplinkType
            start(context, null, extras, flags)
        }

        @JvmStatic
        fun handleDeeplink(context: Context, deeplinkType: String, deeplinkData: Map<String, String>) =
            openDeeplink(context, deeplinkType, HashMap(deeplinkData), Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
