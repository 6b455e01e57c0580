package app.core

/** Progress callback of the upload request bodies: [progress] is the percent of the body written so far. */
fun interface UploadProgressListener {
    fun onProgress(progress: Int)
}
