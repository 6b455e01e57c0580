package anchor.workers.voiceairbrush

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import anchor.util.analytics.Analytics
import audiomodel.AudioModelCompatibilityCheck
import okhttp3.OkHttpClient

/**
 * Hands the voice model's workers what their constructors take besides the context and the
 * parameters; any other worker is left to WorkManager's own factory (null).
 */
class AudioModelWorkerFactory(private val httpClient: OkHttpClient) : WorkerFactory() {
  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker? = when (workerClassName) {
    AudioModelDownloadWorker::class.java.name ->
      AudioModelDownloadWorker(appContext, workerParameters, httpClient, Analytics)
    AudioModelCompatibilityCheckerWorker::class.java.name ->
      AudioModelCompatibilityCheckerWorker(appContext, workerParameters, AudioModelCompatibilityCheck(appContext))
    else -> null
  }
}
