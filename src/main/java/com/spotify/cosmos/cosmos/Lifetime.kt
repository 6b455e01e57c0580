package com.spotify.cosmos.cosmos

/** Keeps a resolved request alive until it is released. */
fun interface Lifetime {
    fun release()
}
