/*
 * Screen that lists the content of one discovery grouping, one category of a loaded discovery
 * response, or favorites, chosen by its arguments. onViewCreated builds the adapter over the
 * shared items list and wires taps to playback, navigation and analytics. It then starts one data
 * source and subscribes the progress bar, toolbar and list to the view model's live values. Every
 * data source ends in populateCategory, which rebuilds items and notifies the adapter. Views are
 * reached through findCachedView, whose cache is cleared when the view is destroyed. The view
 * model is created lazily and needs viewModelFactory injected in onCreate first.
 */
package anchor.view.discovergrouping;

import helpers.AnalyticsEventLogger;
import helpers.AttributeMapFactory;
import helpers.MParticleEventLogger;
import helpers.ScreenEventLogger;

import anchor.api.model.DiscoverCategoryItem;
import anchor.api.model.DiscoveryCategory;
import anchor.api.model.DiscoveryResponse;
import anchor.service.AudioStationPlayer;
import anchor.view.BaseFragment;
import anchor.view.NavigationFragment;
import anchor.view.home.discover.DiscoverAdapter;
import anchor.view.home.discover.DiscoverItemData;
import anchor.widget.AnchorTextView;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import common.RecyclerViewUtils;

import com.mparticle.MParticle;

import data.QueryFactory;
import data.QueryFunction;
import data.Resource;
import data.ResourceDefaults;

import res.AnchorResourceIds;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tracking.MParticleHolder;

import pb.j_2;

import listeners.CardShareClickListener;

import kotlin.Pair;
import kotlin.Unit;

import za.i_2;
import za.t_2;

public final class DiscoverGroupingFragment extends BaseFragment {
    /**
     * Holds newInstance, which builds the arguments every other member reads.
     */
    public static final Companion Companion = new Companion();

    /**
     * Resolved on the first getViewModel call. Its factory producer throws if viewModelFactory is
     * still unset, so the view model must not be read before onCreate injects it.
     */
    public final Lazy viewModelLazy;

    /**
     * Set by getComponent().inject(this) in onCreate.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Single backing list shared with the adapter. populateCategory clears and refills it in
     * place, so the adapter must keep this same instance.
     */
    public final ArrayList<DiscoverAdapter.Item> items = new ArrayList();
    /**
     * Set only on the category-index path, then read and finalized by the load callback.
     */
    public Resource<DiscoveryResponse> responseResource;
    /**
     * Created in onViewCreated; getAdapter throws if it is called before then.
     */
    public DiscoverAdapter adapter;

    /**
     * Maps view ids to views found under the current root view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public DiscoverGroupingFragment() {
        super(fm.anchor.android.R.layout.fragment_discover_grouping);

        // Supplies the injected factory to the lazy view model
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Read when the view model is first created, not at construction, so the injection
                // done later in onCreate is seen.
                ViewModelProvider.Factory factory = viewModelFactory;

                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }

                return factory;
            }
        }

        Function0 ownerProducer = new DiscoverGroupingFragment$special$$inlined$viewModels$default$1(this);

        // Builds the lazy view model for DiscoverGroupingViewModel from this fragment's store and
        // the injected factory. Nothing is created until getValue is called.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DiscoverGroupingViewModel.class), new DiscoverGroupingFragment$special$$inlined$viewModels$default$2(ownerProducer),
                new FactoryProducer());
    }

    public final DiscoverAdapter getAdapter() {
        DiscoverAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        return adapter;
    }

    /**
     * Returns null when there are no arguments or no TITLE entry.
     */
    public final String getTitle() {
        Bundle arguments = getArguments();
        return arguments == null ? null : arguments.getString("TITLE");
    }

    public final DiscoverGroupingViewModel getViewModel() {
        return (DiscoverGroupingViewModel)viewModelLazy.getValue();
    }

    /**
     * Static so the observers and the load callback can call it with the fragment. A null category
     * changes nothing and triggers no notify. A category with null content keeps the old rows but
     * still notifies the adapter. Otherwise items becomes one ContentRegular row per content
     * entry, each tagged with its position; for example, three entries give rows indexed 0, 1 and
     * 2.
     */
    public static final void populateCategory(DiscoverGroupingFragment fragment, DiscoveryCategory category) {
        if (category != null) {
            RealmList<DiscoverCategoryItem> content = category.getContent();
            ArrayList contentItems = null;

            if (content != null) {
                int index = 0;

                contentItems = new ArrayList(i_2.n(content, 10));
                Iterator iterator = content.iterator();

                while (iterator.hasNext()) {
                    int item_index = index;
                    ++index;

                    // Index overflowed past Integer.MAX_VALUE
                    if (item_index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    DiscoverCategoryItem categoryItem = (DiscoverCategoryItem)iterator.next();

                    Intrinsics.checkNotNullExpressionValue(categoryItem, "contentItem");

                    // The position travels with the item data and is later logged as the tap's
                    // index.
                    DiscoverItemData discoverItemData = new DiscoverItemData(category, categoryItem, item_index);
                    contentItems.add(new DiscoverAdapter.Item.ContentRegular(false, 0, discoverItemData, 3));
                }
            }

            if (contentItems != null) {
                // Cleared and refilled only when new rows were built, so rows from an earlier
                // emission survive null content.
                fragment.items.clear();
                fragment.items.addAll(contentItems);
            }

            fragment.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any getViewModel call, since the factory producer reads
        // viewModelFactory.
        getComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is made per view creation over the same items list, so rows loaded earlier
        // show again when the view is recreated.
        adapter = new DiscoverAdapter(items);

        final class EventHandler extends Lambda implements Function1 {
            EventHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                DiscoverAdapter.Event event = (DiscoverAdapter.Event)value;
                Intrinsics.checkNotNullParameter(event, "event");

                if (event instanceof DiscoverAdapter.Event.ContentItemClicked) {
                    DiscoverItemData item = ((DiscoverAdapter.Event.ContentItemClicked)event).item;
                    DiscoverCategoryItem contentItem = item.contentItem;

                    // Dispatches by item type. Types not listed below only log the tap.
                    switch (contentItem.getTypeEnum()) {
                        case EPISODE: {
                            DiscoverGroupingViewModel viewModel = getViewModel();
                            Intrinsics.checkNotNullParameter(contentItem, "item");
                            Number number = contentItem.getId();
                            if(number != null) {
                                int id = number.intValue();
                                // Plays by numeric id through the view model's player. A null id
                                // skips playback, but the tap is still logged.
                                AudioStationPlayer.playEpisode(viewModel.audioStationPlayer, id, null, false, null, false, 30);
                            }
                            break;
                        }
                        case EPISODE_DETAILS: {
                            // Each navigation case stops when no NavigationFragment is reachable,
                            // and the tap is still logged after the switch.
                            NavigationFragment navigator = getNavigationFragment();
                            if (navigator == null) {
                                break;
                            }

                            Integer id = contentItem.getId();
                            // A null id fails here, before navigation.
                            Intrinsics.checkNotNull(id);
                            NavigationFragment.showEpisodeDetails(navigator, false, id, null, false, 8, null);
                            break;
                        }
                        case USER: {
                            NavigationFragment navigator = getNavigationFragment();
                            if (navigator == null) {
                                break;
                            }

                            Integer id = contentItem.getId();
                            Intrinsics.checkNotNull(id);
                            NavigationFragment.showUser(navigator, id, false, 2, null);
                            break;
                        }
                        case GROUPING: {
                            NavigationFragment navigator = getNavigationFragment();
                            if (navigator == null) {
                                break;
                            }

                            Integer id = contentItem.getId();
                            Intrinsics.checkNotNull(id);
                            int result = id;
                            String primaryText = contentItem.getPrimaryText();
                            // A missing primary text becomes an empty string for the opened
                            // grouping.
                            NavigationFragment.showGrouping(navigator, result, primaryText == null ? "" : primaryText, false, 4, null);
                            break;
                        }
                        default:
                            break;
                    }

                    Pair[] pair = new Pair[3];
                    // id and index pass through String.valueOf, so a null id is logged as "null".
                    // For example, the third row with id 42 logs id=42 and index=2.
                    pair[0] = new Pair("type", item.contentItem.getTypeEnum().getAnalyticsValue());
                    pair[1] = new Pair("id", String.valueOf(item.contentItem.getId()));
                    pair[2] = new Pair("index", String.valueOf(item.indexInCategory));

                    Map<String, String> properties = t_2.q(pair);

                    AnalyticsEventLogger.checkArguments("discovery_grouping_item_tapped", "name", MParticle.EventType.Other, "type", properties, "attributes");

                    MParticle holder = MParticleHolder.mParticle;

                    if (holder != null) {
                        MParticleEventLogger.logEvent("discovery_grouping_item_tapped", MParticle.EventType.Other, properties, holder);
                    }
                }

                return Unit.INSTANCE;
            }
        }

        Function1 eventHandler = new EventHandler();

        // Subscribes to the adapter's event stream before the adapter is set on the list.
        observeEvents(getAdapter().events, eventHandler);

        ((RecyclerView)findCachedView(AnchorResourceIds.recyclerView)).setAdapter(getAdapter());

        RecyclerView recyclerView = (RecyclerView)findCachedView(AnchorResourceIds.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");

        Toolbar toolbar = (Toolbar)findCachedView(AnchorResourceIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");

        // Ties the toolbar to the list; both views must be present in the layout.
        RecyclerViewUtils.attachToolbar(recyclerView, toolbar);

        Toolbar toolbar2 = (Toolbar)findCachedView(AnchorResourceIds.toolbar);

        AnchorTextView toolbarTitle = (AnchorTextView)toolbar2.findViewById(AnchorResourceIds.toolbarTitle);
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "toolbar.toolbarTitle");

        // Initial title from the arguments. Later groupingTitle emissions overwrite it.
        bindTitle(toolbarTitle, getTitle());

        Toolbar toolbar3 = (Toolbar)findCachedView(AnchorResourceIds.toolbar);
        ((ImageView)toolbar3.findViewById(AnchorResourceIds.backButton)).setOnClickListener(new CardShareClickListener(this));

        // Grouping id first, then category index, otherwise favorites
        Boolean clause = true;
        Bundle args = getArguments();
        // A non-zero GROUPING_ID, or missing arguments, selects the grouping path.
        if (args == null || args.getInt("GROUPING_ID", 0) != 0) {
            clause = false;
        }

        if (clause == false) {
            Bundle args2 = getArguments();

            Integer result = null;

            if (args2 != null) {
                result = args2.getInt("GROUPING_ID", 0);
            }

            // With no arguments, result stays null and this check throws.
            Intrinsics.checkNotNull(result);
            int id = result;

            DiscoverGroupingViewModel viewModel = getViewModel();

            // Hands the view model a refreshGroupingData block for this id.
            kotlinx.coroutines.a_2.b(viewModel, null, 0,
                    new DiscoverGroupingViewModel$refreshGroupingData$1(viewModel, id, null), 3, null);

            // Carries the grouping id and title, for example {grouping_id=12, category_name=Jazz}.
            // A missing title is logged as "null".
            Map properties = t_2.r(new Pair[]{new Pair("grouping_id", String.valueOf(id)), new Pair("category_name", String.valueOf(getTitle()))});

            MParticle holder = MParticleHolder.mParticle;

            if(holder != null) {
                holder.logScreen("discovery_grouping", properties);
            }

            Map attrs = t_2.x(properties);
            attrs.put("screen_name", "discovery_grouping");

            holder = MParticleHolder.mParticle;

            if(holder != null) {
                MParticleEventLogger.logEvent("screen_viewed", MParticle.EventType.Navigation, attrs, holder);
            }
        } else {
            Bundle args3 = getArguments();
            Boolean hasIndex = true;

            // -1 is the no-index marker. Any other value, including 0, selects the category path.
            if (args3 == null || args3.getInt("CATEGORY_INDEX", -1) != -1) {
                hasIndex = false;
            }

            if (hasIndex == false) {
                Bundle args2 = getArguments();

                Integer result = null;

                if (args2 != null) {
                    result = args2.getInt("CATEGORY_INDEX", -1);
                }

                Intrinsics.checkNotNull(result);
                int index = result;

                QueryFactory query = QueryFactory.INSTANCE;

                Intrinsics.checkNotNullParameter(query, "query");
                QueryFunction fn = QueryFunction.INSTANCE;
                Intrinsics.checkNotNullParameter(fn, "fn");

                // A fresh resource that is not cacheable, built from the shared query and function
                // instances.
                Resource resource = new Resource(query, fn, ResourceDefaults.INSTANCE, null);
                resource.cacheable = false;

                // Stored before load, because the callback reads the response through this field.
                responseResource = resource;

                resource.load(new DiscoverGroupingFragment$initForCategory$1(this, index));
            } else {
                MParticle holder = MParticleHolder.mParticle;

                if(holder != null) {
                    // The favorites path logs under discovery_favorites with no screen properties.
                    holder.logScreen("discovery_favorites", null);
                }

                LinkedHashMap attrs = AttributeMapFactory.create("screen_name", "discovery_favorites");

                holder = MParticleHolder.mParticle;

                if(holder != null) {
                    ScreenEventLogger.logEvent("screen_viewed", MParticle.EventType.Navigation, attrs, holder);
                }

                DiscoverGroupingViewModel viewModel = getViewModel();

                // Hands the view model a refreshFavoritesData block; no id is needed.
                kotlinx.coroutines.a_2.b(viewModel, null, 0,
                        new DiscoverGroupingViewModel$refreshFavoritesData$1(viewModel, null), 3, null);
            }
        }

        // The observers are registered on every path, so grouping, favorites, title and CTA values
        // all reach the screen whichever source was started.
        DiscoverGroupingViewModel viewModel2 = getViewModel();

        observe(viewModel2.isLoading, new DiscoverGroupingFragment$observeViewModel$1$1(this));

        observe(viewModel2.groupingResult, new DiscoverGroupingFragment$observeViewModel$1$2(this));

        observe(viewModel2.favoritesResult, new DiscoverGroupingFragment$observeViewModel$1$3(this));

        observeNullable(viewModel2.groupingTitle, new DiscoverGroupingFragment$observeViewModel$1$4(this));

        observeNullable(viewModel2.groupingHeader, new DiscoverGroupingFragment$observeViewModel$1$5(this));

        observeNullable(viewModel2.ctaTitle, new DiscoverGroupingFragment$observeViewModel$1$6(this));

        observeNullable(viewModel2.hasCtaDeeplink, new DiscoverGroupingFragment$observeViewModel$1$7(this));

        observe(viewModel2.cta, new DiscoverGroupingFragment$observeViewModel$1$8(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so that findCachedView searches the next view hierarchy again.
        viewCache.clear();
    }

    public final void bindTitle(TextView view, String titleText) {
        view.setText(titleText);
        // Hidden when the text is null or when j_2.o returns true for it; otherwise shown.
        view.setVisibility((titleText == null || j_2.o(titleText) ? View.GONE : View.VISIBLE));
    }

    @Override
    public void clearViews() {
        // Same cache reset as onDestroyView, exposed for BaseFragment.
        viewCache.clear();
    }

    /**
     * Returns the cached view, or finds it under the current root and caches it. When compute
     * returns null no entry is stored, so a view not found now is searched for again next time.
     * Before the view exists, or after it is gone, getView is null and the result is null.
     */
    public View findCachedView(int id) {
        return viewCache.compute(id, (key, view) -> {
            if(view == null) {
                view = getView();

                if (view == null) {
                    return null;
                } else {
                    view = view.findViewById(id);
                }

                if(view == null) {
                    return null;
                } else {
                    return view;
                }
            } else {
                return view;
            }
        });
    }

    public static final class Companion {
        /**
         * A zero grouping id falls back to CATEGORY_INDEX, and to favorites when that index is -1.
         */
        public static DiscoverGroupingFragment newInstance(Companion companion, int groupingId, String title,
                                                           String titlePrefix, int categoryIndex) {
            DiscoverGroupingFragment fragment = new DiscoverGroupingFragment();
            Bundle args = new Bundle();
            // These keys must match the ones read in onViewCreated, getTitle and the header
            // observer. A grouping id of 0 and a category index of -1 both mean "not given".
            args.putInt("GROUPING_ID", groupingId);
            args.putString("TITLE", title);
            args.putString("TITLE_PREFIX", titlePrefix);
            args.putInt("CATEGORY_INDEX", categoryIndex);
            fragment.setArguments(args);

            return fragment;
        }
    }
}
