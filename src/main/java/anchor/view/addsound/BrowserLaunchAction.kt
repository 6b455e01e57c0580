/*
 * Launches the fragment's browserLauncher against its host activity, and shows a long toast
 * instead of crashing when no activity can handle it.
 */
package anchor.view.addsound

import android.content.ActivityNotFoundException
import android.widget.Toast
import fm.anchor.android.R

internal class BrowserLaunchAction(
    private val fragment: CreationToolsFragment,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        try {
            fragment.browserLauncher.launch(fragment.requireActivity())
        } catch (exception: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here, and any other failure propagates to
            // the caller.
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.no_browser_found_error),
                Toast.LENGTH_LONG,
            ).show()
        }
    }
}
