/*
 * A KPI card view that inflates its layout and, when built from XML, fills the header, value,
 * footer and long message, and sets whether the info icon and new badge show, from its styled
 * attributes. At runtime one of three setters overwrites the same bound views: setKpi for a plain
 * count, setRevenueKpi for a currency amount, and setSubscriptionKpi for a count with an optional
 * long message. Each setter leaves alone the views it does not name, so values from XML or an
 * earlier call persist there.
 */
package anchor.view.analytics.views

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import anchor.view.analytics.model.Kpi
import anchor.view.analytics.model.RevenueKpi
import anchor.view.analytics.model.SubscriptionKpi
import fm.anchor.android.R.styleable as Styleable
import fm.anchor.android.databinding.KpiCardBinding
import fm.anchor.android.R
import q.CounterFormatter
import java.util.Currency

class AnalyticsKpiCard constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

  val binding: KpiCardBinding

  init {
    LayoutInflater.from(context).inflate(R.layout.analytics_kpi_card, this, true)
    binding = KpiCardBinding.bind(this)

    // Without attrs, as for cards built in code, every view keeps its layout defaults until a
    // setter runs.
    attrs?.let {
      val attr = context.obtainStyledAttributes(it, Styleable.AnalyticsKpiCard)
      // Indices into the AnalyticsKpiCard styleable.
      binding.analyticsKpiHeader.text = attr.getString(1)
      binding.analyticsKpiValue.text = attr.getString(5)
      binding.analyticsKpiFooter.text = attr.getString(0)
      // Both flags default to true, so an XML card that omits them shows the info icon and the new
      // badge.
      binding.analyticsKpiInfoIcon.visibility = if (attr.getBoolean(3, true)) View.VISIBLE else View.GONE
      binding.analyticsKpiNewBadge.visibility = if (attr.getBoolean(4, true)) View.VISIBLE else View.GONE
      binding.longMessage.text = attr.getString(2)
      // The TypedArray is recycled after the last read; it must not be read after this.
      attr.recycle()
      // Requests one more layout pass just before the first draw, after the attribute texts have
      // been set.
      doOnPreDraw { requestLayout() }
    }
  }

  /**
   * The value view's top inside this card plus its own baseline, so top 24 and baseline 18 give
   * 42; parents that align baselines line up on the value text.
   */
  override fun getBaseline(): Int = binding.analyticsKpiValue.top + binding.analyticsKpiValue.baseline

  /** Displays a basic KPI setting custom value, header, and footer display text. */
  fun setKpi(
    kpi: Kpi,
    @StringRes header: Int,
    @StringRes footer: Int? = null,
    isInfoShown: Boolean = true,
    valueFormatter: (Int?) -> String = { count: Int? ->
      CounterFormatter.formatCount(count, 1000000)
    }
  ) {
    binding.analyticsKpiValue.text = valueFormatter(kpi.value)
    binding.analyticsKpiHeader.setText(header)
    binding.analyticsKpiInfoIcon.visibility = if (isInfoShown) View.VISIBLE else View.GONE
    // The new badge is hidden on every setKpi call, whatever the XML flag said.
    binding.analyticsKpiNewBadge.visibility = View.GONE
    binding.analyticsKpiFooter.visibility = View.VISIBLE
    // A null footer clears the text but keeps the footer view visible.
    footer?.let { binding.analyticsKpiFooter.setText(it) } ?: run { binding.analyticsKpiFooter.text = "" }
  }

  /** Displays a RevenueKpi while using the currency specified on the KPI. */
  fun setRevenueKpi(kpi: RevenueKpi, @StringRes header: Int) {
    // An error KPI shows "--" and the value is not formatted. The code is looked up in capitals,
    // which the JVM's Currency requires (Android's took "usd" too, as the callers send it).
    binding.analyticsKpiValue.text = if (kpi.isError) "--" else CounterFormatter.formatCurrency(
      value = kpi.value,
      limit = 100000,
      currency = Currency.getInstance(kpi.currency.orEmpty().ifEmpty { "usd" }.uppercase())
    )
    binding.analyticsKpiHeader.setText(header)
    // Revenue cards never show the info icon and always use the fixed last-30-days footer string.
    binding.analyticsKpiInfoIcon.visibility = View.GONE
    binding.analyticsKpiFooter.visibility = View.VISIBLE
    binding.analyticsKpiFooter.setText(R.string.analytics_subscription_last_30_days_footer)
  }

  /**
   * Displays a SubscriptionKpi using a custom value formatter while also optionally showing a long
   * message.
   */
  fun setSubscriptionKpi(
    kpi: SubscriptionKpi,
    @StringRes header: Int,
    @StringRes footer: Int? = null,
    isInfoShown: Boolean = true,
    longMessage: String? = null,
    valueFormatter: (Int?) -> String = { count: Int? ->
      if (count == null) "--" else {
        // Unlike setKpi's default, this formatter maps a null count to "--" itself before any
        // formatting.
        CounterFormatter.formatCount(
          count,
          1000000
        )
      }
    }
  ) {
    binding.analyticsKpiValue.text = valueFormatter(kpi.value)
    binding.analyticsKpiHeader.setText(header)
    binding.analyticsKpiInfoIcon.visibility = if (isInfoShown) View.VISIBLE else View.GONE
    binding.analyticsKpiFooter.visibility = View.VISIBLE
    // The long message appears only when one is given and kpi.value is non-null; otherwise the
    // view is hidden, so a message from an earlier call does not remain.
    longMessage?.takeIf { kpi.value != null }?.let {
      binding.longMessage.visibility = View.VISIBLE
      binding.longMessage.text = it
    } ?: run { binding.longMessage.visibility = View.GONE }
    // As in setKpi, a null footer empties the text while the footer stays visible.
    footer?.let { binding.analyticsKpiFooter.setText(footer) } ?: run { binding.analyticsKpiFooter.text = "" }
  }
}
