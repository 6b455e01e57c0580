package com.spotify.autoenhance

import java.io.EOFException

/**
 * Use this when the number of retries on encoding profiles exceeds number of max retries
 * because of EOF exceptions.
 */
internal class TooManyEofFailuresException(e: EOFException) : Exception(e)
