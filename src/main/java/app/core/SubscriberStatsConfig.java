/*
 * Each instance pairs a StatsSource with a title. The static initializer builds one sample
 * SubscriberStats graph: three headline counts, three rate values, and three metric groups of
 * series from SampleData.generateRandomSeries(). That graph is wrapped in a StatsResult inside
 * Single.just when the class is initialized.
 */
package app.core;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class SubscriberStatsConfig {
    public static final int INITIAL_OFFSET = 0;
    public final StatsSource config;
    public final String title;

    static {
        SubscriberStat sub = SubscriberStat.TOTAL_SUBSCRIBERS;
        // Headline counts carry their values as strings, and each has false as its last argument.
        ItemSelection selected = new ItemSelection("10", sub, false);

        sub = SubscriberStat.EPISODES_IN_SUBSCRIPTION;
        ItemSelection selected2 = new ItemSelection("20", sub, false);

        sub = SubscriberStat.NEW_SUBSCRIBERS;
        ItemSelection selected3 = new ItemSelection("30", sub, false);

        sub = SubscriberStat.GROWTH_RATE;
        // Only the growth rate is built with true as its last argument, and only the cancellation
        // rate uses 2 as its second argument.
        ScaledSize scaledVal = new ScaledSize(40.0d, 1, sub, true);

        sub = SubscriberStat.RETENTION_RATE;
        ScaledSize scaledVal2 = new ScaledSize(50.0d, 1, sub, false);

        sub = SubscriberStat.CANCELLATION_RATE;
        ScaledSize scaledVal3 = new ScaledSize(6.0d, 2, sub, false);

        RateSummary releaseSetItems = new RateSummary(scaledVal, scaledVal2, scaledVal3);

        // Three groups, each with two date ranges, each range holding one series per DragDirection
        // constant: 3 * 2 * 2 = 12 generated series, all at DAY granularity.
        MetricGroup[] groups = new MetricGroup[3];

        // Active subscriptions: week and month ranges
        RangeSeries[] activeRanges = new RangeSeries[2];
        DateRangeType week = DateRangeType.WEEK;
        PlatformSeries[] activeWeek = new PlatformSeries[2];
        // Both platform constants are reused in this same order for every range below.
        DragDirection spotify = DragDirection.SPOTIFY;
        List activeWeekSpotify = SampleData.generateRandomSeries();
        ChartGranularity day = ChartGranularity.DAY;
        activeWeek[0] = new PlatformSeries(spotify, activeWeekSpotify, day);
        DragDirection offPlatform = DragDirection.OFF_PLATFORM;
        List activeWeekOffPlatform = SampleData.generateRandomSeries();
        activeWeek[1] = new PlatformSeries(offPlatform, activeWeekOffPlatform, day);
        activeRanges[0] = new RangeSeries(week, CollectionsIndex.listOf(activeWeek));
        PlatformSeries[] activeMonth = new PlatformSeries[2];
        DateRangeType month = DateRangeType.MONTH;
        List activeMonthSpotify = SampleData.generateRandomSeries();
        activeMonth[0] = new PlatformSeries(spotify, activeMonthSpotify, day);
        List activeMonthOffPlatform = SampleData.generateRandomSeries();
        activeMonth[1] = new PlatformSeries(offPlatform, activeMonthOffPlatform, day);
        activeRanges[1] = new RangeSeries(month, CollectionsIndex.listOf(activeMonth));
        // WEEK is also passed as the group's own range argument, matching the first entry of its
        // list.
        groups[0] = new MetricGroup(CollectionsIndex.listOf(activeRanges), week, SubscriptionMetric.ACTIVE_SUBSCRIPTIONS);

        // Cancellations: week and month ranges
        PlatformSeries[] cancelWeek = new PlatformSeries[2];
        List cancelWeekSpotify = SampleData.generateRandomSeries();
        cancelWeek[0] = new PlatformSeries(spotify, cancelWeekSpotify, day);
        List cancelWeekOffPlatform = SampleData.generateRandomSeries();
        cancelWeek[1] = new PlatformSeries(offPlatform, cancelWeekOffPlatform, day);
        RangeSeries cancelWeekRange = new RangeSeries(week, CollectionsIndex.listOf(cancelWeek));
        PlatformSeries[] cancelMonth = new PlatformSeries[2];
        List cancelMonthSpotify = SampleData.generateRandomSeries();
        cancelMonth[0] = new PlatformSeries(spotify, cancelMonthSpotify, day);
        List cancelMonthOffPlatform = SampleData.generateRandomSeries();
        cancelMonth[1] = new PlatformSeries(offPlatform, cancelMonthOffPlatform, day);
        List cancelRanges = CollectionsIndex.listOf(new RangeSeries[]{cancelWeekRange, new RangeSeries(month, CollectionsIndex.listOf(cancelMonth))});
        groups[1] = new MetricGroup(cancelRanges, week, SubscriptionMetric.CANCELLATIONS);

        // Retentions: year and quarter ranges
        PlatformSeries[] retentionYear = new PlatformSeries[2];
        DateRangeType year = DateRangeType.YEAR;
        List retentionYearSpotify = SampleData.generateRandomSeries();
        retentionYear[0] = new PlatformSeries(spotify, retentionYearSpotify, day);
        List retentionYearOffPlatform = SampleData.generateRandomSeries();
        retentionYear[1] = new PlatformSeries(offPlatform, retentionYearOffPlatform, day);
        RangeSeries retentionYearRange = new RangeSeries(year, CollectionsIndex.listOf(retentionYear));
        PlatformSeries[] retentionQuarter = new PlatformSeries[2];
        DateRangeType quarter = DateRangeType.QUARTER;
        List retentionQuarterSpotify = SampleData.generateRandomSeries();
        retentionQuarter[0] = new PlatformSeries(spotify, retentionQuarterSpotify, day);
        List retentionQuarterOffPlatform = SampleData.generateRandomSeries();
        retentionQuarter[1] = new PlatformSeries(offPlatform, retentionQuarterOffPlatform, day);
        List retentionRanges = CollectionsIndex.listOf(new RangeSeries[]{retentionYearRange, new RangeSeries(quarter, CollectionsIndex.listOf(retentionQuarter))});
        // This group uses YEAR and QUARTER and passes YEAR as its range argument, unlike the two
        // WEEK-based groups above.
        groups[2] = new MetricGroup(retentionRanges, year, SubscriptionMetric.RETENTIONS);

        List metricGroups = CollectionsIndex.listOf(groups);
        // The selections go in as total, new, then episodes, which is not the order they were
        // created in.
        SubscriberStats s = new SubscriberStats(selected, selected3, selected2, releaseSetItems, false, metricGroups, 480);
        Single.just(new StatsResult(s));
    }

    public SubscriberStatsConfig(StatsSource providerData, String title) {
        this.config = providerData;
        this.title = title;
    }
}
