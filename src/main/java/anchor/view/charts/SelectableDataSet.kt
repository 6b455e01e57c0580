package anchor.view.charts

import j3.d_2
import qb.k_2

open class SelectableDataSet(values: ArrayList<Int>) : k_2(values) {
    var selected: Boolean = true
    /**
     * All three color getters pass 255 when selected and 38 otherwise, keeping them consistent.
     */
    final override fun getColor(): Int = d_2.f(super.getColor(), if (selected) 255 else 38)
    final override fun getColors(): MutableList<Int> =
        a_5.map { d_2.f(it, if (selected) 255 else 38) }.toMutableList()
    final override fun getColor(index: Int): Int =
        d_2.f(super.getColor(index), if (selected) 255 else 38)

    companion object
}
