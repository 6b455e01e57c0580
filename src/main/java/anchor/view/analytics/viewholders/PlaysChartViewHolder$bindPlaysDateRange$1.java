/*
 * Maps a date-range position chosen in the scroll view to its PlaysDateRange and reports it to the
 * holder's click listener.
 */
package anchor.view.analytics.viewholders;

import anchor.view.analytics.AnalyticsItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PlaysChartViewHolder$bindPlaysDateRange$1 extends Lambda implements Function1<Integer, Unit> {
    public final AnalyticsItem.PlaysAnalytics $analytics;
    public final PlaysChartViewHolder holder;

    public PlaysChartViewHolder$bindPlaysDateRange$1(PlaysChartViewHolder playsChartViewHolder, AnalyticsItem.PlaysAnalytics playsAnalytics) {
        super(1);
        this.holder = playsChartViewHolder;
        this.$analytics = playsAnalytics;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        // The index is looked up in the date ranges captured at bind time, and an index outside
        // that list throws from get.
        this.holder.clickListener.onPlaysDateRangeChanged(this.$analytics.dateRanges.get(num.intValue()).dateRange);
        return Unit.INSTANCE;
    }
}
