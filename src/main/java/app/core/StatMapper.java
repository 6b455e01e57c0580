/*
 * Converts analytics data into UI models for a KPI screen. toKpiStat turns one single-value stat
 * into a StatValue holding formatted text, a matched kind, the raw value and the isNrt flag.
 * toKpiState maps a PlayableItem's load state to a header state. For loaded content it builds up
 * to two stat grids from the page's StatValues and passes whether a parsed play count is positive.
 */
package app.core;

import com.spotify.s4p.analyticscommon.model.SingleValueStat;
import com.spotify.s4p.analyticscommon.model.SingleValueStatData;

import fm.anchor.android.R;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public abstract class StatMapper {
    public static final StatValue toKpiStat(SingleValueStat stat) {
        SingleValueStatData singleValueStatData = stat.data;
        // isNrt defaults to false when the data or the flag is missing.
        boolean z = false;
        if (singleValueStatData != null) {
            Boolean bool = singleValueStatData.isNrt;
            if (bool != null) {
                z = bool.booleanValue();
            }
        }
        // Formatted with 3 as the first argument. When there is no data a null value is passed,
        // and formatDoubleStat decides the text for that case.
        String formatDoubleStat = UiHelpers7.formatDoubleStat(3, singleValueStatData != null ? Double.valueOf(singleValueStatData.value) : null);
        // The kind stays UNKNOWN when the data, its type string or a matching key is missing.
        StatKind statKind = StatKind.UNKNOWN;
        if (singleValueStatData != null) {
            String str = singleValueStatData.type;
            if (str != null) {
                // Linear search that takes the first StatKind in ALL whose key equals the type
                // string exactly, including case.
                Iterator it = StatKind.ALL.iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = it.next();
                    if (((StatKind) next).key.equals(str)) {
                        match = next;
                        break;
                    }
                }
                if (match != null) {
                    statKind = (StatKind) match;
                }
            }
        }
        return new StatValue(formatDoubleStat, statKind, singleValueStatData != null ? Double.valueOf(singleValueStatData.value) : null, z);
    }

    public static final ImpressionSource2 toKpiState(PlayableItem playableItem) {
        AbstractParcelable abstractParcelable = playableItem.item;
        // Loading and error states map to fixed results without reading any data.
        if (abstractParcelable instanceof LoadingEffect) {
            return new ContentLoading();
        }
        if (abstractParcelable instanceof ErrorState) {
            return Dispatcher2.createEmpty();
        }
        if (abstractParcelable instanceof TextPairState) {
            return new PodcastHeaderReady(new PairContent(new StringPair(((TextPairState) abstractParcelable).first, ((TextPairState) abstractParcelable).second)));
        }
        if (abstractParcelable instanceof LoadedContent) {
            PageState3 pageState3 = ((LoadedContent) abstractParcelable).page;
            // First grid: plays, plays per episode and the shared stat, each added only when
            // present, so it holds zero to three items.
            java.util.List newBoundedPool = kotlin.collections.CollectionsKt.createListBuilder();
            StatValue statValue = pageState3.plays;
            if (statValue != null) {
                newBoundedPool.add(new AllTimeStreamsFilter(R.string.kpi_stat_grid_item_title_plays, R.string.kpi_stat_grid_item_footer_all_time, statValue.displayValue, statValue.isNrt));
            }
            StatValue statValue2 = pageState3.playsPerEpisode;
            if (statValue2 != null) {
                newBoundedPool.add(new EpisodeAverages(statValue2.displayValue, R.string.kpi_stat_grid_item_title_plays_per_episode, R.string.kpi_stat_grid_item_footer_on_average));
            }
            StatValue statValue3 = pageState3.sharedStat;
            if (statValue3 != null) {
                // sharedStat appears in both grids, built with 8 here and with 4 in the second
                // grid.
                newBoundedPool.add(new CountStatItem(statValue3.displayValue, 8, statValue3.isNrt));
            }
            StatItemList items = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(kotlin.collections.CollectionsKt.build(newBoundedPool));
            // An empty list becomes null, so no first grid is created.
            if (items.isEmpty()) {
                items = null;
            }
            StatGrid statGrid = items != null ? new StatGrid(items) : null;
            // Second grid: total plays, consumption hours, shared stat and followers, in that
            // order, each added only when present.
            java.util.List newBoundedPool2 = kotlin.collections.CollectionsKt.createListBuilder();
            StatValue statValue4 = pageState3.totalPlays;
            if (statValue4 != null) {
                newBoundedPool2.add(new TotalPlaysItem(statValue4.displayValue, R.string.kpi_stat_grid_item_title_total_plays, statValue4.isNrt));
            }
            StatValue statValue5 = pageState3.consumptionHours;
            if (statValue5 != null) {
                newBoundedPool2.add(new ConsumptionHoursItem(statValue5.displayValue, R.string.kpi_stat_grid_item_title_total_consumption_hours, statValue5.isNrt));
            }
            StatValue statValue6 = pageState3.sharedStat;
            if (statValue6 != null) {
                newBoundedPool2.add(new CountStatItem(statValue6.displayValue, 4, statValue6.isNrt));
            }
            StatValue statValue7 = pageState3.followers;
            if (statValue7 != null) {
                // Followers pass false as the last argument instead of the stat's own isNrt.
                newBoundedPool2.add(new FollowersItem(statValue7.displayValue, R.string.kpi_stat_grid_item_title_followers, false));
            }
            StatItemList items2 = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(kotlin.collections.CollectionsKt.build(newBoundedPool2));
            if (items2.isEmpty()) {
                items2 = null;
            }
            // plays when flagOne is set, total plays otherwise; missing or unparsable values count as 0
            int count = 0;
            // Example: flagOne true with plays text "12" gives 12. A null plays stat leaves the
            // count at 0.
            if (playableItem.flagOne) {
                if (statValue != null && statValue.displayValue != null) {
                    Integer parsed = NumberParsing.parseIntOrNull(statValue.displayValue);
                    if (parsed != null) {
                        count = parsed.intValue();
                    }
                }
            } else {
                if (statValue4 != null && statValue4.displayValue != null) {
                    Integer parsed = NumberParsing.parseIntOrNull(statValue4.displayValue);
                    if (parsed != null) {
                        count = parsed.intValue();
                    }
                }
            }
            // Only whether the count is positive is passed on, not the count itself. followers and
            // secondaryStat go through unmapped.
            return new PodcastHeaderReady(new KpiHeaderData(playableItem.name, playableItem.flagOne, playableItem.flagTwo, pageState3.enabled, pageState3.listModel, pageState3.chartModel, statGrid, items2 != null ? new StatGrid(items2) : null, pageState3.followers, pageState3.secondaryStat, pageState3.rangeModel, pageState3.footerModel, pageState3.headerModel, count > 0, playableItem.extra));
        }
        // Any other item type ends here with an exception.
        throw new NoWhenBranchMatchedException();
    }
}
