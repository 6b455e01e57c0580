package app.core

/** The progress channel CountingSink sends to: [trySend] answers a ChannelResult.Failed (or Closed) when the element was not taken. */
fun interface ProgressChannel {
    fun trySend(element: Any?): Any?
}
