package anchor.view.charts

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import qb.n_2
import qb.o_2
import vb.i_2

class PieChartView(context: Context?, attrs: AttributeSet) : PieChart(context, attrs) {
    /**
     * Assigning plays or colors rebuilds the chart data each time, so setting both rebuilds twice.
     */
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
        l = null
        m.a = false
        k = false
        setTransparentCircleRadius(0f)
        holeRadius = 77f
        setHoleColor(Color.TRANSPARENT)
        setDrawEntryLabels(false)
    }

    fun updateChartData() {
        // One slice per value in list order; an empty list gives a chart with no slices.
        val entries = plays.map { PieEntry(it) }
        val dataSet = o_2(entries).apply {
            k = false
            u = i_2.c(2f)
            a_5 = this@PieChartView.colors
        }
        data = n_2(dataSet)
    }
}
