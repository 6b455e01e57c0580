/*
 * Mobius update function for an analytics page. It takes the current PlayableItem model and a
 * Marker35 event and returns a Next holding a new model, effects, both, or no change. Refresh and
 * retry events move the item to the LoadingEffect placeholder and emit a ToggleState3 effect built
 * from the model's name and flag. An OverviewLoaded event maps the whole response into a
 * PageState3 wrapped in LoadedContent. Later playback, impression and key events patch single
 * fields of that loaded state and leave the item alone until it exists. PageOpened dispatches
 * navigation, and an unrecognised event throws.
 */
package app.core;
import kotlinx.collections.immutable.ExtensionsKt;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.analyticscommon.model.AnalyticsError;
import com.spotify.s4p.analyticscommon.model.AnalyticsOverviewResponse;
import com.spotify.s4p.analyticscommon.model.BarChart;
import com.spotify.s4p.analyticscommon.model.BarChartData;
import com.spotify.s4p.analyticscommon.model.ExtractColor;
import com.spotify.s4p.analyticscommon.model.Info;
import com.spotify.s4p.analyticscommon.model.LatestEpisode;
import com.spotify.s4p.analyticscommon.model.LineChart;
import com.spotify.s4p.analyticscommon.model.LineChartData;
import com.spotify.s4p.analyticscommon.model.LineChartSeries;
import com.spotify.s4p.analyticscommon.model.LineChartSeriesData;
import com.spotify.s4p.analytics.model.Point;
import com.spotify.s4p.analyticscommon.model.SimpleBarChartEntry;
import com.spotify.s4p.analyticscommon.model.SingleValueStat;
import com.spotify.s4p.analyticscommon.model.SpotifyPerformance;
import com.spotify.s4p.analyticscommon.model.UpsellEligibility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class AnalyticsPageUpdate implements Update {

    // The last argument of the copy helpers is a bitmask of the fields that keep their current value.
    @Override
    public final Next update(Object model, Object event) {
        PlayableItem playable = (PlayableItem) model;
        Marker35 marker = (Marker35) event;
        boolean isRefresh = marker instanceof RefreshEvent;
        LoadingEffect loading = LoadingEffect.INSTANCE;
        // Name and flag are read once here, so every ToggleState3 effect below carries the model's
        // values from before the update.
        boolean flagOne = playable.flagOne;
        String name = playable.name;
        AbstractParcelable item = playable.item;
        if (isRefresh) {
            // A refresh while content is already loaded is ignored entirely: there is no new model
            // and no effect, so the shown data is kept rather than replaced by the loading
            // placeholder.
            if (item instanceof LoadedContent) {
                return Next.noChange();
            }
            // Mask 23 is 16+4+2+1, leaving only bit 8 clear, so the loading placeholder replaces
            // the item and the other fields are kept. The effect's third argument is true here,
            // while the error-handled and retry branches pass false.
            return Next.next(PlayableItem.copy(playable, loading, null, 23), Collections.singleton(new ToggleState3(name, flagOne, true)));
        }
        if (marker instanceof PageRefreshRequest) {
            // Replaces the item with the ErrorState singleton, whatever was loaded before, and
            // emits no effect.
            return Next.next(PlayableItem.copy(playable, ErrorState.INSTANCE, null, 23));
        }
        if (marker instanceof OverviewLoaded) {
            OverviewLoaded overviewLoaded = (OverviewLoaded) marker;
            // The response body may be null. Each section below then falls back to null (or false
            // for upsell), yet a LoadedContent is still produced.
            AnalyticsOverviewResponse.AnalyticsOverviewResponseData data = overviewLoaded.response.data;
            LatestEpisodeModel latestEpisodeData;
            LatestEpisode latestEpisode;
            if (data != null && (latestEpisode = data.latestEpisode) != null) {
                LatestEpisode.LatestEpisodeData episodeData = latestEpisode.data;
                long publishDate = episodeData.publishDate;
                ExtractColor backgroundColor = episodeData.backgroundColor;
                ExtractColorData colorData;
                // A missing background colour gives a null colour pair rather than a pair of
                // nulls.
                if (backgroundColor != null) {
                    String light = backgroundColor.light;
                    String dark = backgroundColor.dark;
                    colorData = new ExtractColorData(light, dark);
                } else {
                    colorData = null;
                }
                String title = episodeData.title;
                String coverArtUrl = episodeData.coverArtUrl;
                int value = episodeData.value;
                String thumbnailUrl = episodeData.thumbnailUrl;
                String episodeUri = episodeData.episodeUri;
                // The constructor order differs from the read order: publish date and the integer
                // value come before the title and URLs.
                latestEpisodeData = new LatestEpisodeModel(publishDate, value, title, coverArtUrl, thumbnailUrl, episodeUri, colorData);
            } else {
                latestEpisodeData = null;
            }
            SpotifyPerformance spotifyPerformance;
            PageState pageState;
            if (data != null && (spotifyPerformance = data.spotifyPerformance) != null) {
                // Performance data is converted by AnalyticsChartMapper. Every single-value stat
                // below goes through StatMapper.toKpiStat instead, and each stays null when its
                // field is absent.
                pageState = AnalyticsChartMapper.mapPerformance(spotifyPerformance);
            } else {
                pageState = null;
            }
            SingleValueStat spotifyFollowers;
            StatValue followersStat;
            if (data != null && (spotifyFollowers = data.spotifyFollowers) != null) {
                followersStat = StatMapper.toKpiStat(spotifyFollowers);
            } else {
                followersStat = null;
            }
            SingleValueStat allTimeStreams;
            StatValue allTimeStreamsStat;
            if (data != null && (allTimeStreams = data.allTimeStreamsStat) != null) {
                allTimeStreamsStat = StatMapper.toKpiStat(allTimeStreams);
            } else {
                allTimeStreamsStat = null;
            }
            SingleValueStat streamsEpisode;
            StatValue streamsEpisodeStat;
            if (data != null && (streamsEpisode = data.streamsEpisodeStat) != null) {
                streamsEpisodeStat = StatMapper.toKpiStat(streamsEpisode);
            } else {
                streamsEpisodeStat = null;
            }
            SingleValueStat audienceSize;
            StatValue audienceSizeStat;
            if (data != null && (audienceSize = data.audienceSize) != null) {
                audienceSizeStat = StatMapper.toKpiStat(audienceSize);
            } else {
                audienceSizeStat = null;
            }
            // Shared fallback, so a chart whose list of series or bars is absent still gets an
            // empty immutable list rather than null.
            EmptyList emptyList = EmptyList.INSTANCE;
            LineChart streamsChart;
            ChartData streamsChartData;
            if (data != null && (streamsChart = data.streamsChart) != null) {
                LineChartData lineData = streamsChart.data;
                String typeName;
                PlayerMode playerMode;
                // Missing chart data or type defaults to STREAMS_AND_DOWNLOADS. A present type
                // string is parsed, and the parser decides how unknown values are handled.
                if (lineData != null && (typeName = lineData.type) != null) {
                    playerMode = EpisodeUiKt.parsePlayerModeOrUnknown(typeName);
                } else {
                    playerMode = PlayerMode.STREAMS_AND_DOWNLOADS;
                }
                String dateRangeName;
                ChartPeriod period;
                // Likewise, a missing default date range gives WEEK.
                if (lineData != null && (dateRangeName = lineData.defaultDateRange) != null) {
                    period = EpisodeUiKt.parseContentTypeOrUnknown(dateRangeName);
                } else {
                    period = ChartPeriod.WEEK;
                }
                AnalyticsError error = streamsChart.error;
                StringPair errorPair;
                // A chart error becomes a pair of non-null strings. A null code or a missing info
                // or display message is replaced by the empty string, so an error with only a code
                // still yields a pair whose message is empty.
                if (error != null) {
                    String code = error.code;
                    if (code == null) {
                        code = "";
                    }
                    Info info = error.info;
                    String displayMessage;
                    if (info != null) {
                        displayMessage = info.displayMessage;
                    } else {
                        displayMessage = null;
                    }
                    String message = displayMessage == null ? "" : displayMessage;
                    errorPair = new StringPair(code, message);
                } else {
                    errorPair = null;
                }
                List seriesList;
                if (lineData != null) {
                    seriesList = lineData.series;
                } else {
                    seriesList = null;
                }
                Object seriesResult;
                // Three nested mappings: each series becomes a ParcelableSelection tagged with its
                // parsed date range, each of its data entries becomes a ParcelSection, and each
                // point becomes a ParcelableRecord.
                if (seriesList != null) {
                    Iterable iterable = (Iterable) seriesList;
                    // collectionSizeOrDefault takes the source's size when it is a Collection and
                    // otherwise uses 10. It only sets the list's initial capacity.
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList seriesMapped = new ArrayList<>(size);
                    seriesResult = seriesMapped;
                    for (LineChartSeries series : (Iterable<LineChartSeries>) iterable) {
                        ChartPeriod seriesPeriod = EpisodeUiKt.parseContentTypeOrUnknown(series.dateRange);
                        Iterable seriesEntries = (Iterable) series.data;
                        int seriesSize = CollectionsKt.collectionSizeOrDefault(seriesEntries, 10);
                        ArrayList sections = new ArrayList<>(seriesSize);
                        for (LineChartSeriesData seriesData : (Iterable<LineChartSeriesData>) seriesEntries) {
                            ChartKind kind = EpisodeUiKt.parseReportReasonOrUnknown(seriesData.type);
                            Iterable points = (Iterable) seriesData.points;
                            int pointCount = CollectionsKt.collectionSizeOrDefault(points, 10);
                            ArrayList records = new ArrayList<>(pointCount);
                            // The record index counts points within one data entry and restarts at
                            // 0 for the next entry.
                            int index = 0;
                            for (Object pointObj : points) {
                                int nextIndex = index + 1;
                                // The index can go negative only after integer overflow past
                                // Int.MAX_VALUE points. failOnOverflow handles that case, and the
                                // throw statement ends the method if it returns.
                                if (index < 0) {
                                    CollectionUtils.failOnOverflow();
                                    throw null;
                                }
                                Point point = (Point) pointObj;
                                Double value2 = point.value;
                                long date = point.date;
                                // For points p0, p1, p2 this adds records with indices 0, 1, 2,
                                // each carrying the point's date and its possibly null Double
                                // value. The last argument is always null here.
                                records.add(new ParcelableRecord(index, date, value2, null));
                                index = nextIndex;
                            }
                            String interval = seriesData.pointTimeInterval;
                            // A missing point interval defaults to DAY.
                            ChartGranularity granularity = interval != null ? EpisodeUiKt.parseDayOrDefault(interval) : ChartGranularity.DAY;
                            sections.add(new ParcelSection(kind, records, granularity));
                        }
                        ImmutableList seriesItems = ExtensionsKt.toImmutableList(sections);
                        seriesMapped.add(new ParcelableSelection(seriesItems, seriesPeriod));
                    }
                } else {
                    seriesResult = null;
                }
                // With no series the chart gets an empty list, never null.
                ImmutableList chartSeries = ExtensionsKt.toImmutableList((Iterable) (seriesResult == null ? emptyList : seriesResult));
                streamsChartData = new ChartData(chartSeries, playerMode, errorPair, period, null);
            } else {
                streamsChartData = null;
            }
            BarChart topEpisodes;
            BarChartModel topEpisodesModel;
            if (data != null && (topEpisodes = data.topEpisodesChart) != null) {
                BarChartData barData = topEpisodes.data;
                String barType;
                BarChartKind barKind;
                // Missing bar data or type defaults to TOP_EPISODES.
                if (barData != null && (barType = barData.type) != null) {
                    barKind = EpisodeUiKt.parseCommentFilterOrUnknown(barType);
                } else {
                    barKind = BarChartKind.TOP_EPISODES;
                }
                List barSource;
                if (barData != null) {
                    barSource = barData.items;
                } else {
                    barSource = null;
                }
                Object barResult;
                if (barSource != null) {
                    Iterable iterable = (Iterable) barSource;
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList barEntries = new ArrayList<>(size);
                    barResult = barEntries;
                    // Each entry keeps its title, percent and value in that order, and entries are
                    // neither filtered nor sorted.
                    for (SimpleBarChartEntry entry : (Iterable<SimpleBarChartEntry>) iterable) {
                        String title = entry.title;
                        double percent = entry.percent;
                        double value = entry.value;
                        barEntries.add(new BarEntry(title, percent, value));
                    }
                } else {
                    barResult = null;
                }
                ImmutableList barItems = ExtensionsKt.toImmutableList((Iterable) (barResult == null ? emptyList : barResult));
                AnalyticsError barError = topEpisodes.error;
                StringPair barErrorPair;
                // Same empty-string fallbacks as the streams chart error.
                if (barError != null) {
                    String code = barError.code;
                    if (code == null) {
                        code = "";
                    }
                    Info info = barError.info;
                    String displayMessage;
                    if (info != null) {
                        displayMessage = info.displayMessage;
                    } else {
                        displayMessage = null;
                    }
                    String message = displayMessage == null ? "" : displayMessage;
                    barErrorPair = new StringPair(code, message);
                } else {
                    barErrorPair = null;
                }
                topEpisodesModel = new BarChartModel(barKind, barItems, barErrorPair);
            } else {
                topEpisodesModel = null;
            }
            SingleValueStat consumptionHours;
            StatValue consumptionHoursStat;
            if (data != null && (consumptionHours = data.consumptionHours) != null) {
                consumptionHoursStat = StatMapper.toKpiStat(consumptionHours);
            } else {
                consumptionHoursStat = null;
            }
            SingleValueStat totalPlays;
            StatValue totalPlaysStat;
            if (data != null && (totalPlays = data.totalPlays) != null) {
                totalPlaysStat = StatMapper.toKpiStat(totalPlays);
            } else {
                totalPlaysStat = null;
            }
            UpsellEligibility upsell;
            boolean upsellEligible;
            if (data != null && (upsell = data.upsellEligibility) != null) {
                // Upsell eligibility is false when the block is missing.
                upsellEligible = upsell.isEligible;
            } else {
                upsellEligible = false;
            }
            SingleValueStat streams;
            StatValue streamsStat;
            if (data != null && (streams = data.streams) != null) {
                streamsStat = StatMapper.toKpiStat(streams);
            } else {
                streamsStat = null;
            }
            LoadState3 loadState = LoadState3.IDLE;
            // PageState3 takes 13 constructor fields, which is why its copy masks below sit just
            // under 8191 (2^13 − 1, every field kept). The load state starts as IDLE.
            PageState3 loaded = new PageState3(loadState, pageState, latestEpisodeData, streamsChartData, allTimeStreamsStat, streamsEpisodeStat, audienceSizeStat, followersStat, totalPlaysStat, consumptionHoursStat, streamsStat, topEpisodesModel, upsellEligible);
            // Mask 7 clears both bit 8 and bit 16, so the loaded content and the event's extra
            // value replace the model's fields while the rest are kept.
            return Next.next(PlayableItem.copy(playable, new LoadedContent(loaded), overviewLoaded.extra, 7));
        }
        if (marker instanceof PlaybackUpdated) {
            PlaybackUpdated playbackUpdated = (PlaybackUpdated) marker;
            // Patches only a loaded page; otherwise the item is passed through unchanged.
            if (item instanceof LoadedContent) {
                PageState3 current = ((LoadedContent) item).state;
                ChartData chart = current.chart;
                // Mask 8183 is 8191 − 8, so only the chart field (fourth constructor argument) is
                // replaced. A null chart stays null instead of being created from the playback
                // state.
                PageState3 updated = PageState3.copy(current, null, chart != null ? ChartData.withState(chart, playbackUpdated.state) : null, 8183);
                item = new LoadedContent(updated);
            }
            // A new model is returned even when nothing changed, unlike the noChange of the
            // refresh branch.
            return Next.next(PlayableItem.copy(playable, item, null, 23));
        }
        if (marker instanceof ImpressionUpdated) {
            ImpressionUpdated impression = (ImpressionUpdated) marker;
            if (item instanceof LoadedContent) {
                PageState3 current = ((LoadedContent) item).state;
                PageState pageState = current.pageState;
                // Mask 8189 is 8191 − 2, so only the page state field is replaced. Inside it,
                // PageState.copy with mask 11 (8+2+1) leaves bit 4 clear to take the impression
                // items.
                PageState3 updated = PageState3.copy(current, pageState != null ? PageState.copy(pageState, impression.items, null, 11) : null, null, 8189);
                item = new LoadedContent(updated);
            }
            return Next.next(PlayableItem.copy(playable, item, null, 23));
        }
        if (marker instanceof KeyWrapper5) {
            KeyWrapper5 keyWrapper = (KeyWrapper5) marker;
            if (item instanceof LoadedContent) {
                PageState3 current = ((LoadedContent) item).state;
                PageState pageState = current.pageState;
                // Here PageState.copy with mask 7 leaves bit 8 clear, so the key's config is
                // applied instead and the other page state fields are kept.
                PageState3 updated = PageState3.copy(current, pageState != null ? PageState.copy(pageState, null, keyWrapper.key.config, 7) : null, null, 8189);
                item = new LoadedContent(updated);
            }
            return Next.next(PlayableItem.copy(playable, item, null, 23));
        }
        if (marker instanceof ErrorHandled) {
            if (item instanceof LoadedContent) {
                // Mask 8190 leaves only bit 1 clear, so only the first field, the load state given
                // first to the constructor, is not kept.
                PageState3 cleared = PageState3.copy(((LoadedContent) item).state, null, null, 8190);
                // The effect's third argument is false, unlike the true of the refresh branch.
                return Next.next(PlayableItem.copy(playable, new LoadedContent(cleared), null, 23), Collections.singleton(new ToggleState3(name, flagOne, false)));
            }
            // An error acknowledged before any content loads changes nothing and emits no effect.
            return Next.noChange();
        }
        if (marker instanceof RetryRequested) {
            // Retry always shows the loading placeholder, even over loaded content, unlike
            // refresh.
            return Next.next(PlayableItem.copy(playable, loading, null, 23), Collections.singleton(new ToggleState3(name, flagOne, false)));
        }
        // PageOpened is the last handled type; any other Marker35 subtype throws
        // NoWhenBranchMatchedException.
        if (!(marker instanceof PageOpened)) {
            throw new NoWhenBranchMatchedException();
        }
        // Only emits the navigation effect and leaves the model as is.
        return Next.dispatch(Collections.singleton(NavigateEffect.INSTANCE));
    }
}
