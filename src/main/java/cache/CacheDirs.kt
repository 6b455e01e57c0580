package cache

import anchor.AnchorApp
import java.io.File

/** Files the app caches, by folder, under the application's cache directory (written from its callers). */
object CacheDirs {

    /** The path of a cached file: cacheDir/subdir/fileName; the folder is made when missing. */
    fun cacheFilePath(subdir: String, fileName: String?): String {
        val dir = File(AnchorApp.appContext?.cacheDir, subdir)
        dir.mkdirs()
        return File(dir, fileName.toString()).absolutePath
    }

    /** Downloads [url] to [path]; true when it was saved. */
    fun getFileFromUrl(url: String, path: String): Boolean =
        anchor.service.downloader.FileDownloader.downloadToFile(url, path)
}
