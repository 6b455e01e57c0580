/*
 * Maps a StackedBarChart service model to a MediaFormat2 made of a chart type, an immutable entry
 * list and an optional error. Gaps are filled with defaults rather than causing a failure. A
 * missing or unknown type becomes ChartType.UNKNOWN, missing items become EmptyItems.INSTANCE, and
 * null parts of the error become empty strings.
 */
package app.core;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.collections.CollectionsKt;
import com.spotify.s4p.analyticscommon.model.AnalyticsError;
import com.spotify.s4p.analyticscommon.model.ExtractColor;
import com.spotify.s4p.analyticscommon.model.Info;
import com.spotify.s4p.analyticscommon.model.StackedBarChart;
import com.spotify.s4p.analyticscommon.model.StackedBarChartData;
import com.spotify.s4p.analyticscommon.model.StackedBarChartEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StackedBarChartMapper {
    public static MediaFormat2 toChartModel(StackedBarChart chart) {
        ChartType type = ChartType.UNKNOWN;
        List<ChartEntry> chartItems = null;

        StackedBarChartData chartData = chart.data;
        if (chartData != null) {
            String typeName = chartData.type;
            if (typeName != null) {
                // Linear search over ChartType.all for the first key equal to the type name. With
                // no match, type stays UNKNOWN, as it also does when the data or its type is null.
                Iterator iterator = ChartType.all.iterator();
                Object matchingType = null;

                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    ChartType currentType = (ChartType) candidate;
                    if (currentType.key.equals(typeName)) {
                        matchingType = candidate;
                        break;
                    }
                }

                ChartType foundType = (ChartType) matchingType;
                if (foundType != null) {
                    type = foundType;
                }
            }
        }

        if (chartData != null) {
            List<StackedBarChartEntry> dataItems = chartData.items;
            if (dataItems != null) {
                Iterable<StackedBarChartEntry> dataIterable = dataItems;
                // Presizes the list to the item count, or to 10 when the iterable is not a
                // collection.
                int size = CollectionsKt.collectionSizeOrDefault(dataIterable, 10);
                List<ChartEntry> tempChartItems = new ArrayList(size);
                Iterator iterator = dataIterable.iterator();

                while (iterator.hasNext()) {
                    StackedBarChartEntry entry = (StackedBarChartEntry) iterator.next();
                    String entryTitle = entry.title;
                    // entry.color must be non-null because both shades are read from it;
                    // ChartEntry takes the dark shade before the light one.
                    String darkColor = entry.color.dark;
                    ExtractColor color = entry.color;
                    String lightColor = color.light;
                    double fraction = entry.fraction;
                    tempChartItems.add(new ChartEntry(entryTitle, fraction, darkColor, lightColor));
                }

                chartItems = tempChartItems;
            }
        }

        if (chartItems == null) {
            // Reached when the data or its items are null, so the chart always gets a list; an
            // empty items list instead maps to an empty list.
            chartItems = EmptyItems.INSTANCE;
        }

        ImmutableList immutableChartItems = ExtensionsKt.toImmutableList((Iterable) chartItems);

        StringPair error = null;
        AnalyticsError serviceError = chart.error;
        // error stays null when the chart has no error. Otherwise a null code, missing info or
        // null displayMessage each become "", so an error with code E1 and no info maps to the
        // pair E1 and an empty message.
        if (serviceError != null) {
            String code = serviceError.code;
            if (code == null) {
                code = "";
            }

            String displayMessage = "";
            Info info = serviceError.info;
            if (info != null) {
                String message = info.displayMessage;
                if (message != null) {
                    displayMessage = message;
                }
            }
            error = new StringPair(code, displayMessage);
        }

        return new MediaFormat2(type, immutableChartItems, error);
    }
}
