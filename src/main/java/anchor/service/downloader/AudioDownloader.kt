package anchor.service.downloader

import anchor.AnchorApp
import java.io.File

/** Where downloaded and processed audio is cached, and the last measured download speed (written from its callers). */
object AudioDownloader {

    /** Bytes per millisecond of the last download; 0 while none was measured. */
    @JvmStatic
    var downloadSpeed: Double = 0.0

    /** The path under the app's cache folder made of the given parts, e.g. ("processing", "decodedaudio"). */
    @JvmStatic
    fun buildCachePath(vararg parts: String): String =
        parts.fold(File(AnchorApp.appContext?.cacheDir?.absolutePath ?: "")) { dir, part -> File(dir, part) }.absolutePath
}
