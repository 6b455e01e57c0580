/*
 * Internal exception that carries only a message, with no wrapped cause.
 */
package com.spotify.autoenhance.ffmpeg

internal class PostProcessingException(message: String): Exception(message)
