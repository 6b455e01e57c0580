/*
 * Runs FFmpeg commands in coroutines that turn an audio file into raw waveform samples and mix a
 * sequence of audio files over a ducked background track, reporting results through Listener. Each
 * public operation builds an argument list and hands it to executeFFmpegCommandAsync. That method
 * runs the command off the main thread, then calls a CommandCallback on the main dispatcher, which
 * checks the Activity is still alive before notifying the listener. All work hangs off one Job, so
 * cancel() stops the running FFmpeg command and every coroutine launched by this instance.
 */
package anchor.util

import android.app.Activity
import android.media.MediaPlayer
import anchor.extensions.withAudioFileExtension
import anchor.logDebug
import anchor.service.downloader.AudioDownloader
import anchor.service.prefs.UserPreferences
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioProcessor(val listener: Listener) : CoroutineScope {
    private val job = Job()
    /**
     * Main plus the shared job: callbacks and listener calls land on the main thread, and
     * cancelling job cancels every launch from this scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    fun cancel() {
        try {
            // Failures from FFmpeg.cancel are swallowed so that job.cancel below still runs.
            FFmpeg.cancel()
        } catch (e: Exception) {}
        job.cancel()
    }

    fun decodeAudio(context: Activity, file: File, callback: () -> Unit = {}) {
        if (context.isDestroyed) return

        val wavPath = AudioDownloader.buildCachePath("processing", "decodedaudio")

        File(AudioDownloader.buildCachePath("processing")).mkdirs()

        // -y overwrites the previous decode at the same cache path, and -ar 500 resamples to 500
        // samples per second, so a 60-second file yields 30,000 sample frames.
        val command = arrayOf("-y", "-i", file.absolutePath, "-f", "wav", "-ar", "500", wavPath)

        UserPreferences.setFfmpegInitialized(true)
        executeFFmpegCommandAsync(command, object: CommandCallback {
            override fun onSuccess(s: String) {
                if (context.isDestroyed) return

                val bytes = File(wavPath).readBytes()
                // the samples start 8 bytes after the "data" chunk id (id and chunk size)
                var dataPos = -1
                var i = 0
                // Scans for the first bytes spelling "data" and stops as soon as dataPos is set;
                // with a plain 44-byte header the id sits at offset 36, so dataPos becomes 44.
                while (i < bytes.size && dataPos == -1) {
                    if (bytes[i].toChar() == 'd' && i + 3 < bytes.size && bytes[i + 1].toChar() == 'a' &&
                        bytes[i + 2].toChar() == 't' && bytes[i + 3].toChar() == 'a') {
                        dataPos = i + 8
                    }
                    i++
                }
                // Everything from dataPos on goes to the listener unparsed, in the sample format
                // FFmpeg chose for wav.
                listener.onReadSamples(bytes.drop(dataPos).toByteArray())
                // callback runs only after a successful read, never on error.
                callback()
            }

            override fun onError(s: String) {
                logDebug("f:$s")
                if (context.isDestroyed) return

                listener.onDecoderError(file)
            }
        })
    }

    /**
     * Feeds input 0 through count afifo copies and concatenates them, so the background plays
     * count times in a row; for count 2 this gives
     * [0:a]afifo[a0];[0:a]afifo[a1];[a0][a1]concat=n=2:v=0:a=1[a].
     */
    private fun buildConcatFilter(count: Int) =
        (0..count-1).joinToString(";", postfix = ";") { i -> "[0:a]afifo[a${i}]" } +
        (0..count-1).joinToString("") { i -> "[a${i}]" } +
        "concat=n=${count}:v=0:a=1[a]"

    fun applyBackgroundTrack(context: Activity, audioFiles: List<File>, backgroundFile: File, delayMs: Int) {
        if (context.isDestroyed) return

        val outputPath = AudioDownloader.buildCachePath("processing", withAudioFileExtension("bgtrack-${System.currentTimeMillis()}"))

        File(AudioDownloader.buildCachePath("processing")).mkdirs()

        launch {
            // Sums MediaPlayer durations, converted from milliseconds to seconds, on the IO
            // dispatcher because prepare() blocks; files of 4000 and 6500 ms give 10.5.
            val input1Length = try {
                withContext(Dispatchers.IO) {
                    // total length in seconds of all the audio files
                    audioFiles.map { file ->
                        val mp = MediaPlayer()
                        mp.setDataSource(file.absolutePath)
                        mp.prepare()
                        val length = mp.duration / 1000.0f
                        mp.release()
                        length
                    }.sum()
                }
            } catch (e: IOException) {
                // An audio file MediaPlayer cannot read is reported like a failed mix.
                if (!context.isDestroyed) listener.onDecoderError(backgroundFile)
                return@launch
            }

            val command: ArrayList<String> = arrayListOf()
            command.add("-y")
            // Input 0 is the background track, so the audio files become inputs 1 to n.
            command.add("-i")
            command.add(backgroundFile.absolutePath)
            audioFiles.forEach { input1 ->
                command.add("-i")
                command.add(input1.absolutePath)
            }
            // For two files this is [1:a][2:a]concat=n=2:v=0:a=1[concat];[concat], so the next
            // filter reads the joined stream; a single file skips concat and uses [1:a] directly.
            var filter = audioFiles.mapIndexed { i, _ -> "[${i+1}:a]" }.joinToString("") + "concat=n=${audioFiles.size}:v=0:a=1[concat]"
            if (audioFiles.size > 1) {
                filter += ";[concat]"
            } else {
                filter = "[1:a]"
            }


            // the seconds at which the background music has finished ducking
            val fadeDelay: Float = max((delayMs / 1000.0f).toFloat(), 2.5f)
            // the seconds at which the audio files start playing
            val startMusic = fadeDelay - 1.25f
            // adelay takes milliseconds; with delayMs 1000, fadeDelay is max(1.0, 2.5) = 2.5 and
            // startMusic is 1.25, so the audio files start at 1250 ms, halfway through the duck.
            val startMusicDelay = startMusic * 1000
            val bgVolume = 0.2f

            command.add("-filter_complex")
            // Tracing fadeDelay 2.5 and input1Length 10: volume holds 1 up to t = 0, ducks to 0.2
            // by 2.5, stays 0.2, rises back from 11.25 to 12.75, then falls to 0 by 14.25; amix
            // then lays the delayed audio files over it.
            command.add(
                     buildConcatFilter(3)
                    + ";[a]"
                    + " volume="
                        // starts at a volume of 1 (full music) and holds like that
                    + "'if(between(t, 0, ${fadeDelay - 2.5f}), 1,"
                    // during the 2.5 seconds before fadeDelay, duck it
                        +" if(between(t, ${fadeDelay - 2.5f}, ${fadeDelay}), ${bgVolume} + ((1 - ${bgVolume}) * ((${fadeDelay} - t) / ${2.5f})),"
                    // once the audio files have ended, unduck it over 1.5 seconds
                        + " if(between(t, ${fadeDelay + input1Length - 1.25f}, ${fadeDelay + input1Length - 1.25f + 1.5f}), ${bgVolume} + ((1 - ${bgVolume}) * ((t - ${fadeDelay + input1Length - 1.25f}) / ${1.5f})),"
                    // and then fade it out over the next 1.5 seconds
                        + " if(between(t, ${fadeDelay + input1Length - 1.25f + 1.5f}, ${fadeDelay + input1Length - 1.25f + 1.5f + 1.5f}), (${fadeDelay + input1Length - 1.25f + 1.5f + 1.5f} - t) / ${1.5f},"
                            // any other time the music stays at bgVolume
                    + " ${bgVolume}))))':eval=frame"
                    + " [bg];"
                    + "${filter} adelay=${startMusicDelay}|${startMusicDelay} [inp];[inp][bg] amix=inputs=2:duration=longest")
            command.add("-ss")
            command.add("0")
            command.add("-t")
            // Cuts output at the end of the fade out: 1.25 + 10 + 1.5 + 1.5 = 14.25 in the trace
            // above.
            command.add((startMusic + input1Length + 1.5f + 1.5f).toString())
            command.add(outputPath)

            logDebug(command.joinToString(" "))

            executeFFmpegCommandAsync(command.toTypedArray(), object : CommandCallback {
                override fun onSuccess(s: String) {
                    if (context.isDestroyed) return

                    // The listener receives both the background file and the new timestamped
                    // output.
                    listener.onBackgroundTrackApplied(backgroundFile, File(outputPath))
                }

                override fun onError(s: String) {
                    logDebug("f:$s")
                    if (context.isDestroyed) return

                    listener.onDecoderError(backgroundFile)
                }
            })
        }
    }

    /**
     * Runs cmd on the IO dispatcher and resumes on Main; any exception from FFmpeg.execute becomes
     * return code -1, so only a 0 result reaches onSuccess. Either callback gets whatever
     * FFmpeg.c() returns after the run.
     */
    private fun executeFFmpegCommandAsync(cmd: Array<String>, callback: CommandCallback) {
        launch {
            val rc = withContext(Dispatchers.IO) {
                try {
                    return@withContext FFmpeg.execute(cmd)
                } catch (e: Exception) {}
                return@withContext -1
            }
            val output = FFmpeg.c()
            if (rc == 0) {
                callback.onSuccess(output)
            } else {
                callback.onError(output)
            }
        }
    }

    private interface CommandCallback {
        fun onSuccess(s: String)
        fun onError(s: String)
    }

    /**
     * Every method has an empty default, so implementers override only the events they need.
     */
    interface Listener {
        fun onReadSamples(s: ByteArray) {}
        fun onBackgroundTrackApplied(backgroundFile: File, outputFile: File) {}
        fun onDecoderError(file: File) {}
    }
}
