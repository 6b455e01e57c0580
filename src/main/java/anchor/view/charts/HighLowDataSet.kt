/*
 * Selectable data set whose highest and lowest points AnchorLineRenderer labels.
 */
package anchor.view.charts

import com.github.mikephil.charting.data.Entry

internal class HighLowDataSet(list: List<Entry?>) :
    SelectableDataSet(list)
