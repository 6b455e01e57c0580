/*
 * Reports bytes read so far, total length, and whether reading finished.
 */
package anchor.api.util

interface ProgressListener {

    fun update(bytesRead: Long, contentLength: Long, done: Boolean)
}
