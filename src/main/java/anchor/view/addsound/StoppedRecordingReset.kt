/*
 * Forwards each invocation to the recorder manager's onRecordingStopped and does nothing else.
 */
package anchor.view.addsound

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StoppedRecordingReset(private val fragment: CreationToolsFragment) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    fragment.recorderManager.onRecordingStopped()
  }
}
