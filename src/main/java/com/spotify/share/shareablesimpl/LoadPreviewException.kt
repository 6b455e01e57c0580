package com.spotify.share.shareablesimpl

/**
 * Exception thrown when a preview image cannot be loaded.
 */
internal class LoadPreviewException : Exception()
