package com.spotify.connectivity.http

import android.os.StatFs

import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * Utilities for determining size of disk caches.
 */
object HttpCacheUtils {

    private const val MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024 // in bytes
    private const val MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024 // in bytes

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun calculateDiskCacheSize(dir: File): Long {
        // Fallback for when StatFs throws IllegalArgumentException for the path; the final clamp
        // still applies.
        var size = MIN_DISK_CACHE_SIZE.toLong()
        try {
            val statFs = StatFs(dir.absolutePath)
            // Target 2% of total space
            val available = statFs.blockCount.toLong() * statFs.blockSize
            // E.g. 1,000 MiB total gives 20 MiB; 100 MiB gives 2 MiB, which is raised to the 5 MiB
            // floor.
            size = (available / 50).toLong()
        } catch (ignored: IllegalArgumentException) {
        }

        // Bound inside min/max size for disk cache.
        return max(min(size, MAX_DISK_CACHE_SIZE.toLong()), MIN_DISK_CACHE_SIZE.toLong())
    }
}
