/*
 * Hides the record button while the flag is true and shows it otherwise.
 */
package anchor.view.addsound

import android.view.View

internal class RecordButtonVisibilityListener(
    private val fragment: CreationToolsFragment,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        with(fragment) {
            // INVISIBLE keeps the button's layout space, which GONE would not.
            recordingView.recordButton.visibility =
                if (enabled) View.INVISIBLE else View.VISIBLE
        }
    }
}
