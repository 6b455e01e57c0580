/*
 * Draws one or more analytics lines in a chart with its own renderer, legend, axes, zoom and
 * markers turned off, and reports which points the user tapped. Assigning either entries or
 * linesData rebuilds every data set from linesData and redraws. The chart's own selection
 * listener, installed once during init, checks the tapped point against entries.primaryEntries by
 * timestamp and sets the renderer's date label. Tapping a point that is not primary also
 * highlights only the lines that contain it. Callers receive the matching point from every line
 * through the extended listener interface, never through the base listener.
 */
package anchor.view.charts

import anchor.view.analytics.AnalyticsItem
import anchor.view.charts.axisformatters.HighLowAxisValueFormatter
import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import anchor.service.prefs.FeatureFlag
import fm.anchor.android.R
import q.CounterFormatter
import java.util.ArrayList
import java.util.Date
import com.github.mikephil.charting.formatter.ValueFormatter

class AnchorLineChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : HighLowLineChartView(context, attrs) {

    /**
     * Set only through the extended setter; while null, selection results are computed but not
     * reported.
     */
    private var extendedListener: OnChartValueSelectedExtendedListener? = null

    /**
     * Used only to decide whether a tapped timestamp is primary; the rebuild in its setter reads
     * linesData alone.
     */
    var entries: Entries = Entries(emptyList(), emptyList())
        set(value) {
            field = value
            buildDataSets()
        }
    var linesData: List<AnalyticsItem.LineData> = emptyList()
        set(value) {
            field = value
            buildDataSets()
        }

    /**
     * Declared above init, so Kotlin creates it before the init block installs it and assigns its
     * formatter.
     */
    private val renderer: AnchorLineRenderer = AnchorLineRenderer(context, this, animator, viewPortHandler)

    init {
        legend.isEnabled = false
        setDoubleTapToZoomEnabled(false)
        minOffset = 0F
        description.isEnabled = false
        extraBottomOffset = 16F
        setDrawMarkers(false)
        setPinchZoom(false)
        setDrawGridBackground(false)
        axisRight.isEnabled = false
        axisLeft.isEnabled = false
        axisLeft.xOffset = 10F
        xAxis.isEnabled = false
        renderer.valueFormatter = HighLowAxisValueFormatter()
        setRenderer(renderer)
        // Both lists are still empty here, so the chart starts with an empty LineData.
        buildDataSets()

        // Goes to the base class directly, because this class's own override of the plain setter
        // always throws.
        super.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Any entry that is not a LongEntry is handled as if the selection were cleared.
                val longEntry = e as? LongEntry
                if (longEntry == null) {
                    onNothingSelected()
                } else {
                    var isPrimary = false
                    // Matches by timestamp, not by object identity, so a point from any line with
                    // a primary timestamp counts as primary.
                    for (primaryEntry in entries.primaryEntries) {
                        if (primaryEntry.timestamp == longEntry.timestamp) {
                            isPrimary = true
                            break
                        }
                    }
                    if (isPrimary) {
                        // A primary point labels the chart with the timestamp of the tapped entry.
                        val color = longEntry.timestamp
                        val date: String
                        date = if (FeatureFlag.UTC_ANALYTICS.enabled) CounterFormatter.formatUtc(color) else DateFormat.format("MMMM d, yyyy", Date(color)).toString()
                        renderer.dateLabel = context.getString(R.string.analytics_published_on_date, date)
                    } else {
                        val set = data as LineData
                        // Marks a line selected only if it contains the tapped entry; every other
                        // line is marked unselected.
                        val it = set.dataSets.filterNotNull().iterator()
                        while(it.hasNext()) {
                            val next = it.next() as SelectableDataSet
                            next.isSelected = next.contains(longEntry)
                        }
                        val timestamp = longEntry.timestamp
                        renderer.dateLabel = if (FeatureFlag.UTC_ANALYTICS.enabled) CounterFormatter.formatUtc(timestamp) else DateFormat.format("MMMM d, yyyy", Date(timestamp)).toString()
                    }
                    // For each line, takes the first entry whose timestamp matches and skips lines
                    // with none, keeping linesData order. For example, if 2 of 3 lines have a
                    // point at that time, the listener receives 2 entries.
                    extendedListener?.onValuesSelected(linesData.flatMap { data ->
                        data.entries.firstOrNull { entry -> entry.timestamp == longEntry.timestamp }?.let { SelectedEntry(it, data.color, data.currencyCode) }?.let { listOf(it) } ?: emptyList<SelectedEntry>()
                    })
                }
            }

            override fun onNothingSelected() {
                // After notifying, every line is marked selected again, so all lines return to the
                // same state.
                extendedListener?.onNothingSelected()
                (data as LineData).dataSets.filterNotNull().forEach {
                    (it as SelectableDataSet).isSelected = true
                }
            }
        })
    }

    private fun buildDataSets() {
        // Selectable sets are used only when there are at least 2 lines; a single line gets a
        // HighLowDataSet.
        val shouldBeSelectable = linesData.size > 1
        val factory = DataSetFactory(shouldBeSelectable)
        val dataSets = ArrayList<ILineDataSet>()
        // Lines are added in reverse order
        linesData.asReversed().forEach { data ->
            val lineEntries = data.entries.map {
                LongEntry(
                    it.x * 1000, it.y, it.timestamp)
            }
            val dataSet = if (factory.selectable) SelectableDataSet(lineEntries) else HighLowDataSet(lineEntries)
            dataSet.color = data.color
            dataSet.lineWidth = 2F
            dataSet.circleRadius = 3F
            dataSet.setDrawCircleHole(false)
            dataSet.setDrawValues(false)
            dataSet.fillAlpha = 0
            dataSet.setDrawFilled(false)

            if (data.isHorizontalBezier)
                dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            else {
                // The 0.2 intensity is set only in cubic mode; horizontal bezier keeps the set's
                // default.
                dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
                dataSet.cubicIntensity = 0.2F
            }
            dataSets.add(dataSet)
        }
        // Replaces any earlier data outright, and invalidate forces a redraw with the new sets.
        data = LineData(dataSets)
        invalidate()
    }


    fun setHighLowValueFormatter(valueFormatter: ValueFormatter) {
        // Replaces the HighLowAxisValueFormatter that init assigns by default.
        renderer.valueFormatter = valueFormatter
    }

    override fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) {
        // Throws IllegalStateException, so callers cannot replace the internal listener that
        // drives the selection logic.
        error("You should use setOnChartValueSelectedListener(OnChartValueSelectedExtendedListener) instead")
    }

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedExtendedListener?) {
        // Replaces any earlier listener; passing null stops outside callbacks.
        extendedListener = listener;
    }


    /**
     * Receives every line's entry at the tapped timestamp, or a notice that the selection was
     * cleared.
     */
    interface OnChartValueSelectedExtendedListener {
        fun onValuesSelected(selectedEntries: List<SelectedEntry>)
        fun onNothingSelected()
    }
}
