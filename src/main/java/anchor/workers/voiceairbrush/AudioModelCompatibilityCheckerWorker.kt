/*
 * Runs a sine-wave test on the audio model and stores the pass or fail result in app preferences,
 * reporting failures to crash reporting. An EOFException bumps a persisted counter. Below the
 * threshold, the cached model file is deleted. Past it, the model is marked incompatible. Any
 * other throwable also marks it incompatible.
 */
package anchor.workers.voiceairbrush

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.spotify.autoenhance.AudioModelCompatibilityException
import com.spotify.autoenhance.TestWithSineWaveFailedException
import com.spotify.autoenhance.TooManyEofFailuresException
import audiomodel.AudioModelCompatibilityCheck
import anchor.service.prefs.UserPreferences
import common.CrashlyticsHolder
import java.io.EOFException
import java.io.File

class AudioModelCompatibilityCheckerWorker(
  appContext: Context,
  workerParams: WorkerParameters,
  private val compatibilityCheck: AudioModelCompatibilityCheck
) : Worker(appContext, workerParams) {
  override fun doWork(): Result {
    try {
      // The result is stored whether true or false, so each run overwrites the previous verdict.
      val compatible = compatibilityCheck.checkerProvider.get().testWithSineWave()
      compatibilityCheck.appPreferences.setModelCompatible(compatible)

      if (!compatible) {
        val e = AudioModelCompatibilityException(TestWithSineWaveFailedException())
        CrashlyticsHolder.crashlytics?.recordException(e)
      }
    } catch (e: EOFException) {
      // This counter lives in shared preferences across runs and is never reset here, so EOFs
      // accumulate over the app's lifetime.
      val eofCount =
        UserPreferences.prefs().getInt("countOfAudioModelEOFExceptions", 0) + 1
      UserPreferences.prefs().edit().putInt("countOfAudioModelEOFExceptions", eofCount).apply()
      // After repeated EOF failures the model is marked incompatible; otherwise the cached file is removed
      if (UserPreferences.prefs().getInt("countOfAudioModelEOFExceptions", 0) > 2) {
        compatibilityCheck.appPreferences.setModelCompatible(false)
        val e = AudioModelCompatibilityException(TooManyEofFailuresException(e))
        CrashlyticsHolder.crashlytics?.recordException(e)
      } else {
        // This name matches the file the download worker writes into cacheDir.
        val audioModelFileLocalPath = compatibilityCheck.context.cacheDir.toString() +
          "/" +
          "voice_airbrushing.20220801.tflite.am1"
        val modelFile = File(audioModelFileLocalPath)
        if (modelFile.exists()) {
          modelFile.delete()
        }
      }
    } catch (e: Throwable) {
      val analyticsException = AudioModelCompatibilityException(e)
      CrashlyticsHolder.crashlytics?.recordException(analyticsException)
      compatibilityCheck.appPreferences.setModelCompatible(false)
    }

    // Success is returned on every path, so WorkManager never retries; the outcome lives only in
    // preferences.
    return Result.success()
  }
}
