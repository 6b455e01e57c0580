package extensions

/** Milliseconds to whole seconds (rounded down), e.g. 1_500L gives 1. */
fun Long.toSeconds(): Long = this / 1000
