/*
 * Parses product-state strings into booleans, accepting "true"/"false" in any case and "1"/"0".
 * The two overloads differ only in how they handle unrecognized or empty input.
 */
package com.spotify.connectivity.productstate

import com.google.common.base.Strings

object BooleanProductStateValueConverter {

    @JvmStatic
    @Throws(ConvertProductStateValueException::class)
    fun convert(value: String): Boolean {
        if (!Strings.isNullOrEmpty(value)) {
            if (value.equals("true", ignoreCase = true) || value == "1") {
                return true
            } else if (value.equals("false", ignoreCase = true) || value == "0") {
                return false
            }

            // Non-empty input such as "yes" or "2" reaches this line and throws, naming Boolean as
            // the target type.
            throw ConvertProductStateValueException(Boolean::class.javaObjectType, value)
        }

        // When Strings.isNullOrEmpty(value) holds, this overload returns false instead of throwing.
        return false
    }

    @JvmStatic
    fun convert(value: String, defaultValue: Boolean): Boolean {
        // Never throws: empty or unrecognized input, for example "yes", yields defaultValue.
        return if (!Strings.isNullOrEmpty(value)) {
            when {
                value.equals("true", ignoreCase = true) || value == "1" -> true
                value.equals("false", ignoreCase = true) || value == "0" -> false
                else -> defaultValue
            }
        } else {
            defaultValue
        }
    }
}
