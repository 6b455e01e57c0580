/*
 * Launches the background tracks screen with the current track id, then reads the chosen track
 * back from the result extras.
 */
package anchor.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class BackgroundTracksContract : ActivityResultContract<@JvmSuppressWildcards BackgroundTracksRequest, @JvmSuppressWildcards BackgroundTracksResult?>() {
    override fun createIntent(context: Context, input: BackgroundTracksRequest): Intent {
        return Intent(context, BackgroundTracksActivity::class.java).putExtra("TRACK_ID", input.currentTrackId)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): BackgroundTracksResult? {
        // Any result code other than OK, a cancel included, gives null, so the caller sees no
        // choice.
        if (resultCode != Activity.RESULT_OK) return null

        // A null intent makes trackId and leadInDuration null and the strings empty; an intent
        // missing these extras gives trackId 0 and leadInDuration 2500.
        val trackId = intent?.getIntExtra("TRACK_ID", 0)
        val trackName = intent?.getStringExtra("TRACK_NAME") ?: ""
        val localFile = intent?.getStringExtra("AUDIO_FILE") ?: ""
        val url = intent?.getStringExtra("AUDIO_URL") ?: ""
        val leadInDuration = intent?.getIntExtra("LEAD_IN", 2500)

        return BackgroundTracksResult(trackId, trackName, localFile, url, leadInDuration)
    }
}
