package anchor.view.charts

/**
 * Its only state is the selectable flag given at construction.
 */
internal class DataSetFactory(val selectable: Boolean)
