/*
 * Draws every series of a chart layout into a Compose DrawScope and keeps the chart's shared
 * interaction state in step. For each series it maps data points to pixel offsets, splitting
 * points with a value from points without one, and draws a curve for each group or a lone dot. It
 * then either resolves the point under the cursor for highlight and selection, writing it to
 * selectionState and reporting it through onSelect, or marks the highest and lowest values with
 * labels. An optional tooltip labels the earliest and latest timestamps. Offsets and sizes are
 * packed longs with x or width in the high 32 bits.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.TimeZone;

/**
 * Invoked once per draw with the DrawScope; the step width is written to valueState and read back
 * in the same pass, while sizeState supplies the left x offset of the plot.
 */
public final class ChartSeriesRenderer extends Lambda implements Function1 {
    public final float baseValue;
    public final MutableState cursorState;
    public final MutableState dragState;
    public final MutableState highlightState;
    public final SeriesLayout layout;
    public final Placement placement;
    public final Function2 onSelect;
    public final boolean reversed;
    public final MutableState selectedState;
    public final MutableState selectionState;
    public final MutableState sizeState;
    /**
     * The point id that maps to x equal to the left offset; ids below it land left of that.
     */
    public final int startIndex;
    public final MutableState valueState;
    /**
     * Divides the vertical scale, so a zoom of 2 halves the pixels per value unit.
     */
    public final float zoom;

    public ChartSeriesRenderer(SeriesLayout seriesLayout, boolean reversed, float f, int i, float f2, Placement placement, Function2 onSelect, MutableState valueState, MutableState sizeState, MutableState highlightState, MutableState selectedState, MutableState cursorState, MutableState selectionState, MutableState dragState) {
        super(1);
        this.layout = seriesLayout;
        this.reversed = reversed;
        this.zoom = f;
        this.startIndex = i;
        this.baseValue = f2;
        this.placement = placement;
        this.onSelect = onSelect;
        this.valueState = valueState;
        this.sizeState = sizeState;
        this.highlightState = highlightState;
        this.selectedState = selectedState;
        this.cursorState = cursorState;
        this.selectionState = selectionState;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        SeriesLayout layout = this.layout;
        SeriesList seriesList = layout.seriesList;
        for (SeriesEntry seriesEntry : (List<SeriesEntry>) seriesList.series) {
            boolean reversed = this.reversed;
            // The size's low 32 bits hold the height; for example height 400 px and inset 20 px
            // give a baseline of 380, or 190 when reversed.
            float edgeInset = layout.edgeInset;
            // Baseline y: the full height, or half of it when reversed
            float f = reversed
                    ? (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - drawScope.toPx(edgeInset)) / 2
                    : Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - drawScope.toPx(edgeInset);
            float labelGap = layout.labelGap;
            float c0 = drawScope.toPx(labelGap);
            // Pixels per value unit: with zoom 1, a value one unit above baseValue lands 8 dp plus
            // labelGap below the top edge, since f - (f - (8dp + gap)) = 8dp + gap.
            float c02 = (f - (drawScope.toPx(8) + c0)) / this.zoom;
            // A single point is centred: the step becomes half the width, taken from the high 32
            // bits of the size, so its x is mid-chart plus the left offset; otherwise the layout
            // spacing in px is used.
            Float step = seriesEntry.points.size() == 1
                    ? Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2
                    : drawScope.toPx(layout.spacing.size);
            MutableState valueState = this.valueState;
            // Written before use so the hit tests below, which read valueState, use this pass's
            // step.
            valueState.setValue(step);
            List points = seriesEntry.points;
            // A series with no points draws nothing at all, tooltip included.
            if (!((Collection) points).isEmpty()) {
                float floatValue = ((Number) valueState.getValue()).floatValue();
                MutableState sizeState = this.sizeState;
                float floatValue2 = ((Number) sizeState.getValue()).floatValue();
                ArrayList arrayList2 = new ArrayList<>();
                ArrayList arrayList3 = new ArrayList<>();
                Iterable iterable = (Iterable) points;
                Iterator iterator = iterable.iterator();
                int i = 0;
                Object match = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i2 = i + 1;
                    // A negative counter means the index passed Integer.MAX_VALUE.
                    if (i < 0) {
                        CollectionsIndex.throwIndexOverflow();
                        throw null;
                    }
                    DataPoint dataPoint = (DataPoint) next;
                    float x;
                    if (points.size() > 1) {
                        // For example id 5, startIndex 2, step 20 and left offset 10 give x = 3 *
                        // 20 + 10 = 70.
                        x = (dataPoint.id - startIndex) * floatValue + floatValue2;
                    } else {
                        x = floatValue + floatValue2;
                    }
                    Double d = dataPoint.value;
                    float baseValue = this.baseValue;
                    // x and y are packed into one long, x in the high 32 bits
                    if (d != null) {
                        // y falls as the value rises: baseline 380, scale 34, value 7 and
                        // baseValue 3 give 380 - 34 * 4 = 244.
                        double doubleValue = d;
                        long packed = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(f - (float) (c02 * (doubleValue - baseValue))) & 0xffffffffL;
                        arrayList2.add(new PackedOffset(packed));
                    } else {
                        // Points without a value still get an offset, at baseline minus baseValue
                        // times scale, and go to their own list so they draw as a separate curve.
                        long packed = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(f - baseValue * c02) & 0xffffffffL;
                        arrayList3.add(new PackedOffset(packed));
                    }
                    i = i2;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                // Exactly one valued point gets a dot instead of a curve, drawn only if the series
                // has both a style and a label style; points without values are then not drawn.
                if (arrayList2.size() == 1) {
                    SeriesStyle seriesStyle = seriesEntry.seriesStyle;
                    if (seriesStyle != null) {
                        long j = ((PackedOffset) CollectionsKt.first(arrayList2)).packedValue;
                        LabelStyle labelStyle = seriesStyle.labelStyle;
                        if (labelStyle != null) {
                            float radius = drawScope.toPx(labelStyle.radius);
                            FillStyle fill = FillStyle.INSTANCE;
                            long color = labelStyle.color;
                            DrawingUtils.drawCircle(drawScope, color, radius, j, 1.0F, fill, 0, 96);
                        }
                    }
                } else {
                    if (!arrayList2.isEmpty()) {
                        // controlPoints yields two lists of curve control points for the offsets,
                        // passed with the chart height to drawCurve.
                        FormattedRange m = EventFactory.controlPoints(arrayList2);
                        List first = (List) m.first;
                        List second = (List) m.second;
                        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                        EventFactory.drawCurve(drawScope, arrayList2, first, second, seriesEntry.lineStyle, height);
                    }
                    if (!arrayList3.isEmpty()) {
                        FormattedRange m2 = EventFactory.controlPoints(arrayList3);
                        // Points without values draw with a fixed default LineStyle rather than
                        // the series' own line style.
                        EventFactory.drawCurve(drawScope, arrayList3, (List) m2.first, (List) m2.second, new LineStyle(0L, 0.0F, 7),
                                Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                    }
                }
                ReadableState highlightState = this.highlightState;
                boolean booleanValue = (Boolean) highlightState.getValue();
                ReadableState selectedState = this.selectedState;
                boolean booleanValue2 = (Boolean) selectedState.getValue();
                // Hit testing and selection run only while highlighting or selecting; otherwise
                // the min and max labels may be drawn instead.
                boolean interactive = booleanValue || booleanValue2;
                Placement placement = this.placement;
                HighlightStyle highlightStyle = seriesEntry.highlightStyle;
                if (interactive) {
                    // Offsets of points without values come first in the combined list, so an
                    // index below arrayList3's size maps back through pointAt to the n-th point
                    // without a value, and a higher one to the (index - size)-th valued point.
                    Iterator it = CollectionsKt.plus(arrayList3, arrayList2).iterator();
                    int index = 0;
                    ReadableState cursorState = this.cursorState;
                    // Collect the point under the cursor
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsIndex.throwIndexOverflow();
                            throw null;
                        }
                        long offset = ((PackedOffset) next).packedValue;
                        boolean highlighted = (Boolean) highlightState.getValue();
                        boolean selected = (Boolean) selectedState.getValue();
                        if (highlighted || selected) {
                            float cursorX = Float.intBitsToFloat((int) (((PackedOffset) cursorState.getValue()).packedValue >> 32));
                            float stepWidth = ((Number) valueState.getValue()).floatValue();
                            int xBits = (int) (offset >> 32);
                            float pointX = Float.intBitsToFloat(xBits);
                            float half = stepWidth / 2;
                            // A point matches when its x is strictly within half a step of the
                            // cursor x; with step 20 and a point at 70, cursor x from 60 to 80,
                            // both exclusive, matches.
                            if (cursorX > pointX - half && cursorX < Float.intBitsToFloat(xBits) + half) {
                                // Every match uses key 0, so the map holds at most one entry, and
                                // the last matching offset in iteration order replaces earlier
                                // ones.
                                Integer key = 0;
                                Object point = index < arrayList3.size() ? pointAt(points, false, index) : pointAt(points, true, index - arrayList3.size());
                                PackedOffset packedOffset = new PackedOffset(offset);
                                linkedHashMap.put(key, new FormattedRange(point, packedOffset));
                            }
                        }
                        index = nextIndex;
                    }
                    boolean highlighted = (Boolean) highlightState.getValue();
                    MutableState selectionState = this.selectionState;
                    PackedOffset selectedOffset;
                    // While highlighting, the matched offset becomes the anchor for the guide and
                    // indicator and its point becomes the selection; with no match the selection
                    // keeps its previous value.
                    if (highlighted) {
                        FormattedRange firstEntry = (FormattedRange) CollectionsKt.firstOrNull((Iterable) linkedHashMap.values());
                        if (firstEntry != null) {
                            selectedOffset = (PackedOffset) firstEntry.second;
                        } else {
                            selectedOffset = null;
                        }
                        FormattedRange firstEntry2 = (FormattedRange) CollectionsKt.firstOrNull((Iterable) linkedHashMap.values());
                        if (firstEntry2 != null) {
                            Float.intBitsToFloat((int) (((PackedOffset) firstEntry2.second).packedValue >> 32));
                            Iterable values = (Iterable) linkedHashMap.values();
                            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                            for (FormattedRange entry : (Iterable<FormattedRange>) values) {
                                destination.add((DataPoint) entry.first);
                            }
                            selectionState.setValue((DataPoint) CollectionsKt.first(destination));
                        }
                    } else {
                        selectedOffset = null;
                    }
                    if ((Boolean) selectedState.getValue()) {
                        float cursorX = Float.intBitsToFloat((int) (((PackedOffset) cursorState.getValue()).packedValue >> 32));
                        float stepWidth = ((Number) valueState.getValue()).floatValue();
                        List allOffsets = CollectionsKt.plus(arrayList3, arrayList2);
                        Iterator it2 = allOffsets.iterator();
                        Object nearest;
                        int xBits;
                        float pointX;
                        float half;
                        // Unlike the hit test above, this takes the first offset within half a
                        // step of the cursor, and otherwise falls back to the first offset
                        // overall, which exists because every point yields one offset and points
                        // is not empty.
                        do {
                            if (!it2.hasNext()) {
                                nearest = null;
                                break;
                            }
                            nearest = it2.next();
                            xBits = (int) (((PackedOffset) nearest).packedValue >> 32);
                            pointX = Float.intBitsToFloat(xBits);
                            half = stepWidth / 2;
                        } while (!(pointX > cursorX - half)
                                || !(Float.intBitsToFloat(xBits) < half + cursorX));
                        PackedOffset nearestOffset = (PackedOffset) nearest;
                        long packed = nearestOffset != null ? nearestOffset.packedValue : ((PackedOffset) allOffsets.get(0)).packedValue;
                        selectedOffset = new PackedOffset(packed);
                        // The map's point becomes the selection only if the map holds this exact
                        // offset; otherwise the map's point is used, or, if the map is empty, the
                        // prior selection is kept.
                        for (Object value : linkedHashMap.values()) {
                            if (((PackedOffset) ((FormattedRange) value).second).packedValue == selectedOffset.packedValue) {
                                match = value;
                                break;
                            }
                        }
                        FormattedRange matchEntry = (FormattedRange) match;
                        DataPoint dataPoint;
                        if (matchEntry == null || (dataPoint = (DataPoint) matchEntry.first) == null) {
                            if (!linkedHashMap.values().isEmpty()) {
                                Iterable values = (Iterable) linkedHashMap.values();
                                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                                for (FormattedRange entry : (Iterable<FormattedRange>) values) {
                                    destination.add((DataPoint) entry.first);
                                }
                                dataPoint = (DataPoint) CollectionsKt.first(destination);
                            } else {
                                dataPoint = (DataPoint) selectionState.getValue();
                            }
                        }
                        selectionState.setValue(dataPoint);
                    }
                    // Indicator, guide line, marker and the onSelect call all require an offset to
                    // have matched the cursor in this pass.
                    if (!linkedHashMap.values().isEmpty()) {
                        // The indicator is drawn only while dragState is true and an offset was
                        // chosen, anchored there and given labelGap in px.
                        if ((Boolean) dragState.getValue() && selectedOffset != null) {
                            DataPoint selectedPoint = (DataPoint) selectionState.getValue();
                            float gap = drawScope.toPx(labelGap);
                            SelectionIndicator indicator = seriesEntry.selectionIndicator;
                            if (indicator != null) {
                                PackedOffset packedOffset = new PackedOffset(selectedOffset.packedValue);
                                Float gapPx = gap;
                                indicator.renderer.draw(drawScope, packedOffset, selectedPoint, gapPx, placement);
                            }
                        }
                        float floatValue4 = ((Number) sizeState.getValue()).floatValue();
                        float f4 = drawScope.toPx(labelGap) * 2;
                        if (highlightStyle != null) {
                            FormattedRange firstEntry = (FormattedRange) CollectionsKt.firstOrNull((Iterable) linkedHashMap.values());
                            if (firstEntry != null) {
                                long packed = ((PackedOffset) firstEntry.second).packedValue;
                                float pointX = Float.intBitsToFloat((int) (packed >> 32));
                                float pointY = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                                // The guide is drawn only when the point's x lies between the left
                                // offset and the width, both inclusive.
                                if (pointX >= floatValue4
                                        && pointX <= Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) {
                                    if (highlightStyle.dashed) {
                                        // Dashed vertical guide line through the highlighted point
                                        long start = (long) Float.floatToRawIntBits(pointX) << 32
                                                | Float.floatToRawIntBits(f) & 0xffffffffL;
                                        long xBits = Float.floatToRawIntBits(pointX);
                                        int endYBits = Float.floatToRawIntBits(f4);
                                        DashStyle dashStyle = highlightStyle.dashStyle;
                                        // The guide runs from the baseline up to y = 2 * labelGap
                                        // px, 1 dp wide, dashed 10 px on and 10 px off.
                                        float strokeWidth = drawScope.toPx(1);
                                        float[] intervals = {10.0F, 10.0F};
                                        PathEffectHolder pathEffect = new PathEffectHolder(new DashPathEffect(intervals, 0.0F));
                                        DrawingUtils.drawLine(drawScope, dashStyle.color, start, endYBits & 0xffffffffL | xBits << 32, strokeWidth, 0, pathEffect,
                                                448);
                                    }
                                    // The marker is skipped for the offset of a point without a
                                    // value.
                                    if (!arrayList3.contains(new PackedOffset(packed))) {
                                        long marker = (long) Float.floatToRawIntBits(pointX) << 32
                                                | Float.floatToRawIntBits(pointY) & 0xffffffffL;
                                        highlightStyle.lineRenderer.invoke(drawScope, new PackedOffset(marker));
                                    }
                                }
                            }
                        }
                        FormattedRange formattedRange = new FormattedRange((DataPoint) selectionState.getValue(), seriesEntry);
                        Boolean bool = Boolean.FALSE;
                        // Reports the current selection together with its series; the second
                        // argument is false here.
                        onSelect.invoke(formattedRange, bool);
                    }
                } else if (seriesList.series.size() == 1 && (seriesEntry.labelRenderer != null && !arrayList2.isEmpty())) {
                    // Highest value among points that have one
                    ArrayList withValues = new ArrayList<>();
                    // This branch runs only for a chart with one series that has a label renderer
                    // and at least one valued point, so the filtered lists here cannot be empty.
                    for (Object point : iterable) {
                        if (((DataPoint) point).value != null) {
                            withValues.add(point);
                        }
                    }
                    Iterator it2 = withValues.iterator();
                    if (!it2.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Object next = it2.next();
                    if (it2.hasNext()) {
                        Double d2 = ((DataPoint) next).value;
                        double doubleValue = d2 != null ? d2.doubleValue() : 0.0;
                        do {
                            Object next2 = it2.next();
                            Double d3 = ((DataPoint) next2).value;
                            double doubleValue2 = d3 != null ? d3 : 0.0;
                            // The strict comparison keeps the first of equal maxima.
                            if (Double.compare(doubleValue, doubleValue2) < 0) {
                                next = next2;
                                doubleValue = doubleValue2;
                            }
                        } while (it2.hasNext());
                    }
                    DataPoint dataPoint4 = (DataPoint) next;
                    // Lowest value among points that have one
                    ArrayList withValues2 = new ArrayList<>();
                    for (Object point : iterable) {
                        if (((DataPoint) point).value != null) {
                            withValues2.add(point);
                        }
                    }
                    Iterator it3 = withValues2.iterator();
                    if (!it3.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Object next3 = it3.next();
                    if (it3.hasNext()) {
                        Double d4 = ((DataPoint) next3).value;
                        double doubleValue3 = d4 != null ? d4.doubleValue() : 0.0;
                        do {
                            Object next4 = it3.next();
                            Double d5 = ((DataPoint) next4).value;
                            double doubleValue4 = d5 != null ? d5 : 0.0;
                            // The strict comparison keeps the first of equal minima.
                            if (Double.compare(doubleValue3, doubleValue4) > 0) {
                                next3 = next4;
                                doubleValue3 = doubleValue4;
                            }
                        } while (it3.hasNext());
                    }
                    DataPoint dataPoint5 = (DataPoint) next3;
                    // Finds the last position whose value equals the maximum by scanning from the
                    // end; after previous(), nextIndex is the index just returned.
                    ListIterator listIterator = points.listIterator(points.size());
                    int i3 = -1;
                    int i4;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            i4 = -1;
                            break;
                        }
                        if (Equality.equalsNullableDouble(((DataPoint) listIterator.previous()).value, dataPoint4.value)) {
                            i4 = listIterator.nextIndex();
                            break;
                        }
                    }
                    // valuedIndex turns a position in points into a position in arrayList2 by
                    // counting valued points before it; values [null, 3, null, 5] map position 3
                    // to 1, the offset of 5.
                    long j2 = ((PackedOffset) arrayList2.get(valuedIndex(points, i4))).packedValue;
                    int i5 = 0;
                    // The minimum uses the first position holding an equal value.
                    for (DataPoint point : (List<DataPoint>) points) {
                        if (Equality.equalsNullableDouble(point.value, dataPoint5.value)) {
                            i3 = i5;
                            break;
                        }
                        i5++;
                    }
                    long j3 = ((PackedOffset) arrayList2.get(valuedIndex(points, i3))).packedValue;
                    if (highlightStyle != null) {
                        PackedOffset packedOffset = new PackedOffset(j2);
                        LineRenderer lineRenderer = highlightStyle.lineRenderer;
                        lineRenderer.invoke(drawScope, packedOffset);
                        // A point's own label wins; otherwise its value is formatted.
                        String str = dataPoint4.label;
                        if (str == null) {
                            str = ValueFormatting.formatNumberOrDash(dataPoint4.value);
                        }
                        LabelRenderer labelRenderer = seriesEntry.labelRenderer;
                        labelRenderer.drawLabel(drawScope, str, j2, placement);
                        // Min and max are taken again over all points, with a missing value
                        // counted as 0; if both are the same point, as with one point or all
                        // values equal, the minimum label is not drawn twice.
                        Iterable allPoints = (Iterable) points;
                        Iterator it5 = allPoints.iterator();
                        if (!it5.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Object next5 = it5.next();
                        if (it5.hasNext()) {
                            Double d6 = ((DataPoint) next5).value;
                            double doubleValue5 = d6 != null ? d6.doubleValue() : 0.0;
                            do {
                                Object next6 = it5.next();
                                Double d7 = ((DataPoint) next6).value;
                                double doubleValue6 = d7 != null ? d7 : 0.0;
                                if (Double.compare(doubleValue5, doubleValue6) > 0) {
                                    doubleValue5 = doubleValue6;
                                    next5 = next6;
                                }
                            } while (it5.hasNext());
                        }
                        Iterator it6 = allPoints.iterator();
                        if (!it6.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Object next7 = it6.next();
                        if (it6.hasNext()) {
                            Double d8 = ((DataPoint) next7).value;
                            double doubleValue7 = d8 != null ? d8.doubleValue() : 0.0;
                            do {
                                Object next8 = it6.next();
                                Double d9 = ((DataPoint) next8).value;
                                double doubleValue8 = d9 != null ? d9 : 0.0;
                                if (Double.compare(doubleValue7, doubleValue8) < 0) {
                                    next7 = next8;
                                    doubleValue7 = doubleValue8;
                                }
                            } while (it6.hasNext());
                        }
                        if (!Intrinsics.areEqual(next5, next7)) {
                            lineRenderer.invoke(drawScope, new PackedOffset(j3));
                            String str2 = dataPoint5.label;
                            if (str2 == null) {
                                str2 = ValueFormatting.formatNumberOrDash(dataPoint5.value);
                            }
                            labelRenderer.drawLabel(drawScope, str2, j3, placement);
                        }
                    }
                }
                // The latest timestamp is labelled at the top-right corner (width, 0) and the
                // earliest at the top-left (0, 0); on ties the first point found is kept.
                TooltipStyle tooltipStyle = seriesEntry.tooltip;
                if (tooltipStyle != null) {
                    Iterator it7 = iterable.iterator();
                    if (!it7.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Object next9 = it7.next();
                    if (it7.hasNext()) {
                        long j4 = ((DataPoint) next9).timestamp;
                        do {
                            Object next10 = it7.next();
                            long j5 = ((DataPoint) next10).timestamp;
                            if (j4 < j5) {
                                next9 = next10;
                                j4 = j5;
                            }
                        } while (it7.hasNext());
                    }
                    DataPoint dataPoint6 = (DataPoint) next9;
                    Iterator it8 = iterable.iterator();
                    if (!it8.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Object next11 = it8.next();
                    if (it8.hasNext()) {
                        long j6 = ((DataPoint) next11).timestamp;
                        do {
                            Object next12 = it8.next();
                            long j7 = ((DataPoint) next12).timestamp;
                            if (j6 > j7) {
                                next11 = next12;
                                j6 = j7;
                            }
                        } while (it8.hasNext());
                    }
                    DataPoint dataPoint7 = (DataPoint) next11;
                    long j8 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getDrawContext().getSize() >> 32))) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    long j9 = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    boolean z;
                    // Both timestamps are compared as calendar days in the default time zone, and
                    // the formatter receives each timestamp together with this flag.
                    if (DateFormatter.dayOf(dataPoint6.timestamp, TimeZone.getDefault()) != DateFormatter.dayOf(dataPoint7.timestamp, TimeZone.getDefault())) {
                        z = true;
                    } else {
                        z = false;
                    }
                    Long timestamp = dataPoint6.timestamp;
                    Boolean differentDays = z;
                    Function2 formatter = tooltipStyle.formatter;
                    String str3 = (String) formatter.invoke(timestamp, differentDays);
                    PackedOffset packedOffset = new PackedOffset(j8);
                    TextRenderer renderer = tooltipStyle.renderer;
                    renderer.drawText(drawScope, str3, packedOffset, placement);
                    renderer.drawText(drawScope, (String) formatter.invoke(dataPoint7.timestamp, z), new PackedOffset(j9), placement);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the n-th point, counting from 0, among those whose having a value equals valued, or
     * null if there are fewer such points.
     */
    private static Object pointAt(List points, boolean valued, int n) {
        for (Object p : points) {
            if ((((DataPoint) p).value != null) == valued && n-- == 0) {
                return p;
            }
        }
        return null;
    }

    /**
     * Counts valued points strictly before index; index must lie within 0 to points.size(), or
     * subList throws.
     */
    private static int valuedIndex(List points, int index) {
        int count = 0;
        for (Object p : points.subList(0, index)) {
            if (((DataPoint) p).value != null) {
                count++;
            }
        }
        return count;
    }
}
