package com.spotify.connectivity.okhttpext

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient

/**
 * Every call gets this same listener instance, so it receives events from all calls made through
 * the client.
 */
inline fun OkHttpClient.Builder.addNewEventListener(
    eventListener: EventListener,
): OkHttpClient.Builder = addNewEventListenerFactory(
    object : EventListener.Factory {
        override fun create(call: Call): EventListener = eventListener
    },
)

// Wraps the current factory together with the new one; an existing composite factory gets the new one at the end.
fun OkHttpClient.Builder.addNewEventListenerFactory(
    factory: EventListener.Factory,
): OkHttpClient.Builder {
    eventListenerFactory(build().eventListenerFactory
        .let { current ->
            if (current is CompositeEventListener.Factory) {
                // Flattening keeps a single composite level instead of nesting one composite
                // inside another.
                CompositeEventListener.Factory(current.childFactories + factory)
            } else {
                // Here the new factory goes after the existing one.
                CompositeEventListener.Factory(listOf(current, factory))
            }
        })

    return this
}
