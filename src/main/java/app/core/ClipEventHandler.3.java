/*
 * Routes events from several screens into analytics logging, navigation commands and screen
 * callbacks. Each private handler casts its argument to one event type and the shared receiver to
 * the matching screen, presenter or handler object. It then branches on the event's concrete type.
 * Logging branches build a location path by turning a built record back into an EventFactory and
 * appending one PathElement per level, then wrap that location in an interaction or grid-shown
 * event stamped with the current time. Unknown event types throw NoWhenBranchMatchedException,
 * callbacks or consumers that are null are skipped, and every handler returns Unit.
 */
package app.core;
import kotlin.Unit;

import com.spotify.mobius.functions.Consumer;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

/**
 * Function-reference object whose receiver, inherited from FunctionReferenceBase, is the screen or
 * presenter that the selected handler works on; the handlers share no mutable state beyond that
 * receiver and the final functionIndex.
 */
public final class ClipEventHandler extends FunctionReferenceBase implements ObjectFunction {
    // Selects which of the wrapped handlers this instance forwards to.
    public final int functionIndex;

    /**
     * The first six arguments pass unchanged to the base class; each handler casts this.receiver
     * to its own type, so a receiver of another type makes that handler throw ClassCastException
     * on entry.
     */
    public ClipEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionIndex = functionIndex;
    }

    /**
     * Logs an interaction only for CommentsToggled. The four singleton events pass through without
     * logging, and any other event throws. After that, every accepted event is mapped to a UI
     * event and handed to the screen callback. Always returns Unit.
     */
    private final Object handleCommentsToggle(Object obj) {
        // A non-null argument that is not a CommentsEvent throws ClassCastException here, before
        // anything is logged or forwarded.
        CommentsEvent event = (CommentsEvent) obj;
        // Default label for the after-toggle parameter; it is replaced only when the after code is
        // 2.
        String state = "off";
        CommentsScreen commentsScreen = (CommentsScreen) this.receiver;
        // getClass() is called only for its effect of throwing NullPointerException when the
        // receiver is null, so a null screen fails before any logging.
        commentsScreen.getClass();

        // Computed once so the second branch that maps the event to a UI event can reuse it
        // without a second type test.
        boolean z = event instanceof CommentsToggled;
        if (z) {
            Integer num = ((CommentsToggled) event).rowPosition;
            EpisodeCommentsEffectHandler episodeCommentsEffectHandler = commentsScreen.commentsLogger;
            // The location is built in four nested levels, row then disabled banner then settings
            // sheet then enable toggle; each build() followed by toBuilder() carries all earlier
            // elements into the next factory, with impression set false at every level.
            EventFactory f = ((Config) episodeCommentsEffectHandler.context).root.toBuilder();
            ((ArrayList) f.elements).add(new PathElement("episode_comments_row", null, ((CommentsToggled) event).episodeId, num, null));
            f.impression = false;
            EventFactory f2 = f.build().toBuilder();
            ((ArrayList) f2.elements).add(new PathElement("episode_comments_disabled_banner", null, null, null, null));
            f2.impression = false;
            EventFactory f3 = f2.build().toBuilder();
            ((ArrayList) f3.elements).add(new PathElement("settings_bottom_sheet", null, null, null, null));
            f3.impression = false;
            EventFactory f4 = f3.build().toBuilder();
            ((ArrayList) f4.elements).add(new PathElement("enable_comments_toggle", null, null, null, null));
            f4.impression = false;
            EventRecord e0 = f4.build();
            // Only the enabled flag drives both codes: the before code is the opposite of the new
            // state and the after code is the new state itself.
            boolean enabled = ((CommentsToggled) event).enabled;
            // 1 stands for "off", 2 for "on"
            int before;
            // Example: enabled=true gives before=1 and after=2, which later become "off" and "on";
            // enabled=false gives before=2 and after=1, so "on" and "off".
            if (!enabled) {
                before = 2;
            } else {
                before = 1;
            }
            int after;
            if (enabled) {
                after = 2;
            } else {
                after = 1;
            }
            InteractionEventBuilder builder = new InteractionEventBuilder();
            builder.location = e0;
            builder.source = EventSource.SCREEN;
            builder.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            // The UI event is named toggle_state with trigger hit and version 1, and carries the
            // before and after labels as its two parameters.
            UiEventBuilder p0 = UiEvents.newBuilder();
            p0.name = "toggle_state";
            p0.trigger = "hit";
            p0.version = 1;
            String str;
            // Turns the before code into its label; because before is only ever set to 1 or 2
            // above, the throw is not reached.
            if (before != 1) {
                if (before != 2) {
                    throw null;
                }
                str = "on";
            } else {
                str = "off";
            }
            UiEventBuilder.putParameter(p0, "state_before_toggle", str);
            // When after is 1 this block is skipped and state keeps the "off" it was given at the
            // start.
            if (after != 1) {
                if (after != 2) {
                    throw null;
                }
                state = "on";
            }
            UiEventBuilder.putParameter(p0, "state_after_toggle", state);
            builder.details = p0.build();
            InteractionEvent interactionEvent = (InteractionEvent) builder.build();
            ((Resource) episodeCommentsEffectHandler.logger).logInteraction(interactionEvent, false);
        } else if ((NullSafe.equalsNullable(event, ClosedEvent.INSTANCE)) || (NullSafe.equalsNullable(event, OpenedEvent.INSTANCE)) || (NullSafe.equalsNullable(event, EmptyEvent.INSTANCE)) || (NullSafe.equalsNullable(event, RefreshEvent.INSTANCE))) {
        } else {
            // Any event outside CommentsToggled and the four singletons stops here, so the screen
            // callback sees no event for it.
            throw new NoWhenBranchMatchedException();
        }

        // Second dispatch maps each accepted event to the UI event handed to the screen; the four
        // singletons map one to one onto result singletons.
        Object uiEvent;
        if (NullSafe.equalsNullable(event, OpenedEvent.INSTANCE)) {
            uiEvent = OpenResult.INSTANCE;
        } else if (NullSafe.equalsNullable(event, ClosedEvent.INSTANCE)) {
            uiEvent = CloseResult.INSTANCE;
        } else if (NullSafe.equalsNullable(event, EmptyEvent.INSTANCE)) {
            uiEvent = EmptyResult.INSTANCE;
        } else if (NullSafe.equalsNullable(event, RefreshEvent.INSTANCE)) {
            uiEvent = RefreshResult.INSTANCE;
        } else if (z) {
            // The toggle result carries the new enabled flag and the episode id, the same values
            // used in the logged path.
            uiEvent = new EnabledKey(((CommentsToggled) event).enabled, ((CommentsToggled) event).episodeId);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        Callback1 callback1 = commentsScreen.eventCallback;
        // With no callback registered the event is dropped quietly, but for CommentsToggled the
        // interaction has already been logged.
        if (callback1 != null) {
            callback1.invoke(uiEvent);
        }

        return Unit.INSTANCE;
    }

    /**
     * Handles discovery-tab events in two families: PendingEvent subtypes log impressions, and
     * DiscoveryAction subtypes log interactions, open links, forward callback events or issue
     * navigation commands, each on the DiscoveryScreen receiver's data sources and handlers.
     */
    private final Object handleDiscoveryEvent(Object obj) {
        DiscoveryEvent event = (DiscoveryEvent) obj;
        DiscoveryScreen discoveryScreen = (DiscoveryScreen) this.receiver;
        discoveryScreen.getClass();
        // The outer test splits pending impression events from user actions; anything that is
        // neither throws before any side effect.
        boolean z = event instanceof PendingEvent;
        ChartDataSources chartDataSources = discoveryScreen.dataSources;
        if (!z) {
            if (!(event instanceof DiscoveryAction)) {
                throw new NoWhenBranchMatchedException();
            }
            DiscoveryAction discoveryAction = (DiscoveryAction) event;
            boolean z2 = discoveryAction instanceof OpenLinkAction;
            // Read once for all action branches; each branch that uses it checks it for null and
            // does nothing when it is absent.
            CommandHandler commandHandler = discoveryScreen.commandHandler;
            if (z2) {
                if (commandHandler != null) {
                    commandHandler.handle(new ExternalUriNavigation("https://support.vendor.example/creators/article/understanding-impressions/"));
                }
            } else if ((NullSafe.equalsNullable(discoveryAction, RetryRequest.INSTANCE))) {
                // Retry only logs a debug line under the holder's tag and asks the screen, through
                // its callback, to fetch again.
                TaggedLogger taggedLogger = Logging.logger;
                taggedLogger.tag("DiscoveryTabUiHolder");
                taggedLogger.debug("Fetch initiated by RetryRequest");
                Callback1 callback1 = discoveryScreen.eventCallback;
                if (callback1 != null) {
                    callback1.invoke(RetryFetch.INSTANCE);
                }
            } else if (discoveryAction instanceof ImpressionDragAction) {
                ImpressionDragAction impressionDragAction = (ImpressionDragAction) discoveryAction;
                // The chart log context is fetched from the data sources, and getClass() throws
                // NullPointerException if that value is null.
                ChartLogContext value = (ChartLogContext) chartDataSources.chartContext.getValue();
                value.getClass();

                EventFactory b = value.root.toBuilder();
                // The drag action is only checked for null; none of its fields go into the path,
                // which always ends at the impressions line element.
                impressionDragAction.getClass();
                ((ArrayList) b.elements).add(new PathElement("line", "impressions", null, null, null));
                b.impression = false;
                EventRecord location = b.build();
                InteractionEventBuilder builder = new InteractionEventBuilder();
                builder.location = location;
                // Interaction source comes from the chart context here, while the hosting upsell
                // branch below sets no source at all.
                builder.source = value.source;
                builder.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;

                UiEventBuilder p0 = UiEvents.newBuilder();
                p0.name = "ui_reveal";
                p0.trigger = "drag";
                p0.version = 1;
                builder.details = p0.build();
                chartDataSources.logger.logInteraction((InteractionEvent) builder.build(), false);
            } else if (discoveryAction instanceof ImpressionTapAction) {
                Callback1 callback1 = discoveryScreen.eventCallback;
                if (callback1 != null) {
                    callback1.invoke(ImpressionTap.INSTANCE);
                }
            } else if ((NullSafe.equalsNullable(discoveryAction, ViewStatsAction.INSTANCE))) {
                // Viewing stats only logs a navigation through the lazily obtained navigation
                // logger; no command or callback follows.
                NavigationLogger navigationLogger = (NavigationLogger) chartDataSources.navigationLogger.getValue();
                navigationLogger.logNavigation();
            } else if (discoveryAction instanceof HostingUpsellAction) {
                // The upsell path hangs off the screen root, not the chart context, and is marked
                // with impression true even though it is logged as an interaction.
                EventFactory b2 = chartDataSources.screen.root.toBuilder();
                ((ArrayList) b2.elements).add(new PathElement("hosting_upsell_card_row", null, null, null, null));
                b2.impression = true;
                EventRecord location2 = b2.build();
                InteractionEventBuilder builder2 = new InteractionEventBuilder();
                builder2.location = location2;
                builder2.timestamp = System.currentTimeMillis();
                InteractionDetails details2 = InteractionDetails.DEFAULT;

                UiEventBuilder p02 = UiEvents.newBuilder();
                p02.name = "ui_navigate";
                p02.trigger = "hit";
                p02.version = 1;
                // The same destination string is logged as a parameter and then used for the
                // webview command, so both must change together.
                UiEventBuilder.putParameter(p02, "destination", "https://creators.vendor.example/switch");
                builder2.details = p02.build();
                chartDataSources.logger.logInteraction((InteractionEvent) builder2.build(), false);
                // Logging happens before the command and runs even when no command handler is
                // present.
                if (commandHandler != null) {
                    commandHandler.handle(new LocalizedKey(new UrlKey("https://creators.vendor.example/switch"), "Webview link clicked to learn more from hosting upsell"));
                }
            } else if (discoveryAction instanceof ClipAnalyticsAction) {
                if (commandHandler != null) {
                    ClipAnalyticsAction clipAnalyticsAction = (ClipAnalyticsAction) discoveryAction;
                    // The command pairs the clip's show id and clip id, with a fixed description
                    // of the navigation reason.
                    commandHandler.handle(new LocalizedKey(new PairItem(clipAnalyticsAction.showId, clipAnalyticsAction.clipId), "Navigate to clip analytics from discovery tab"));
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            PendingEvent pendingEvent = (PendingEvent) event;
            // A ready event logs the chart context's own shown event rather than building a new
            // location.
            if (pendingEvent instanceof ReadyEvent) {
                GridShownEvent gridShownEvent = ((ChartLogContext) chartDataSources.chartContext.getValue()).shownEvent();
                chartDataSources.logger.logImpression(gridShownEvent);
            } else if (pendingEvent instanceof ChartEvent) {
                BarChartKind barChartKind = ((ChartEvent) pendingEvent).chart;
                EventFactory b3 = chartDataSources.screen.root.toBuilder();
                ((ArrayList) b3.elements).add(new PathElement("horizontal_bar_chart_row", barChartKind.id, null, null, null));
                b3.impression = true;
                BaseEventBuilder gridShownEventBuilder2 = new GridShownEventBuilder();
                gridShownEventBuilder2.location = b3.build();
                gridShownEventBuilder2.timestamp = System.currentTimeMillis();
                GridShownEvent gridShownEvent2 = (GridShownEvent) gridShownEventBuilder2.build();
                chartDataSources.logger.logImpression(gridShownEvent2);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles earnings-screen events on an EarningsPresenter: taps go to the screen callback, help
     * and banner links go to link or command handlers, and shown, dragged, dismissed and selected
     * events log impressions or interactions through the presenter's EarningsLogger and its
     * screen, tab and sheet contexts.
     */
    private final Object handleEarningsEvent(Object obj) {
        EarningsEvent earningsEvent = (EarningsEvent) obj;
        EarningsPresenter earningsPresenter = (EarningsPresenter) this.receiver;
        earningsPresenter.getClass();
        if (earningsEvent instanceof EarningsBannerClicked) {
            Callback1 callback1 = earningsPresenter.eventCallback;
            if (callback1 != null) {
                callback1.invoke(EarningsBannerTap.INSTANCE);
            }
        } else if (earningsEvent instanceof EarningsDismissClicked) {
            Callback1 callback12 = earningsPresenter.eventCallback;
            if (callback12 != null) {
                callback12.invoke(EarningsDismissTap.INSTANCE);
            }
        } else if (earningsEvent instanceof AdBreaksHelpClicked) {
            // The ad-breaks help link is opened straight through the link opener, with no
            // analytics event logged.
            earningsPresenter.linkOpener.open("https://support.vendor.example/podcasters/article/inserting-ad-breaks-in-your-episodes/");
        } else if (earningsEvent instanceof EarningsGridShown) {
            EarningsLogger earningsLogger = earningsPresenter.earningsLogger;

            // The grid impression location is the screen root plus one stat grid row tagged
            // earnings.
            EventFactory f = earningsLogger.screen.root.toBuilder();
            ((ArrayList) f.elements).add(new PathElement("stat_grid_row", "earnings", null, null, null));
            f.impression = true;
            BaseEventBuilder gridShownEventBuilder = new GridShownEventBuilder();
            gridShownEventBuilder.location = f.build();
            gridShownEventBuilder.timestamp = System.currentTimeMillis();
            GridShownEvent gridShownEvent = (GridShownEvent) gridShownEventBuilder.build();
            earningsLogger.logger.logImpression(gridShownEvent);
        } else if (earningsEvent instanceof StatCardShown) {
            StatSource statSource = ((StatCardShown) earningsEvent).source;
            EarningsLogger earningsLogger = earningsPresenter.earningsLogger;
            earningsLogger.getClass();
            // Only StatSourceImpl sources are logged; any other source type falls through
            // silently, unlike unknown events, which throw.
            if (statSource instanceof StatSourceImpl) {
                EventFactory f2 = earningsLogger.screen.root.toBuilder();
                ((ArrayList) f2.elements).add(new PathElement("stat_grid_row", "earnings", null, null, null));
                f2.impression = true;

                EventFactory f3 = f2.build().toBuilder();
                ((ArrayList) f3.elements).add(new PathElement("stat_card", statSource.id, null, null, null));
                f3.impression = true;
                BaseEventBuilder gridShownEventBuilder2 = new GridShownEventBuilder();
                gridShownEventBuilder2.location = f3.build();
                gridShownEventBuilder2.timestamp = System.currentTimeMillis();
                GridShownEvent gridShownEvent2 = (GridShownEvent) gridShownEventBuilder2.build();
                earningsLogger.logger.logImpression(gridShownEvent2);
            }
        } else if (earningsEvent instanceof EarningsTabShown) {
            EarningsTab earningsTab = ((EarningsTabShown) earningsEvent).tab;
            // Ordinal 0 picks the first tab context and 1 the second; adding a third tab constant
            // would throw here until a branch is added.
            int ordinal = earningsTab.ordinal();
            EarningsLogger earningsLogger = earningsPresenter.earningsLogger;
            if (ordinal == 0) {
                GridShownEvent a = ((ChartLogContext) earningsLogger.firstTabContext.getValue()).shownEvent();
                earningsLogger.logger.logImpression(a);
            } else if (ordinal == 1) {
                GridShownEvent a2 = ((ChartLogContext) earningsLogger.secondTabContext.getValue()).shownEvent();
                earningsLogger.logger.logImpression(a2);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (earningsEvent instanceof EarningsBannerShown) {
            EarningsBannerShown bannerShown = (EarningsBannerShown) earningsEvent;
            EarningsLogger earningsLogger = earningsPresenter.earningsLogger;

            EventFactory f4 = earningsLogger.screen.root.toBuilder();
            ((ArrayList) f4.elements).add(new PathElement("banner_row", bannerShown.bannerId, null, null, null));
            f4.impression = true;
            BaseEventBuilder gridShownEventBuilder3 = new GridShownEventBuilder();
            gridShownEventBuilder3.location = f4.build();
            gridShownEventBuilder3.timestamp = System.currentTimeMillis();
            GridShownEvent gridShownEvent3 = (GridShownEvent) gridShownEventBuilder3.build();
            earningsLogger.logger.logImpression(gridShownEvent3);
        } else if (earningsEvent instanceof ChartInfoClicked) {
            EarningsLogger earningsLogger = earningsPresenter.earningsLogger;
            // The chart info button is always logged against the first tab context, whichever tab
            // is showing.
            ChartLogContext value = (ChartLogContext) earningsLogger.firstTabContext.getValue();
            value.getClass();

            EventFactory f4 = value.root.toBuilder();
            ((ArrayList) f4.elements).add(new PathElement("chart_title", null, null, null, null));
            f4.impression = false;

            EventFactory f5 = f4.build().toBuilder();
            ((ArrayList) f5.elements).add(new PathElement("info_button", null, null, null, null));
            f5.impression = false;

            EventRecord e0 = f5.build();
            InteractionEventBuilder builder = new InteractionEventBuilder();
            builder.location = e0;
            builder.source = value.source;
            builder.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;

            UiEventBuilder p1 = UiEvents.newBuilder();
            p1.name = "ui_reveal";
            p1.trigger = "hit";
            p1.version = 1;
            builder.details = p1.build();
            earningsLogger.logger.logInteraction((InteractionEvent) builder.build(), false);
        } else if (earningsEvent instanceof EstimateSheetDismissed) {
            EarningsLogger earningsLogger = earningsPresenter.earningsLogger;
            // Dismissal of the estimate sheet uses its own sheet context, path bottom sheet then
            // dismiss button, and logs a ui_hide interaction.
            SheetLogContext sheetContext = (SheetLogContext) earningsLogger.sheetContext.getValue();
            sheetContext.getClass();
            EventFactory f7 = sheetContext.root.toBuilder();
            ((ArrayList) f7.elements).add(new PathElement("bottom_sheet", "estimated_ad_earnings", null, null, null));
            f7.impression = false;
            EventFactory f8 = f7.build().toBuilder();
            ((ArrayList) f8.elements).add(new PathElement("button", "dismiss", null, null, null));
            f8.impression = false;
            EventRecord e4 = f8.build();
            InteractionEventBuilder interactionDetails = new InteractionEventBuilder();
            interactionDetails.location = e4;
            interactionDetails.source = sheetContext.source;
            interactionDetails.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder p3 = UiEvents.newBuilder();
            p3.name = "ui_hide";
            p3.trigger = "hit";
            p3.version = 1;
            interactionDetails.details = p3.build();
            earningsLogger.logger.logInteraction((InteractionEvent) interactionDetails.build(), false);
        } else if (earningsEvent instanceof ChartLineDragged) {
            RangeType rangeType = ((ChartLineDragged) earningsEvent).range;
            // The range ordinal picks the context, 0 for the first tab and 1 for the second; the
            // logged line element is the range name in lower case.
            int ordinal5 = rangeType.ordinal();
            EarningsLogger earningsLogger = earningsPresenter.earningsLogger;
            if (ordinal5 == 0) {
                // Locale.ROOT keeps the lowercasing independent of the device locale, so a
                // constant named TITLE always becomes "title", even under a Turkish locale where a
                // locale-aware lowercasing would change the letter I.
                String lowerCase = rangeType.name().toLowerCase(Locale.ROOT);
                ChartLogContext value2 = (ChartLogContext) earningsLogger.firstTabContext.getValue();
                value2.getClass();

                EventFactory f9 = value2.root.toBuilder();
                ((ArrayList) f9.elements).add(new PathElement("line", lowerCase, null, null, null));
                f9.impression = false;
                EventRecord e5 = f9.build();
                InteractionEventBuilder builder = new InteractionEventBuilder();
                builder.location = e5;
                builder.source = value2.source;
                builder.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;

                UiEventBuilder p4 = UiEvents.newBuilder();
                p4.name = "ui_reveal";
                p4.trigger = "drag";
                p4.version = 1;
                builder.details = p4.build();
                earningsLogger.logger.logInteraction((InteractionEvent) builder.build(), false);
            } else if (ordinal5 == 1) {
                String lowerCase2 = rangeType.name().toLowerCase(Locale.ROOT);
                ChartLogContext value3 = (ChartLogContext) earningsLogger.secondTabContext.getValue();
                value3.getClass();
                EventFactory f10 = value3.root.toBuilder();
                ((ArrayList) f10.elements).add(new PathElement("line", lowerCase2, null, null, null));
                f10.impression = false;
                EventRecord e6 = f10.build();
                InteractionEventBuilder builder = new InteractionEventBuilder();
                builder.location = e6;
                builder.source = value3.source;
                builder.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;

                UiEventBuilder p5 = UiEvents.newBuilder();
                p5.name = "ui_reveal";
                p5.trigger = "drag";
                p5.version = 1;
                builder.details = p5.build();
                earningsLogger.logger.logInteraction((InteractionEvent) builder.build(), false);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (earningsEvent instanceof DateRangeSelected) {
            DateRangeSelected dateEvent = (DateRangeSelected) earningsEvent;
            EarningsLogger earningsLogger = earningsPresenter.earningsLogger;
            TabBarInfo tabBarInfo = dateEvent.tab;
            // The tab ordinal picks the context; in both tabs the range id is first turned into a
            // range code.
            int ordinal6 = tabBarInfo.ordinal();
            String dateId = dateEvent.rangeId;
            if (ordinal6 == 0) {
                earningsLogger.getClass();
                int range = EarningsLogger.rangeFor(dateId);
                // A code of 0 from rangeFor means the selection is not logged at all; no exception
                // is raised.
                if (range != 0) {
                    ChartLogContext value4 = (ChartLogContext) earningsLogger.firstTabContext.getValue();
                    value4.getClass();
                    EventFactory f11 = value4.root.toBuilder();
                    ((ArrayList) f11.elements).add(new PathElement("date_range_selector_container", null, null, null, null));
                    f11.impression = false;
                    EventFactory f12 = f11.build().toBuilder();
                    ((ArrayList) f12.elements).add(new PathElement("date_range_selector_button", BitUtils.describe(range), null, null, null));
                    f12.impression = false;
                    EventRecord e7 = f12.build();
                    InteractionEventBuilder builder = new InteractionEventBuilder();
                    builder.location = e7;
                    builder.source = value4.source;
                    builder.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;

                    UiEventBuilder p6 = UiEvents.newBuilder();
                    p6.name = "ui_reveal";
                    p6.trigger = "hit";
                    p6.version = 1;
                    builder.details = p6.build();
                    earningsLogger.logger.logInteraction((InteractionEvent) builder.build(), false);
                }
            } else if (ordinal6 == 1) {
                earningsLogger.getClass();
                int range = EarningsLogger.rangeFor(dateId);
                if (range != 0) {
                    ChartLogContext value5 = (ChartLogContext) earningsLogger.secondTabContext.getValue();
                    value5.getClass();
                    EventFactory f13 = value5.root.toBuilder();
                    ((ArrayList) f13.elements).add(new PathElement("date_range_selector_container", null, null, null, null));
                    f13.impression = false;
                    EventFactory f14 = f13.build().toBuilder();
                    ((ArrayList) f14.elements).add(new PathElement("date_range_selector_button", BitUtils.describe(range), null, null, null));
                    f14.impression = false;
                    EventRecord e8 = f14.build();
                    InteractionEventBuilder builder = new InteractionEventBuilder();
                    builder.location = e8;
                    builder.source = value5.source;
                    builder.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;

                    UiEventBuilder p7 = UiEvents.newBuilder();
                    p7.name = "ui_reveal";
                    p7.trigger = "hit";
                    p7.version = 1;
                    builder.details = p7.build();
                    earningsLogger.logger.logInteraction((InteractionEvent) builder.build(), false);
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (earningsEvent instanceof WebviewBannerClicked) {
            WebviewBannerClicked bannerClicked = (WebviewBannerClicked) earningsEvent;

            // The clicked-banner path matches the banner impression path from the
            // EarningsBannerShown branch, so clicks and impressions share one location.
            EventFactory f = earningsPresenter.earningsLogger.screen.root.toBuilder();
            ((ArrayList) f.elements).add(new PathElement("banner_row", bannerClicked.bannerId, null, null, null));
            f.impression = true;
            EventRecord e9 = f.build();
            InteractionEventBuilder builder = new InteractionEventBuilder();
            builder.location = e9;
            builder.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;

            UiEventBuilder p2 = UiEvents.newBuilder();
            p2.name = "navigate_to_webview_uri";
            p2.trigger = "hit";
            p2.version = 1;
            String str2 = bannerClicked.uri;
            // The banner's uri is logged as the destination and then used unchanged for the
            // external navigation that follows the log call.
            UiEventBuilder.putParameter(p2, "destination", str2);
            builder.details = p2.build();
            earningsPresenter.earningsLogger.logger.logInteraction((InteractionEvent) builder.build(), false);
            ((CommandHandler) earningsPresenter.commandHandler).handle(new ExternalUriNavigation(str2));
        } else if (!(earningsEvent instanceof EarningsErrorClicked)) {
            // Any event type not listed above throws before reaching the error callback branch.
            throw new NoWhenBranchMatchedException();
        } else {
            Callback1 callback13 = earningsPresenter.eventCallback;
            if (callback13 != null) {
                // The error tap wraps the same error object carried by the click event.
                callback13.invoke(new EarningsErrorTap(((EarningsErrorClicked) earningsEvent).error));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles navigation-bar events on a NavigationPresenter: close and done log a
     * ui_navigate_back interaction and then request that navigation close, while info only
     * notifies the screen callback.
     */
    private final Object handleNavigationEvent(Object obj) {
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        NavigationPresenter navigationPresenter = (NavigationPresenter) this.receiver;
        navigationPresenter.getClass();
        // The close test is done up front; together with the logger and context casts below, it
        // runs for every event, including InfoClicked.
        boolean closeClicked = NullSafe.equalsNullable(navigationEvent, CloseClicked.INSTANCE);
        CommandHandler commandHandler = navigationPresenter.commandHandler;
        ScreenLogger navigationLoggerFactory = navigationPresenter.logger;
        // Both casts happen before branching, so a logger or context of the wrong type throws even
        // for events that log nothing.
        Resource resource = (Resource) navigationLoggerFactory.logger;
        Config config = (Config) navigationLoggerFactory.context;
        if (closeClicked) {
            // The close path is root, then navigation bar, then close button, two levels deep,
            // unlike the done path below.
            EventFactory f = config.root.toBuilder();
            ((ArrayList) f.elements).add(new PathElement("navigation_bar", null, null, null, null));
            f.impression = false;

            EventFactory f2 = f.build().toBuilder();
            ((ArrayList) f2.elements).add(new PathElement("close_button", null, null, null, null));
            f2.impression = false;
            EventRecord e0 = f2.build();
            InteractionEventBuilder builder = new InteractionEventBuilder();
            builder.location = e0;
            builder.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;

            UiEventBuilder p0 = UiEvents.newBuilder();
            p0.name = "ui_navigate_back";
            p0.trigger = "hit";
            p0.version = 1;
            builder.details = p0.build();
            resource.logInteraction((InteractionEvent) builder.build(), false);
            // The close request is issued only after logging, and its reason string tells close
            // apart from done.
            commandHandler.handle(new CloseNavigationRequest("close clicked"));
        } else if (NullSafe.equalsNullable(navigationEvent, InfoClicked.INSTANCE)) {
            Callback1 callback1 = navigationPresenter.eventCallback;
            if (callback1 != null) {
                callback1.invoke(InfoRequested.INSTANCE);
            }
        } else if (NullSafe.equalsNullable(navigationEvent, DoneClicked.INSTANCE)) {
            // The done button sits directly under the root, with a single path level.
            EventFactory f3 = config.root.toBuilder();
            ((ArrayList) f3.elements).add(new PathElement("done_button", null, null, null, null));
            f3.impression = false;
            EventRecord e = f3.build();
            InteractionEventBuilder builder = new InteractionEventBuilder();
            builder.location = e;
            builder.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;

            UiEventBuilder p1 = UiEvents.newBuilder();
            p1.name = "ui_navigate_back";
            p1.trigger = "hit";
            p1.version = 1;
            builder.details = p1.build();
            resource.logInteraction((InteractionEvent) builder.build(), false);
            commandHandler.handle(new CloseNavigationRequest("done clicked"));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles streams-section events on a StreamsHandler: open, page, refresh and empty events
     * become results passed to the handler's consumer, while link and analytics events become
     * navigation commands.
     */
    private final Object handleStreamsEvent(Object obj) {
        StreamsEvent streamsEvent = (StreamsEvent) obj;
        StreamsHandler streamsHandler = (StreamsHandler) this.receiver;
        streamsHandler.getClass();
        if (streamsEvent instanceof StreamsOpenEvent) {
            StreamsOpenEvent streamsOpenEvent = (StreamsOpenEvent) streamsEvent;
            if (!(streamsOpenEvent instanceof StreamsOpenEvent)) {
                throw new NoWhenBranchMatchedException();
            }
            // An open event is answered with a StreamsClosed result carrying the same item.
            StreamsClosed streamsClosed = new StreamsClosed(streamsOpenEvent.item);
            Consumer consumer = streamsHandler.consumer;
            // Each consumer read is checked for null; with no consumer attached the result is
            // dropped.
            if (consumer != null) {
                consumer.accept(streamsClosed);
            }
        } else if (streamsEvent instanceof StreamsPageEvent) {
            StreamsPageEvent streamsPageEvent = (StreamsPageEvent) streamsEvent;
            // A page load reports the loaded page directly, with no edit action.
            if (streamsPageEvent instanceof StreamsPageLoad) {
                StreamsLoaded streamsLoaded = new StreamsLoaded(((StreamsPageLoad) streamsPageEvent).page);
                Consumer consumer2 = streamsHandler.consumer;
                if (consumer2 != null) {
                    consumer2.accept(streamsLoaded);
                }
            } else if (streamsPageEvent instanceof StreamsPageSelect) {
                PageState pageState = ((StreamsPageSelect) streamsPageEvent).page;
                EditState editState = streamsHandler.editState;
                String uri = editState.uri;
                // Selecting a page first runs an edit action built from the edit state and the
                // page id, invoked with the state's context and uri, and only then reports that
                // page as loaded.
                EditAction editAction = new EditAction(14, editState, pageState.pageId);
                EditContext editContext = editState.context;
                editAction.invoke(new StreamsSwitchData(editContext, uri));
                StreamsLoaded streamsLoaded2 = new StreamsLoaded(pageState);
                Consumer consumer3 = streamsHandler.consumer;
                if (consumer3 != null) {
                    consumer3.accept(streamsLoaded2);
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (streamsEvent instanceof StreamsLinkEvent) {
            // The link event's uri is navigated to externally, with no analytics event logged.
            streamsHandler.commandHandler.handle(new ExternalUriNavigation(((StreamsLinkEvent) streamsEvent).uri));
        } else if (streamsEvent instanceof StreamsAnalyticsEvent) {
            // The analytics event's item is wrapped in a stream setting key with a fixed reason
            // string for the command handler.
            streamsHandler.commandHandler.handle(new LocalizedKey(new AnalyticsStreamSetting(((StreamsAnalyticsEvent) streamsEvent).item), "User pressed streams section"));
        } else if (streamsEvent instanceof StreamsRefreshEvent) {
            StreamsRefresh refresh = StreamsRefresh.INSTANCE;
            Consumer consumer4 = streamsHandler.consumer;
            if (consumer4 != null) {
                consumer4.accept(refresh);
            }
        } else if (streamsEvent instanceof StreamsEmptyEvent) {
            StreamsEmpty empty = StreamsEmpty.INSTANCE;
            Consumer consumer5 = streamsHandler.consumer;
            if (consumer5 != null) {
                consumer5.accept(empty);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the clip analytics event unchanged to the static dispatcher of the episode
     * analytics tabs presenter held as receiver.
     */
    private final Object forwardClipAnalytics(Object obj) {
        ClipAnalyticsEvent clipEvent = (ClipAnalyticsEvent) obj;
        EpisodeAnalyticsTabsPresenter.dispatchEvent((EpisodeAnalyticsTabsPresenter) receiver, clipEvent);
        return Unit.INSTANCE;
    }

    /**
     * Maps a load result to the screen's UI value and hands it to the screen callback when one is
     * set.
     */
    private final Object handleLoadResult(Object obj) {
        LoadResult loadResult = (LoadResult) obj;
        LoadScreen loadScreen = (LoadScreen) this.receiver;
        loadScreen.getClass();
        Object uiEvent;
        // A null result fails both instanceof tests and then throws NullPointerException at the
        // equals call below.
        if (loadResult instanceof LoadEmpty) {
            uiEvent = LoadEmptyValue.INSTANCE;
        } else if (loadResult instanceof LoadSuccess) {
            // Success keeps its payload unchanged inside the UI value.
            uiEvent = new LoadSuccessValue(((LoadSuccess) loadResult).value);
        } else if (loadResult.equals(LoadFailed.INSTANCE)) {
            uiEvent = LoadErrorValue.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Callback1 callback1 = loadScreen.eventCallback;
        if (callback1 != null) {
            callback1.invoke(uiEvent);
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps a toggle state in a LoadSuccess and hands it to the holder's handler, which is another
     * instance of this class.
     */
    private final Object onToggleChanged(Object obj) {
        // Auto-unboxing throws NullPointerException when the argument is a null Boolean.
        boolean isEnabled = (Boolean) obj;
        ActionHolder actionHolder = (ActionHolder) this.receiver;
        ClipEventHandler handler = actionHolder.handler;
        // With no handler set on the holder, the toggle change is dropped quietly.
        if (handler != null) {
            handler.invoke(new LoadSuccess(isEnabled));
        }
        return Unit.INSTANCE;
    }
}
