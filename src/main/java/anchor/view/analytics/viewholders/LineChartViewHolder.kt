/*
 * Binds a line chart row with its summary count, date label and empty or error state. bind picks
 * one of three states: error, empty data or normal, with error winning if both are set. It then
 * hands lineDatas to the chart and builds a coloured summary of each line's total. A selection
 * listener swaps in text for the selected entries and restores the defaults when nothing is
 * selected. Chart interaction and the empty-state button are forwarded to analyticsClickListener.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsClickListener
import anchor.view.analytics.AnalyticsItem
import anchor.view.charts.AnchorLineChartView
import anchor.view.charts.ColoredEntry
import anchor.view.charts.SelectedEntry
import anchor.view.charts.axisformatters.CurrencyHighLowAxisValueFormatter
import anchor.view.utils.BindViewHolder
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import fm.anchor.android.databinding.LineChartBinding
import fm.anchor.android.R
import q.CounterFormatter
import anchor.service.prefs.FeatureFlag
import java.util.Currency
import java.util.Date

internal class LineChartViewHolder(
    binder: LineChartBinding,
    private val analyticsClickListener: AnalyticsClickListener
) : BindViewHolder<AnalyticsItem>(binder.root) {

    private val context = binder.root.context

    private val root = binder.root
    private val lineChart = binder.lineChart
    private val countText = binder.count
    private val dateText = binder.date
    private val spotifyOnlyMessage = binder.spotifyOnlyMessage
    private val emptyView = binder.lineChartEmptyView.root
    private val emptyTitle = binder.lineChartEmptyView.emptyTextTitle
    private val emptyDescription = binder.lineChartEmptyView.emptyTextDescription
    private val emptyButton = binder.lineChartEmptyView.emptyButton
    private val titleText = binder.title

    override fun bind(position: Int, item: AnalyticsItem) {
        item as AnalyticsItem.LineChartData
        val horizontalPaddingOverride = item.horizontalPaddingOverride
        // The override is a dimension resource id. When it is set, vertical padding is forced to
        // 0.
        if (horizontalPaddingOverride != null) {
            val padding = root.resources.getDimensionPixelSize(horizontalPaddingOverride)
            root.setPadding(padding, 0, padding, 0)
        }
        titleText.isVisible = item.showTitle
        // The listener is replaced on every bind, so only the current item's row reports
        // interaction.
        lineChart.setOnChartInteractionListener { userIsInteracting ->
            analyticsClickListener.onLineChartInteraction(userIsInteracting)
        }

        // The currency axis formatter is installed only when the item has a non-empty code.
        if (!item.currencyCode.isNullOrEmpty()) {
            lineChart.setHighLowValueFormatter(CurrencyHighLowAxisValueFormatter(item.currencyCode))
        }

        val hasEmptyData = (item.emptyData != null)
        val hasError = (item.error != null)
        // Error is tested first, so an item with both error and emptyData shows the error text and
        // no button.
        when {
            hasError -> {
                emptyView.isVisible = true
                countText.isVisible = false
                dateText.isVisible = false
                lineChart.isVisible = false

                emptyTitle.text = item.error?.title ?: ""
                emptyDescription.text = item.error?.description ?: ""
                emptyButton.isVisible = false
            }

            hasEmptyData -> {
                emptyView.isVisible = true
                countText.isVisible = false
                dateText.isVisible = false
                lineChart.isVisible = false

                emptyTitle.text = item.emptyData?.title ?: ""
                emptyDescription.text = item.emptyData?.description ?: ""

                val ctaText = item.emptyData?.ctaText
                emptyButton.isVisible = !ctaText.isNullOrEmpty()
                if (ctaText.isNullOrEmpty().not()) {
                    emptyButton.text = item.emptyData?.ctaText ?: ""
                    emptyButton.setOnClickListener { analyticsClickListener.onLineChartEmptyCTAClicked() }
                }
            }

            else -> {
                emptyView.isVisible = false
                // In the normal state the count is shown only if showCountLabel is set. A
                // selection can still reveal it later.
                countText.isVisible = item.showCountLabel
                dateText.isVisible = true
                lineChart.isVisible = true
            }
        }
        // Lines are passed to the chart even in the error and empty states, where the chart itself
        // stays hidden.
        lineChart.linesData = item.lineDatas

        val coloredEntries = item.lineDatas.map { lineData ->
            val total = lineData.entries.sumOf { it.y.toInt() }
            ColoredEntry(total, lineData.color, label = lineData.currencyCode)
        }
        // The default summary is kept so onNothingSelected can restore it without rebuilding it.
        val summaryText = buildSummaryText(coloredEntries)
        countText.text = summaryText

        // Taken in epoch seconds from each line's first timestamp (milliseconds on every chart; x
        // is seconds on the plays chart only). The result is the earliest across all lines, and a
        // line without entries contributes 0. minOf throws if lineDatas is empty.
        val firstEpochDate = item.lineDatas
            .minOf { (it.entries.firstOrNull()?.timestamp ?: 0L) / 1000 }

        // While the Spotify-only message shows, the date label is hidden. It is not bound here or
        // in either selection callback.
        val isOnlyMessage = item.showSpotifyOnlyMessage
        dateText.isVisible = !isOnlyMessage
        spotifyOnlyMessage.root.isVisible = isOnlyMessage
        if (!isOnlyMessage) {
            bindDateLabel(firstEpochDate, hasEmptyData, true)
        }

        // The anonymous listener captures this item's flags and summaryText, so it is replaced on
        // each bind.
        lineChart.setOnChartValueSelectedListener(object : AnchorLineChartView.OnChartValueSelectedExtendedListener {
            override fun onValuesSelected(selectedEntries: List<SelectedEntry>) {
                // A count hidden by default is revealed during a selection, unless the item has
                // empty data.
                if (!item.showCountLabel && !hasEmptyData) {
                    countText.isVisible = true
                }
                countText.text = buildSummaryText(selectedEntries)

                if (!isOnlyMessage) {
                    // Passing isDefault false hides the date label while a selection is active.
                    // first() throws if the selection list is empty.
                    bindDateLabel(selectedEntries.first().entry.x.toLong(), hasEmptyData, false)
                }
            }

            override fun onNothingSelected() {
                // This restores the same visibility rule the normal state uses, and also keeps the
                // count hidden for empty data.
                countText.isVisible = item.showCountLabel && !hasEmptyData
                countText.text = summaryText

                if (!isOnlyMessage) {
                    bindDateLabel(firstEpochDate, hasEmptyData, true)
                }
            }
        })
    }

    /**
     * Converts seconds to milliseconds, then formats the date in one of two ways.
     * CounterFormatter.formatDate is used when UTC_ANALYTICS is on. Otherwise the device-local
     * pattern gives the full month name, an unpadded day and a four-digit year.
     */
    private fun bindDateLabel(epochTimeSeconds: Long, hasEmptyData: Boolean, isDefault: Boolean) {
        val epochTimeMillis = epochTimeSeconds * 1000
        val formattedDateString = if (FeatureFlag.UTC_ANALYTICS.isEnabled()) {
            CounterFormatter.formatDate(epochTimeMillis)
        } else {
            DateFormat.format("MMMM d, yyyy", Date(epochTimeMillis)).toString()
        }
        if (isDefault) {
            // isInvisible keeps the label's layout space, so the row does not change height
            // between states.
            dateText.isInvisible = hasEmptyData
            dateText.text = context.getString(R.string.analytics_plays_since, formattedDateString)
        } else {
            dateText.isInvisible = true
        }
    }

    companion object {
        /**
         * Joins the entries with " / " and colours each value with its entry's colour. For two
         * entries the result is the first value, the separator and then the second value. The
         * separator itself is not coloured.
         */
        private fun buildSummaryText(entries: List<ColoredEntry>) =
            SpannableStringBuilder().apply {
                entries.forEachIndexed { index, entry ->
                    if (index > 0) {
                        append(" / ")
                    }
                    // The span start is taken after the separator is appended, so the separator
                    // stays uncoloured.
                    val lengthBefore = length

                    val span = ForegroundColorSpan(entry.color)
                    // A non-null label is treated as a currency code, looked up in capitals as
                    // the JVM's Currency requires. A null label formats a plain count.
                    val totalValueFormatted = if (entry.label != null) {
                        // An empty label falls back to "usd", which becomes USD.
                        // Currency.getInstance throws IllegalArgumentException for a code it does
                        // not recognise.
                        CounterFormatter.formatCurrency(
                            entry.value,
                            100000,
                            Currency.getInstance((entry.label.takeIf { !it.isNullOrEmpty() } ?: "usd").uppercase())
                        )
                    } else {
                        CounterFormatter.format(entry.value, 999999)
                    }

                    append(totalValueFormatted)
                    // With INCLUSIVE_EXCLUSIVE, text later inserted at the start of the value
                    // would take its colour, and text inserted at the end would not.
                    setSpan(span, lengthBefore, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

        private const val UNSET = 0
    }
}
