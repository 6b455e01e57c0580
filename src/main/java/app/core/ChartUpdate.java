/*
 * Mobius update function for an analytics chart screen: it turns each chart event into the next
 * model and, for loads, one effect. Refresh and retry emit a single load effect, from cache or
 * network depending on the model's useCache flag. Discovery and impressions payloads are mapped
 * field by field into a ChartPayload, stored as a LoadedState with the loading state reset to
 * IDLE. Both payload branches share the same line-chart, error, date-range and top-clip mapping;
 * discovery fills per-source stacked bar charts, impressions fills one simple bar chart. NoData
 * switches to NoDataContent and any other event throws NoWhenBranchMatchedException.
 */
package app.core;
import kotlinx.collections.immutable.ExtensionsKt;

import kotlin.collections.CollectionsKt;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.analyticscommon.model.AnalyticsError;
import com.spotify.s4p.analyticscommon.model.BarChart;
import com.spotify.s4p.analyticscommon.model.BarChartData;
import com.spotify.s4p.analyticscommon.model.BarChartInfo;
import com.spotify.s4p.analyticscommon.model.ClipPerformanceData;
import com.spotify.s4p.analyticscommon.model.ClipTopPerformers;
import com.spotify.s4p.analyticscommon.model.ClipTopPerformersData;
import com.spotify.s4p.analyticscommon.model.DiscoveryData;
import com.spotify.s4p.analyticscommon.model.ExtractColor;
import com.spotify.s4p.analyticscommon.model.ImpressionSourceBarchart;
import com.spotify.s4p.analyticscommon.model.ImpressionSourceBarchartSeries;
import com.spotify.s4p.analyticscommon.model.ImpressionsData;
import com.spotify.s4p.analyticscommon.model.Info;
import com.spotify.s4p.analyticscommon.model.LineChart;
import com.spotify.s4p.analyticscommon.model.LineChartData;
import com.spotify.s4p.analyticscommon.model.LineChartSeries;
import com.spotify.s4p.analyticscommon.model.LineChartSeriesData;
import com.spotify.s4p.analyticscommon.model.MultiStackedBarChart;
import com.spotify.s4p.analyticscommon.model.MultiStackedBarChartEntry;
import com.spotify.s4p.analytics.model.Point;
import com.spotify.s4p.analyticscommon.model.SimpleBarChartEntry;
import com.spotify.s4p.analyticscommon.model.UpsellEligibility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

/**
 * Has no fields, so each result depends only on the model and event passed in.
 */
public final class ChartUpdate implements Update {
    @Override
    public final Next update(Object model, Object event) {
        // Both casts throw ClassCastException if the loop passes a model or event of another type.
        ChartModel currModel = (ChartModel) model;
        ChartEvent chartEvent = (ChartEvent) event;
        // Refresh is a singleton, so equality identifies it; it is tested first because its branch
        // returns before any payload mapping.
        boolean isRefresh = chartEvent.equals(Refresh.INSTANCE);
        String id = currModel.id;
        String startDate = null;
        boolean useCache = currModel.useCache;
        if (isRefresh) {
            // Once content is loaded a Refresh does nothing; reloading loaded content only happens
            // through RetryRequested.
            if (currModel.content instanceof LoadedState) {
                return Next.noChange();
            }
            // Content becomes LoadingContent and exactly one effect is emitted: LoadFromCache when
            // useCache is true, otherwise LoadFromNetwork, both keyed by the model id. The integer
            // is the Kotlin copy mask telling which fields keep their current values.
            return Next.next(ChartModel.copy$default(currModel, LoadingContent.INSTANCE, null, 223),
                    Collections.singleton(useCache ? new LoadFromCache(id) : new LoadFromNetwork(id)));
        }
        boolean isDiscovery = chartEvent instanceof DiscoveryWrapper;
        // Defaults used when the payload leaves a field out: no clips, an empty item list, DAY
        // granularity for every section, a MONTH period and DAILY_IMPRESSIONS player mode. They
        // are fresh locals on each call, so a value parsed for one event never carries over to the
        // next.
        EmptyItems noClips = EmptyItems.INSTANCE;
        Object emptyList = EmptyItemList.INSTANCE;
        ChartGranularity granularity = ChartGranularity.DAY;
        ChartPeriod period = ChartPeriod.MONTH;
        PlayerMode playerMode = PlayerMode.DAILY_IMPRESSIONS;
        LoadingState3 idle = LoadingState3.IDLE;
        Next next;
        if (isDiscovery) {
            // impressionsBySource is dereferenced without a null check, so the payload must carry
            // it; only its data may be null, which leaves both dates null.
            DiscoveryData discoveryData = ((DiscoveryWrapper) chartEvent).discoveryData;
            ImpressionSourceBarchart impressionsBySource = discoveryData.impressionsBySource;
            ImpressionSourceBarchartSeries sourceData = impressionsBySource.data;
            if (sourceData != null) {
                startDate = sourceData.startDate;
            }
            String endDate;
            if (sourceData != null) {
                endDate = sourceData.endDate;
            } else {
                endDate = null;
            }
            String dateRange;
            // Start and end are epoch seconds; values that fail to parse leave the range empty
            if (startDate != null && startDate.length() != 0 && endDate != null && endDate.length() != 0) {
                try {
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Example: start "60" and end "120" reach formatDateRange as 60000 and 120000
                    // ms. The catch also covers any exception thrown by formatDateRange itself.
                    dateRange = Composables.formatDateRange(unit.toMillis(Long.parseLong(startDate)), unit.toMillis(Long.parseLong(endDate)), 24);
                } catch (Exception e) {
                    dateRange = null;
                }
            } else {
                dateRange = null;
            }
            LineChart dailyImpressions = discoveryData.dailyImpressions;
            AnalyticsError lineError = dailyImpressions.error;
            StringPair lineErrorPair;
            // A chart error becomes a (code, display message) pair with missing parts replaced by
            // empty strings, e.g. code "E1" with no info gives ("E1", ""); no error gives a null
            // pair.
            if (lineError != null) {
                String code = lineError.code;
                if (code == null) {
                    code = "";
                }
                Info info = lineError.info;
                String displayMessage;
                if (info != null) {
                    displayMessage = info.displayMessage;
                } else {
                    displayMessage = null;
                }
                String message = displayMessage == null ? "" : displayMessage;
                lineErrorPair = new StringPair(code, message);
            } else {
                lineErrorPair = null;
            }
            LineChartData lineData = dailyImpressions.data;
            // Player mode and period keep their defaults unless the line data supplies a type or a
            // default date range, which is then parsed.
            if (lineData != null) {
                String type = lineData.type;
                if (type != null) {
                    playerMode = ChartParsers.parsePlayerModeOrUnknown(type);
                }
            }
            if (lineData != null) {
                String defaultDateRange = lineData.defaultDateRange;
                if (defaultDateRange != null) {
                    period = ChartParsers.parseContentTypeOrUnknown(defaultDateRange);
                }
            }
            List series;
            ArrayList selections;
            // Each series becomes one selection with its own parsed period; within it each data
            // entry becomes a section of records, all with DAY granularity.
            if (lineData != null && (series = lineData.series) != null) {
                Iterable seriesIterable = (Iterable) series;
                selections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesIterable, 10));
                for (LineChartSeries lineChartSeries : (Iterable<LineChartSeries>) seriesIterable) {
                    ChartPeriod seriesPeriod = ChartParsers.parseContentTypeOrUnknown(lineChartSeries.dateRange);
                    Iterable seriesData = (Iterable) lineChartSeries.data;
                    ArrayList sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesData, 10));
                    for (LineChartSeriesData lineChartSeriesData : (Iterable<LineChartSeriesData>) seriesData) {
                        ChartKind kind = ChartParsers.parseReportReasonOrUnknown(lineChartSeriesData.type);
                        Iterable points = (Iterable) lineChartSeriesData.points;
                        ArrayList records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
                        // index numbers the points from 0 in iteration order and is stored in each
                        // record; if it wraps past Integer.MAX_VALUE the negative check throws
                        // rather than storing a negative position.
                        int index = 0;
                        for (Object item : points) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Point point = (Point) item;
                            Double value = point.value;
                            long date = point.date;
                            // value is a boxed Double passed through unchanged, so a point with a
                            // null value keeps null in its record.
                            records.add(new ParcelableRecord(index, date, value, null));
                            index = nextIndex;
                        }
                        sections.add(new ParcelSection(kind, records, granularity));
                    }
                    ImmutableItems sectionItems = ExtensionsKt.toImmutableList(sections);
                    selections.add(new ParcelableSelection(sectionItems, seriesPeriod));
                }
            } else {
                selections = null;
            }
            // selections is null when the line data or its series is missing; the empty item list
            // stands in so ChartData always receives a list.
            ImmutableItems selectionItems = ExtensionsKt.toImmutableList((Iterable) (selections != null ? selections : emptyList));
            ChartData chartData = new ChartData(selectionItems, playerMode, lineErrorPair, period, null);
            UpsellEligibility upsellEligibility = discoveryData.upsellEligibility;
            // Counts as eligible only when the eligibility block exists and isEligible is true; a
            // missing block means not eligible.
            boolean eligible = upsellEligibility != null && upsellEligibility.isEligible;
            // The same null data that emptied the date range also leaves sourceCharts null here.
            ImpressionSourceBarchartSeries barSeries = impressionsBySource.data;
            List charts;
            ArrayList sourceCharts;
            if (barSeries != null && (charts = barSeries.series) != null) {
                Iterable chartIterable = (Iterable) charts;
                sourceCharts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chartIterable, 10));
                for (MultiStackedBarChart chart : (Iterable<MultiStackedBarChart>) chartIterable) {
                    String sourceType = chart.type;
                    // Match the chart type against the known sources, falling back to UNKNOWN
                    Iterator iterator = ImpressionSource.ENTRIES.iterator();
                    Object candidate;
                    // Linear search for the first entry whose key equals the chart type; a null or
                    // unmatched type exhausts the iterator and leaves candidate null.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((ImpressionSource) candidate).key.equals(sourceType));
                    ImpressionSource impressionSource = (ImpressionSource) candidate;
                    if (impressionSource == null) {
                        impressionSource = ImpressionSource.UNKNOWN;
                    }
                    Iterable items = (Iterable) chart.items;
                    ArrayList segments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (MultiStackedBarChartEntry entry : (Iterable<MultiStackedBarChartEntry>) items) {
                        String title = entry.title;
                        // Each entry must carry a color object, since it is dereferenced here;
                        // dark and light variants are stored unchanged.
                        ExtractColor color = entry.color;
                        String dark = color.dark;
                        String light = color.light;
                        double value = entry.value;
                        segments.add(new StackedBarSegment(title, value, dark, light));
                    }
                    ImmutableItems segmentItems = ExtensionsKt.toImmutableList(segments);
                    AnalyticsError chartError = chart.error;
                    StringPair chartErrorPair;
                    if (chartError != null) {
                        String code = chartError.code;
                        if (code == null) {
                            code = "";
                        }
                        Info info = chartError.info;
                        String displayMessage;
                        if (info != null) {
                            displayMessage = info.displayMessage;
                        } else {
                            displayMessage = null;
                        }
                        if (displayMessage == null) {
                            displayMessage = "";
                        }
                        chartErrorPair = new StringPair(code, displayMessage);
                    } else {
                        chartErrorPair = null;
                    }
                    // Each stacked chart carries its own error pair, built the same way as the
                    // line-chart one.
                    sourceCharts.add(new MediaFormat2(impressionSource, segmentItems, chartErrorPair));
                }
            } else {
                sourceCharts = null;
            }
            ClipTopPerformers topClips = discoveryData.topClips;
            ImmutableItems clipItems;
            // Top clips fall back to the empty clip list when the section or its data is absent;
            // otherwise each row becomes a ClipInfo with title, date, duration, plays,
            // impressions, thumbnail and episode URI, plus a constant 1.
            if (topClips != null) {
                ClipTopPerformersData topClipsData = topClips.data;
                if (topClipsData != null) {
                    Iterable rows = (Iterable) topClipsData.rows;
                    ArrayList clips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                    for (ClipPerformanceData row : (Iterable<ClipPerformanceData>) rows) {
                        int plays = row.plays;
                        String thumbnail = row.thumbnail;
                        String episodeUri = row.episodeUri;
                        String title = row.title;
                        Long date = row.date;
                        Long duration = row.duration;
                        int impressions = row.impressions;
                        clips.add(new ClipInfo(title, date, duration, plays, impressions, thumbnail, 1, episodeUri));
                    }
                    clipItems = ExtensionsKt.toImmutableList(clips);
                    if (clipItems == null) {
                        clipItems = noClips;
                    }
                } else {
                    clipItems = noClips;
                }
            } else {
                clipItems = noClips;
            }
            TopClips topClipsModel = new TopClips(clipItems);
            // Discovery fills the per-source stacked charts and leaves the simple bar chart null,
            // the reverse of the impressions branch.
            ChartPayload payload = new ChartPayload(chartData, null, sourceCharts, eligible, dateRange, topClipsModel);
            // Content becomes LoadedState and the loading state returns to IDLE, which also ends a
            // REFRESHING state set by a retry.
            next = Next.next(ChartModel.copy$default(currModel, new LoadedState(payload), idle, 159));
        } else {
            // NoData and RetryRequested return early, ImpressionsWrapper falls through to the
            // mapping below, and any other event throws, so a new event type needs a branch here.
            if (!(chartEvent instanceof ImpressionsWrapper)) {
                if (chartEvent.equals(NoData.INSTANCE)) {
                    // Shows NoDataContent and resets loading to IDLE without emitting any effect.
                    return Next.next(ChartModel.copy$default(currModel, NoDataContent.INSTANCE, idle, 159));
                }
                if (!chartEvent.equals(RetryRequested.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A retry sets loading to REFRESHING and emits the same cache-or-network effect as
                // Refresh, but unlike Refresh it runs even when content is already loaded.
                return Next.next(ChartModel.copy$default(currModel, null, LoadingState3.REFRESHING, 191),
                        Collections.singleton(useCache ? new LoadFromCache(id) : new LoadFromNetwork(id)));
            }
            ImpressionsData impressionsData = ((ImpressionsWrapper) chartEvent).impressionsData;
            // As in the discovery branch impressionsBySource must be present; its data or info may
            // be missing, and both dates are read from the same info object.
            BarChart barChart = impressionsData.impressionsBySource;
            BarChartData barData = barChart.data;
            BarChartInfo startInfo;
            String barStartDate;
            if (barData != null && (startInfo = barData.info) != null) {
                barStartDate = startInfo.startDate;
            } else {
                barStartDate = null;
            }
            BarChartInfo endInfo;
            String barEndDate;
            if (barData != null && (endInfo = barData.info) != null) {
                barEndDate = endInfo.endDate;
            } else {
                barEndDate = null;
            }
            String barDateRange;
            // Start and end are epoch seconds; values that fail to parse leave the range empty
            if (barStartDate != null && barStartDate.length() != 0 && barEndDate != null && barEndDate.length() != 0) {
                try {
                    TimeUnit unit = TimeUnit.SECONDS;
                    barDateRange = Composables.formatDateRange(unit.toMillis(Long.parseLong(barStartDate)), unit.toMillis(Long.parseLong(barEndDate)), 24);
                } catch (Exception e) {
                    barDateRange = null;
                }
            } else {
                barDateRange = null;
            }
            // The line chart, its error pair and its selections are mapped exactly as in the
            // discovery branch.
            LineChart dailyImpressions = impressionsData.dailyImpressions;
            AnalyticsError lineError = dailyImpressions.error;
            StringPair lineErrorPair;
            if (lineError != null) {
                String code = lineError.code;
                if (code == null) {
                    code = "";
                }
                Info info = lineError.info;
                String displayMessage;
                if (info != null) {
                    displayMessage = info.displayMessage;
                } else {
                    displayMessage = null;
                }
                String message = displayMessage == null ? "" : displayMessage;
                lineErrorPair = new StringPair(code, message);
            } else {
                lineErrorPair = null;
            }
            LineChartData lineData = dailyImpressions.data;
            if (lineData != null) {
                String type = lineData.type;
                if (type != null) {
                    playerMode = ChartParsers.parsePlayerModeOrUnknown(type);
                }
            }
            if (lineData != null) {
                String defaultDateRange = lineData.defaultDateRange;
                if (defaultDateRange != null) {
                    period = ChartParsers.parseContentTypeOrUnknown(defaultDateRange);
                }
            }
            List series;
            Object selections;
            if (lineData != null && (series = lineData.series) != null) {
                Iterable seriesIterable = (Iterable) series;
                ArrayList selectionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesIterable, 10));
                selections = selectionList;
                for (LineChartSeries lineChartSeries : (Iterable<LineChartSeries>) seriesIterable) {
                    ChartPeriod seriesPeriod = ChartParsers.parseContentTypeOrUnknown(lineChartSeries.dateRange);
                    Iterable seriesData = (Iterable) lineChartSeries.data;
                    ArrayList sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesData, 10));
                    for (LineChartSeriesData lineChartSeriesData : (Iterable<LineChartSeriesData>) seriesData) {
                        ChartKind kind = ChartParsers.parseReportReasonOrUnknown(lineChartSeriesData.type);
                        Iterable points = (Iterable) lineChartSeriesData.points;
                        ArrayList records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
                        int index = 0;
                        for (Object item : points) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Point point = (Point) item;
                            Double value = point.value;
                            long date = point.date;
                            records.add(new ParcelableRecord(index, date, value, null));
                            index = nextIndex;
                        }
                        sections.add(new ParcelSection(kind, records, granularity));
                    }
                    ImmutableItems sectionItems = ExtensionsKt.toImmutableList(sections);
                    selectionList.add(new ParcelableSelection(sectionItems, seriesPeriod));
                }
            } else {
                selections = null;
            }
            ImmutableItems selectionItems = ExtensionsKt.toImmutableList((Iterable) (selections == null ? emptyList : selections));
            ChartData chartData = new ChartData(selectionItems, playerMode, lineErrorPair, period, null);
            BarChartData barChartData = barChart.data;
            String barType;
            BarChartKind barChartKind;
            // The bar kind is parsed from the data's type when present, otherwise it is
            // IMPRESSIONS_BY_SOURCE.
            if (barChartData != null && (barType = barChartData.type) != null) {
                barChartKind = ChartParsers.parseCommentFilterOrUnknown(barType);
            } else {
                barChartKind = BarChartKind.IMPRESSIONS_BY_SOURCE;
            }
            List barItems;
            ArrayList barEntries;
            if (barChartData != null && (barItems = barChartData.items) != null) {
                Iterable itemIterable = (Iterable) barItems;
                barEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemIterable, 10));
                // Each simple bar entry keeps title, value and percent as given; nothing is
                // recomputed from the other entries.
                for (SimpleBarChartEntry entry : (Iterable<SimpleBarChartEntry>) itemIterable) {
                    String title = entry.title;
                    double value = entry.value;
                    double percent = entry.percent;
                    barEntries.add(new BarEntry(title, value, percent));
                }
            } else {
                barEntries = null;
            }
            // Missing data or items give an empty entry list, so a BarChartModel is always built,
            // carrying its own error pair.
            ImmutableItems barEntryItems = ExtensionsKt.toImmutableList((Iterable) (barEntries == null ? emptyList : barEntries));
            AnalyticsError barError = barChart.error;
            StringPair barErrorPair;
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
            BarChartModel barChartModel = new BarChartModel(barChartKind, barEntryItems, barErrorPair);
            UpsellEligibility upsellEligibility = impressionsData.upsellEligibility;
            boolean eligible = upsellEligibility != null && upsellEligibility.isEligible;
            ClipTopPerformers topClips = impressionsData.topClips;
            ImmutableItems clipItems;
            if (topClips != null) {
                ClipTopPerformersData topClipsData = topClips.data;
                if (topClipsData != null) {
                    Iterable rows = (Iterable) topClipsData.rows;
                    ArrayList clips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                    for (ClipPerformanceData row : (Iterable<ClipPerformanceData>) rows) {
                        int plays = row.plays;
                        String thumbnail = row.thumbnail;
                        String episodeUri = row.episodeUri;
                        String title = row.title;
                        Long date = row.date;
                        Long duration = row.duration;
                        int impressions = row.impressions;
                        clips.add(new ClipInfo(title, date, duration, plays, impressions, thumbnail, 1, episodeUri));
                    }
                    clipItems = ExtensionsKt.toImmutableList(clips);
                    if (clipItems == null) {
                        clipItems = noClips;
                    }
                } else {
                    clipItems = noClips;
                }
            } else {
                clipItems = noClips;
            }
            TopClips topClipsModel = new TopClips(clipItems);
            // Impressions fill the simple bar chart and pass null for the per-source stacked
            // charts.
            ChartPayload payload = new ChartPayload(chartData, barChartModel, null, eligible, barDateRange, topClipsModel);
            next = Next.next(ChartModel.copy$default(currModel, new LoadedState(payload), idle, 159));
        }
        return next;
    }
}
