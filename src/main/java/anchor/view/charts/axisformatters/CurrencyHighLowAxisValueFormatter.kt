package anchor.view.charts.axisformatters

import q.CounterFormatter
import java.util.Currency
import com.github.mikephil.charting.formatter.ValueFormatter

class CurrencyHighLowAxisValueFormatter(val currencyCode: String) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // An empty code falls back to USD; a code is looked up in capitals (the chart data carries
        // "usd"); an unknown code makes Currency.getInstance throw.
        return CounterFormatter.formatCurrency(value, limit = 100000,
                currency = Currency.getInstance(if (currencyCode.isNotEmpty()) currencyCode.uppercase() else "USD"))
    }

    companion object
}
