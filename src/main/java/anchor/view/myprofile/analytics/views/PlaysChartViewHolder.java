/*
 * Binds the plays card of the analytics list from an AnalyticsItem.PlaysAnalytics. bind first sets
 * the chart, spinner and retry views from loadingState. It then gives the line chart its entries
 * or an empty list with an empty-state message, picks the x-axis date format from the selected
 * range, and wires listeners. Chart touches and date-range taps become AnalyticsEvent values
 * published on the observable from the constructor, while point selection only updates the
 * playsAndDate text. Every listener is reinstalled on each bind, so a recycled holder reports for
 * its current item.
 */
package anchor.view.myprofile.analytics.views;

import utils.ViewInflater;

import anchor.api.util.LoadingState;
import anchor.util.DateFormatConstants;
import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.view.analytics.AnalyticsEvent;
import anchor.view.analytics.AnalyticsItem;
import anchor.view.analytics.PlaysDateRange;
import anchor.view.analytics.PlaysDateRangeItem;
import anchor.view.charts.AnchorLineChartView;
import anchor.view.charts.DateRangeHorizontalScrollView;
import anchor.view.charts.axisformatters.DateAxisValueFormatter;
import anchor.view.utils.BaseListViewAdapter;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import fm.anchor.android.R;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import actions.CardShareClickListener;

import kotlin.Unit;

import collections.EmptyLists;

public final class PlaysChartViewHolder extends BaseListViewAdapter.BindViewHolder {

    /**
     * The observable is supplied by the caller; this holder publishes chart-interaction and
     * date-range-change events on it.
     */
    public final LifecycleAwareObservable<AnalyticsEvent> events;
    public final View loadingRetry;
    public final View progress;
    public final View retryParent;
    public final View retry;
    public final AnchorLineChartView playsChart;
    public final TextView playsAndDate;
    public final TextView title;
    public final View emptyView;
    public final TextView emptyDescription;

    public PlaysChartViewHolder(ViewGroup parent, LifecycleAwareObservable<AnalyticsEvent> lifecycleAwareObservable) {
        super(ViewInflater.inflate(parent, R.layout.analytics_plays_list_item, false, 2));
        this.events = lifecycleAwareObservable;
        View findViewById = this.itemView.findViewById(R.id.loadingRetry);
        this.loadingRetry = findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.progress);
        this.progress = findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.retryParent);
        this.retryParent = findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.retry);
        this.retry = findViewById4;
        View findViewById5 = this.itemView.findViewById(R.id.playsChart);
        this.playsChart = (AnchorLineChartView) findViewById5;
        View findViewById6 = this.itemView.findViewById(R.id.playsAndDate);
        this.playsAndDate = (TextView) findViewById6;
        // This title view is looked up with an id from the com.appboy R class rather than from the
        // app's own R.
        View findViewById7 = this.itemView.findViewById(com.appboy.R.id.title);
        this.title = (TextView) findViewById7;
        View findViewById8 = this.itemView.findViewById(R.id.plays_chart_empty_view);
        this.emptyView = findViewById8;
        View findViewById9 = this.itemView.findViewById(R.id.empty_text_description);
        this.emptyDescription = (TextView) findViewById9;
    }

    @Override
    public void bind(Object item) {
        AnalyticsItem.PlaysAnalytics playsAnalytics = (AnalyticsItem.PlaysAnalytics) item;
        this.title.setText(R.string.plays);
        AnchorLineChartView anchorLineChartView = this.playsChart;
        LoadingState loadingState = playsAnalytics.loadingState;
        // Visibility values are View constants: 0 is VISIBLE and 8 is GONE. LOADING shows the
        // spinner inside loadingRetry, and ERROR shows the retry controls there instead. Any other
        // state shows the chart and hides loadingRetry, leaving progress and retryParent as they
        // were because their container is gone.
        switch (loadingState) {
            case LOADING:
                anchorLineChartView.setVisibility(8);
                this.loadingRetry.setVisibility(0);
                this.retryParent.setVisibility(8);
                this.progress.setVisibility(0);
                break;
            case ERROR:
                anchorLineChartView.setVisibility(8);
                this.loadingRetry.setVisibility(0);
                this.retryParent.setVisibility(0);
                this.progress.setVisibility(8);
                // A fresh listener, built with this holder, replaces any earlier one on every
                // ERROR bind.
                this.retry.setOnClickListener(new CardShareClickListener(this));
                break;
            default:
                anchorLineChartView.setVisibility(0);
                this.loadingRetry.setVisibility(8);
                break;
        }
        AnchorLineChartView anchorLineChartView2 = this.playsChart;
        // Each chart interaction publishes a PlaysChartInteraction event carrying the boolean that
        // the chart reports.
        anchorLineChartView2.setOnChartInteractionListener(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                boolean booleanValue = bool.booleanValue();
                PlaysChartViewHolder.this.events.publish(new AnalyticsEvent.PlaysChartInteraction(booleanValue));
                return Unit.INSTANCE;
            }
        });
        List<Entry> list = playsAnalytics.entries;
        // True when no entry has any plays (also for an empty list).
        boolean allZero = true;
        // An empty list skips the scan and stays allZero. Otherwise the loop stops at the first
        // entry whose y is above zero; for example, y values 0, 0, 3 clear the flag on the third
        // entry.
        if (!((list instanceof Collection) && list.isEmpty())) {
            Iterator<Entry> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().getY() > 0.0f) {
                    allZero = false;
                    break;
                }
            }
        }
        AnchorLineChartView anchorLineChartView3 = this.playsChart;
        // Too few points or no plays at all: show the empty state instead of a chart.
        if (playsAnalytics.entries.size() < 4 || allZero) {
            this.emptyView.setVisibility(0);
            this.emptyDescription.setText(R.string.analytics_data_empty_chart_text);
            // The chart receives an empty list here. For example, five entries that all have y 0
            // and three entries that have plays both end in the empty state. Only the else branch
            // passes the real entries on to setEntries.
            list = EmptyLists.EMPTY;
        } else {
            this.emptyView.setVisibility(8);
        }
        anchorLineChartView3.setEntries(list);
        DateAxisValueFormatter dateAxisValueFormatter = new DateAxisValueFormatter();
        // The first WEEK item in dateRanges decides the axis mode; if there is none, the axis uses
        // month-and-day labels.
        Iterator<PlaysDateRangeItem> it2 = playsAnalytics.dateRanges.iterator();
        PlaysDateRangeItem weekRange = null;
        while (it2.hasNext()) {
            PlaysDateRangeItem next = it2.next();
            if (next.dateRange == PlaysDateRange.WEEK) {
                weekRange = next;
                break;
            }
        }
        // Weekday labels only while the week range is the selected one.
        DateAxisValueFormatter.Mode mode;
        if (weekRange != null && weekRange.selected) {
            mode = DateAxisValueFormatter.Mode.DAY_OF_WEEK;
        } else {
            mode = DateAxisValueFormatter.Mode.MONTH_AND_DAY;
        }
        dateAxisValueFormatter.mode = mode;
        this.playsChart.setXValueFormatter(dateAxisValueFormatter);
        this.playsChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onNothingSelected() {
                // Deselecting a point blanks the readout, so no stale value remains from an
                // earlier selection.
                PlaysChartViewHolder.this.playsAndDate.setText("");
            }

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null) {
                    PlaysChartViewHolder.this.playsAndDate.setText("");
                    return;
                }
                // The y value is shown in compact form, and x is read as epoch milliseconds for
                // the "MMM d" date. The readout therefore has the form compact plays, title text,
                // a bullet, then the date.
                String formatCompact = DateFormatConstants.formatter.formatCompact(e.getY(), 999999);
                long timestamp = (long) e.getX();
                PlaysChartViewHolder.this.playsAndDate.setText(formatCompact + " " + PlaysChartViewHolder.this.title.getText() + " • " + ((Object) DateFormat.format("MMM d", new Date(timestamp))));
            }
        });
        // The date-range strip is looked up on each bind and given the same dateRanges list. A tap
        // at index i publishes PlaysDateRangeChanged with dateRanges.get(i).dateRange, so the
        // strip's indices must follow this list's order.
        View findViewById = this.itemView.findViewById(R.id.dateRangeScrollView);
        ((DateRangeHorizontalScrollView) findViewById).setDateRanges(playsAnalytics.dateRanges, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer num) {
                int intValue = num.intValue();
                PlaysChartViewHolder.this.events.publish(new AnalyticsEvent.PlaysDateRangeChanged(playsAnalytics.dateRanges.get(intValue).dateRange));
                return Unit.INSTANCE;
            }
        });
    }
}
