/*
 * Hosts the discover screen, which has two modes: a swipe-refreshable list of discovery
 * categories, and a three-tab pager of search results that replaces it while the search box holds
 * text. onViewCreated wires the list adapter, the pager, the debounced search listener and the
 * view-model observers, and then triggers the first refresh. performSearch switches modes, cancels
 * any earlier request and starts a new one. Its callback fills the tabs through updateResults,
 * which keeps one SearchResultsAdapter per tab, and updateEmptyState decides between each tab's
 * list and its empty placeholder. Views are found through a per-view id cache that is cleared when
 * the view is destroyed.
 */
package anchor.view.home.discover;

import kotlin.collections.MapsKt;
import anchor.api.DiscoveryApi;
import anchor.api.SearchResponse;
import anchor.api.SearchResultItem;
import anchor.api.model.user.User;
import anchor.api.util.ApiManager;
import anchor.api.util.ApiManagerKt;
import anchor.view.BaseFragment;
import anchor.view.NavigationFragment;
import anchor.view.search.SearchResultsAdapter;
import anchor.view.utils.DelaySearchTextListener;
import anchor.view.utils.HideKeyboardOnScrollListener;
import anchor.widget.AnchorTextView;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import clicks.FragmentClickListener;

import collections.EmptyEventAttributes;
import collections.MapUtils;

import com.google.android.material.tabs.TabLayout;
import com.mparticle.MParticle;

import common.AnalyticsEventLogger;
import common.AnalyticsEventTrackerWithAttributes;
import common.AttributeMapFactory;
import common.MParticleEventLogger;
import common.MParticleEventSender;
import common.ScreenEventLogger;
import common.ScreenViewEventTracker;
import common.ViewInflater;

import compat.ColorResolver;

import core.FragmentViewDelegates;
import core.MParticleHolder;

import extensions.RecyclerViewUtils;

import fm.anchor.android.R;

import ids.AnchorResourceIds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinsupport.PropertyReference1Impl;
import kotlinsupport.Reflection;
import kotlinsupport.ReflectionFactory;

import kotlin.Pair;

import listeners.FragmentRefreshListener;

import preferences.PreferenceKeys;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

import text.StringsKt;

public final class DiscoveryFragment extends BaseFragment implements SearchResultsAdapter.Listener {
    /**
     * The entries are in the order the static block builds them, and each view getter reads its
     * delegate with a fixed index into this array.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * This is set in onViewCreated. The observers and click handlers throw an
     * uninitialized-property exception if they run before it is set.
     */
    public DiscoverAdapter discoverAdapter;
    /**
     * No code here assigns this field. The discoveryResponse observer reads it and throws if it is
     * still null.
     */
    public DiscoverResponseParser discoverResponseParser;
    /**
     * Maps view ids to views found under the fragment's root view. It fills lazily in
     * findCachedViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * The dependency injection in onCreate is expected to set this before the view model is
     * created.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public DiscoverViewModel viewModel;
    /**
     * Each delegate binds one layout id. Its getter must pass the matching index from
     * delegatedProperties: 0 swipe refresh, 1 view pager, 2 tab layout, 3 search view, 4 search
     * input, 5 loading view.
     */
    public final ReadOnlyProperty swipeRefreshDelegate = FragmentViewDelegates.bindView(this, R.id.swipe_refresh_view);
    public final ReadOnlyProperty viewPagerDelegate = FragmentViewDelegates.bindView(this, R.id.search_view_pager);
    public final ReadOnlyProperty tabLayoutDelegate = FragmentViewDelegates.bindView(this, R.id.tab_layout);
    public final ReadOnlyProperty searchViewDelegate = FragmentViewDelegates.bindView(this, R.id.search_view);
    public final ReadOnlyProperty searchInputDelegate = FragmentViewDelegates.bindView(this, R.id.toolbarSearchInput);
    public final ReadOnlyProperty searchResultsLoadingDelegate = FragmentViewDelegates.bindView(this, R.id.searchResultsLoading);

    public final SwipeRefreshLayout getSwipeRefresh() {
        return (SwipeRefreshLayout) this.swipeRefreshDelegate.getValue(this, delegatedProperties[0]);
    }

    public final ViewPager getViewPager() {
        return (ViewPager) this.viewPagerDelegate.getValue(this, delegatedProperties[1]);
    }

    public final SearchView getSearchInput() {
        return (SearchView) this.searchInputDelegate.getValue(this, delegatedProperties[4]);
    }

    public final View getSearchResultsLoadingView() {
        return (View) this.searchResultsLoadingDelegate.getValue(this, delegatedProperties[5]);
    }

    /**
     * Maps a pager position to its page view. Pages are added in instantiateItem and all are
     * cleared in onDestroyView, so only pages built for the current view appear here.
     */
    public final Map<Integer, View> pagerViews = new LinkedHashMap<>();
    /**
     * True from the first non-blank query until the query becomes blank again. It gates the
     * screen-view event and the search-focused event.
     */
    public boolean searchStarted;
    /**
     * There is one adapter per tab position, and it is kept across view recreation because
     * onDestroyView does not clear this map.
     */
    public Map<Integer, SearchResultsAdapter> searchAdapters = new LinkedHashMap<>();
    /**
     * Holds the latest search request so the next performSearch can cancel it.
     */
    public Call<SearchResponse> searchCall;
    public final PagerAdapter searchPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // The pager always has three pages: 0 Podcasts, 1 People, 2 Episodes.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(object, "object");
            return Intrinsics.areEqual(view, object);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Any position other than 0 or 1 is titled "Episodes".
            return i != 0 ? i != 1 ? "Episodes" : "People" : "Podcasts";
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Map<Integer, View> map = DiscoveryFragment.this.pagerViews;
            Integer key = position;
            View inflate = map.get(key);
            // An existing page view is reused, so a page that was destroyed and then recreated
            // keeps its own view.
            if (inflate == null) {
                inflate = ViewInflater.inflate(container, R.layout.discovery_pager_section_view, false, 2);
                map.put(key, inflate);
            }
            View view = inflate;
            container.addView(view);
            DiscoveryFragment.this.pagerViews.put(position, view);
            // Binding the tab's adapter and then refreshing the empty state makes a newly built
            // page show results that arrived before the page existed.
            BaseAdapter searchAdapter = DiscoveryFragment.this.getSearchAdapter(position);
            ((ListView) view.findViewById(AnchorResourceIds.searchResultsListView)).setAdapter(searchAdapter);
            DiscoveryFragment.this.updateEmptyState(position);
            searchAdapter.notifyDataSetChanged();
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Intrinsics.checkNotNullParameter(object, "object");
            // The view is only detached. It stays in pagerViews so instantiateItem can add it back
            // later.
            container.removeView((View) object);
        }
    };

    // Property references backing the view delegates above.
    static {
        // The array positions set here are the indexes the getters and performSearch use, so
        // reordering them would bind the wrong delegate.
        KProperty[] properties = new KProperty[6];
        PropertyReference1Impl swipeRefresh = new PropertyReference1Impl(DiscoveryFragment.class, "swipeRefresh",
                "getSwipeRefresh()Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;", 0);
        ReflectionFactory factory = Reflection.factory;
        Objects.requireNonNull(factory);
        properties[0] = swipeRefresh;
        PropertyReference1Impl viewPager = new PropertyReference1Impl(DiscoveryFragment.class, "viewPager",
                "getViewPager()Landroidx/viewpager/widget/ViewPager;", 0);
        Objects.requireNonNull(factory);
        properties[1] = viewPager;
        PropertyReference1Impl tabLayout = new PropertyReference1Impl(DiscoveryFragment.class, "tabLayout",
                "getTabLayout()Lcom/google/android/material/tabs/TabLayout;", 0);
        Objects.requireNonNull(factory);
        properties[2] = tabLayout;
        PropertyReference1Impl searchView = new PropertyReference1Impl(DiscoveryFragment.class, "searchView",
                "getSearchView()Landroid/view/View;", 0);
        Objects.requireNonNull(factory);
        properties[3] = searchView;
        PropertyReference1Impl searchInput = new PropertyReference1Impl(DiscoveryFragment.class, "searchInput",
                "getSearchInput()Landroid/widget/SearchView;", 0);
        Objects.requireNonNull(factory);
        properties[4] = searchInput;
        PropertyReference1Impl searchResultsLoadingView = new PropertyReference1Impl(DiscoveryFragment.class,
                "searchResultsLoadingView", "getSearchResultsLoadingView()Landroid/view/View;", 0);
        Objects.requireNonNull(factory);
        properties[5] = searchResultsLoadingView;
        delegatedProperties = properties;
    }

    public DiscoveryFragment() {
        super(R.layout.fragment_discover);
    }

    /**
     * Returns the adapter for a tab, creating it on first use with this fragment as its click
     * listener. Creating it needs an attached context, because requireContext throws otherwise.
     */
    public final SearchResultsAdapter getSearchAdapter(int i) {
        Map<Integer, SearchResultsAdapter> map = this.searchAdapters;
        Integer key = i;
        SearchResultsAdapter searchResultsAdapter = map.get(key);
        if (searchResultsAdapter == null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            SearchResultsAdapter searchResultsAdapter2 = new SearchResultsAdapter(requireContext);
            searchResultsAdapter2.listener = this;
            map.put(key, searchResultsAdapter2);
            searchResultsAdapter = searchResultsAdapter2;
        }
        return searchResultsAdapter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection must come before the factory check below, because it is what fills
        // viewModelFactory.
        getComponent().inject(this);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            // The ViewModelProvider is scoped to this fragment, so the same DiscoverViewModel
            // instance survives view recreation.
            this.viewModel = new ViewModelProvider(this, factory).get(DiscoverViewModel.class);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both caches point at views of the destroyed view tree, so keeping them would hand out
        // detached views after the view is recreated.
        this.viewCache.clear();
        this.pagerViews.clear();
    }

    @Override
    public void onEpisodeClicked(int position, String episodeTitle, int episodeId) {
        hideKeyboard();
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair<>("tab", getSelectedTabName());
        pairs[1] = new Pair<>("index", String.valueOf(position));
        pairs[2] = new Pair<>("type", String.valueOf(episodeTitle));
        pairs[3] = new Pair<>("id", String.valueOf(episodeId));
        Map attributes = MapsKt.mapOf(pairs);
        Intrinsics.checkNotNullParameter("discovery_search_item_tapped", "event");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        MParticle.EventType mParticleType = MParticle.EventType.Other;
        AnalyticsEventLogger.logEvent("discovery_search_item_tapped", "name", mParticleType, "type", attributes, "attributes");
        MParticle mParticle = MParticleHolder.mParticle;
        if (mParticle != null) {
            MParticleEventLogger.logEvent("discovery_search_item_tapped", mParticleType, attributes, mParticle);
        }
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            NavigationFragment.showEpisode(navigationFragment, false, episodeId, null, false, 8, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onUserClicked(int position, String userName, int userId) {
        hideKeyboard();
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("tab", getSelectedTabName());
        pairs[1] = new Pair<>("index", String.valueOf(position));
        pairs[2] = new Pair<>("type", String.valueOf(userName));
        Map attributes = MapsKt.mapOf(pairs);
        Intrinsics.checkNotNullParameter("discovery_search_item_tapped", "event");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        MParticle.EventType mParticleType = MParticle.EventType.Other;
        AnalyticsEventLogger.logEvent("discovery_search_item_tapped", "name", mParticleType, "type", attributes, "attributes");
        MParticle mParticle = MParticleHolder.mParticle;
        if (mParticle != null) {
            MParticleEventLogger.logEvent("discovery_search_item_tapped", mParticleType, attributes, mParticle);
        }
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            NavigationFragment.showUser(navigationFragment, userId, false, 2, null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter is created and its event stream subscribed before the RecyclerView receives
        // it, so no click is missed.
        subscribe((this.discoverAdapter = new DiscoverAdapter(new ArrayList<>())).events,
                new DiscoveryFragment$setupDiscoverListView$1(this));
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(AnchorResourceIds.discoverRecyclerView);
        DiscoverAdapter discoverAdapter2 = this.discoverAdapter;
        if (discoverAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discoverAdapter");
            throw null;
        }
        recyclerView.setAdapter(discoverAdapter2);
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(AnchorResourceIds.discoverRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "discoverRecyclerView");
        Drawable drawable = ColorResolver.getDrawable(recyclerView2.getContext(), R.drawable.list_divider_discover_vertical);
        Intrinsics.checkNotNull(drawable);
        RecyclerViewUtils.addDividerDecoration(recyclerView2, drawable, 1);
        RecyclerView recyclerView3 = (RecyclerView) findCachedViewById(AnchorResourceIds.discoverRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "discoverRecyclerView");
        Toolbar toolbar = (Toolbar) findCachedViewById(AnchorResourceIds.discoverToolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "discoverToolbar");
        RecyclerViewUtils.setToolbarOffset(recyclerView3, toolbar);
        ((RecyclerView) findCachedViewById(AnchorResourceIds.discoverRecyclerView)).addOnScrollListener(new HideKeyboardOnScrollListener(getSearchInput()));
        // The pager needs its adapter before setupWithViewPager, so the tabs can take their titles
        // from getPageTitle.
        getViewPager().setAdapter(this.searchPagerAdapter);
        ((TabLayout) this.tabLayoutDelegate.getValue(this, delegatedProperties[2])).setupWithViewPager(getViewPager());
        getViewPager().addOnPageChangeListener(new DiscoveryFragment$setupSearchViews$1(this));
        DelaySearchTextListener delaySearchTextListener = new DelaySearchTextListener();
        // The subscription is made before the listener is attached to the search input.
        subscribe(delaySearchTextListener.events, new DiscoveryFragment$setupSearchViews$2(this));
        getSearchInput().setOnQueryTextListener(delaySearchTextListener);
        ((AnchorTextView) findCachedViewById(AnchorResourceIds.toolbarFavoritesButton)).setOnClickListener(new FragmentClickListener(this, 0));
        DiscoverViewModel discoverViewModel = this.viewModel;
        if (discoverViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observers are registered before refreshData, so the first loading state and response
        // reach the UI.
        observe(discoverViewModel.showContent, new DiscoveryFragment$observeViewModel$1$1(this));
        observe(discoverViewModel.discoveryResponse, new DiscoveryFragment$observeViewModel$1$2(this));
        observe(discoverViewModel.loadingState, new DiscoveryFragment$observeViewModel$1$3(this));
        observeNonNull(discoverViewModel.hasFavorites, new DiscoveryFragment$observeViewModel$1$4(this));
        DiscoverViewModel discoverViewModel2 = this.viewModel;
        if (discoverViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        discoverViewModel2.refreshData();
        getSwipeRefresh().setOnRefreshListener(new FragmentRefreshListener(this));
    }

    /**
     * When bit 16 of the mask is set, the flag is forced to false. Both callers in handleSearch
     * pass 16 together with false, so tabs 1 and 2 never force the default image.
     */
    public static void updateResultsWithDefaults$default(DiscoveryFragment discoveryFragment, int i, List list, List list2, String str, boolean z, int i2) {
        z = (i2 & 16) != 0 ? false : z;
        discoveryFragment.updateResults(i, list, list2, str, z);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Looks an id up in the cache and falls back to the root view. Only views that are found get
     * cached. The method returns null when the fragment has no view or the id is absent, and
     * callers cast the result without checking.
     */
    public View findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View contentView = map.get(i);
        if (contentView == null) {
            View rootView = getView();
            if (rootView != null) {
                contentView = rootView.findViewById(i);
                if (contentView != null) {
                    map.put(i, contentView);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return contentView;
    }

    /**
     * Shows the empty placeholder and hides the list for one tab. It does nothing for a tab whose
     * page has not been built yet.
     */
    public final void showEmptyState(int position) {
        View view = this.pagerViews.get(position);
        LinearLayout linearLayout = view != null ? (LinearLayout) view.findViewById(AnchorResourceIds.searchResultsEmpty) : null;
        if (linearLayout != null) {
            linearLayout.setVisibility(0);
        }
        ListView listView = view != null ? (ListView) view.findViewById(AnchorResourceIds.searchResultsListView) : null;
        if (listView != null) {
            listView.setVisibility(8);
        }
    }

    public final void updateEmptyState(int position) {
        View view;
        // While the loading view is visible (0 is VISIBLE) the tab's state is left unchanged, so
        // callers must hide the loading view before this can show results.
        if (getSearchResultsLoadingView().getVisibility() == 0) {
            return;
        }
        // An empty adapter shows the empty state. Otherwise the placeholder is hidden and the list
        // shown, when the page exists.
        if (getSearchAdapter(position).isEmpty()) {
            showEmptyState(position);
            return;
        }
        View view2 = this.pagerViews.get(position);
        LinearLayout linearLayout = view2 != null ? (LinearLayout) view2.findViewById(AnchorResourceIds.searchResultsEmpty) : null;
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        }
        if (view2 != null) {
            view = (ListView) view2.findViewById(AnchorResourceIds.searchResultsListView);
        } else {
            view = null;
        }
        if (view != null) {
            view.setVisibility(0);
        }
    }

    /**
     * Loads one tab's adapter with new results and the text to highlight, rebuilds its user
     * lookup, redraws it, and then updates the tab's empty state.
     */
    public final void updateResults(int position, List<SearchResultItem> results, List<? extends User> users, String query, boolean forceDefaultImage) {
        SearchResultsAdapter searchAdapter = getSearchAdapter(position);
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(query, "highlightedText");
        searchAdapter.query = query;
        searchAdapter.items = results;
        // The map is rebuilt for every call, so it only ever holds the users of the latest
        // response. A repeated id keeps the last user with that id.
        searchAdapter.usersById.clear();
        for (User user : users) {
            Map<Integer, User> map = searchAdapter.usersById;
            String userId = user.getUserId();
            Intrinsics.checkNotNull(userId);
            // A null user id throws at the check above, and a non-numeric one throws
            // NumberFormatException here, so one bad user aborts the whole update.
            map.put(Integer.parseInt(userId), user);
        }
        searchAdapter.forceDefaultImage = forceDefaultImage;
        searchAdapter.notifyDataSetChanged();
        updateEmptyState(position);
    }

    public final String getSelectedTabName() {
        int currentItem = getViewPager().getCurrentItem();
        // The same position-to-name mapping as getPageTitle, but in lower case, and used as the
        // "tab" analytics attribute.
        return currentItem != 0 ? currentItem != 1 ? "episodes" : "people" : "podcasts";
    }

    public final void hideKeyboard() {
        RecyclerViewUtils.hideKeyboard(getSearchInput(), false, 1);
    }

    public static final void performSearch(DiscoveryFragment discoveryFragment) {
        // The raw query is sent, but the blank check below uses its trimmed form. "  cat " is
        // searched as typed, while "   " counts as empty.
        String query = discoveryFragment.getSearchInput().getQuery().toString();
        try {
            Call<SearchResponse> call = discoveryFragment.searchCall;
            // Cancelling the previous request keeps an older request from overwriting newer
            // results, and any exception from cancel is ignored.
            if (call != null) {
                call.cancel();
            }
        } catch (Exception unused) {
        }
        // A blank query ends search mode: the flag is cleared, a cancel event is logged, and the
        // discover list comes back in place of the search view.
        if (Intrinsics.areEqual(StringsKt.trim(query).toString(), "")) {
            discoveryFragment.searchStarted = false;
            EmptyEventAttributes attributes = EmptyEventAttributes.INSTANCE;
            Intrinsics.checkNotNullParameter("discovery_search_cancelled", "event");
            Intrinsics.checkNotNullParameter(attributes, "attributes");
            MParticle.EventType mParticleType = MParticle.EventType.Other;
            AnalyticsEventTrackerWithAttributes.logEvent("discovery_search_cancelled", "name", mParticleType, "type", attributes, "attributes");
            MParticle mParticle = MParticleHolder.mParticle;
            if (mParticle != null) {
                MParticleEventSender.sendEvent("discovery_search_cancelled", mParticleType, attributes, mParticle);
            }
            ((View) discoveryFragment.searchViewDelegate.getValue(discoveryFragment, delegatedProperties[3])).setVisibility(8);
            discoveryFragment.getSwipeRefresh().setVisibility(0);
            return;
        }
        // The search screen view is logged only when search mode starts, not for every keystroke.
        if (!discoveryFragment.searchStarted) {
            discoveryFragment.searchStarted = true;
            Intrinsics.checkNotNullParameter("search", "screenName");
            MParticle mParticle = MParticleHolder.mParticle;
            if (mParticle != null) {
                mParticle.logScreen("search", null);
            }
            LinkedHashMap attributes = AttributeMapFactory.create("screen_name", "search");
            MParticle.EventType mParticleType = MParticle.EventType.Navigation;
            ScreenEventLogger.logEvent("screen_viewed", "name", mParticleType, "type", attributes, "attributes");
            MParticle mParticle2 = MParticleHolder.mParticle;
            if (mParticle2 != null) {
                ScreenViewEventTracker.sendEvent("screen_viewed", mParticleType, attributes, mParticle2);
            }
        }
        discoveryFragment.getSwipeRefresh().setVisibility(8);
        ((View) discoveryFragment.searchViewDelegate.getValue(discoveryFragment, delegatedProperties[3])).setVisibility(0);
        discoveryFragment.getSearchResultsLoadingView().setVisibility(0);
        // Each built page hides both its list and its empty placeholder while the request is
        // pending. Only the loading view stays visible.
        for (View pagerView : discoveryFragment.pagerViews.values()) {
            ((LinearLayout) pagerView.findViewById(AnchorResourceIds.searchResultsEmpty)).setVisibility(8);
            ((ListView) pagerView.findViewById(AnchorResourceIds.searchResultsListView)).setVisibility(8);
        }
        DiscoveryApi discoveryApi = ApiManager.INSTANCE.getApi(DiscoveryApi.class);
        SharedPreferences sharedPreferences = PreferenceKeys.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // The request needs a stored numeric USER_ID. A missing preferences object or key throws
        // at the checks, and a non-numeric value throws NumberFormatException.
        String string = sharedPreferences.getString("USER_ID", null);
        Intrinsics.checkNotNull(string);
        Call<SearchResponse> search = discoveryApi.search(Integer.parseInt(string), query);
        discoveryFragment.searchCall = search;
        if (search != null) {
            // The callback receives the query as it was sent, which lets it drop the response if
            // the search box has changed since.
            ApiManagerKt.executeAsync(search, new DiscoveryFragment$handleSearch$1(discoveryFragment, query));
        }
    }
}
