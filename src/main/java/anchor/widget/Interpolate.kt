package anchor.widget

/**
 * The value [fraction] (0..1) of the way from [start] to this, never below [floor] (written from
 * RecyclerDialHelper's use: the tab icon's size between its base and its scaled size).
 */
fun Float.interpolate(start: Float, fraction: Float, floor: Float): Float =
    maxOf(floor, start + (this - start) * fraction)
