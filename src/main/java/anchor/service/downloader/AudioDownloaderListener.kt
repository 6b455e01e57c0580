package anchor.service.downloader

import anchor.api.model.Audio

/**
 * Receives each Audio whose download has finished.
 */
interface AudioDownloaderListener {

    /**
     * Called when the download for the audio was finished
     */
    fun onAudioDownloaded(audio: Audio)
}
