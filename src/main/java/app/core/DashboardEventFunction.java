/*
 * Routes one argument to one of many UI handlers, chosen by the integer kind fixed at
 * construction. The bound receiver is a different view model, view or presenter for each kind, and
 * the argument is a different event type. Most handlers follow the same order: cast receiver and
 * argument, record an analytics event, then navigate, dispatch an action or call a nullable
 * callback. Analytics events share one recipe. A UiPath is extended one element at a time from a
 * page or component root, wrapped in an impression or interaction builder with a timestamp, and
 * passed to an EventLogger. A few kinds instead damp a pull gesture, handle a key press, rebuild a
 * page model from a Bundle, or update shared state in a compare-and-set loop.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;

import com.spotify.mobius.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

/**
 * One function object whose behaviour is chosen by kind. Each kind casts receiver and the argument
 * to its own types, so a receiver built for one kind throws ClassCastException under another. Most
 * kinds return Unit.INSTANCE. Kind 0 returns a Float, kind 16 a Boolean, and kinds 7 and 21
 * a page model.
 */
public final class DashboardEventFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks the branch of invoke. It is set once in the constructor and never reassigned. A value
     * with no explicit case, such as a negative number or anything above 21, goes to the default
     * branch, which casts the receiver to UploadViewModel.
     */
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the bound
     * receiver that every branch casts. kind only selects behaviour, so the receiver passed here
     * has to match what that kind's branch expects.
     */
    public DashboardEventFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Handles kind 20. The argument is cast to NavigationUiEvent and the receiver to
     * NavigationViewModel. Subtypes are tried in a fixed order: back, migrate, migrate source,
     * refresh, back to podcasts, close. A subtype matching none of them throws
     * NoWhenBranchMatchedException. Only the back, refresh and back-to-podcasts branches log an
     * interaction, and each logs before it acts.
     */
    private Object handleNavigationEvent(Object obj) {
        NavigationUiEvent event = (NavigationUiEvent) obj;
        NavigationViewModel viewModel = (NavigationViewModel) receiver;
        // Dereferences the receiver, so a null receiver throws NullPointerException here, before
        // any field is read or anything is logged.
        viewModel.getClass();
        boolean isBack = event instanceof BackButtonClickedEvent;
        Router homeRouter = viewModel.router;
        // The logger and the page spec both come from the same LoggerPair, so every event logged
        // in this method is rooted at that page spec's path.
        LoggerPair loggers = viewModel.loggers;
        EventLogger logger = (EventLogger) loggers.logger;
        PageSpec pageSpec = (PageSpec) loggers.pageSpec;
        // Back branch: logs a ui_navigate_back tap on navigation_bar/back_button and then routes
        // through the home router.
        if (isBack) {
            // Paths are built in two levels. The root is copied to a builder, navigation_bar is
            // appended and built, then that result is copied again and back_button is appended.
            // The parent element must be appended before the child, because each build freezes one
            // level.
            UiPathBuilder builder = pageSpec.rootPath.toBuilder();
            UiPathElement element = new UiPathElement("navigation_bar", null, null, null, null);
            ((ArrayList) builder.elements).add(element);
            // This branch leaves the container flag false on both levels, unlike the subscription
            // stat paths, which set it true.
            builder.containerFlag = false;
            UiPathBuilder childBuilder = builder.build().toBuilder();
            UiPathElement childElement = new UiPathElement("back_button", null, null, null, null);
            ((ArrayList) childBuilder.elements).add(childElement);
            childBuilder.containerFlag = false;
            UiPath path = childBuilder.build();
            InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
            eventBuilder.path = path;
            // Only this method and the chart and bottom-sheet branches set a page context. Here it
            // is always PageContexts.NONE.
            eventBuilder.pageContext = PageContexts.NONE;
            eventBuilder.timestamp = System.currentTimeMillis();
            InteractionDefaults defaults = InteractionDefaults.DEFAULT;
            InteractionBuilder interactionBuilder = Interactions.newBuilder();
            interactionBuilder.intent = "ui_navigate_back";
            interactionBuilder.gesture = "hit";
            interactionBuilder.version = 1;
            eventBuilder.interaction = interactionBuilder.build();
            // Logged with a second argument of false. The refresh and back-to-podcasts branches
            // below pass true.
            logger.logInteraction((InteractionEvent) eventBuilder.build(), false);
            // Navigation happens after the event is logged. If the router throws, the interaction
            // has still been recorded.
            homeRouter.navigate(new OpenUrlAction("Back button pressed"));
        } else {
            boolean isMigrate = event instanceof PodcastsMigrateRequestedEvent;
            // One ScopeClosedTarget instance is shared by the migrate branch and the final close
            // branch, which both pass it to the nullable callback.
            ScopeClosedTarget closedTarget = ScopeClosedTarget.INSTANCE;
            if (isMigrate) {
                // The source is recorded before the callback runs and before navigation, so it is
                // captured even if either of those throws.
                loggers.record(((PodcastsMigrateRequestedEvent) event).source);
                NavigationCallback migrationCallback = viewModel.callback;
                // callback may be null. With no callback, only recording and navigation take
                // place.
                if (migrationCallback != null) {
                    migrationCallback.invoke(closedTarget);
                }
                // This is the same fixed external destination that the MigrateSourceRequestedEvent
                // branch opens.
                homeRouter.navigate(new ExternalUriNavigation("https://creators.example/pod/dashboard/migrate?source=app"));
            } else if (event instanceof MigrateSourceRequestedEvent) {
                // Unlike PodcastsMigrateRequestedEvent, this records the source and navigates but
                // never notifies the callback.
                loggers.record(((MigrateSourceRequestedEvent) event).source);
                homeRouter.navigate(new ExternalUriNavigation("https://creators.example/pod/dashboard/migrate?source=app"));
            } else if (event instanceof RefreshAppClickedEvent) {
                // Refresh path: page root, then no_show_scope_view, then refresh_app_button, with
                // both levels non-container.
                UiPathBuilder builder = pageSpec.rootPath.toBuilder();
                UiPathElement element = new UiPathElement("no_show_scope_view", null, null, null, null);
                ((ArrayList) builder.elements).add(element);
                builder.containerFlag = false;
                UiPathBuilder childBuilder = builder.build().toBuilder();
                UiPathElement childElement = new UiPathElement("refresh_app_button", null, null, null, null);
                ((ArrayList) childBuilder.elements).add(childElement);
                childBuilder.containerFlag = false;
                UiPath path = childBuilder.build();
                InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                eventBuilder.path = path;
                eventBuilder.pageContext = PageContexts.NONE;
                eventBuilder.timestamp = System.currentTimeMillis();
                InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                InteractionBuilder interactionBuilder = Interactions.newBuilder();
                interactionBuilder.intent = "ui_select";
                interactionBuilder.gesture = "hit";
                interactionBuilder.version = 1;
                eventBuilder.interaction = interactionBuilder.build();
                // This branch passes true as the second argument, where the back branch passes
                // false.
                logger.logInteraction((InteractionEvent) eventBuilder.build(), true);
                NavigationCallback onRefresh = viewModel.callback;
                if (onRefresh != null) {
                    // The refresh target goes to the callback only. No router navigation happens
                    // on refresh.
                    onRefresh.invoke(ScopeRefreshedTarget.INSTANCE);
                }
            } else if (event instanceof BackToPodcastsClickedEvent) {
                ShowSummaryTarget showSummary = ShowSummaryTarget.INSTANCE;
                // The destination logged as a parameter and the target passed to navigation both
                // come from ShowSummaryTarget, so the logged value matches where the router is
                // sent.
                String destination = ShowSummaryTarget.PAGE_URI;
                UiPathBuilder builder = pageSpec.rootPath.toBuilder();
                UiPathElement element = new UiPathElement("show_scope_view", null, null, null, null);
                ((ArrayList) builder.elements).add(element);
                builder.containerFlag = false;
                UiPathBuilder childBuilder = builder.build().toBuilder();
                UiPathElement childElement = new UiPathElement("back_to_podcasts_button", null, null, null, null);
                ((ArrayList) childBuilder.elements).add(childElement);
                childBuilder.containerFlag = false;
                UiPath path = childBuilder.build();
                InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                eventBuilder.path = path;
                eventBuilder.pageContext = PageContexts.NONE;
                eventBuilder.timestamp = System.currentTimeMillis();
                InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                InteractionBuilder interactionBuilder = Interactions.newBuilder();
                interactionBuilder.intent = "ui_navigate";
                interactionBuilder.gesture = "hit";
                interactionBuilder.version = 1;
                // Adds a destination parameter to the interaction. The back and refresh branches
                // log no parameters.
                InteractionBuilder.putParameter(interactionBuilder, "destination", destination);
                eventBuilder.interaction = interactionBuilder.build();
                logger.logInteraction((InteractionEvent) eventBuilder.build(), true);
                // The navigation request carries the ShowSummaryTarget instance together with a
                // descriptive reason string.
                homeRouter.navigate(new NavigationRequest(showSummary, "Back to podcasts button pressed"));
            } else {
                // CloseOfScopeEvent is the last subtype accepted. Any other NavigationUiEvent
                // subtype reaches the throw.
                if (!(event instanceof CloseOfScopeEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Closing only notifies the callback. Nothing is logged and the router is not
                // touched.
                NavigationCallback onClose = viewModel.callback;
                if (onClose != null) {
                    onClose.invoke(closedTarget);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles kind 11. The argument is a SubscriptionsUiEvent and the receiver an
     * AnalyticsSubscriptionView. Stat row selection is forwarded to the view's selection handler.
     * Every other event only logs an impression or interaction through the view's
     * SubscriberEngagementTracker, except the two link events, which call tracker.onLinkClicked.
     * An unknown subtype throws NoWhenBranchMatchedException.
     */
    private Object handleSubscriptionsEvent(Object obj) {
        SubscriptionsUiEvent event = (SubscriptionsUiEvent) obj;
        AnalyticsSubscriptionView view = (AnalyticsSubscriptionView) receiver;
        view.getClass();
        // Row selection logs nothing here. It maps the stat to a SubscriberStat and hands both to
        // onStatSelected.
        if (event instanceof StatRowSelectedEvent) {
            StatRowSelectedEvent statRowSelectedEvent = (StatRowSelectedEvent) event;
            StatSelectionHandler callback = view.onStatSelected;
            StatSource source = statRowSelectedEvent.stat;
            // The checks run in order and the first match wins. A TotalSubscribersStat gives
            // TOTAL_SUBSCRIBERS, and any subtype outside the six listed gives UNKNOWN instead of
            // throwing.
            SubscriberStat subscriberStat = source instanceof TotalSubscribersStat ? SubscriberStat.TOTAL_SUBSCRIBERS
                    : source instanceof NewSubscribersStat ? SubscriberStat.NEW_SUBSCRIBERS
                    : source instanceof EpisodesInSubscriptionStat ? SubscriberStat.EPISODES_IN_SUBSCRIPTION
                    : source instanceof GrowthRateStat ? SubscriberStat.GROWTH_RATE
                    : source instanceof RetentionRateStat ? SubscriberStat.RETENTION_RATE
                    : source instanceof CancellationRateStat ? SubscriberStat.CANCELLATION_RATE : SubscriberStat.UNKNOWN;
            ((Function1) callback).invoke(new StatSelectedAction(subscriberStat, source));
        } else {
            boolean isGridShown = event instanceof StatGridShownEvent;
            // The tracker is read once and used by every branch below. Its page root path is the
            // base of most paths here.
            SubscriberEngagementTracker tracker = view.tracker;
            if (isGridShown) {
                // The grid impression path is page root plus stat_grid_row with id subscriptions,
                // marked as a container.
                UiPathBuilder builder = tracker.page.rootPath.toBuilder();
                UiPathElement element = new UiPathElement("stat_grid_row", "subscriptions", null, null, null);
                ((ArrayList) builder.elements).add(element);
                builder.containerFlag = true;
                UiPath path = builder.build();
                // Impressions carry only a path and a timestamp. There is no interaction and no
                // page context.
                EventBuilder impressionBuilder = new ImpressionEventBuilder();
                impressionBuilder.path = path;
                impressionBuilder.timestamp = System.currentTimeMillis();
                ImpressionEvent impression = (ImpressionEvent) impressionBuilder.build();
                tracker.logger.logImpression(impression);
            } else if (event instanceof StatCardSelectedEvent) {
                StatSource source = ((StatCardSelectedEvent) event).stat;
                // With a null stat, no impression is logged. The else branch only null-checks the
                // tracker.
                if (source != null) {
                    UiPathBuilder builder = tracker.page.rootPath.toBuilder();
                    UiPathElement element = new UiPathElement("stat_grid_row", "subscriptions", null, null, null);
                    ((ArrayList) builder.elements).add(element);
                    builder.containerFlag = true;
                    UiPathBuilder childBuilder = builder.build().toBuilder();
                    // The card element's id is the stat's statId, so each card gets its own path
                    // below the shared grid row.
                    UiPathElement childElement = new UiPathElement("stat_card", source.statId, null, null, null);
                    ((ArrayList) childBuilder.elements).add(childElement);
                    childBuilder.containerFlag = true;
                    UiPath path = childBuilder.build();
                    EventBuilder impressionBuilder = new ImpressionEventBuilder();
                    impressionBuilder.path = path;
                    impressionBuilder.timestamp = System.currentTimeMillis();
                    ImpressionEvent impression = (ImpressionEvent) impressionBuilder.build();
                    tracker.logger.logImpression(impression);
                } else {
                    tracker.getClass();
                }
            } else if (event instanceof ChartShownEvent) {
                // The chart is first converted by rangeToSpan. ordinalOf then picks one of three
                // chart specs: 0 gives primary, 1 gives secondary, 2 gives tertiary. Any other
                // ordinal throws.
                int chartType = AnalyticsSubscriptionView.rangeToSpan(((ChartShownEvent) event).chart);
                tracker.getClass();
                int ordinal = EnumHelpers.ordinalOf(chartType);
                ChartSpec chartSpec;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Chart specs are read from their holders with getValue at the moment of
                        // use, not stored in this function.
                        chartSpec = (ChartSpec) tracker.tertiaryChart.getValue();
                    } else {
                        chartSpec = (ChartSpec) tracker.secondaryChart.getValue();
                    }
                } else {
                    chartSpec = (ChartSpec) tracker.primaryChart.getValue();
                }
                // The chart spec builds its own impression, so no path is assembled here for chart
                // visibility.
                ImpressionEvent impression = chartSpec.impression();
                tracker.logger.logImpression(impression);
            } else if (event instanceof InfoButtonClickedEvent) {
                StatSource source = ((InfoButtonClickedEvent) event).stat;
                // A null stat skips logging, as with card selection.
                if (source != null) {
                    UiPathBuilder builder = tracker.page.rootPath.toBuilder();
                    UiPathElement element = new UiPathElement("stat_grid_row", "subscriptions", null, null, null);
                    ((ArrayList) builder.elements).add(element);
                    builder.containerFlag = true;
                    UiPathBuilder childBuilder = builder.build().toBuilder();
                    UiPathElement childElement = new UiPathElement("stat_card", source.statId, null, null, null);
                    ((ArrayList) childBuilder.elements).add(childElement);
                    childBuilder.containerFlag = true;
                    // The info button path goes three levels deep: grid row, the stat's card, then
                    // info_button. All three levels are marked as containers.
                    UiPathBuilder leafBuilder = childBuilder.build().toBuilder();
                    UiPathElement leafElement = new UiPathElement("info_button", null, null, null, null);
                    ((ArrayList) leafBuilder.elements).add(leafElement);
                    leafBuilder.containerFlag = true;
                    UiPath path = leafBuilder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.path = path;
                    eventBuilder.timestamp = System.currentTimeMillis();
                    InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                    InteractionBuilder interactionBuilder = Interactions.newBuilder();
                    interactionBuilder.intent = "ui_reveal";
                    interactionBuilder.gesture = "hit";
                    interactionBuilder.version = 1;
                    eventBuilder.interaction = interactionBuilder.build();
                    InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                    // The interaction has no page context set, unlike the chart and bottom-sheet
                    // interactions.
                    tracker.logger.logInteraction(interactionEvent, false);
                } else {
                    tracker.getClass();
                }
            } else if (event instanceof EngagementMarker) {
                tracker.getClass();
                String sectionId = "SUBSCRIBER_ENGAGEMENT".toLowerCase(Locale.ROOT);
                UiPathBuilder builder = tracker.page.rootPath.toBuilder();
                // The section title row uses the lowercased section id as its element id and,
                // unlike the stat grid paths, is not a container.
                UiPathElement element = new UiPathElement("section_title_row", sectionId, null, null, null);
                ((ArrayList) builder.elements).add(element);
                builder.containerFlag = false;
                UiPathBuilder childBuilder = builder.build().toBuilder();
                UiPathElement childElement = new UiPathElement("info_button", null, null, null, null);
                ((ArrayList) childBuilder.elements).add(childElement);
                childBuilder.containerFlag = false;
                UiPath path = childBuilder.build();
                InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                eventBuilder.path = path;
                eventBuilder.timestamp = System.currentTimeMillis();
                InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                InteractionBuilder interactionBuilder = Interactions.newBuilder();
                interactionBuilder.intent = "ui_reveal";
                interactionBuilder.gesture = "hit";
                interactionBuilder.version = 1;
                eventBuilder.interaction = interactionBuilder.build();
                InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                tracker.logger.logInteraction(interactionEvent, false);
            } else if (event instanceof BottomSheetDismissedEvent) {
                // The bottom-sheet path starts from the bottom sheet's own root path, not from the
                // tracker's page root.
                StatSource dismissSource = ((BottomSheetDismissedEvent) event).stat;
                BottomSheetSpec bottomSheet = (BottomSheetSpec) tracker.bottomSheet.getValue();
                bottomSheet.getClass();
                UiPathBuilder builder = bottomSheet.rootPath.toBuilder();
                // The sheet element's id is the dismissed stat's statId, and the child is a button
                // with id dismiss.
                UiPathElement element = new UiPathElement("bottom_sheet", dismissSource.statId, null, null, null);
                ((ArrayList) builder.elements).add(element);
                builder.containerFlag = false;
                UiPathBuilder childBuilder = builder.build().toBuilder();
                UiPathElement childElement = new UiPathElement("button", "dismiss", null, null, null);
                ((ArrayList) childBuilder.elements).add(childElement);
                childBuilder.containerFlag = false;
                UiPath path = childBuilder.build();
                InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                eventBuilder.path = path;
                // The page context comes from the bottom sheet spec, so this event is attributed
                // to the sheet.
                eventBuilder.pageContext = bottomSheet.pageContext;
                eventBuilder.timestamp = System.currentTimeMillis();
                InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                InteractionBuilder interactionBuilder = Interactions.newBuilder();
                interactionBuilder.intent = "ui_hide";
                interactionBuilder.gesture = "hit";
                interactionBuilder.version = 1;
                eventBuilder.interaction = interactionBuilder.build();
                InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                tracker.logger.logInteraction(interactionEvent, false);
            } else {
                boolean isSupportLink = event instanceof SupportLinkClickedEvent;
                // lineId stays null unless the drag branch derives one. A null lineId means
                // nothing is logged for the drag.
                String lineId = null;
                if (isSupportLink) {
                    // Both link events go through tracker.onLinkClicked. The support link passes
                    // null, and the article passes a fixed support URL.
                    tracker.onLinkClicked(null);
                } else if (event instanceof SubscriptionsArticleClickedEvent) {
                    tracker.onLinkClicked("https://support.example/podcasters/article/subscriptions-analytics/");
                } else if (event instanceof DateRangeDragEvent) {
                    DateRangeDragEvent dateRangeDragEvent = (DateRangeDragEvent) event;
                    // The drag is resolved to a chart in the same way as ChartShownEvent, but only
                    // after a line id has been found.
                    int chartType = AnalyticsSubscriptionView.rangeToSpan(dateRangeDragEvent.chart);
                    DragDirection direction = dateRangeDragEvent.direction;
                    if (direction != null) {
                        // The line id is the enum constant name in lower case. A constant named
                        // ABC would give the element id abc.
                        String directionName = direction.name();
                        if (directionName != null) {
                            lineId = directionName.toLowerCase(Locale.ROOT);
                        }
                    }
                    tracker.getClass();
                    // With no direction, there is no line id and nothing is logged.
                    if (lineId != null) {
                        int ordinal = EnumHelpers.ordinalOf(chartType);
                        ChartSpec chartSpec;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                chartSpec = (ChartSpec) tracker.tertiaryChart.getValue();
                            } else {
                                chartSpec = (ChartSpec) tracker.secondaryChart.getValue();
                            }
                        } else {
                            chartSpec = (ChartSpec) tracker.primaryChart.getValue();
                        }
                        chartSpec.getClass();
                        UiPathBuilder builder = chartSpec.rootPath.toBuilder();
                        // The drag path is the chart spec's root plus a line element. It is a
                        // single level and not a container.
                        UiPathElement element = new UiPathElement("line", lineId, null, null, null);
                        ((ArrayList) builder.elements).add(element);
                        builder.containerFlag = false;
                        UiPath path = builder.build();
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.pageContext = chartSpec.pageContext;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                        InteractionBuilder interactionBuilder = Interactions.newBuilder();
                        interactionBuilder.intent = "ui_reveal";
                        // This is the only interaction in this method recorded with the drag
                        // gesture. Every other one uses hit.
                        interactionBuilder.gesture = "drag";
                        interactionBuilder.version = 1;
                        eventBuilder.interaction = interactionBuilder.build();
                        InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                        tracker.logger.logInteraction(interactionEvent, false);
                    }
                } else {
                    // DateRangeSelectedEvent is the last subtype accepted here. Any other event
                    // throws.
                    if (!(event instanceof DateRangeSelectedEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    DateRangeSelectedEvent dateRangeSelectedEvent = (DateRangeSelectedEvent) event;
                    int chartType = AnalyticsSubscriptionView.rangeToSpan(dateRangeSelectedEvent.chart);
                    // The range's enum name is lowercased with Locale.ROOT before matching, so a
                    // constant named WEEK matches the week case.
                    String rangeName = dateRangeSelectedEvent.range.name().toLowerCase(Locale.ROOT);
                    tracker.getClass();
                    int dateRange;
                    // Each known name maps to a nonzero code: week to 4, month to 2, quarter to 3,
                    // year to 5. Any other name maps to 0.
                    switch (rangeName) {
                        case "week":
                            dateRange = 4;
                            break;
                        case "year":
                            dateRange = 5;
                            break;
                        case "month":
                            dateRange = 2;
                            break;
                        case "quarter":
                            dateRange = 3;
                            break;
                        default:
                            dateRange = 0;
                            break;
                    }
                    // A code of 0 logs nothing, so an unmatched range name is dropped silently.
                    if (dateRange != 0) {
                        int ordinal = EnumHelpers.ordinalOf(chartType);
                        ChartSpec chartSpec;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                chartSpec = (ChartSpec) tracker.tertiaryChart.getValue();
                            } else {
                                chartSpec = (ChartSpec) tracker.secondaryChart.getValue();
                            }
                        } else {
                            chartSpec = (ChartSpec) tracker.primaryChart.getValue();
                        }
                        chartSpec.getClass();
                        UiPathBuilder builder = chartSpec.rootPath.toBuilder();
                        // The selector path has two levels. The container element has no id, and
                        // the button's id is derived from the range code.
                        UiPathElement element = new UiPathElement("date_range_selector_container", null, null, null, null);
                        ((ArrayList) builder.elements).add(element);
                        builder.containerFlag = false;
                        UiPathBuilder childBuilder = builder.build().toBuilder();
                        // dateRangeId turns the code back into the element id. For example, week
                        // gives code 4, and dateRangeId(4) names the button.
                        UiPathElement childElement = new UiPathElement("date_range_selector_button", EnumHelpers.dateRangeId(dateRange), null, null, null);
                        ((ArrayList) childBuilder.elements).add(childElement);
                        childBuilder.containerFlag = false;
                        UiPath path = childBuilder.build();
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.pageContext = chartSpec.pageContext;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                        InteractionBuilder interactionBuilder = Interactions.newBuilder();
                        interactionBuilder.intent = "ui_reveal";
                        interactionBuilder.gesture = "hit";
                        interactionBuilder.version = 1;
                        eventBuilder.interaction = interactionBuilder.build();
                        InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                        tracker.logger.logInteraction(interactionEvent, false);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Each case casts obj and the receiver to its own types, so a mismatched
     * pairing fails with ClassCastException at the first cast. Kinds 11 and 20 go to the helper
     * methods above. Every case either returns or throws.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 takes the drag delta as a Number and returns how much of it was applied,
                // as a Float.
                float delta = ((Number) obj).floatValue();
                ScrollPullDamping damping = (ScrollPullDamping) receiver;
                // While refreshing, nothing is updated and 0 is returned, so the delta is reported
                // as unused.
                boolean refreshing = damping.isRefreshing();
                float consumed = 0.0F;
                if (!refreshing) {
                    FloatCell distancePulled = damping.distancePulled;
                    // The pulled distance is clamped at zero and never goes negative. With
                    // distancePulled 10 and delta -15, the new distance is 0.
                    float newDistance = distancePulled.get() + delta;
                    if (newDistance < 0.0F) {
                        newDistance = 0.0F;
                    }
                    // The change is computed before the new distance is stored. Computing it after
                    // would always give 0. In the example above, change is -10, so only the
                    // applied part of the delta is reported.
                    float change = newDistance - distancePulled.get();
                    distancePulled.set(newDistance);
                    // The drag offset is read after distancePulled is set, so it reflects this
                    // delta.
                    float dragOffset = damping.dragOffset();
                    FloatCell threshold = damping.threshold;
                    float position;
                    // Up to the threshold, the position follows the drag offset directly.
                    if (dragOffset <= threshold.get()) {
                        position = damping.dragOffset();
                    } else {
                        // Damp the overshoot past the threshold, capped at twice the threshold.
                        float overshoot = Math.abs(damping.dragOffset() / threshold.get()) - 1.0F;
                        // consumed briefly holds the overshoot ratio here. A negative ratio leaves
                        // it at 0.
                        if (!(overshoot < 0.0F)) {
                            consumed = overshoot;
                        }
                        if (consumed > 2.0F) {
                            consumed = 2.0F;
                        }
                        // The curve is x minus x squared over 4. With threshold 100 and offset
                        // 150, the ratio is 0.5, damped to 0.4375, giving position 143.75. An
                        // offset of 400 gives ratio 3, capped at 2, damped to 1, giving position
                        // 200.
                        float damped = consumed - (float) Math.pow(consumed, 2) / 4;
                        position = threshold.get() * damped + threshold.get();
                    }
                    // The position is written whichever branch ran.
                    damping.position.set(position);
                    // consumed is overwritten with the applied change, so the damping value is
                    // never returned.
                    consumed = change;
                }
                // The float is boxed to Float because invoke returns Object.
                return consumed;
            }
            case 1: {
                // Kind 1 converts a toggle request into a toggle UI event. Matching uses equality
                // with the two singleton requests, and any other request throws.
                ToggleRequest toggleRequest = (ToggleRequest) obj;
                ToggleViewModel toggleViewModel = (ToggleViewModel) receiver;
                toggleViewModel.getClass();
                Object toggleUiEvent;
                if (Intrinsics.areEqual(toggleRequest, SwitchOnRequest.INSTANCE)) {
                    toggleUiEvent = SwitchOn.INSTANCE;
                } else {
                    if (!Intrinsics.areEqual(toggleRequest, SwitchOffRequest.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    toggleUiEvent = SwitchOff.INSTANCE;
                }
                // The event is delivered only if the view model has a callback. Otherwise the
                // conversion has no effect.
                Function1 callback = toggleViewModel.callback;
                if (callback != null) {
                    callback.invoke(toggleUiEvent);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                NavigationListener uiEvent = (NavigationListener) obj;
                // Kind 2 delegates the whole event to a static handler on the presenter, passing
                // the receiver explicitly.
                ShowAnalyticsOverviewPresenter.handleEvent((ShowAnalyticsOverviewPresenter) receiver, uiEvent);
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 handles show-summary events on a ComposeViewPresenter. The loaded event
                // logs a close tap and ends the navigator's current flow. Done logs, then passes
                // the bitmap on. Back and action events only notify the pending consumer. Any
                // other subtype throws.
                ShowSummaryEvent showSummaryEvent = (ShowSummaryEvent) obj;
                ComposeViewPresenter composeViewPresenter = (ComposeViewPresenter) receiver;
                composeViewPresenter.getClass();
                // The flag is true only for the ShowSummaryLoadedEvent singleton, matched by
                // equality.
                boolean isCloseEvent = Intrinsics.areEqual(showSummaryEvent, ShowSummaryLoadedEvent.INSTANCE);
                LoggerPair tracker = composeViewPresenter.tracker;
                EventLogger logger = (EventLogger) tracker.logger;
                PageSpec pageSpec = (PageSpec) tracker.pageSpec;
                if (isCloseEvent) {
                    // Path: page root, navigation_bar, close_button. No page context is set on
                    // this interaction.
                    UiPathBuilder builder = pageSpec.rootPath.toBuilder();
                    UiPathElement element = new UiPathElement("navigation_bar", null, null, null, null);
                    ((ArrayList) builder.elements).add(element);
                    builder.containerFlag = false;
                    UiPathBuilder childBuilder = builder.build().toBuilder();
                    UiPathElement childElement = new UiPathElement("close_button", null, null, null, null);
                    ((ArrayList) childBuilder.elements).add(childElement);
                    childBuilder.containerFlag = false;
                    UiPath path = childBuilder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.path = path;
                    eventBuilder.timestamp = System.currentTimeMillis();
                    InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                    InteractionBuilder interactionBuilder = Interactions.newBuilder();
                    interactionBuilder.intent = "ui_navigate_back";
                    interactionBuilder.gesture = "hit";
                    interactionBuilder.version = 1;
                    eventBuilder.interaction = interactionBuilder.build();
                    logger.logInteraction((InteractionEvent) eventBuilder.build(), false);
                    // Emitting EventEnd goes to whatever the navigator's current() returns at this
                    // moment, after logging.
                    composeViewPresenter.navigator.current().emit(EventEnd.INSTANCE);
                } else if (showSummaryEvent instanceof DoneClickedEvent) {
                    UiPathBuilder builder = pageSpec.rootPath.toBuilder();
                    // The done button path is a single level directly under the page root.
                    UiPathElement element = new UiPathElement("done_button", null, null, null, null);
                    ((ArrayList) builder.elements).add(element);
                    builder.containerFlag = false;
                    UiPath path = builder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.path = path;
                    eventBuilder.timestamp = System.currentTimeMillis();
                    InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                    InteractionBuilder interactionBuilder = Interactions.newBuilder();
                    interactionBuilder.intent = "ui_navigate_back";
                    interactionBuilder.gesture = "hit";
                    interactionBuilder.version = 1;
                    eventBuilder.interaction = interactionBuilder.build();
                    // The done interaction is logged with true, and it is logged even when no
                    // consumer is waiting.
                    logger.logInteraction((InteractionEvent) eventBuilder.build(), true);
                    Function1 callback = composeViewPresenter.pendingConsumer;
                    if (callback != null) {
                        // The bitmap is read from the event only when a consumer exists, and it is
                        // wrapped in Done.
                        Bitmap bitmap = ((DoneClickedEvent) showSummaryEvent).bitmap;
                        callback.invoke(new Done(bitmap));
                    }
                } else if (Intrinsics.areEqual(showSummaryEvent, BackClickedEvent.INSTANCE)) {
                    // Back clicks log nothing. They only send ShowSummaryClosed to the pending
                    // consumer, if there is one.
                    Function1 callback = composeViewPresenter.pendingConsumer;
                    if (callback != null) {
                        callback.invoke(ShowSummaryClosed.INSTANCE);
                    }
                } else {
                    if (!(showSummaryEvent instanceof ShowSummaryAction)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Function1 callback = composeViewPresenter.pendingConsumer;
                    if (callback != null) {
                        // ShowSummaryActions receives the index first and the label second, which
                        // is the reverse of the order they are read from the action.
                        ShowSummaryAction action = (ShowSummaryAction) showSummaryEvent;
                        String label = action.label;
                        int index = action.index;
                        callback.invoke(new ShowSummaryActions(index, label));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PublishEvent publishEvent = (PublishEvent) obj;
                // Kinds 4 and 5 both forward the PublishEvent to PublishViewModel.handle with the
                // receiver.
                PublishViewModel.handle((PublishViewModel) receiver, publishEvent);
                return Unit.INSTANCE;
            }
            case 5: {
                PublishEvent publishEvent = (PublishEvent) obj;
                PublishViewModel.handle((PublishViewModel) receiver, publishEvent);
                return Unit.INSTANCE;
            }
            case 6: {
                InteractEvent interactEvent = (InteractEvent) obj;
                ((Consumer) receiver).accept(interactEvent);
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 returns a ShowSummaryPageModel. A non-null Bundle has to hold one under
                // the key ShowSummaryPageModel, or IllegalStateException is thrown. A null Bundle
                // produces a fresh model.
                Bundle bundle = (Bundle) obj;
                ShowSummaryFactory showSummaryFactory = (ShowSummaryFactory) receiver;
                ShowSummaryPageModel parcelable;
                if (bundle != null) {
                    showSummaryFactory.getClass();
                    parcelable = (ShowSummaryPageModel) bundle.getParcelable("ShowSummaryPageModel");
                    if (parcelable == null) {
                        throw new IllegalStateException("bundle must contain model");
                    }
                } else {
                    // Layout is 1 when the factory is flagged as a tablet and 2 otherwise. It is
                    // passed as the model's last argument.
                    int layout = showSummaryFactory.isTablet ? 1 : 2;
                    ShowSummaryHeader showSummaryHeader = ShowSummaryHeader.INSTANCE;
                    ShowSummaryFooter showSummaryFooter = ShowSummaryFooter.INSTANCE;
                    ShowSummaryBody showSummaryBody = ShowSummaryBody.INSTANCE;
                    String showId = showSummaryFactory.showId;
                    // The fresh model carries the factory's showId, the three singleton header,
                    // footer and body parts, and false for all three flags. Every other field is
                    // null.
                    parcelable = new ShowSummaryPageModel(showId, null, null, null, null, null, null, null, showSummaryHeader, false, false, false, showSummaryFooter,
                            showSummaryBody, layout);
                }
                return parcelable;
            }
            case 8: {
                // Kind 8 handles the publish editor. Most events log an interaction rooted at the
                // editor page spec and then dispatch an action to the view model or navigate with
                // its router. Cancel, confirm, exit, share and publish-data events dispatch
                // without logging. Category, language and field-focus events only log. An unknown
                // event throws.
                PlaceholderMarker navigationEvent = (PlaceholderMarker) obj;
                PublishEditorViewModel publishEditorViewModel = (PublishEditorViewModel) receiver;
                publishEditorViewModel.getClass();
                boolean isBackPressed = navigationEvent instanceof BooleanKey;
                PublishRouter router = publishEditorViewModel.router;
                EditorLoggers loggers = publishEditorViewModel.loggers;
                if (isBackPressed) {
                    // A BooleanKey with value true logs a ui_reveal on the back button and does
                    // not navigate. With false, it logs ui_navigate_back and then navigates.
                    if (((BooleanKey) navigationEvent).value) {
                        UiPathBuilder builder = ((EditorPageSpec) loggers.pageSpec).rootPath.toBuilder();
                        UiPathElement element = new UiPathElement("navigation_bar", null, null, null, null);
                        ((ArrayList) builder.elements).add(element);
                        builder.containerFlag = false;
                        UiPathBuilder childBuilder = builder.build().toBuilder();
                        UiPathElement childElement = new UiPathElement("back_button", null, null, null, null);
                        ((ArrayList) childBuilder.elements).add(childElement);
                        childBuilder.containerFlag = false;
                        UiPath path = childBuilder.build();
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                        InteractionBuilder interactionBuilder = Interactions.newBuilder();
                        interactionBuilder.intent = "ui_reveal";
                        interactionBuilder.gesture = "hit";
                        interactionBuilder.version = 1;
                        eventBuilder.interaction = interactionBuilder.build();
                        InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                        ((EventLogger) loggers.logger).logInteraction(interactionEvent, false);
                    } else {
                        UiPathBuilder builder = ((EditorPageSpec) loggers.pageSpec).rootPath.toBuilder();
                        UiPathElement element = new UiPathElement("navigation_bar", null, null, null, null);
                        ((ArrayList) builder.elements).add(element);
                        builder.containerFlag = false;
                        UiPathBuilder childBuilder = builder.build().toBuilder();
                        UiPathElement childElement = new UiPathElement("back_button", null, null, null, null);
                        ((ArrayList) childBuilder.elements).add(childElement);
                        childBuilder.containerFlag = false;
                        UiPath path = childBuilder.build();
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                        InteractionBuilder interactionBuilder = Interactions.newBuilder();
                        interactionBuilder.intent = "ui_navigate_back";
                        interactionBuilder.gesture = "hit";
                        interactionBuilder.version = 1;
                        eventBuilder.interaction = interactionBuilder.build();
                        InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                        ((EventLogger) loggers.logger).logInteraction(interactionEvent, false);
                        // Navigation follows logging, so the event is recorded before the router
                        // leaves the page.
                        router.navigate(new OpenUrlAction("user action"));
                    }
                } else if (navigationEvent instanceof FinishRequestedEvent) {
                    FinishRequestedEvent finishRequestedEvent = (FinishRequestedEvent) navigationEvent;
                    boolean publish = finishRequestedEvent.publish;
                    // publish decides which path is logged, but both outcomes dispatch the same
                    // PublishRequest afterwards.
                    if (publish) {
                        UiPathBuilder builder = ((EditorPageSpec) loggers.pageSpec).rootPath.toBuilder();
                        UiPathElement element = new UiPathElement("navigation_bar", null, null, null, null);
                        ((ArrayList) builder.elements).add(element);
                        builder.containerFlag = false;
                        UiPathBuilder childBuilder = builder.build().toBuilder();
                        UiPathElement childElement = new UiPathElement("finish_button", null, null, null, null);
                        ((ArrayList) childBuilder.elements).add(childElement);
                        childBuilder.containerFlag = false;
                        UiPath path = childBuilder.build();
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                        InteractionBuilder interactionBuilder = Interactions.newBuilder();
                        interactionBuilder.intent = "ui_navigate";
                        interactionBuilder.gesture = "hit";
                        interactionBuilder.version = 1;
                        // The destination parameter is the literal text pageUri, not a resolved
                        // URI.
                        InteractionBuilder.putParameter(interactionBuilder, "destination", "pageUri");
                        eventBuilder.interaction = interactionBuilder.build();
                        InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                        ((EventLogger) loggers.logger).logInteraction(interactionEvent, false);
                    } else {
                        UiPathBuilder builder = ((EditorPageSpec) loggers.pageSpec).rootPath.toBuilder();
                        // The finish-later alert level is marked as a container, while the exit
                        // button inside it is not.
                        UiPathElement element = new UiPathElement("finish_later_alert", null, null, null, null);
                        ((ArrayList) builder.elements).add(element);
                        builder.containerFlag = true;
                        UiPathBuilder childBuilder = builder.build().toBuilder();
                        UiPathElement childElement = new UiPathElement("exit_button", null, null, null, null);
                        ((ArrayList) childBuilder.elements).add(childElement);
                        childBuilder.containerFlag = false;
                        UiPath path = childBuilder.build();
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                        InteractionBuilder interactionBuilder = Interactions.newBuilder();
                        interactionBuilder.intent = "ui_navigate_back";
                        interactionBuilder.gesture = "hit";
                        interactionBuilder.version = 1;
                        eventBuilder.interaction = interactionBuilder.build();
                        InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                        ((EventLogger) loggers.logger).logInteraction(interactionEvent, true);
                    }
                    PublishTarget target = finishRequestedEvent.target;
                    // The PublishRequest carries the event's target and the same publish flag that
                    // chose the logged path.
                    publishEditorViewModel.dispatch(new PublishRequest(target, publish));
                } else if (navigationEvent instanceof FinishLaterEvent) {
                    UiPathBuilder builder = ((EditorPageSpec) loggers.pageSpec).rootPath.toBuilder();
                    UiPathElement element = new UiPathElement("navigation_bar", null, null, null, null);
                    ((ArrayList) builder.elements).add(element);
                    builder.containerFlag = false;
                    UiPathBuilder childBuilder = builder.build().toBuilder();
                    UiPathElement childElement = new UiPathElement("finish_later_button", null, null, null, null);
                    ((ArrayList) childBuilder.elements).add(childElement);
                    childBuilder.containerFlag = false;
                    UiPath path = childBuilder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.path = path;
                    eventBuilder.timestamp = System.currentTimeMillis();
                    InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                    InteractionBuilder interactionBuilder = Interactions.newBuilder();
                    interactionBuilder.intent = "ui_reveal";
                    interactionBuilder.gesture = "hit";
                    interactionBuilder.version = 1;
                    eventBuilder.interaction = interactionBuilder.build();
                    InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                    ((EventLogger) loggers.logger).logInteraction(interactionEvent, false);
                    PublishTarget target = ((FinishLaterEvent) navigationEvent).target;
                    // After logging a reveal on finish_later_button, a SingleKey wrapping the
                    // target is dispatched.
                    publishEditorViewModel.dispatch(new SingleKey(target));
                } else if (Intrinsics.areEqual(navigationEvent, CancelPublishEvent.INSTANCE)) {
                    // Matched by equality with the singleton. Cancelling dispatches without
                    // logging.
                    publishEditorViewModel.dispatch(CancelPublishAction.INSTANCE);
                } else if (navigationEvent instanceof ConfirmEvent) {
                    ConfirmEvent confirmEvent = (ConfirmEvent) navigationEvent;
                    boolean publish = confirmEvent.publish;
                    PublishTarget target = confirmEvent.target;
                    // Confirmation dispatches the same kind of PublishRequest as
                    // FinishRequestedEvent but logs nothing.
                    publishEditorViewModel.dispatch(new PublishRequest(target, publish));
                } else if (navigationEvent instanceof CoverArtEvent) {
                    UiPathBuilder builder = ((EditorPageSpec) loggers.pageSpec).rootPath.toBuilder();
                    // The cover art button path sits directly under the page root and records an
                    // open_image_picker intent.
                    UiPathElement element = new UiPathElement("cover_art_button", null, null, null, null);
                    ((ArrayList) builder.elements).add(element);
                    builder.containerFlag = false;
                    UiPath path = builder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.path = path;
                    eventBuilder.timestamp = System.currentTimeMillis();
                    InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                    InteractionBuilder interactionBuilder = Interactions.newBuilder();
                    interactionBuilder.intent = "open_image_picker";
                    interactionBuilder.gesture = "hit";
                    interactionBuilder.version = 1;
                    eventBuilder.interaction = interactionBuilder.build();
                    InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                    ((EventLogger) loggers.logger).logInteraction(interactionEvent, true);
                    // The picker is optional. With no picker, the tap is still logged but nothing
                    // is launched.
                    ImagePickerLauncher imagePicker = publishEditorViewModel.imagePicker;
                    if (imagePicker != null) {
                        CoverArtEvent coverArtEvent = (CoverArtEvent) navigationEvent;
                        String showUri = publishEditorViewModel.showUri;
                        String imageUri = coverArtEvent.imageUri;
                        // The request takes the event's current image URI first and the view
                        // model's show URI second.
                        imagePicker.launch(new ImagePickerRequest(imageUri, showUri));
                    }
                } else if (Intrinsics.areEqual(navigationEvent, KeepEditingAlertEvent.INSTANCE)) {
                    UiPathBuilder builder = ((EditorPageSpec) loggers.pageSpec).rootPath.toBuilder();
                    // Keep editing from the finish-later alert logs a ui_hide under that alert,
                    // then dispatches KeepEditingAction.
                    UiPathElement element = new UiPathElement("finish_later_alert", null, null, null, null);
                    ((ArrayList) builder.elements).add(element);
                    builder.containerFlag = true;
                    UiPathBuilder childBuilder = builder.build().toBuilder();
                    UiPathElement childElement = new UiPathElement("keep_editing_button", null, null, null, null);
                    ((ArrayList) childBuilder.elements).add(childElement);
                    childBuilder.containerFlag = false;
                    UiPath path = childBuilder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.path = path;
                    eventBuilder.timestamp = System.currentTimeMillis();
                    InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                    InteractionBuilder interactionBuilder = Interactions.newBuilder();
                    interactionBuilder.intent = "ui_hide";
                    interactionBuilder.gesture = "hit";
                    interactionBuilder.version = 1;
                    eventBuilder.interaction = interactionBuilder.build();
                    InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                    ((EventLogger) loggers.logger).logInteraction(interactionEvent, false);
                    publishEditorViewModel.dispatch(KeepEditingAction.INSTANCE);
                } else if (Intrinsics.areEqual(navigationEvent, ExitRequestEvent.INSTANCE)) {
                    // Exit and share are singleton events that map one-to-one to singleton
                    // actions, with no logging.
                    publishEditorViewModel.dispatch(ExitAction.INSTANCE);
                } else if (Intrinsics.areEqual(navigationEvent, ShareRequestEvent.INSTANCE)) {
                    publishEditorViewModel.dispatch(ShareAction.INSTANCE);
                } else if (Intrinsics.areEqual(navigationEvent, CategoryClickedEvent.INSTANCE)) {
                    UiPathBuilder builder = ((EditorPageSpec) loggers.pageSpec).rootPath.toBuilder();
                    // Category and language taps only log a ui_reveal on their buttons. No action
                    // is dispatched and no navigation happens.
                    UiPathElement element = new UiPathElement("category_button", null, null, null, null);
                    ((ArrayList) builder.elements).add(element);
                    builder.containerFlag = false;
                    UiPath path = builder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.path = path;
                    eventBuilder.timestamp = System.currentTimeMillis();
                    InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                    InteractionBuilder interactionBuilder = Interactions.newBuilder();
                    interactionBuilder.intent = "ui_reveal";
                    interactionBuilder.gesture = "hit";
                    interactionBuilder.version = 1;
                    eventBuilder.interaction = interactionBuilder.build();
                    InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                    ((EventLogger) loggers.logger).logInteraction(interactionEvent, false);
                } else if (Intrinsics.areEqual(navigationEvent, LanguageClickedEvent.INSTANCE)) {
                    UiPathBuilder builder = ((EditorPageSpec) loggers.pageSpec).rootPath.toBuilder();
                    UiPathElement element = new UiPathElement("language_button", null, null, null, null);
                    ((ArrayList) builder.elements).add(element);
                    builder.containerFlag = false;
                    UiPath path = builder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.path = path;
                    eventBuilder.timestamp = System.currentTimeMillis();
                    InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                    InteractionBuilder interactionBuilder = Interactions.newBuilder();
                    interactionBuilder.intent = "ui_reveal";
                    interactionBuilder.gesture = "hit";
                    interactionBuilder.version = 1;
                    eventBuilder.interaction = interactionBuilder.build();
                    InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                    ((EventLogger) loggers.logger).logInteraction(interactionEvent, false);
                } else if (navigationEvent instanceof FieldFocusEvent) {
                    FieldFocusEvent fieldFocusEvent = (FieldFocusEvent) navigationEvent;
                    loggers.getClass();
                    // The field's ordinal chooses the element. 0 gives podcast_name_text_field, 1
                    // gives creator_name_text_field, 2 gives description_text_field. Any other
                    // value throws before anything is logged.
                    int fieldOrdinal = EnumHelpers.ordinalOf(fieldFocusEvent.field);
                    UiPath rootPath = ((EditorPageSpec) loggers.pageSpec).rootPath;
                    // Each branch only builds the event. The single logInteraction after the
                    // branches records whichever one was built.
                    InteractionEvent publishUiEvent;
                    if (fieldOrdinal != 0) {
                        if (fieldOrdinal != 1) {
                            if (fieldOrdinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            UiPathBuilder builder = rootPath.toBuilder();
                            UiPathElement element = new UiPathElement("description_text_field", null, null, null, null);
                            ((ArrayList) builder.elements).add(element);
                            builder.containerFlag = false;
                            UiPath path = builder.build();
                            InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                            eventBuilder.path = path;
                            eventBuilder.timestamp = System.currentTimeMillis();
                            InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                            InteractionBuilder interactionBuilder = Interactions.newBuilder();
                            interactionBuilder.intent = "focus_input_field";
                            interactionBuilder.gesture = "hit";
                            interactionBuilder.version = 1;
                            eventBuilder.interaction = interactionBuilder.build();
                            publishUiEvent = (InteractionEvent) eventBuilder.build();
                        } else {
                            UiPathBuilder builder = rootPath.toBuilder();
                            UiPathElement element = new UiPathElement("creator_name_text_field", null, null, null, null);
                            ((ArrayList) builder.elements).add(element);
                            builder.containerFlag = false;
                            UiPath path = builder.build();
                            InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                            eventBuilder.path = path;
                            eventBuilder.timestamp = System.currentTimeMillis();
                            InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                            InteractionBuilder interactionBuilder = Interactions.newBuilder();
                            interactionBuilder.intent = "focus_input_field";
                            interactionBuilder.gesture = "hit";
                            interactionBuilder.version = 1;
                            eventBuilder.interaction = interactionBuilder.build();
                            publishUiEvent = (InteractionEvent) eventBuilder.build();
                        }
                    } else {
                        UiPathBuilder builder = rootPath.toBuilder();
                        UiPathElement element = new UiPathElement("podcast_name_text_field", null, null, null, null);
                        ((ArrayList) builder.elements).add(element);
                        builder.containerFlag = false;
                        UiPath path = builder.build();
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                        InteractionBuilder interactionBuilder = Interactions.newBuilder();
                        interactionBuilder.intent = "focus_input_field";
                        interactionBuilder.gesture = "hit";
                        interactionBuilder.version = 1;
                        eventBuilder.interaction = interactionBuilder.build();
                        publishUiEvent = (InteractionEvent) eventBuilder.build();
                    }
                    ((EventLogger) loggers.logger).logInteraction(publishUiEvent, false);
                } else if (Intrinsics.areEqual(navigationEvent, DiscardChangesAlertEvent.INSTANCE)) {
                    UiPathBuilder builder = ((EditorPageSpec) loggers.pageSpec).rootPath.toBuilder();
                    // Keeping edits from the discard alert logs a ui_hide under
                    // discard_changes_alert and stays on the page.
                    UiPathElement element = new UiPathElement("discard_changes_alert", null, null, null, null);
                    ((ArrayList) builder.elements).add(element);
                    builder.containerFlag = true;
                    UiPathBuilder childBuilder = builder.build().toBuilder();
                    UiPathElement childElement = new UiPathElement("keep_editing_button", null, null, null, null);
                    ((ArrayList) childBuilder.elements).add(childElement);
                    childBuilder.containerFlag = false;
                    UiPath path = childBuilder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.path = path;
                    eventBuilder.timestamp = System.currentTimeMillis();
                    InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                    InteractionBuilder interactionBuilder = Interactions.newBuilder();
                    interactionBuilder.intent = "ui_hide";
                    interactionBuilder.gesture = "hit";
                    interactionBuilder.version = 1;
                    eventBuilder.interaction = interactionBuilder.build();
                    InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                    ((EventLogger) loggers.logger).logInteraction(interactionEvent, false);
                } else if (Intrinsics.areEqual(navigationEvent, DiscardChangesEvent.INSTANCE)) {
                    UiPathBuilder builder = ((EditorPageSpec) loggers.pageSpec).rootPath.toBuilder();
                    // Discarding logs ui_navigate_back under the same alert and then navigates
                    // away with the router.
                    UiPathElement element = new UiPathElement("discard_changes_alert", null, null, null, null);
                    ((ArrayList) builder.elements).add(element);
                    builder.containerFlag = true;
                    UiPathBuilder childBuilder = builder.build().toBuilder();
                    UiPathElement childElement = new UiPathElement("discard_button", null, null, null, null);
                    ((ArrayList) childBuilder.elements).add(childElement);
                    childBuilder.containerFlag = false;
                    UiPath path = childBuilder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.path = path;
                    eventBuilder.timestamp = System.currentTimeMillis();
                    InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                    InteractionBuilder interactionBuilder = Interactions.newBuilder();
                    interactionBuilder.intent = "ui_navigate_back";
                    interactionBuilder.gesture = "hit";
                    interactionBuilder.version = 1;
                    eventBuilder.interaction = interactionBuilder.build();
                    InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                    ((EventLogger) loggers.logger).logInteraction(interactionEvent, false);
                    router.navigate(new OpenUrlAction("user action"));
                } else {
                    // PublishDataEvent is the last subtype accepted. Its target is wrapped in
                    // PublishResultAction.
                    if (!(navigationEvent instanceof PublishDataEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    PublishTarget target = ((PublishDataEvent) navigationEvent).target;
                    publishEditorViewModel.dispatch(new PublishResultAction(target));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ListEvent listEvent = (ListEvent) obj;
                // Kinds 9, 10, 17, 18 and the default all forward the event unchanged to a
                // nullable handler on the receiver. With no handler, the event is dropped.
                EventActionLambda eventActionLambda = ((ListViewModel) receiver).onEvent;
                if (eventActionLambda != null) {
                    eventActionLambda.invoke(listEvent);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SubscriberSelectionEvent selectionEvent = (SubscriberSelectionEvent) obj;
                SelectionAction selectionAction = ((ComposeHostView) receiver).onSelection;
                if (selectionAction != null) {
                    selectionAction.invoke(selectionEvent);
                }
                return Unit.INSTANCE;
            }
            case 11:
                // Kind 11 delegates to handleSubscriptionsEvent, which casts the receiver to
                // AnalyticsSubscriptionView.
                return handleSubscriptionsEvent(obj);
            case 12: {
                String text = (String) obj;
                ((AnalyticsSubscriptionView) receiver).presenter.handle(text);
                return Unit.INSTANCE;
            }
            case 13: {
                // Kind 13 selects a page by index and updates the shared state cell with
                // compare-and-set. The receiver's state is read, a new state is computed, and the
                // write succeeds only if the cell still holds the value that was read.
                int pageIndex = ((Number) obj).intValue();
                ConsumptionViewModel consumptionViewModel = (ConsumptionViewModel) receiver;
                StateCell state = consumptionViewModel.state;
                Object expected;
                ConsumptionState updated;
                // Retry until the state update is applied without a concurrent change.
                do {
                    Object value;
                    expected = value = state.getValue();
                    updated = (ConsumptionState) value;
                    // A state that is not loaded passes through unchanged. compareAndSet then
                    // writes the same value back and the loop ends.
                    if (updated instanceof ConsumptionLoadedState) {
                        ConsumptionLoadedState loadedState = (ConsumptionLoadedState) updated;
                        updated = loadedState;
                        // The page at the current index is deactivated before the new one is
                        // handled. If getOrNull yields nothing, or the page has no state, nothing
                        // is deactivated.
                        MediaSession currentItem = (MediaSession) Lists.getOrNull(loadedState.pages, loadedState.currentIndex);
                        if (currentItem != null) {
                            PageState pageState = currentItem.getState();
                            if (pageState != null) {
                                pageState.deactivate();
                            }
                        }
                        // If no page exists at the requested index, updated remains the loaded
                        // state as read, so the state is left as it was.
                        MediaSession selectedItem = (MediaSession) Lists.getOrNull(loadedState.pages, pageIndex);
                        if (selectedItem != null) {
                            PageRequest pageRequest = selectedItem.getToken();
                            // The impression factory is applied to the selected page's token. A
                            // null result skips impression logging but not the callback.
                            AudioImpressionDataFactory impressionData = (AudioImpressionDataFactory) ((Function1) consumptionViewModel.impressionFactory).invoke(pageRequest);
                            if (impressionData != null) {
                                if (!(impressionData instanceof AudioImpressionDataFactory)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                consumptionViewModel.logger.logImpression(impressionData.impression);
                            }
                            PageCallback callback = consumptionViewModel.onPageSelected;
                            if (callback != null) {
                                // The callback receives the index and the page's token before the
                                // new state is built.
                                callback.invoke(pageIndex, selectedItem.getToken());
                            }
                            // withPage produces the loaded state that now points at the selected
                            // token and index.
                            updated = ConsumptionLoadedState.withPage(loadedState, selectedItem.getToken(), pageIndex);
                        }
                    }
                } while (!state.compareAndSet(expected, updated));
                return Unit.INSTANCE;
            }
            case 14: {
                // Kind 14 takes the packed offset value and looks up a ResultProducer on the
                // receiver by ResultKey.
                long packedValue = ((PackedOffset) obj).packedValue;
                StateViewModel stateViewModel = (StateViewModel) receiver;
                stateViewModel.getClass();
                ResultProducer producer = (ResultProducer) NodeLookup.findByKey(stateViewModel, ResultKey.INSTANCE);
                // With no producer found, nothing is launched.
                if (producer != null) {
                    ContextMenuAnchor anchor = new ContextMenuAnchor(stateViewModel, packedValue);
                    // The fetch runs as a coroutine in the view model's scope with an anchor built
                    // from the receiver and the packed offset. This call returns before the fetch
                    // completes.
                    Coroutines.launch(stateViewModel.getCoroutineScope(), null, 0, new FetchResultAction(stateViewModel, producer, anchor, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Function1 listener = (Function1) obj;
                ((ListenerHolder) receiver).registry.register(listener);
                return Unit.INSTANCE;
            }
            case 16: {
                // Kind 16 handles a key press and returns whether it was consumed. handled starts
                // true, and every path that does nothing sets it to false.
                boolean handled = true;
                KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
                KeyHandlerViewModel keyHandlerViewModel = (KeyHandlerViewModel) receiver;
                keyHandlerViewModel.getClass();
                TextInput textInput;
                Integer codePoint;
                // Only typed events that map to a code point become text input. appendCodePoint
                // turns code point 65 into A, and a code point above U+FFFF into a two-character
                // surrogate pair.
                if (KeyEvents.isTypedEvent(keyEvent) && (codePoint = keyHandlerViewModel.codePointMapper.codePointOf(keyEvent)) != null) {
                    int codePointValue = codePoint;
                    String typed = new StringBuilder().appendCodePoint(codePointValue).toString();
                    textInput = new TextInput(typed, 1);
                } else {
                    textInput = null;
                }
                KeyFocusState focusState = keyHandlerViewModel.focusState;
                boolean editable = keyHandlerViewModel.editable;
                if (textInput != null) {
                    // Typed text is applied only when editable, and the focus state's pending
                    // value is cleared afterwards. Otherwise the key is reported as not handled.
                    if (editable) {
                        keyHandlerViewModel.applyCommands(Collections.singletonList(textInput));
                        focusState.pending = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEventTypes.typeOf(keyEvent) == 2) {
                    KeyBinding keyBinding = keyHandlerViewModel.keyMapping.lookup(keyEvent);
                    // A binding that requires an editable field is skipped when the field is not
                    // editable, and the key is then reported as not handled.
                    if (keyBinding != null && (!keyBinding.requiresEditable || editable)) {
                        // The command may clear this flag. Its final value becomes the return
                        // value.
                        MutableFlag result = new MutableFlag();
                        result.value = true;
                        // The adapter carries the binding, the view model and the result flag as
                        // its three slots, and it is invoked with the key context.
                        TextFunctionAdapter command = new TextFunctionAdapter(13);
                        command.first = keyBinding;
                        command.second = keyHandlerViewModel;
                        command.third = result;
                        KeyboardState keyboardState = keyHandlerViewModel.editorState.current();
                        KeyRequest keyRequest = keyHandlerViewModel.request;
                        OffsetMapper offsetMapper = keyHandlerViewModel.offsetMapper;
                        // The context is built from the current request, the offset mapper, the
                        // current keyboard state and the shared focus state.
                        KeyContext keyContext = new KeyContext(keyRequest, offsetMapper, keyboardState, focusState);
                        // The text is captured from the context before the command runs.
                        TextValue text = keyContext.text;
                        command.invoke(keyContext);
                        // A new request is published only when the context's selection or the
                        // captured text differs from the current request. The copy combines the
                        // captured text with the selection as it stands after the command.
                        if (!TextRanges.rangesEqual(keyContext.selection, keyRequest.selection) || !Intrinsics.areEqual(text, keyRequest.text)) {
                            KeyRequest newKeyRequest = KeyRequest.copy(keyRequest, text, keyContext.selection, 4);
                            keyHandlerViewModel.onValueChange.invoke(newKeyRequest);
                        }
                        KeyHandlerTarget keyHandlerTarget = keyHandlerViewModel.target;
                        if (keyHandlerTarget != null) {
                            // The target, if present, is marked dirty whenever a binding runs,
                            // even if no value change was published.
                            keyHandlerTarget.dirty = true;
                        }
                        handled = result.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 17: {
                DetailsEvent detailsEvent = (DetailsEvent) obj;
                EventActionLambda eventActionLambda = ((DetailsViewModel) receiver).onEvent;
                if (eventActionLambda != null) {
                    eventActionLambda.invoke(detailsEvent);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                EpisodeEvent episodeEvent = (EpisodeEvent) obj;
                EventActionLambda eventActionLambda = ((TitleSubtitleView) receiver).onEvent;
                if (eventActionLambda != null) {
                    eventActionLambda.invoke(episodeEvent);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Kind 19 handles setup-flow events for a ComposeViewComponent. Dismiss, close and
                // done send a result to the nullable pendingSink, and the last two log first. Add
                // podcast, webview and payouts log, then navigate with the component's router. Any
                // other event throws.
                SetupFlowEvent setupFlowEvent = (SetupFlowEvent) obj;
                ComposeViewComponent composeViewComponent = (ComposeViewComponent) receiver;
                composeViewComponent.getClass();
                // Dismissal sends SetupFlowDismissed without logging anything.
                if (setupFlowEvent instanceof SetupFlowDismissEvent) {
                    SetupFlowDismissed setupFlowDismissed = SetupFlowDismissed.INSTANCE;
                    NavigationCallback pendingSink = composeViewComponent.pendingSink;
                    if (pendingSink != null) {
                        pendingSink.invoke(setupFlowDismissed);
                    }
                } else {
                    boolean isCloseEvent = setupFlowEvent instanceof SetupFlowCloseEvent;
                    SetupFlowCloseAction closeAction = SetupFlowCloseAction.INSTANCE;
                    // Dependencies supply both the page spec used as the path root and the logger
                    // for every branch below.
                    SetupFlowDependencies effects = composeViewComponent.effects;
                    if (isCloseEvent) {
                        // Path: page root, navigation_bar, close_button, logged as ui_hide with
                        // true, before the sink is notified.
                        UiPathBuilder builder = ((EditorPageSpec) effects.pageSpec).rootPath.toBuilder();
                        UiPathElement element = new UiPathElement("navigation_bar", null, null, null, null);
                        ((ArrayList) builder.elements).add(element);
                        builder.containerFlag = false;
                        UiPathBuilder childBuilder = builder.build().toBuilder();
                        UiPathElement childElement = new UiPathElement("close_button", null, null, null, null);
                        ((ArrayList) childBuilder.elements).add(childElement);
                        childBuilder.containerFlag = false;
                        UiPath path = childBuilder.build();
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                        InteractionBuilder interactionBuilder = Interactions.newBuilder();
                        interactionBuilder.intent = "ui_hide";
                        interactionBuilder.gesture = "hit";
                        interactionBuilder.version = 1;
                        eventBuilder.interaction = interactionBuilder.build();
                        InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                        ((EventLogger) effects.logger).logInteraction(interactionEvent, true);
                        NavigationCallback pendingSink = composeViewComponent.pendingSink;
                        if (pendingSink != null) {
                            pendingSink.invoke(closeAction);
                        }
                    } else if (setupFlowEvent instanceof SetupDoneClickedEvent) {
                        UiPathBuilder builder = ((EditorPageSpec) effects.pageSpec).rootPath.toBuilder();
                        // The done button logs a ui_navigate with a fixed destination parameter,
                        // but then sends the same close action as the close button.
                        UiPathElement element = new UiPathElement("done_button", null, null, null, null);
                        ((ArrayList) builder.elements).add(element);
                        builder.containerFlag = false;
                        UiPath path = builder.build();
                        PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                        InteractionBuilder interactionBuilder = Interactions.newBuilder();
                        interactionBuilder.intent = "ui_navigate";
                        interactionBuilder.gesture = "hit";
                        interactionBuilder.version = 1;
                        InteractionBuilder.putParameter(interactionBuilder, "destination", "s4p/analytics");
                        eventBuilder.interaction = interactionBuilder.build();
                        InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                        ((EventLogger) effects.logger).logInteraction(interactionEvent, true);
                        NavigationCallback pendingSink = composeViewComponent.pendingSink;
                        if (pendingSink != null) {
                            pendingSink.invoke(closeAction);
                        }
                    } else {
                        boolean isAddPodcast = setupFlowEvent instanceof AddPodcastEvent;
                        Router router = composeViewComponent.router;
                        if (isAddPodcast) {
                            // The destination object is created first, so the logged destination
                            // parameter is its uri and the navigation request uses the same
                            // object.
                            PlatformSelectionDestination platformSelectionDestination = new PlatformSelectionDestination(false);
                            UiPathBuilder builder = ((EditorPageSpec) effects.pageSpec).rootPath.toBuilder();
                            UiPathElement element = new UiPathElement("add_podcast_button", null, null, null, null);
                            ((ArrayList) builder.elements).add(element);
                            builder.containerFlag = false;
                            UiPath path = builder.build();
                            InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                            eventBuilder.path = path;
                            eventBuilder.timestamp = System.currentTimeMillis();
                            InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                            InteractionBuilder interactionBuilder = Interactions.newBuilder();
                            interactionBuilder.intent = "ui_navigate";
                            interactionBuilder.gesture = "hit";
                            interactionBuilder.version = 1;
                            InteractionBuilder.putParameter(interactionBuilder, "destination", platformSelectionDestination.uri);
                            eventBuilder.interaction = interactionBuilder.build();
                            InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                            ((EventLogger) effects.logger).logInteraction(interactionEvent, true);
                            // Navigation goes through a NavigationRequest with a descriptive
                            // reason string, after logging with true.
                            router.navigate(new NavigationRequest(platformSelectionDestination, "Navigating to platform selection page"));
                        } else if (setupFlowEvent instanceof WebviewEvent) {
                            WebviewEvent webviewEvent = (WebviewEvent) setupFlowEvent;
                            UiPathBuilder builder = ((EditorPageSpec) effects.pageSpec).rootPath.toBuilder();
                            UiPathElement element = new UiPathElement("invite_team_button", null, null, null, null);
                            ((ArrayList) builder.elements).add(element);
                            builder.containerFlag = false;
                            UiPath path = builder.build();
                            InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                            eventBuilder.path = path;
                            eventBuilder.timestamp = System.currentTimeMillis();
                            InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                            InteractionBuilder interactionBuilder = Interactions.newBuilder();
                            interactionBuilder.intent = "navigate_to_webview_uri";
                            interactionBuilder.gesture = "hit";
                            interactionBuilder.version = 1;
                            // The event's URL is logged as the destination and then opened as an
                            // external URI. The two always match.
                            InteractionBuilder.putParameter(interactionBuilder, "destination", webviewEvent.url);
                            eventBuilder.interaction = interactionBuilder.build();
                            InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                            ((EventLogger) effects.logger).logInteraction(interactionEvent, false);
                            String webviewUrl = webviewEvent.url;
                            router.navigate(new ExternalUriNavigation(webviewUrl));
                        } else {
                            // SetupPayoutsEvent is the last subtype accepted. Any other event
                            // throws.
                            if (!(setupFlowEvent instanceof SetupPayoutsEvent)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            UiPathBuilder builder = ((EditorPageSpec) effects.pageSpec).rootPath.toBuilder();
                            UiPathElement element = new UiPathElement("setup_payouts_button", null, null, null, null);
                            ((ArrayList) builder.elements).add(element);
                            builder.containerFlag = false;
                            UiPath path = builder.build();
                            InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                            eventBuilder.path = path;
                            eventBuilder.timestamp = System.currentTimeMillis();
                            InteractionDefaults defaults = InteractionDefaults.DEFAULT;
                            InteractionBuilder interactionBuilder = Interactions.newBuilder();
                            interactionBuilder.intent = "navigate_to_webview_uri";
                            interactionBuilder.gesture = "hit";
                            interactionBuilder.version = 1;
                            // The payouts destination is a fixed external address, used both as
                            // the logged parameter and as the navigation target.
                            InteractionBuilder.putParameter(interactionBuilder, "destination", "https://creators.example/pod/dashboard/monetize");
                            eventBuilder.interaction = interactionBuilder.build();
                            InteractionEvent interactionEvent = (InteractionEvent) eventBuilder.build();
                            ((EventLogger) effects.logger).logInteraction(interactionEvent, false);
                            router.navigate(new ExternalUriNavigation("https://creators.example/pod/dashboard/monetize"));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 20:
                // Kind 20 delegates to handleNavigationEvent, which casts the receiver to
                // NavigationViewModel.
                return handleNavigationEvent(obj);
            case 21: {
                // Kind 21 mirrors kind 7. A non-null Bundle must contain a ZeroStatePageModel
                // under that key, or IllegalStateException is thrown.
                Bundle source = (Bundle) obj;
                ZeroStateViewModel zeroStateViewModel = (ZeroStateViewModel) receiver;
                if (source != null) {
                    zeroStateViewModel.getClass();
                    ZeroStatePageModel fromBundle = (ZeroStatePageModel) source.getParcelable("ZeroStatePageModel");
                    if (fromBundle == null) {
                        throw new IllegalStateException("bundle must contain model");
                    }
                    return fromBundle;
                }
                // Without a Bundle, a new model is built with the receiver's config and fixed
                // flags.
                return new ZeroStatePageModel(false, false, zeroStateViewModel.config, false, false, false, false, null, false, 1, true);
            }
            // Every kind without its own case lands here, including negative values and values
            // above 21. The receiver must then be an UploadViewModel, or the cast fails.
            default: {
                UploadEvent dashboardEvent = (UploadEvent) obj;
                ScreenEffectHandler screenEffectHandler = ((UploadViewModel) receiver).effectHandler;
                if (screenEffectHandler != null) {
                    screenEffectHandler.invoke(dashboardEvent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
