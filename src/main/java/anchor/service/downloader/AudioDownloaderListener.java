package anchor.service.downloader;

import anchor.api.model.Audio;

/**
 * Receives onAudioDownloaded when an audio download has finished.
 */
public interface AudioDownloaderListener {
  /**
   * Called with the finished Audio. This interface declares no callback for a failed download.
   */
  void onAudioDownloaded(Audio audio);
}
