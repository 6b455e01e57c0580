/*
 * Opens the podcast setup screen in cover-art mode and reports only whether it finished with
 * RESULT_OK.
 */
package anchor.view.myprofile.settings.podcast

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import anchor.view.episodes.SetupPodcastActivity

class ChangeCoverArtContract : ActivityResultContract<Unit, Boolean>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, SetupPodcastActivity::class.java).apply {
            // The setup activity reads this extra to run the cover-art flow instead of its normal
            // setup.
            putExtra("COVER_ART_FLOW", true)
        }
    }

    override fun parseResult(result: Int, intent: Intent?): Boolean {
        // Cancel or any other result code gives false, and the returned intent is ignored.
        return result == Activity.RESULT_OK
    }
}
