package com.spotify.autoenhance

/**
 * Indicates that we couldn't encode a sine wave, regardless of encoding profile
 */
internal class TestWithSineWaveFailedException : Exception()
