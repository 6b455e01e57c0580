/*
 * Prepares a track's audio and publishes progress through state as Loading, Ready with an output
 * file, or Failed. loadTrack reuses a processed file that still exists, converts an already cached
 * download, or downloads first and then converts. convertTrack mixes the given file with the
 * track's cached audio through AudioProcessor and records the result in processedFiles.
 */
package anchor.service

import anchor.api.Track
import anchor.service.downloader.DownloadTask
import anchor.util.AudioProcessor
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import java.io.File

class TrackAudioLoader {

    sealed class LoadState(val track: Track) {
        class Loading(track: Track): LoadState(track)
        class Ready(track: Track, val outputFile: File): LoadState(track)
        class Failed(track: Track): LoadState(track)
    }

    val state = MutableLiveData<LoadState>()

    /**
     * Maps a background file's absolute path to its processed output; convertTrack fills it and
     * loadTrack reads it.
     */
    val processedFiles = HashMap<String, File>()

    fun convertTrack(activity: Activity, track: Track, file: File) {
        // A missing or blank cache path fails at once; otherwise the lead-in duration defaults to
        // 2500 when the track has none.
        track.audio?.getCachePath()?.takeIf { it.isNotBlank() }?.let { path ->
            AudioProcessor(object: AudioProcessor.Listener {
                override fun onBackgroundTrackApplied(backgroundFile: File, outputFile: File) {
                    processedFiles[backgroundFile.absolutePath] = outputFile
                    state.value = LoadState.Ready(track, outputFile)
                }

                override fun onDecoderError(errorFile: File) {
                    state.value = LoadState.Failed(track)
                }
            }).applyBackgroundTrack(activity, listOf(file), File(path), track.backgroundLeadInDuration ?: 2500)
        } ?: run {
            state.value = LoadState.Failed(track)
        }
    }

    fun loadTrack(activity: Activity, track: Track, file: File) {
        track.audio?.let { audio ->
            state.value = LoadState.Loading(track)
            val audioFile = File(audio.getCachePath())
            // A cached result counts only if its output file still exists on disk.
            if (processedFiles[audioFile.absolutePath]?.exists() == true) {
                state.value = LoadState.Ready(track, processedFiles[audioFile.absolutePath]!!)
            } else if (audioFile.exists()) {
                convertTrack(activity, track, file)
            } else {
                // A failed download publishes Failed; success continues into the same conversion
                // as a cached file.
                DownloadTask(audio, 0) { success ->
                    if (success) {
                        convertTrack(activity, track, file)
                    } else {
                        state.value = LoadState.Failed(track)
                    }
                }.executeInBackground()
            }
        } ?: run {
            // A track without audio fails without ever publishing Loading.
            state.value = LoadState.Failed(track)
        }
    }
}
