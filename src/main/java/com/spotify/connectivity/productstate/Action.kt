package com.spotify.connectivity.productstate

sealed interface Action
{
    // Value is kept out of toString output, but equals and hashCode still compare it.
    data class Update(val value: String) : Action {
        // Falls back to the default Object representation instead of the data class one.
        override fun toString(): String = super.toString()
    }
}
