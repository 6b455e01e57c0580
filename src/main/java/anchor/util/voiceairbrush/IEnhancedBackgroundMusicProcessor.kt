/*
 * Declares mixing a background file into recorded parts, where the enhanced part list may be null;
 * prepareInputs turns the same path lists into inputs, and applyBackgroundTracks suspends until a
 * mix result is ready.
 */
package anchor.util.voiceairbrush

import a0.AudioInputs
import a0.BackgroundMixResult
import androidx.annotation.VisibleForTesting
import java.io.File

interface IEnhancedBackgroundMusicProcessor {
    @VisibleForTesting
    fun prepareInputs(
        originalPartFilePaths: List<String>,
        enhancedPartFilePaths: List<String>?
    ): List<AudioInputs.Input>

    suspend fun applyBackgroundTracks(
        originalPartFilePaths: List<String>,
        enhancedPartFilePaths: List<String>?,
        backgroundFile: File,
        backgroundLeadInDuration: Int
    ): BackgroundMixResult
}
