package com.spotify.cosmos.parsers

/**
 * Thrown by a [ResponseParser] when a response can't be parsed; MoshiParser wraps Moshi's
 * IOException in it.
 */
class ParserException(cause: Throwable) : Exception(cause)
