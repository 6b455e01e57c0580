/*
 * Binds the plays chart card. bind sets the title and chart listeners, decides whether the entries
 * are worth drawing, and picks the x-axis date style from the selected range. It then lets the
 * loading state override visibility. Chart touches, point selection and range changes reach the
 * AnalyticsClickListener, or the card's own text, through three small listener classes that hold
 * this holder and read its public fields. The date-range strip is bound last, with a callback that
 * maps a tapped position back to the analytics item's date ranges.
 */
package anchor.view.analytics.viewholders;

import anchor.view.analytics.AnalyticsClickListener;
import anchor.view.analytics.AnalyticsItem;
import anchor.view.analytics.PlaysDateRange;
import anchor.view.analytics.PlaysDateRangeItem;
import anchor.view.charts.AnchorLineChartView;
import anchor.view.charts.DateRangeHorizontalScrollView;
import anchor.view.charts.axisformatters.DateAxisValueFormatter;
import anchor.view.utils.BindViewHolder;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.data.Entry;

import fm.anchor.android.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import clicks.CardShareClickListener;

import collections.CollectionUtils;

public final class PlaysChartViewHolder extends BindViewHolder {

    public final View loadingRetryView;
    public final View progressView;
    public final View retryParentView;
    public final View retryButton;
    public final AnchorLineChartView playsChart;
    public final TextView playsAndDateView;
    public final TextView titleView;
    public final View emptyView;
    public final TextView emptyDescriptionView;
    public final DateRangeHorizontalScrollView dateRangeScrollView;

    public final AnalyticsClickListener clickListener;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Every lookup is null-checked, so a layout without one of these ids fails at construction.
     */
    public PlaysChartViewHolder(View view, AnalyticsClickListener analyticsClickListener) {
        super(view);
        Intrinsics.checkNotNullParameter(analyticsClickListener, "analyticsClickListener");
        this.clickListener = analyticsClickListener;
        View findViewById = view.findViewById(R.id.loadingRetry);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.loadingRetry)");
        loadingRetryView = findViewById;

        View findViewById2 = view.findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.progress)");
        progressView = findViewById2;

        View findViewById3 = view.findViewById(R.id.retryParent);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.retryParent)");
        retryParentView = findViewById3;

        View findViewById4 = view.findViewById(R.id.retry);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.retry)");
        retryButton = findViewById4;

        View findViewById5 = view.findViewById(R.id.playsChart);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.playsChart)");
        playsChart = (AnchorLineChartView) findViewById5;

        View findViewById6 = view.findViewById(R.id.playsAndDate);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.playsAndDate)");
        playsAndDateView = (TextView) findViewById6;

        View findViewById7 = view.findViewById(com.appboy.R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.title)");
        titleView = (TextView) findViewById7;

        View findViewById8 = view.findViewById(R.id.plays_chart_empty_view);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.plays_chart_empty_view)");
        emptyView = findViewById8;

        View findViewById9 = view.findViewById(R.id.empty_text_description);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.empty_text_description)");
        emptyDescriptionView = (TextView) findViewById9;

        View findViewById10 = view.findViewById(R.id.dateRangeScrollView);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.dateRangeScrollView)");
        dateRangeScrollView = (DateRangeHorizontalScrollView) findViewById10;
    }

    @Override
    public void bind(Object obj, int i) {
        AnalyticsItem item = (AnalyticsItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        AnalyticsItem.PlaysAnalytics analytics = (AnalyticsItem.PlaysAnalytics) item;
        // The selection listener copies this title into its text, so the title must be set on
        // every bind.
        titleView.setText(R.string.plays);
        playsChart.setOnChartInteractionListener(new PlaysChartViewHolder$bindPlaysChartView$1(this));
        List<Entry> entries = analytics.entries;
        // true when no entry has a positive value
        boolean allZero;

        // The Collection test is always true for a List, so an empty list counts as all zero.
        // Otherwise the scan stops at the first entry whose Y is above 0.
        if (!(entries instanceof Collection) || !entries.isEmpty()) {
            Iterator<Entry> it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    allZero = true;
                    break;
                } else if (it.next().getY() > ((float) 0)) {
                    allZero = false;
                    break;
                }
            }
        } else {
            allZero = true;
        }

        AnchorLineChartView chart = playsChart;
        // Fewer than four points, or none above zero, shows the empty message and draws no line.
        // For example, 3 entries of 5, 2 and 7 are hidden for size, and 5 entries of 0 are hidden
        // as all zero. 5 entries with one value of 1 are drawn.
        if (entries.size() < 4 || allZero) {
            emptyView.setVisibility(View.VISIBLE);
            emptyDescriptionView.setText(R.string.analytics_data_empty_chart_text);
            entries = CollectionUtils.EMPTY_LIST;
        } else {
            emptyView.setVisibility(View.GONE);
        }
        chart.setEntries(entries);

        final DateAxisValueFormatter dateAxisValueFormatter = new DateAxisValueFormatter();
        // Finds the first WEEK item, or null if the list has none.
        Iterator<PlaysDateRangeItem> iterator = analytics.dateRanges.iterator();
        PlaysDateRangeItem playsDateRangeItem;
        while (true) {
            if (!iterator.hasNext()) {
                playsDateRangeItem = null;
                break;
            }
            playsDateRangeItem = iterator.next();
            if (playsDateRangeItem.dateRange == PlaysDateRange.WEEK) {
                break;
            }
        }

        DateAxisValueFormatter.Mode mode;
        // Only a selected WEEK range gives day-of-week labels. A missing or unselected WEEK item
        // falls back to month and day, whatever other range is selected.
        if (playsDateRangeItem == null || !playsDateRangeItem.selected) {
            mode = DateAxisValueFormatter.Mode.MONTH_AND_DAY;
        } else {
            mode = DateAxisValueFormatter.Mode.DAY_OF_WEEK;
        }
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        dateAxisValueFormatter.mode = mode;
        playsChart.setXValueFormatter(dateAxisValueFormatter);
        playsChart.setOnChartValueSelectedListener(new PlaysChartViewHolder$bindPlaysChartView$2(this));

        // This runs after the empty check so that LOADING and ERROR can hide any empty view shown
        // above. The default case keeps that earlier decision and shows the chart.
        switch (analytics.loadingState) {
            case LOADING:
                playsChart.setVisibility(View.GONE);
                loadingRetryView.setVisibility(View.VISIBLE);
                retryParentView.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                break;
            case ERROR:
                playsChart.setVisibility(View.GONE);
                loadingRetryView.setVisibility(View.VISIBLE);
                retryParentView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                // The retry listener is attached only in the ERROR state.
                retryButton.setOnClickListener(new CardShareClickListener(this));
                break;
            default:
                playsChart.setVisibility(View.VISIBLE);
                loadingRetryView.setVisibility(View.GONE);
                break;
        }

        // The callback captures this bind's analytics, so a tapped index resolves against the same
        // date-range list shown here.
        dateRangeScrollView.setDateRanges(analytics.dateRanges,
                new PlaysChartViewHolder$bindPlaysDateRange$1(this, analytics));
    }
}
