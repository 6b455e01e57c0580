/*
 * Wraps one value of any type, null included, behind INullableValue's untyped getter.
 */
package anchor.api.util

data class NullableValue<T>(
        @get:JvmName("value") val value: T
) : INullableValue {
    override fun getValue(): Any? = value
}
