/*
 * Posts a ShowCreationToolsRunnable for the fragment onto the main looper, so it runs on a later
 * UI-thread pass.
 */
package anchor.view.addsound

import android.os.Handler
import android.os.Looper
import handlers.ShowCreationToolsRunnable

internal class CreationToolsIntentAction(
    private val fragment: CreationToolsFragment,
) : () -> Unit {
    override fun invoke() {
        Handler(Looper.getMainLooper()).post(
            ShowCreationToolsRunnable(
                fragment,
            ),
        )
    }
}
