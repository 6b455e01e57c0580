/*
 * Draws a list of floats as a static donut chart. The init block hides the description, legend and
 * entry labels, turns off touch and sets a wide transparent hole. Each assignment to plays or
 * colors rebuilds the single data set from both lists.
 */
package anchor.view.charts

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet

class PieChartView(context: Context?, attrs: AttributeSet) : PieChart(context, attrs) {
    var plays: List<Float> = listOf()
        set(value) {
            field = value
            updateChartData()
        }

    var colors: List<Int> = listOf()
        set(value) {
            field = value
            updateChartData()
        }

    init {
        // Set up a default style.
        description.isEnabled = false
        legend.isEnabled = false
        setTouchEnabled(false)
        setTransparentCircleRadius(0f)
        holeRadius = 77f
        setHoleColor(Color.TRANSPARENT)
        setDrawEntryLabels(false)
    }

    fun updateChartData() {
        val entries = plays.map { PieEntry(it) }
        val dataSet = PieDataSet(entries, "").apply {
            setDrawValues(false)
            sliceSpace = 2f
            // The label this@PieChartView is needed here, because inside apply a bare colors would
            // mean the data set's own colors.
            colors = this@PieChartView.colors
        }
        data = PieData(dataSet)
    }
}
