package anchor.view.myprofile.team

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the address in the app that handles it outside this one (usually the browser). */
internal fun Activity.openExternalUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
