package anchor.api.util

/**
 * Holds a value of type T, which may itself be null; equality compares it.
 */
data class NullableValue<T>(
        override val value: T
) : INullableValue
