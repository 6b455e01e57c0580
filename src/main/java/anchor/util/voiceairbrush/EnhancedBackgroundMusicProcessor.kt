package anchor.util.voiceairbrush

import a0.AudioInputs
import a0.BackgroundMixResult
import anchor.extensions.withAudioFileExtension
import anchor.service.downloader.AudioDownloader
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mixes a take's recorded parts with a background track (written from AudioRecorderManager's use):
 * the parts are joined in order and start after the track's lead-in, over the track at a fifth of
 * its volume; the enhanced parts, when there are any, get a mix of their own.
 */
class EnhancedBackgroundMusicProcessor @Inject constructor() : IEnhancedBackgroundMusicProcessor {

    override fun prepareInputs(
        originalPartFilePaths: List<String>,
        enhancedPartFilePaths: List<String>?
    ): List<AudioInputs.Input> = originalPartFilePaths.mapIndexed { index, path ->
        AudioInputs.Input(path, enhancedPartFilePaths?.getOrNull(index))
    }

    override suspend fun applyBackgroundTracks(
        originalPartFilePaths: List<String>,
        enhancedPartFilePaths: List<String>?,
        backgroundFile: File,
        backgroundLeadInDuration: Int
    ): BackgroundMixResult = withContext(Dispatchers.IO) {
        val inputs = prepareInputs(originalPartFilePaths, enhancedPartFilePaths)
        val processed = mix(inputs.map { it.originalFilePath }, backgroundFile, backgroundLeadInDuration)
        val enhanced = inputs.mapNotNull { it.enhancedFilePath }.takeIf { it.isNotEmpty() && it.size == inputs.size }
            ?.let { mix(it, backgroundFile, backgroundLeadInDuration) }
        BackgroundMixResult(processed, enhanced)
    }

    /** The mixed file, or null when there is nothing to mix or ffmpeg fails. */
    private fun mix(parts: List<String>, backgroundFile: File, leadInMs: Int): File? {
        if (parts.isEmpty()) return null
        File(AudioDownloader.buildCachePath("processing")).mkdirs()
        val output = File(AudioDownloader.buildCachePath("processing", withAudioFileExtension("bgmix-${System.nanoTime()}")))
        val command = arrayListOf("-y", "-i", backgroundFile.absolutePath)
        parts.forEach { command += listOf("-i", it) }
        val delay = leadInMs.coerceAtLeast(0)
        command += listOf(
            "-filter_complex",
            parts.indices.joinToString("") { "[${it + 1}:a]" } + "concat=n=${parts.size}:v=0:a=1[voice];" +
                "[voice]adelay=$delay|$delay[delayed];[0:a]volume=0.2[bg];[delayed][bg]amix=inputs=2:duration=first",
            output.absolutePath
        )
        return output.takeIf { FFmpeg.execute(command.toTypedArray()) == 0 && it.exists() }
    }
}
