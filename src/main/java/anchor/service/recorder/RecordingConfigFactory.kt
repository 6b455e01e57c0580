/*
 * Builds the recording limits the manager reads: a folder, a hard limit in seconds, the warning
 * margin, the seconds shown at that limit and how many segments a session may hold. Each factory
 * method uses a fixed set. Only the per-user config uses the user's recordings folder; the others
 * use the temp folder.
 */
package anchor.service.recorder

import anchor.util.storage.AppStorage
import anchor.util.storage.ManagedDirectory

class RecordingConfigFactory(private val fileHelper: AppStorage) {

    /** The app's storage the configs' folders are made in. */
    val storage: AppStorage get() = fileHelper

    /**
     * One hour, a warning at five minutes left and any number of segments.
     */
    fun createUserConfig(userId: String): RecordingConfig {
        return RecordingConfig(
            fileHelper.UserDirectory(userId).recordingsDirectory,
            maxDurationSec = 3_600,
            warnThresholdSec = 300,
            maxSampleCount = Int.MAX_VALUE
        )
    }

    /**
     * 55 real seconds are shown as 60 through ratio, with a warning 10 s before the end and a
     * single segment.
     */
    fun createDefaultConfig(): RecordingConfig {
        return RecordingConfig(
            fileHelper.TempDirectory(),
            maxDurationSec = 55,
            maxPauseCount = 60,
            warnThresholdSec = 10
        )
    }

    fun createConfigWithDuration(maxDurationSec: Int?): RecordingConfig {
        // Null, zero or negative falls back to 60 s, so ratio never divides by zero here.
        val seconds = if (maxDurationSec != null && maxDurationSec > 0) {
            maxDurationSec
        } else {
            60
        }
        return RecordingConfig(
            fileHelper.TempDirectory(),
            maxDurationSec = seconds,
            warnThresholdSec = 10
        )
    }

    fun createConfig(): RecordingConfig {
        return RecordingConfig(
            fileHelper.TempDirectory(),
            maxDurationSec = 3_600,
            warnThresholdSec = 300
        )
    }

    /**
     * maxPauseCount is the number of seconds shown at the limit; it defaults to maxDurationSec,
     * which makes ratio 1.
     */
    data class RecordingConfig(
        val directory: ManagedDirectory,
        val maxDurationSec: Int,
        val maxPauseCount: Int = maxDurationSec,
        val warnThresholdSec: Int,
        val maxSampleCount: Int = 1
    ) {
        /**
         * Float division, so a zero limit gives infinity or NaN rather than an exception.
         */
        val ratio = maxPauseCount.toFloat() / maxDurationSec.toFloat()

        /** The limit in the record screens' name. */
        val maxDurationSeconds: Int get() = maxDurationSec

        /** Recording stops this close to the limit: one 100 ms tick of the manager's counter. */
        val limitMarginSeconds: Float get() = 0.1f
    }
}
