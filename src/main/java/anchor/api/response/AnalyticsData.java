/*
 * Holds an analytics result: a list of rows, plus geo assets and a color map that may be null, and
 * turns each row's numeric value into a list of floats for a pie chart.
 */
package anchor.api.response;

import kotlin.collections.CollectionsKt;
import b.o_2;

import collections.CollectionUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Contains the result of an analytics API call.
 */
public final class AnalyticsData {

    private final List<AnalyticsRow> rows;
    private final GeoAssets assets;
    private final Colors colors;

    public AnalyticsData(List<AnalyticsRow> rows, GeoAssets assets, Colors colors) {
        o_2.e(rows, "rows");
        this.rows = rows;
        this.assets = assets;
        this.colors = colors;
    }

    public final GeoAssets getAssets() {
        return assets;
    }

    public final Colors getColors() {
        return colors;
    }

    public final List<AnalyticsRow> getRows() {
        return rows;
    }

    public final List<Float> getValuesListForPieChart() {
        Iterable<AnalyticsRow> iterable = rows;
        // Capacity is the row count, or 10 when the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Keeps row order, one float per row; no rows gives an empty list, and a row whose
            // index-1 value is not a Double throws ClassCastException.
            arrayList.add(Float.valueOf((float) ((AnalyticsRow) iterator.next()).getValueAsDouble()));
        }
        return arrayList;
    }
}
