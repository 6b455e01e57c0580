/*
 * Logs the package of the app the user picked in the share chooser, read from the broadcast's
 * chosen-component extra.
 */
package anchor.util

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

/** Receives the share chooser's result: the app the user picked to share with. */
class ShareSheetBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Android 13 brings the typed getParcelableExtra, and older versions have only the untyped
        // one, which is now deprecated.
        val chosen: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        }
        // With no extra present, chosen is null and the log shows null.
        Log.d("ShareSheet", "shared with ${chosen?.packageName}")
    }
}
