/*
 * Thrown when a shareables response body cannot be decoded into a bitmap.
 */
package com.spotify.share.shareablesimpl

class ShareablesBitmapParseException : Exception("Can't convert shareables response to bitmap")
