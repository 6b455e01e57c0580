package com.spotify.autoenhance

/**
 * Indicates that encoding has timed out.
 */
internal class EncodingTimeOutException : Exception()
