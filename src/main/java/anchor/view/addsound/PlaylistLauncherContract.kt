package anchor.view.addsound

import anchor.api.model.spotifyapi.SpotifyPlaylist
import anchor.view.addsound.musictool.ViewSpotifyPlaylistActivity
import android.app.Activity
import android.content.Intent
import android.content.Context
import androidx.activity.result.contract.ActivityResultContract

/**
 * Contract used to launch ViewSpotifyPlaylistActivity.
 * Allows an existing playlist to be opened as well as the passing of a result when the playlist is dismissed.
 */

class PlaylistLauncherContract : ActivityResultContract<SpotifyPlaylist, PlaylistLauncherResult>() {
    /**
     * Only the playlist's id and name are passed to the activity.
     */
    override fun createIntent(context: Context, input: SpotifyPlaylist): Intent {
        return Intent(context, ViewSpotifyPlaylistActivity::class.java).apply {
            putExtra("extra_playlist_id", input.id)
            putExtra("extra_playlist_name", input.name)
        }
    }

    /**
     * True only for RESULT_OK with the dismiss flag set; a missing intent or missing flag gives
     * false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PlaylistLauncherResult {
        return PlaylistLauncherResult(
            resultCode == Activity.RESULT_OK && intent?.getBooleanExtra("intent_data_dismiss", false) ?: false
        )
    }
}
