package com.spotify.s4p.episodeuploadapi.impl

/** Keys of the podcaster workers' input Data; as with the worker's other keys, each value is its own name. */
object PodcasterWorkerConstants {
    /** Picks the worker's operation: FILE_UPLOAD_START_REQUEST or BEGIN_PROCESSING_REQUEST. */
    const val WORKER_OPERATION_TYPE = "WORKER_OPERATION_TYPE"
}
