/*
 * One impression source row: a progress bar title and value, plus display text.
 */
package anchor.view.analytics.model

data class ImpressionSourceItem(
    val progressBarTitle: String,
    val progressBarValue: Int,
    val displayText: String
)
