package anchor.view.addsound

import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ImportAudioLauncherAction(val action: ActivityResultLauncher<String>) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // The input is an audio MIME wildcard, so any audio subtype qualifies.
    action.launch("audio/*")
  }
}
