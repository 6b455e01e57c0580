package com.spotify.autoenhance

/**
 * Indicates some compatibility issues with the provided audio model
 */
internal class AudioModelCompatibilityException(e: Throwable) : Exception(e)
