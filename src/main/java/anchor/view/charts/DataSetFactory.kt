package anchor.view.charts

/**
 * Its only state is the enabled flag given at construction.
 */
internal class DataSetFactory(private val enabled: Boolean)
