package com.spotify.connectivity.flags

/**
 * Base of the typed flags (StringFlag): the flag's value type and ID, where it is read from, whether
 * it may be overridden, and how a raw string maps to a value.
 */
abstract class Flag<T>(
    val type: Class<*>,
    val identifier: String,
    val source: Source,
    val overridable: Overridable,
    val defaultValue: T,
) {
    abstract val enabledValue: T

    abstract fun mapValue(value: String): T

    abstract fun getDisabledValue(): T

    abstract fun isEnabled(value: T): Boolean
}
