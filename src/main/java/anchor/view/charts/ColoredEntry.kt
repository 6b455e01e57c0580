/*
 * Value with a colour that subclasses may override, plus an optional label.
 */
package anchor.view.charts

open class ColoredEntry(
    val value: Number,
    open val color: Int,
    val label: String?
)
