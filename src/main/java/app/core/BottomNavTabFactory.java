/*
 * Builds the bottom navigation screen for the main activity. The constructor only stores its
 * collaborators. createTab reads the session's components to decide which tab targets exist. It
 * then maps each target to a BottomNavTab with a view id, title string and icon, and passes that
 * list, with helpers held by the activity, to a new BottomNavView. The activity's insetsManager,
 * sessionState, debugSettings and appSession fields must be set before createTab runs, or it
 * throws an uninitialized-property exception naming the missing one.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

import fm.anchor.android.R;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.ListIterator;

public final class BottomNavTabFactory implements ScreenFactory6 {
    public final ServiceRegistry navigationModel;
    public final MainActivity activity;
    public final kotlinx.coroutines.flow.StateFlow playbackState;
    public final Navigator2 tabLogger;
    public final Navigator navigator;
    public final boolean isPodcastTab;
    public final int selectedTab;

    public BottomNavTabFactory(ServiceRegistry serviceRegistry,
                               MainActivity activity,
                               kotlinx.coroutines.flow.StateFlow playbackState,
                               Navigator2 tabLogger,
                               Navigator navigator,
                               boolean isPodcastTab, int selectedTab
    ) {
        this.navigationModel = serviceRegistry;
        this.activity = activity;
        this.playbackState = playbackState;
        this.tabLogger = tabLogger;
        this.navigator = navigator;
        this.isPodcastTab = isPodcastTab;
        this.selectedTab = selectedTab;
    }

    @Override
    public final NavigationScreen createTab(MainActivity hostActivity, LayoutInflater inflater, FrameLayout layout, Object savedState) {
        // savedState is cast to Bundle without a check, so any other non-null type throws
        // ClassCastException; a null value is passed on to BottomNavView as the bundle.
        Bundle bundle = (Bundle)savedState;
        MainActivity mainActivity = this.activity;
        ServiceRegistry services = this.navigationModel;
        SessionModel localModel = services.getLogger();
        Components components = localModel.components;
        InteractState interactState = ((TabSettings)components.tabSettings).getInteractState();
        boolean tabSettingsEnabled = ((TabSettings)components.tabSettings).isEnabled();
        // blockingFirst holds the calling thread until the experiment source emits its first
        // value, so createTab cannot return before that emission; the value is only written to the
        // log line below.
        boolean showIDEnabled = (Boolean)((ExperimentSource)(components.experiments)).observe().blockingFirst();
        CrashlyticsLogTree logTree = LogTreeRegistry.defaultEntry;
        logTree.setTag("BottomNavTabFactory");
        StringBuilder message = new StringBuilder();
        message.append("Creating tab factory with showID test experiment: ");
        message.append(showIDEnabled);
        logTree.log(message.toString());
        // The playback state flow is adapted into an Observable here, and the view receives that
        // Observable rather than the flow.
        Observable observable = UiHelpers5.createObservable(this.playbackState);
        InsetsManager insetsManager = mainActivity.insetsManager;
        // This check runs before any tab is built, so a missing insets manager fails before the
        // target list exists.
        if (insetsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("insetsManager");
            throw null;
        }
        // Insertion order fixes tab order: analytics, interact, monetize when present, podcast,
        // then wrapped when present; each target gets its own fresh tabId() call.
        java.util.List tabs = kotlin.collections.CollectionsKt.createListBuilder();
        String tabId = localModel.tabId();
        tabs.add(new AnalyticsContext(tabId));
        tabId = localModel.tabId();
        tabs.add(new InteractIdentifier(tabId));
        ApiProvider2 apiProvider2 = localModel.apiProvider;
        ShowItem showItem = apiProvider2.currentShow();
        // A null current show skips the monetize tab, as does a show that is not a podcast.
        if (showItem != null && showItem.isPodcast()) {
            tabId = localModel.tabId();
            tabs.add(new MonetizeEvent(tabId));
        }

        tabId = localModel.tabId();
        tabs.add(new PodcastEntityId(tabId));
        // Both conditions must hold for the wrapped tab: the toggles must allow streaming, and the
        // current show must be non-null and eligible.
        if (((ToggleState7)components.toggles).canStream()) {
            ShowItem eligibleShow = apiProvider2.currentShow();
            if (eligibleShow != null && eligibleShow.isEligible()) {
                tabId = localModel.tabId();
                tabs.add(new WrappedTab(tabId));
            }
        }

        // The built list always holds the analytics, interact and podcast targets, so it has 3 to
        // 5 entries; for example, a podcast show that is not eligible gives 4.
        java.util.List targets = kotlin.collections.CollectionsKt.build(tabs);
        // Because targets is a collection, this returns its actual size, which presizes the tab
        // list exactly; the 10 only applies to iterables that are not collections.
        int size = CollectionsKt.collectionSizeOrDefault(targets, 10);
        ArrayList bottomNavTabs = new ArrayList<>(size);
        ListIterator iterator = targets.listIterator(0);

        while (true) {
            TabIterator tabIterator = (TabIterator) iterator;
            if (!tabIterator.hasNext()) {
                break;
            }
            NavTarget target = (NavTarget) tabIterator.next();
            BottomNavTab tab;
            if (target instanceof AnalyticsContext) {
                tab = new BottomNavTab(target, R.id.analytics_tab, R.string.analytics_bottom_nav_tab_title, R.drawable.encore_icon_chart_bar_selector);
            }
            else if (target instanceof InteractIdentifier) {
                InteractIdentifier interact = (InteractIdentifier) target;
                // ENABLED gives the interact title; DISABLED with tab settings enabled gives the
                // no-comments title; any other combination, such as DISABLED with settings off,
                // gives the teaser title.
                int titleRes = interactState == InteractState.ENABLED ? R.string.interact_bottom_nav_tab_title
                        : interactState == InteractState.DISABLED && tabSettingsEnabled ? R.string.interact_no_comments_bottom_nav_tab_title
                        : R.string.interact_teaser_bottom_nav_tab_title;
                tab = new BottomNavTab(interact, R.id.interact_tab, titleRes, R.drawable.encore_icon_messages_selector);
            }
            else if (target instanceof PodcastEntityId) {
                tab = new BottomNavTab(target, R.id.podcast_tab, R.string.podcast_bottom_nav_tab_title, R.drawable.encore_icon_podcasts_selector);
            }
            else if (target instanceof MonetizeEvent) {
                tab = new BottomNavTab(target, R.id.monetize_tab, R.string.monetize_bottom_nav_tab_title, R.drawable.encore_icon_royalties_selector);
            }
            else {
                // Any target outside the five known types throws TargetException naming its class,
                // so a new target type needs its own branch here.
                if (!(target instanceof WrappedTab)) {
                    StringBuilder error = new StringBuilder();
                    error.append("target ");
                    error.append(target.getClass().getName());
                    error.append(" is not an allowed bottom nav target");
                    throw new TargetException(error.toString());
                }

                tab = new BottomNavTab(target, R.id.wrapped_primary_tab, R.string.wrapped_bottom_nav_tab_title, R.drawable.icon_wrapped_selector);
            }

            bottomNavTabs.add(tab);
        }

        // These three activity fields are checked in order; the first one still unset throws, and
        // no view is created.
        ImageLoader imageLoader = mainActivity.sessionState;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        }

        DebugSettings rootUiLogger = mainActivity.debugSettings;
        if (rootUiLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootUiLogger");
            throw null;
        }

        UrlNavHandler urlNavHandler = mainActivity.appSession;
        if (urlNavHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("urlNavHandler");
            throw null;
        }

        NavParams cacheStore = services.getCacheStore();
        LifecycleJobObserver owner = mainActivity.lifecycleScope;
        // The arguments must stay in this order to match the BottomNavView constructor: host
        // activity, inflater, lifecycle owner, container, tabs, then the remaining helpers, ending
        // with the podcast flag, cache store and selected tab.
        return new BottomNavView(
                hostActivity,
                inflater,
                owner,
                layout,
                bottomNavTabs,
                this.tabLogger,
                this.navigator,
                observable,
                insetsManager,
                imageLoader,
                mainActivity,
                bundle,
                rootUiLogger,
                urlNavHandler,
                this.isPodcastTab,
                cacheStore,
                this.selectedTab
        );
    }
}
