/*
 * A legend row view that inflates its layout into itself on construction and binds it; setLineData
 * then paints the colour swatch with one line's colour and writes that line's label beside it.
 */
package anchor.view.analytics.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import anchor.view.analytics.AnalyticsItem
import fm.anchor.android.databinding.LineChartLegendItemBinding
import fm.anchor.android.R

class LineChartLegendItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  val binding: LineChartLegendItemBinding

  init {
    LayoutInflater.from(context).inflate(R.layout.analytics_line_chart_legend_item, this, true)
    binding = LineChartLegendItemBinding.bind(this)
  }

  /** Shows one line's colour and label. */
  fun setLineData(lineData: AnalyticsItem.LineData) {
    // setBackgroundColor takes the colour as a packed colour int, not a resource id.
    binding.legendColor.setBackgroundColor(lineData.color)
    binding.legendLabel.text = lineData.label
  }
}
