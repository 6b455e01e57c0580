/*
 * Lets an item keep its own saved scroll position and offset.
 */
package anchor.view.utils

// for use with NestedAdapterScrollHelper
interface NestedAdapterItem {
    var adapterPositionData: AdapterPositionData?

    data class AdapterPositionData(val position: Int, val offset: Int)
}
