/*
 * Turns analytics response models into UI state: toPageState builds a whole page of date-range
 * sections of KPI chart entries, toChartModel builds one chart with its series selections and
 * supplementary stat groups, and toHeader builds the KPI header that the page and each entry
 * carry. Keys from the response are matched against enum entries by their key field, and anything
 * unmatched falls back to an UNKNOWN entry instead of failing. Missing optional parts are replaced
 * with empty strings, empty lists or default periods, so most nulls become defaults rather than
 * errors; the exceptions are a null line chart and a page whose first date range has no chart
 * data. Point lists become indexed records grouped into sections, one section per series data
 * item.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import com.spotify.s4p.analyticscommon.model.AnalyticsError;
import com.spotify.s4p.analyticscommon.model.Info;
import com.spotify.s4p.analyticscommon.model.KpiStatLineChart;
import com.spotify.s4p.analyticscommon.model.KpiStatLineChartData;
import com.spotify.s4p.analyticscommon.model.LineChart;
import com.spotify.s4p.analyticscommon.model.LineChartData;
import com.spotify.s4p.analyticscommon.model.LineChartSeries;
import com.spotify.s4p.analyticscommon.model.LineChartSeriesData;
import com.spotify.s4p.analytics.model.Point;
import com.spotify.s4p.analyticscommon.model.SingleValueStat;
import com.spotify.s4p.analyticscommon.model.SingleValueStatData;
import com.spotify.s4p.analyticscommon.model.SpotifyPerformance;
import com.spotify.s4p.analyticscommon.model.SupplementaryStatData;
import com.spotify.s4p.analyticscommon.model.SupplementaryStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class AnalyticsChartMapper {

    /**
     * Builds the header for one KPI chart from the metric type key, the near-real-time flag, the
     * period named by the line chart's default date range, and the raw value string. The last two
     * KpiHeader arguments are always false and null here. lineChart is read without a null check,
     * so the input must carry one even when its data is null.
     */
    public static final KpiHeader toHeader(KpiStatLineChartData kpiStatLineChartData) {
        String type = kpiStatLineChartData.type;
        EnumEntryList metricEntries = KpiMetric.entries;
        EntryListIterator metricIterator = new EntryListIterator(0, metricEntries);
        KpiMetric metric = null;
        // Linear scan over every KpiMetric for the first whose key equals the type; a null type
        // never matches, so it ends as UNKNOWN.
        while (metricIterator.hasNext()) {
            KpiMetric next = (KpiMetric) metricIterator.next();
            if (next.key.equals(type)) {
                metric = next;
                break;
            }
        }
        if (metric == null) {
            metric = KpiMetric.UNKNOWN;
        }
        Boolean bool = kpiStatLineChartData.isNrt;
        // A missing flag counts as not near-real-time.
        boolean isNrt = bool != null ? bool.booleanValue() : false;
        LineChartData lineChartData = kpiStatLineChartData.lineChart.data;
        String defaultDateRange = lineChartData != null ? lineChartData.defaultDateRange : null;
        // A missing data block or range becomes an empty string so the key comparison below never
        // receives null; with no matching key the period is UNKNOWN.
        if (defaultDateRange == null) {
            defaultDateRange = "";
        }
        EnumEntryList periodEntries = ChartPeriod.entries;
        EntryListIterator periodIterator = new EntryListIterator(0, periodEntries);
        ChartPeriod chartPeriod = null;
        while (periodIterator.hasNext()) {
            ChartPeriod next = (ChartPeriod) periodIterator.next();
            if (next.key.equals(defaultDateRange)) {
                chartPeriod = next;
                break;
            }
        }
        if (chartPeriod == null) {
            chartPeriod = ChartPeriod.UNKNOWN;
        }
        MetricPeriod metricPeriod = new MetricPeriod(metric, chartPeriod);
        String value = kpiStatLineChartData.value;
        return new KpiHeader(isNrt, metricPeriod, value, false, null);
    }

    /**
     * Builds the page: one header for the whole page, then one ShowSection per date range, each
     * holding an entry per chart that has data. Returns null when the response has no data block,
     * and throws NoSuchElementException when there is no first date range or none of its charts
     * has data, even if later ranges do.
     */
    public static PageState toPageState(SpotifyPerformance spotifyPerformance) {
        SpotifyPerformance.SpotifyPerformanceData spotifyPerformanceData = spotifyPerformance.data;
        if (spotifyPerformanceData == null) {
            return null;
        }
        Iterable dateRanges = (Iterable) spotifyPerformanceData.dateRanges;
        // The header comes from the first chart with data in the first date range.
        KpiHeader header = null;
        Iterator dateRangeIterator = dateRanges.iterator();
        if (dateRangeIterator.hasNext()) {
            Iterator chartIterator = ((Iterable) ((SpotifyPerformance.DateRangeStats) dateRangeIterator.next()).stats).iterator();
            // Stops at the first chart whose data is non-null; charts with null data before it are
            // skipped.
            while (header == null && chartIterator.hasNext()) {
                KpiStatLineChartData headerData = ((KpiStatLineChart) chartIterator.next()).data;
                if (headerData != null) {
                    header = toHeader(headerData);
                }
            }
        }
        // Example: ranges [[chart with null data], [chart with data]] still reach this throw,
        // because only the first range is searched.
        if (header == null) {
            throw new NoSuchElementException("No element of the collection was transformed to a non-null value.");
        }
        // dateRanges is walked a second time here, so it must be iterable again; the capacity is
        // its size when it is a collection, otherwise 10.
        ArrayList dateRangeSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dateRanges, 10));
        for (SpotifyPerformance.DateRangeStats dateRangeStats : (Iterable<SpotifyPerformance.DateRangeStats>) dateRanges) {
            // Section periods are parsed by AnalyticsParsers rather than by the key scan that
            // toHeader uses.
            ChartPeriod sectionPeriod = AnalyticsParsers.toChartPeriod(dateRangeStats.dateRange);
            Iterable stats = (Iterable) dateRangeStats.stats;
            ArrayList entries = new ArrayList<>();
            for (KpiStatLineChart kpiStatLineChart : (Iterable<KpiStatLineChart>) stats) {
                KpiStatLineChartData kpiStatLineChartData = kpiStatLineChart.data;
                KpiChartEntry entry;
                // A chart without data yields no entry and is dropped below, so a section can hold
                // fewer entries than charts, or none.
                if (kpiStatLineChartData != null) {
                    KpiHeader chartHeader = toHeader(kpiStatLineChartData);
                    // The metric is looked up again with the same key scan as toHeader, UNKNOWN on
                    // no match.
                    Iterator metricIterator = KpiMetric.entries.iterator();
                    KpiMetric metric = null;
                    while (metricIterator.hasNext()) {
                        KpiMetric next = (KpiMetric) metricIterator.next();
                        if (next.key.equals(kpiStatLineChartData.type)) {
                            metric = next;
                            break;
                        }
                    }
                    if (metric == null) {
                        metric = KpiMetric.UNKNOWN;
                    }
                    LineChart lineChart = kpiStatLineChartData.lineChart;
                    AnalyticsError analyticsError = lineChart.error;
                    ChartState chartState;
                    // An error takes precedence: the chart becomes an error state and its series
                    // are not read at all. A missing code or display message becomes an empty
                    // string.
                    if (analyticsError != null) {
                        String code = analyticsError.code;
                        if (code == null) {
                            code = "";
                        }
                        Info info = analyticsError.info;
                        String displayMessage = info != null ? info.displayMessage : null;
                        if (displayMessage == null) {
                            displayMessage = "";
                        }
                        StringPair stringPair = new StringPair(code, displayMessage);
                        chartState = new ErrorChartState(metric, stringPair);
                    } else {
                        List emptyList = EmptyItemList.INSTANCE;
                        LineChartData lineChartData = lineChart.data;
                        List series;
                        // A null data block and a null series list are both treated as an empty
                        // list, which produces an empty chart state.
                        if (lineChartData == null || (series = lineChartData.series) == null) {
                            series = emptyList;
                        }
                        if (series.isEmpty()) {
                            chartState = new EmptyChartState(metric);
                        } else {
                            String defaultDateRange;
                            ChartPeriod chartPeriod;
                            // With a date range the period is parsed; otherwise it depends only on
                            // the metric's position in KpiMetric.
                            if (lineChartData != null && (defaultDateRange = lineChartData.defaultDateRange) != null) {
                                chartPeriod = AnalyticsParsers.toChartPeriod(defaultDateRange);
                            } else {
                                int ordinal = metric.ordinal();
                                chartPeriod = ChartPeriod.WEEK;
                                // Only ordinal 2 passes this test, so the third declared metric
                                // defaults to QUARTER and every other metric, including ordinals 0
                                // and 1, stays on WEEK.
                                if (ordinal != 0 && ordinal != 1 && ordinal == 2) {
                                    chartPeriod = ChartPeriod.QUARTER;
                                }
                            }
                            ChartConfig chartConfig = new ChartConfig(null, false, null, 31);
                            ReadOnlyList seriesSections;
                            // Only the first series is read; further series in the list are
                            // ignored, and each missing level falls back to an empty section list.
                            if (lineChartData != null) {
                                List seriesItems = lineChartData.series;
                                if (seriesItems != null) {
                                    LineChartSeries firstSeries = (LineChartSeries) CollectionsKt.firstOrNull(seriesItems);
                                    if (firstSeries != null) {
                                        List seriesData = firstSeries.data;
                                        if (seriesData != null) {
                                            Iterable seriesDataItems = (Iterable) seriesData;
                                            ArrayList sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesDataItems, 10));
                                            // Each data item of that series becomes one section:
                                            // its series type by key (UNKNOWN on no match), its
                                            // points as records, and its granularity.
                                            for (LineChartSeriesData lineChartSeriesData : (Iterable<LineChartSeriesData>) seriesDataItems) {
                                                String seriesTypeKey = lineChartSeriesData.type;
                                                Iterator seriesTypeIterator = SeriesType.entries.iterator();
                                                SeriesType seriesType = null;
                                                while (seriesTypeIterator.hasNext()) {
                                                    SeriesType next = (SeriesType) seriesTypeIterator.next();
                                                    if (next.key.equals(seriesTypeKey)) {
                                                        seriesType = next;
                                                        break;
                                                    }
                                                }
                                                if (seriesType == null) {
                                                    seriesType = SeriesType.UNKNOWN;
                                                }
                                                Iterable points = (Iterable) lineChartSeriesData.points;
                                                ArrayList records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
                                                // Records are numbered from 0 in point order,
                                                // independent of the point dates.
                                                int index = 0;
                                                for (Object item : points) {
                                                    int nextIndex = index + 1;
                                                    // A negative index means the counter wrapped past
                                                    // Integer.MAX_VALUE; the Kotlin helper throws, so
                                                    // the throw after it is never reached.
                                                    if (index < 0) {
                                                        CollectionsKt.throwIndexOverflow();
                                                        throw null;
                                                    }
                                                    Point point = (Point) item;
                                                    double value = point.value;
                                                    String label;
                                                    // A display label is set only for metrics that
                                                    // MetricSwitchMap.CASES maps to case 1; every other
                                                    // metric gets a null label.
                                                    switch (MetricSwitchMap.CASES[metric.ordinal()]) {
                                                        case 1:
                                                            label = UiHelpers7.formatNumberStat(String.valueOf(point.value), null, 7);
                                                            break;
                                                        default:
                                                            label = null;
                                                            break;
                                                    }
                                                    Double boxedValue = value;
                                                    long date = point.date;
                                                    // Example: points with dates d0, d1 and values 3.0,
                                                    // 5.0 give records (0, d0, 3.0, label) and (1, d1,
                                                    // 5.0, label).
                                                    records.add(new ParcelableRecord(index, date, boxedValue, label));
                                                    index = nextIndex;
                                                }
                                                String pointTimeInterval = lineChartSeriesData.pointTimeInterval;
                                                // Without a point time interval the section is
                                                // treated as daily.
                                                ChartGranularity granularity = pointTimeInterval != null ? AnalyticsParsers.toGranularity(pointTimeInterval) : ChartGranularity.DAY;
                                                sections.add(new ParcelSection(seriesType, records, granularity));
                                            }
                                            seriesSections = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(sections);
                                            if (seriesSections == null) {
                                                seriesSections = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(emptyList);
                                            }
                                        } else {
                                            seriesSections = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(emptyList);
                                        }
                                    } else {
                                        seriesSections = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(emptyList);
                                    }
                                } else {
                                    seriesSections = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(emptyList);
                                }
                            } else {
                                seriesSections = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(emptyList);
                            }
                            // The loaded state always holds exactly one selection, carrying a new
                            // ChartConfig, the sections and the chosen period; the same period is
                            // also passed to LoadedChartState.
                            ReadOnlyList selections = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) Collections.singletonList(new ParcelableSelection(chartConfig, seriesSections, chartPeriod)));
                            chartState = new LoadedChartState(metric, selections, chartPeriod);
                        }
                    }
                    entry = new KpiChartEntry(chartHeader, chartState);
                } else {
                    entry = null;
                }
                if (entry != null) {
                    entries.add(entry);
                }
            }
            // A section is added for every date range, even when all its charts lacked data and
            // entries is empty.
            dateRangeSections.add(new ShowSection(sectionPeriod, entries));
        }
        // The page's default period and type come from the top-level data, independent of the
        // header's period.
        ChartPeriod defaultPeriod = AnalyticsParsers.toChartPeriod(spotifyPerformanceData.defaultDateRange);
        String type = spotifyPerformanceData.type;
        return new PageState(dateRangeSections, type, defaultPeriod, header);
    }

    /**
     * Builds a single chart model from a line chart: value format, default period, optional error,
     * one selection per series, and optional supplementary stat groups. Unlike toPageState it
     * keeps every series and does not branch on the error; an error is carried alongside whatever
     * series exist.
     */
    public static final ChartModel toChartModel(LineChart lineChart) {
        LineChartData lineChartData = lineChart.data;
        String format;
        ValueFormat valueFormat;
        if (lineChartData != null && (format = lineChartData.format) != null) {
            valueFormat = AnalyticsParsers.toValueFormat(format);
        } else {
            valueFormat = ValueFormat.UNKNOWN;
        }
        String defaultDateRange;
        ChartPeriod chartPeriod;
        // Without a date range the default here is always WEEK, with no metric-based choice as in
        // toPageState.
        if (lineChartData != null && (defaultDateRange = lineChartData.defaultDateRange) != null) {
            chartPeriod = AnalyticsParsers.toChartPeriod(defaultDateRange);
        } else {
            chartPeriod = ChartPeriod.WEEK;
        }
        AnalyticsError analyticsError = lineChart.error;
        StringPair stringPair;
        // An error becomes a code and message pair with empty strings for missing parts; without
        // an error the pair is null.
        if (analyticsError != null) {
            String code = analyticsError.code;
            if (code == null) {
                code = "";
            }
            Info info = analyticsError.info;
            String displayMessage;
            if (info != null) {
                displayMessage = info.displayMessage;
            } else {
                displayMessage = null;
            }
            String message = displayMessage == null ? "" : displayMessage;
            stringPair = new StringPair(code, message);
        } else {
            stringPair = null;
        }
        List seriesItems;
        Object selections;
        if (lineChartData != null && (seriesItems = lineChartData.series) != null) {
            Iterable seriesIterable = (Iterable) seriesItems;
            ArrayList selectionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesIterable, 10));
            selections = selectionList;
            for (LineChartSeries lineChartSeries : (Iterable<LineChartSeries>) seriesIterable) {
                // Each series gets its own period from its own date range, and null series data is
                // treated as empty, giving a selection with no sections.
                ChartPeriod seriesPeriod = AnalyticsParsers.toChartPeriod(lineChartSeries.dateRange);
                Iterable seriesData = (Iterable) (lineChartSeries.data != null ? lineChartSeries.data : EmptyItemList.INSTANCE);
                ArrayList sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesData, 10));
                for (LineChartSeriesData lineChartSeriesData : (Iterable<LineChartSeriesData>) seriesData) {
                    ConsumptionMetric consumptionMetric = AnalyticsParsers.toConsumptionMetric(lineChartSeriesData.type);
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
                        double value = point.value;
                        // Only the median consumption time metric gets a formatted duration label;
                        // other metrics get null. The series type is parsed again for each point
                        // here.
                        String label = AnalyticsParsers.toConsumptionMetric(lineChartSeriesData.type) == ConsumptionMetric.MEDIAN_CONSUMPTION_TIME ? UiHelpers7.formatDuration(value, false, 7) : null;
                        Double boxedValue = point.value;
                        long date = point.date;
                        records.add(new ParcelableRecord(index, date, boxedValue, label));
                        index = nextIndex;
                    }
                    String pointTimeInterval = lineChartSeriesData.pointTimeInterval;
                    ChartGranularity granularity = pointTimeInterval != null ? AnalyticsParsers.toGranularity(pointTimeInterval) : ChartGranularity.DAY;
                    sections.add(new ParcelSection(consumptionMetric, records, granularity));
                }
                ReadOnlyList sectionList = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(sections);
                selectionList.add(new ParcelableSelection(sectionList, seriesPeriod));
            }
        } else {
            selections = null;
        }
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        // A missing series list yields an empty selection list, never null.
        ReadOnlyList selectionItems = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) (selections == null ? emptyList : selections));
        List supplementaryStats;
        ReadOnlyList statGroups;
        // In contrast to the selections, missing supplementary stats leave statGroups null rather
        // than empty.
        if (lineChartData != null && (supplementaryStats = lineChartData.supplementaryStats) != null) {
            Iterable statsIterable = (Iterable) supplementaryStats;
            ArrayList groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statsIterable, 10));
            for (SupplementaryStats stats : (Iterable<SupplementaryStats>) statsIterable) {
                ChartPeriod statsPeriod = AnalyticsParsers.toChartPeriod(stats.dateRange);
                SupplementaryStatData statData = stats.data;
                List statItems;
                List values;
                if (statData != null && (statItems = statData.stats) != null) {
                    Iterable statItemsIterable = (Iterable) statItems;
                    ArrayList valueList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statItemsIterable, 10));
                    values = valueList;
                    for (SingleValueStat stat : (Iterable<SingleValueStat>) statItemsIterable) {
                        SingleValueStatData valueData = stat.data;
                        String text;
                        // The numeric value is rendered with Double.toString, so 12 becomes
                        // "12.0"; a stat without data gets an empty string.
                        if (valueData == null || (text = Double.valueOf(valueData.value).toString()) == null) {
                            text = "";
                        }
                        StatPeriod statPeriod = StatPeriod.UNKNOWN;
                        SingleValueStatData currentData = stat.data;
                        if (currentData != null) {
                            String dateRange = currentData.dateRange;
                            if (dateRange != null) {
                                // The period starts as UNKNOWN and is replaced only when the data
                                // has a date range whose key matches a StatPeriod entry.
                                Iterator periodIterator = StatPeriod.entries.iterator();
                                StatPeriod match = null;
                                while (periodIterator.hasNext()) {
                                    StatPeriod next = (StatPeriod) periodIterator.next();
                                    if (next.key.equals(dateRange)) {
                                        match = next;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    statPeriod = match;
                                }
                            }
                        }
                        Boolean enabled;
                        boolean enabledValue;
                        // A missing enabled flag counts as disabled.
                        if (currentData != null && (enabled = currentData.enabled) != null) {
                            enabledValue = enabled;
                        } else {
                            enabledValue = false;
                        }
                        valueList.add(new StatValue(text, statPeriod, enabledValue));
                    }
                } else {
                    values = null;
                }
                // A group whose data or stat list is missing still appears, with an empty value
                // list.
                if (values == null) {
                    values = emptyList;
                }
                groups.add(new StatGroup(statsPeriod, values));
            }
            statGroups = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(groups);
        } else {
            statGroups = null;
        }
        return new ChartModel(selectionItems, valueFormat, stringPair, chartPeriod, statGroups);
    }
}
