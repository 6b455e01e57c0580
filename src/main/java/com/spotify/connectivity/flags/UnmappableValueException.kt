package com.spotify.connectivity.flags

/**
 * Exception to be thrown when an overridden value cannot be mapped to the type of a flag
 */
class UnmappableValueException(flag: Flag<*>, value: String, throwable: Throwable?) :
    Exception(
        flag.identifier + " of type " + flag.type.name + " cannot map value \"" + value + "\"",
        throwable
    ) {
    companion object {
        /**
         * This is fixed so the Java-serialized form of this exception stays stable.
         */
        private const val serialVersionUID = 4006225106797912781L
    }
}
