/*
 * Renders one list row in Jetpack Compose for one of two screens, picked by the kind field that
 * the chosen constructor sets. Kind 0 draws an earnings row as a summary, status or offer card
 * from a list of earnings items. Kind 1 draws an episode stats section as a footer, a summary or
 * the main episode content with an analytics card. The caller invokes n once per row with the item
 * scope, the row position, the Composer and the change flags. Callbacks and the analytics card are
 * kept in the Composer's remember slots, so they stay the same across recompositions until the
 * values they capture change.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fm.anchor.android.R;

import java.time.Duration;
import java.time.Instant;
import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class StatsCardRenderer implements pr6 {
    /**
     * Selects the branch in n: 0 for earnings rows, and any other value, in practice 1 from the
     * second constructor, for episode stats sections.
     */
    public final int kind;
    /**
     * Rows indexed by position: EarningsItem values for kind 0, where n also casts the list to
     * AbstractList, and EpisodeStatsSection values for kind 1.
     */
    public final List items;
    /**
     * EarningsUiState for kind 0 or EpisodeStatsState for kind 1; n casts it to the type matching
     * kind, so the pairing set by the constructors must hold.
     */
    public final Object model;
    /**
     * An ff9 for kind 0, wrapped in a remembered callback for status cards, and an or6 for kind 1,
     * passed to the episode screen.
     */
    public final Object onSelect;
    /**
     * Shared callback handed to every card and captured by the remembered episode actions; a new
     * instance rebuilds those actions.
     */
    public final Function1 onWrite;
    /**
     * An ff9 for kind 0, wrapped in a second status-card callback, and an a1a for kind 1, passed
     * to the episode screen.
     */
    public final Object onEvent;

    /**
     * Builds the earnings renderer with kind 0; the list must hold EarningsItem values because n
     * reads rows from it by position.
     */
    public StatsCardRenderer(AbstractList list, EarningsUiState earningsUiState, ff9 selectHandler, Function1 function1, ff9 eventHandler) {
        kind = 0;
        items = list;
        model = earningsUiState;
        onSelect = selectHandler;
        onWrite = function1;
        onEvent = eventHandler;
    }

    /**
     * Both branches fold the change state of the scope and position into a dirty mask and skip the
     * body when Compose allows it. Otherwise they open a replace group per item type, so the group
     * structure stays stable between recompositions. Returns Unit on every path that does not
     * throw.
     */
    @Override
    public final Object n(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object selectHandler = this.onSelect;
        Object eventHandler = this.onEvent;
        // Value rememberedValue returns when nothing is stored yet; each remember block below
        // compares against it so it builds its value on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object model = this.model;
        Function1 onWrite = this.onWrite;
        List items = this.items;
        switch (this.kind) {
            case 0:
                {
                    o98 itemScope = (o98) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // The mask 6 holds the caller's change info for the scope; when it is zero the
                    // Composer is asked, setting 4 for changed or 2 for unchanged.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // The same for the position in the mask 0x30: 32 means changed, 16 means
                    // unchanged.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(position) ? 32 : 16;
                    }
                    // 0x93 keeps bits 1, 2, 16 and 128; the result is 146 only when both arguments
                    // are unchanged (2 and 16), bit 128 is set and bit 1 is clear, the case where
                    // the body may be skipped. Example: a dirty value of 0x92 masks to 146, so
                    // shouldExecute gets false.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // Position must be a valid index into items, or get throws.
                        EarningsItem item = (EarningsItem) ((AbstractList) items).get(position);
                        composer.startReplaceGroup(-722962077);
                        // Only summary, status and offer items draw a card; any other item gets an
                        // empty group so the group sequence stays balanced.
                        boolean isSummary = item instanceof EarningsSummaryItem;
                        EarningsUiState earningsState = (EarningsUiState) model;
                        if (isSummary) {
                            composer.startReplaceGroup(-722938580);
                            EarningsSummaryItem summary = (EarningsSummaryItem) item;
                            // Entries are added only for figures that exist, so a summary with
                            // neither automated ads nor subscriptions yields an empty chart list;
                            // both entries use the last 30 days label.
                            ph8 entries = rhf.L();
                            EarningsFigure automatedAds = summary.automatedAds;
                            if (automatedAds != null) {
                                entries.add(new AdsEarningsEntry(automatedAds.label, R.string.monetize_product_name_automated_ads,
                                        R.string.last_30_days));
                            }
                            EarningsFigure subscriptions = summary.subscriptions;
                            if (subscriptions != null) {
                                entries.add(new SubscriptionEarningsEntry(subscriptions.label, R.string.monetize_product_name_subscriptions,
                                        R.string.last_30_days));
                            }
                            vd7 chartItems = c83.W(rhf.A(entries));
                            // The boolean argument compares position with jw1.h0 of the state's
                            // items rather than of this.items; the status and offer cards use the
                            // same test.
                            CardSections.TitledCard(R.string.earnings_page_title, null, 2, null, null, null, null, null, null,
                                    position < jw1.h0(earningsState.items),
                                    yv8.J(-272800368, new CardContentLambda(chartItems, onWrite, (EarningsSummaryItem) item, 3), composer),
                                    composer, 384, 384, 2042);
                            composer.endReplaceGroup();
                        } else if (item instanceof EarningsStatusItem) {
                            composer.startReplaceGroup(-722424290);
                            EarningsStatusItem statusItem = (EarningsStatusItem) item;
                            // Remembers the select callback in its own group; it is rebuilt only
                            // when the ff9 instance changes or nothing is stored yet, so the
                            // status card gets a stable lambda.
                            composer.startReplaceGroup(5004770);
                            ff9 selectReference = (ff9) selectHandler;
                            boolean selectChanged = composer.changedInstance(selectReference);
                            Object selectCallback = composer.rememberedValue();
                            if (selectChanged || selectCallback == empty) {
                                // Built from the same lambda class as the event callback below,
                                // with argument 16 instead of 17.
                                selectCallback = new ReferenceCallbackLambda(selectReference, 16);
                                composer.updateRememberedValue(selectCallback);
                            }
                            Function1 onSelectClick = (Function1) selectCallback;
                            composer.endReplaceGroup();
                            boolean notLast = position < jw1.h0(earningsState.items);
                            composer.startReplaceGroup(5004770);
                            ff9 eventReference = (ff9) eventHandler;
                            boolean eventChanged = composer.changedInstance(eventReference);
                            Object eventCallback = composer.rememberedValue();
                            if (eventChanged || eventCallback == empty) {
                                eventCallback = new ReferenceCallbackLambda(eventReference, 17);
                                composer.updateRememberedValue(eventCallback);
                            }
                            Function1 onEventClick = (Function1) eventCallback;
                            composer.endReplaceGroup();
                            // this.onWrite is the same value as the local onWrite used by the
                            // other cards.
                            ComposeHelpers3.StatusCard(statusItem, onSelectClick, notLast, this.onWrite, null, onEventClick, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof EarningsOfferItem) {
                            composer.startReplaceGroup(-722023150);
                            ComposeHelpers3.OfferCard((EarningsOfferItem) item, position < jw1.h0(earningsState.items), onWrite, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1500736953);
                            composer.endReplaceGroup();
                        }
                        // Closes the item group opened before the type test; each branch closes
                        // its own inner group first.
                        composer.endReplaceGroup();
                    } else {
                        // With unchanged inputs the Composer reuses the previous output of the
                        // whole row.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Handles kind 1 and any other kind value; the dirty-mask logic repeats that of the
            // kind 0 branch.
            default:
                {
                    o98 itemScope = (o98) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(position) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        EpisodeStatsSection section = (EpisodeStatsSection) items.get(position);
                        composer.startReplaceGroup(578643120);
                        // Dispatches on the enum ordinal: 0 draws the main episode content, 1 the
                        // summary and 2 the footer; any other ordinal throws through
                        // ComposerOutlines.unmatchedBranch.
                        int ordinal = section.ordinal();
                        EpisodeStatsState state = (EpisodeStatsState) model;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw ComposerOutlines.unmatchedBranch(18665907, composer, false);
                                }
                                composer.startReplaceGroup(18736143);
                                ThemeUtils.SectionFooter(null, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(18731903);
                                // Only the summary and onWrite reach this section; the rest of the
                                // state is not read here.
                                ComposeHelper.EpisodeSummary(0, composer, onWrite, state.summary, null);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(578724897);
                            ShowDetails show = state.show;
                            // The show's timestamp in seconds, also one of the keys of the
                            // remembered card.
                            double timestampSeconds = show.kind.timestampSeconds;
                            // Reads the current Android Context from the composition, needed below
                            // to format counts.
                            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                            composer.startReplaceGroup(1311610766);
                            composer.startReplaceGroup(-1633490746);
                            ClipRef clipStats = state.clipStats;
                            // The card is recomputed when clipStats, the timestamp, analyticsEnabled,
                            // showStreams or clipsEnabled changes. Elapsed time alone does not
                            // replace the stored card.
                            boolean cardChanged = composer.changed(clipStats) | composer.changed(timestampSeconds)
                                    | composer.changed(state.analyticsEnabled) | composer.changed(state.showStreams)
                                    | composer.changed(state.clipsEnabled);
                            Object cardState = composer.rememberedValue();
                            boolean showStreams = state.showStreams;
                            // On first composition or after a key change the card state is rebuilt
                            // and stored; otherwise the stored card is reused.
                            if (cardChanged || cardState == empty) {
                                long toMinutes;
                                // API 26 and later measure elapsed time with java.time, older
                                // versions subtract from System.currentTimeMillis; both truncate
                                // to whole minutes. The cast to long comes before the multiply, so
                                // 1000.7 seconds becomes 1,000,000 ms. A timestamp in the future
                                // gives a negative count, which counts as pending.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    toMinutes = Duration.between(Instant.ofEpochMilli((long) timestampSeconds * 1000), Instant.now())
                                            .toMinutes();
                                } else {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    toMinutes = TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis - (long) timestampSeconds * 1000);
                                }
                                // Stats count as pending during the first 15 minutes after the timestamp.
                                int settled = toMinutes >= 15L ? 1 : 0;
                                // Hidden is the default, kept when analytics are disabled or when
                                // the clip stats are ClipRefEmpty.
                                AnalyticsCardState cardResult = AnalyticsCardHidden.INSTANCE;
                                if (state.analyticsEnabled) {
                                    AnalyticsCardState pending = AnalyticsCardPending.INSTANCE;
                                    // Example: a timestamp 14 minutes ago gives settled 0 and a
                                    // pending card, whatever clipStats holds.
                                    if (settled == 0) {
                                        cardState = pending;
                                    } else {
                                        if (clipStats instanceof ClipRefLoaded) {
                                            boolean clipsEnabled = state.clipsEnabled;
                                            // With showStreams the card lists plays, consumption
                                            // hours, streams/downloads and clip plays; without it,
                                            // plays, hours, audience and clip plays. Clip plays
                                            // need clipsEnabled, and each entry needs a non-null
                                            // string, so all nulls give a loaded card with no
                                            // entries.
                                            if (showStreams) {
                                                ph8 entries = rhf.L();
                                                ClipRefLoaded loaded = (ClipRefLoaded) clipStats;
                                                String plays = loaded.plays;
                                                if (plays != null) {
                                                    // Count strings are formatted with the Context;
                                                    // consumption hours are passed through unformatted.
                                                    String formatted = NumberFormatting.formatCount(context, plays);
                                                    entries.add(new PlaysEntry(formatted, R.string.episode_analytics_card_plays));
                                                }
                                                String consumptionHours = loaded.consumptionHours;
                                                if (consumptionHours != null) {
                                                    entries.add(new HoursEntry(consumptionHours,
                                                            R.string.episode_analytics_card_consumption_hours));
                                                }
                                                String streamsDownloads = loaded.streamsDownloads;
                                                if (streamsDownloads != null) {
                                                    String formatted = NumberFormatting.formatCount(context, streamsDownloads);
                                                    entries.add(new StreamsEntry(formatted,
                                                            R.string.episode_analytics_card_streams_downloads));
                                                }
                                                if (clipsEnabled) {
                                                    String clipsPlays = loaded.clipsPlays;
                                                    if (clipsPlays != null) {
                                                        String formatted = NumberFormatting.formatCount(context, clipsPlays);
                                                        entries.add(new PlaysEntry(formatted, R.string.episode_analytics_card_clips_plays));
                                                    }
                                                }
                                                vd7 chartItems = c83.W(rhf.A(entries));
                                                cardResult = new AnalyticsCardLoaded(chartItems);
                                            } else {
                                                ph8 entries = rhf.L();
                                                ClipRefLoaded loaded = (ClipRefLoaded) clipStats;
                                                String plays = loaded.plays;
                                                if (plays != null) {
                                                    String formatted = NumberFormatting.formatCount(context, plays);
                                                    // In this layout plays go into a StreamsEntry,
                                                    // whereas the showStreams layout uses a PlaysEntry
                                                    // for them.
                                                    entries.add(new StreamsEntry(formatted, R.string.episode_analytics_card_plays));
                                                }
                                                String consumptionHours = loaded.consumptionHours;
                                                if (consumptionHours != null) {
                                                    entries.add(new HoursEntry(consumptionHours,
                                                            R.string.episode_analytics_card_consumption_hours));
                                                }
                                                String audience = loaded.audience;
                                                if (audience != null) {
                                                    String formatted = NumberFormatting.formatCount(context, audience);
                                                    entries.add(new AudienceEntry(formatted, R.string.episode_analytics_card_audience));
                                                }
                                                if (clipsEnabled) {
                                                    String clipsPlays = loaded.clipsPlays;
                                                    if (clipsPlays != null) {
                                                        String formatted = NumberFormatting.formatCount(context, clipsPlays);
                                                        entries.add(new PlaysEntry(formatted, R.string.episode_analytics_card_clips_plays));
                                                    }
                                                }
                                                vd7 chartItems = c83.W(rhf.A(entries));
                                                cardResult = new AnalyticsCardLoaded(chartItems);
                                            }
                                        } else if (clipStats instanceof ClipRefPending) {
                                            cardResult = pending;
                                        } else if (!(clipStats instanceof ClipRefEmpty)) {
                                            // Any other ClipRef subtype is an unhandled case and
                                            // throws.
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        cardState = cardResult;
                                    }
                                } else {
                                    cardState = cardResult;
                                }
                                composer.updateRememberedValue(cardState);
                            }
                            // The two ends close the remember group and then the outer group
                            // opened before it.
                            AnalyticsCardState analyticsCard = (AnalyticsCardState) cardState;
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1633490746);
                            // Each of the three episode actions is remembered and rebuilt only
                            // when onWrite or the state instance changes; the integer 1, 2 or 3 is
                            // passed as given to EpisodeActionLambda.
                            boolean firstChanged = composer.changed(onWrite) | composer.changedInstance(state);
                            Object firstAction = composer.rememberedValue();
                            if (firstChanged || firstAction == empty) {
                                firstAction = new EpisodeActionLambda(onWrite, state, 1);
                                composer.updateRememberedValue(firstAction);
                            }
                            Function0 onFirstAction = (Function0) firstAction;
                            composer.endReplaceGroup();
                            // Composable content slot under a fixed key, capturing the state and
                            // onWrite.
                            au2 content = yv8.J(-293905927, new EpisodeContentLambda(26, state, onWrite), composer);
                            composer.startReplaceGroup(-1633490746);
                            boolean secondChanged = composer.changed(onWrite) | composer.changedInstance(state);
                            Object secondAction = composer.rememberedValue();
                            if (secondChanged || secondAction == empty) {
                                secondAction = new EpisodeActionLambda(onWrite, state, 2);
                                composer.updateRememberedValue(secondAction);
                            }
                            Function0 onSecondAction = (Function0) secondAction;
                            // Uses ComposerChanges.restartChanged for the onWrite check and
                            // combines it with the state instance check, as for the earlier
                            // actions.
                            boolean thirdChanged = ComposerChanges.restartChanged(-1633490746, composer, onWrite, false) | composer.changedInstance(state);
                            Object thirdAction = composer.rememberedValue();
                            if (thirdChanged || thirdAction == empty) {
                                thirdAction = new EpisodeActionLambda(onWrite, state, 3);
                                composer.updateRememberedValue(thirdAction);
                            }
                            Function0 onThirdAction = (Function0) thirdAction;
                            // The two event callbacks capture only onWrite, so a new state alone
                            // does not rebuild them.
                            boolean eventChanged = ComposerChanges.restartChanged(5004770, composer, onWrite, false);
                            Object eventCallback = composer.rememberedValue();
                            if (eventChanged || eventCallback == empty) {
                                eventCallback = new EventCallbackLambda(onWrite, 29);
                                composer.updateRememberedValue(eventCallback);
                            }
                            Function1 onEventCallback = (Function1) eventCallback;
                            boolean episodeEventChanged = ComposerChanges.restartChanged(5004770, composer, onWrite, false);
                            Object episodeEventCallback = composer.rememberedValue();
                            if (episodeEventChanged || episodeEventCallback == empty) {
                                episodeEventCallback = new EpisodeEventLambda(onWrite, 0);
                                composer.updateRememberedValue(episodeEventCallback);
                            }
                            Function1 onEpisodeEvent = (Function1) episodeEventCallback;
                            composer.endReplaceGroup();
                            ShowDetails defaultShow = ShowDetails.DEFAULT;
                            // The event handler must be an a1a here and the select handler an or6,
                            // as the second constructor provides.
                            a1a host = (a1a) eventHandler;
                            EpisodeDetails details = state.details;
                            EpisodeStatsScreen.Content(show, (or6) selectHandler, host, null, showStreams, onFirstAction, content,
                                    onSecondAction, onThirdAction, analyticsCard, details, onEventCallback, onEpisodeEvent, composer,
                                    1572864);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the episode stats renderer with kind 1; the list holds EpisodeStatsSection values,
     * and the handlers and callback come in a different order than in the earnings constructor.
     */
    public StatsCardRenderer(List list, EpisodeStatsState episodeStatsState, or6 selectHandler, a1a eventHandler, Function1 function1) {
        kind = 1;
        items = list;
        model = episodeStatsState;
        onSelect = selectHandler;
        onEvent = eventHandler;
        onWrite = function1;
    }
}
