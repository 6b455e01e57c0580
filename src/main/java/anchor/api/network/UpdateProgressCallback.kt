package anchor.api.network

/** Called with the bytes read so far and the body's whole length. */
typealias UpdateProgressCallback = (bytesRead: Long, contentLength: Long) -> Unit
