package anchor.util.voiceairbrush

import anchor.workers.voiceairbrush.AudioModelCompatibilityCheckerWorker
import anchor.workers.voiceairbrush.AudioModelDownloadWorker
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * The voice model's setup as the app starts: the download, then the compatibility check on the
 * downloaded file, as one unique chain, so a start while it is under way adds no second one.
 */
class AudioModelInitializer(private val context: Context) : IAudioModelInitializer {
    override fun init() {
        WorkManager.getInstance(context)
            .beginUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(AudioModelDownloadWorker::class.java))
            .then(OneTimeWorkRequest.from(AudioModelCompatibilityCheckerWorker::class.java))
            .enqueue()
    }

    companion object {
        const val WORK_NAME = "audio_model_setup"
    }
}
