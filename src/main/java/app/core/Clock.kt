package app.core

/** The time source that timed code is given, so that it can be swapped in tests. */
interface Clock {
    fun currentTimeMillis(): Long
}
