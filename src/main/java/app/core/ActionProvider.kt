package app.core

/** What an ActionSink sends on: each call gives the next value. */
interface ActionProvider {
    fun next(): Any?
}
