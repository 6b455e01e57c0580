/*
 * Binds an AnalyticsItem.PieGraphData to a PieChartView. The slice values go to setPlays, and each
 * color string is parsed to an int and passed to setColors as a separate list. The Context cached
 * in the constructor is used here only for that color parsing.
 */
package anchor.view.myprofile.analytics.views;

import kotlin.collections.CollectionsKt;
import utils.ViewInflater;

import anchor.view.analytics.AnalyticsItem;
import anchor.view.charts.PieChartView;
import anchor.view.utils.BaseListViewAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import helpers.StringHelper;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils2;
import collections.EmptyLists;

public final class PieGraphViewHolder extends BaseListViewAdapter.BindViewHolder {

    public final Context context;
    public final PieChartView pieChart;

    public PieGraphViewHolder(ViewGroup parent) {
        super(ViewInflater.inflate(parent, R.layout.analytics_pie_graph_view, false, 2));
        View findViewById = this.itemView.findViewById(R.id.pie_graph);
        this.pieChart = (PieChartView) findViewById;
        Context context = parent.getContext();
        this.context = context;
    }

    @Override
    public void bind(Object item) {
        AnalyticsItem.PieGraphData pieGraphData = (AnalyticsItem.PieGraphData) item;
        PieChartView pieChartView = this.pieChart;
        List<Float> list = pieGraphData.plays;
        // A null plays list is replaced with an empty one, so setPlays never receives null.
        if (list == null) {
            list = EmptyLists.EMPTY;
        }
        pieChartView.setPlays(list);
        List<String> list2 = pieGraphData.colors;
        // The list is presized to the colors count, or to 10 when the input is not a Collection.
        // Parsing keeps the input order, so the parsed colors follow the same order as the color
        // strings.
        ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (String str : list2) {
            arrayList.add(Integer.valueOf(StringHelper.parseColor(str, this.context)));
        }
        this.pieChart.setColors(arrayList);
    }
}
