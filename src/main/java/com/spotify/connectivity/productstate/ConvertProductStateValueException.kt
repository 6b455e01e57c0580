/*
 * Checked exception whose message reports the unconvertible value and the target type's canonical
 * name.
 */
package com.spotify.connectivity.productstate

class ConvertProductStateValueException(targetType: Class<*>, value: String?) :
    Exception("Value $value couldn't be converted to target type " + targetType.canonicalName) {
    companion object {
        private const val serialVersionUID = -4803573546423612268L
    }
}
