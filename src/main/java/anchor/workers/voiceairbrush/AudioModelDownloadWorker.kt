/*
 * Downloads the audio model over HTTP into the app cache directory and logs whether the download
 * succeeded. The host comes from default shared preferences, falling back to a built-in host, and
 * the path is fixed. The saved file name is the one the compatibility checker deletes after an
 * EOF.
 */
package anchor.workers.voiceairbrush

import android.content.Context
import android.preference.PreferenceManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import anchor.util.analytics.Analytics
import java.io.File

class AudioModelDownloadWorker(
  private val context: Context,
  workerParams: WorkerParameters,
  private val httpClient: OkHttpClient,
  private val analytics: Analytics
) : Worker(context, workerParams) {
  override fun doWork(): Result {
    val download = Request.Builder()
      .url((PreferenceManager.getDefaultSharedPreferences(context).getString(MODELS_ENDPOINT_KEY, null)?.trimEnd('/')
        ?: "https://models.example") + "/audiomodels/voice_airbrushing.20220801.tflite.am1")
      .build()

    // The call runs synchronously on the worker's background thread. use closes the response on
    // every return below.
    httpClient.newCall(download).execute().use { response ->
      val body = response.body

      // A non-2xx status and a null body both fail without writing any file.
      return if (!response.isSuccessful) {
        analytics.logEvent("audio_enhance_model_downloaded", mapOf("success" to "false"))
        Result.failure()
      } else if (body != null) {
        val destFile = File(context.cacheDir, "voice_airbrushing.20220801.tflite.am1")
        // sink() replaces any existing file; use closes it once writeAll has drained the body.
        val dest = destFile.sink().buffer()
        dest.use { it.writeAll(body.source()) }

        analytics.logEvent("audio_enhance_model_downloaded", mapOf("success" to "true"))

        Result.success()
      } else {
        analytics.logEvent("audio_enhance_model_downloaded", mapOf("success" to "false"))
        Result.failure()
      }
    }
  }

  companion object {
    /** The models' host is a setting, like the API's endpoint; the path stays. */
    const val MODELS_ENDPOINT_KEY = "baseModelsEndpoint"
  }
}
