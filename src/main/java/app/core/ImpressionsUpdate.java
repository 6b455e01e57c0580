/*
 * Mobius update function for an episode impressions screen: it takes the current model and an
 * event and returns the next model plus any effects. A load event moves to a loading model and
 * requests a load effect. A loaded-data event becomes an EpisodeItem holding a daily-impressions
 * line chart, an impressions-by-source bar chart, optional clip details and a formatted date
 * range. Refresh keeps the shown data, flags it as refreshing and asks for another load, while
 * reload only resets a model that holds no data yet.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.collections.CollectionsKt;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.analyticscommon.model.AnalyticsError;
import com.spotify.s4p.analyticscommon.model.BarChart;
import com.spotify.s4p.analyticscommon.model.BarChartData;
import com.spotify.s4p.analyticscommon.model.BarChartInfo;
import com.spotify.s4p.analyticscommon.model.ClipPerformance;
import com.spotify.s4p.analyticscommon.model.ClipPerformanceData;
import com.spotify.s4p.analyticscommon.model.Info;
import com.spotify.s4p.analyticscommon.model.LineChart;
import com.spotify.s4p.analyticscommon.model.LineChartData;
import com.spotify.s4p.analyticscommon.model.LineChartSeries;
import com.spotify.s4p.analyticscommon.model.LineChartSeriesData;
import com.spotify.s4p.analytics.model.Point;
import com.spotify.s4p.analyticscommon.model.SimpleBarChartEntry;
import com.spotify.s4p.episodeanalyticsrepository.model.ImpressionsData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class ImpressionsUpdate implements Update {
    /**
     * Mobius passes the current model first and the event second; every branch builds a Next or
     * falls through to Next.noChange().
     */
    @Override // com.spotify.mobius.Update
    public final Next update(Object obj, Object obj2) {
        BaseParcelable baseParcelable = (BaseParcelable) obj;
        ImpressionsEvent event = (ImpressionsEvent) obj2;
        // Equality with the singleton, not a type test, selects this branch; the effect set holds
        // exactly one LoadEffect.
        if (event.equals(LoadEvent.INSTANCE)) {
            return Next.next(LoadingState.INSTANCE, Collections.singleton(LoadEffect.INSTANCE));
        }
        if (event instanceof ImpressionsState) {
            // The event carries the fetched data plus visibility and playback flags, which are
            // copied unchanged into the new model.
            ImpressionsState impressionsState = (ImpressionsState) event;
            ImpressionsData impressionsData = impressionsState.impressions;
            // impressionsBySource and dailyImpressions are dereferenced without null checks, so
            // the data must carry both charts; only their data and error parts may be null.
            BarChart barChart = impressionsData.impressionsBySource;
            BarChartData barChartData = barChart.data;
            BarChartInfo startInfo;
            // The date range comes only from the bar chart's info; a missing data or info object
            // gives null start and end dates.
            String str = barChartData != null && (startInfo = barChartData.info) != null ? startInfo.startDate : null;
            BarChartInfo endInfo;
            String str2 = barChartData != null && (endInfo = barChartData.info) != null ? endInfo.endDate : null;
            String dateRange;
            // A null or empty bound means no date range at all rather than a partial one.
            if (str == null || str.length() == 0 || str2 == null || str2.length() == 0) {
                dateRange = null;
            } else {
                // Bounds are epoch seconds in string form, so "86400" becomes 86400000 ms before
                // formatting; any parse or formatting exception leaves dateRange null instead of
                // failing the update.
                try {
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    dateRange = Composables.formatDateRange(timeUnit.toMillis(Long.parseLong(str)), timeUnit.toMillis(Long.parseLong(str2)), 24);
                } catch (Exception e) {
                    dateRange = null;
                }
            }
            LineChart lineChart = impressionsData.dailyImpressions;
            AnalyticsError analyticsError = lineChart.error;
            StringPair stringPair;
            // An error becomes a code/message pair with null parts replaced by empty strings; no
            // error gives a null pair.
            if (analyticsError != null) {
                String code = analyticsError.code;
                if (code == null) {
                    code = "";
                }
                Info errorInfo = analyticsError.info;
                String message = errorInfo != null ? errorInfo.message : null;
                stringPair = new StringPair(code, message == null ? "" : message);
            } else {
                stringPair = null;
            }
            LineChartData lineChartData = lineChart.data;
            String chartType;
            // Missing chart data or type falls back to DAILY_IMPRESSIONS, and a missing default
            // range falls back to ContentType.MONTH.
            ChartKind chartKind = lineChartData != null && (chartType = lineChartData.type) != null ? EpisodeUiKt.parseReportReasonOrUnknown(chartType) : ChartKind.DAILY_IMPRESSIONS;
            String dateRangeType;
            ContentType parseContentTypeOrUnknown = lineChartData != null && (dateRangeType = lineChartData.defaultDateRange) != null ? EpisodeUiKt.parseContentTypeOrUnknown(dateRangeType) : ContentType.MONTH;
            List series;
            List arrayList;
            if (lineChartData != null && (series = lineChartData.series) != null) {
                Iterable<LineChartSeries> iterable = series;
                // collectionSizeOrDefault presizes the list with the source size, or with 10 when
                // the source is not a Collection.
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (LineChartSeries lineChartSeries : iterable) {
                    String str3 = lineChartSeries.unreadCount;
                    ContentType parseContentTypeOrUnknown2 = EpisodeUiKt.parseContentTypeOrUnknown(str3);
                    List<LineChartSeriesData> list = lineChartSeries.data;
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (LineChartSeriesData lineChartSeriesData : list) {
                        SeriesKind seriesKind = EpisodeUiKt.parseSeriesKind(lineChartSeriesData.type);
                        List list2 = lineChartSeriesData.points;
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                        int i = 0;
                        // Points are numbered from 0 in list order and that index becomes the
                        // first ParcelableRecord field, so three points give records 0, 1 and 2.
                        for (Object obj3 : list2) {
                            int i2 = i + 1;
                            // The index turns negative only after wrapping past Integer.MAX_VALUE,
                            // which throws instead of storing negative positions.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Point point = (Point) obj3;
                            arrayList3.add(new ParcelableRecord(i, point.date, point.value, null));
                            i = i2;
                        }
                        // Every series entry is given daily granularity, whatever its type.
                        arrayList2.add(new ParcelSection(seriesKind, arrayList3, ChartGranularity.DAY));
                    }
                    ImmutableList dataItems = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(arrayList2);
                    arrayList.add(new ParcelableSelection(dataItems, parseContentTypeOrUnknown2));
                }
            } else {
                arrayList = null;
            }
            // EmptyItems.INSTANCE stands in whenever the line or bar chart has no list, so both
            // collections become empty immutable lists rather than null.
            Object emptyItems = EmptyItems.INSTANCE;
            ImmutableList seriesItems = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) (arrayList == null ? emptyItems : arrayList));
            ChartData chartData = new ChartData(seriesItems, chartKind, stringPair, parseContentTypeOrUnknown, null);
            BarChartData barChartData2 = barChart.data;
            String barType;
            // Missing bar chart data or pricing defaults the bar chart kind to AGE.
            BarChartKind parseCommentFilterOrUnknown = barChartData2 != null && (barType = barChartData2.pricing) != null ? EpisodeUiKt.parseCommentFilterOrUnknown(barType) : BarChartKind.AGE;
            List items2;
            List arrayList4;
            if (barChartData2 != null && (items2 = barChartData2.items) != null) {
                Iterable<SimpleBarChartEntry> iterable2 = items2;
                arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (SimpleBarChartEntry simpleBarChartEntry : iterable2) {
                    // Each source entry keeps its title, percent and value in that order.
                    arrayList4.add(new BarEntry(simpleBarChartEntry.title, simpleBarChartEntry.percent, simpleBarChartEntry.value));
                }
            } else {
                arrayList4 = null;
            }
            ImmutableList barItems = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) (arrayList4 != null ? arrayList4 : emptyItems));
            AnalyticsError analyticsError2 = barChart.error;
            StringPair stringPair2;
            if (analyticsError2 != null) {
                String code2 = analyticsError2.code;
                if (code2 == null) {
                    code2 = "";
                }
                Info errorInfo2 = analyticsError2.info;
                String message2 = errorInfo2 != null ? errorInfo2.message : null;
                stringPair2 = new StringPair(code2, message2 == null ? "" : message2);
            } else {
                stringPair2 = null;
            }
            BarChartModel barChartModel = new BarChartModel(parseCommentFilterOrUnknown, barItems, stringPair2);
            ClipPerformance clipPerformance = impressionsData.clipPerformance;
            ClipPerformanceData clipData;
            ClipInfo clipInfo;
            // Clip details exist only when both the clip performance block and its data are
            // present; otherwise clipInfo is null.
            if (clipPerformance != null && (clipData = clipPerformance.data) != null) {
                clipInfo = new ClipInfo(clipData.title, clipData.date, clipData.duration, clipData.plays, clipData.impressions, clipData.thumbnail, 2, clipData.episodeUri);
            } else {
                clipInfo = null;
            }
            SavedSelection selection = new SavedSelection(chartData, barChartModel, clipInfo, dateRange);
            // Fresh data always lands in the IDLE state, which replaces any earlier REFRESHING
            // flag.
            LoadState3 loadState3 = LoadState3.IDLE;
            return Next.next(new EpisodeItem(selection, loadState3, impressionsState.isVisible, impressionsState.isPlaying));
        }
        // Refresh only acts on a model that already holds data: selection and flags are kept, the
        // state becomes REFRESHING and a load is requested; any other model falls through to
        // noChange.
        if (event instanceof RefreshEvent) {
            if (baseParcelable instanceof EpisodeItem) {
                EpisodeItem episodeItem = (EpisodeItem) baseParcelable;
                return Next.next(new EpisodeItem(episodeItem.selection, LoadState3.REFRESHING, episodeItem.isVisible, episodeItem.isPlaying), Collections.singleton(LoadEffect.INSTANCE));
            }
        } else if (event.equals(EmptyEvent.INSTANCE)) {
            // An empty event replaces any model with EmptyPayloadE and emits no effects.
            return Next.next(EmptyPayloadE.INSTANCE);
        } else {
            // An event of any kind not handled above throws NoWhenBranchMatchedException.
            if (!event.equals(ReloadEvent.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            } else if (!(baseParcelable instanceof EpisodeItem)) {
                return Next.next(LoadingState.INSTANCE);
            }
        }
        return Next.noChange();
    }
}
