/*
 * Shows, as soon as it is built, a light-themed dialog that offers to open the audio's track in
 * Spotify or to link an account; opening stops local playback, tries the app URI, then falls back
 * to the web URL.
 */
package anchor.view.dialogs

import anchor.api.model.Audio
import anchor.service.AudioStationPlayer

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.ContextThemeWrapper

import fm.anchor.android.R

class SpotifyDialog(private val activity: Activity, private val audio: Audio)
    : AlertDialog(ContextThemeWrapper(activity, R.style.LightDialogTheme)) {

    /**
     * show() already ran in the constructor, so callers set this afterwards; it is read only when
     * LINK ACCOUNT is tapped and does nothing by default.
     */
    var onConnectClickedListener = {}

    init {
        setTitle(context.getString(R.string.s_hear_full_song))
        setMessage(context.getString(R.string.s_hear_full_song_message))
        setButton(BUTTON_NEGATIVE, "OPEN IN SPOTIFY") { _, _ -> openInSpotify() }
        setButton(BUTTON_POSITIVE,"LINK ACCOUNT") { _, _ -> onConnectClickedListener() }
        show()
    }

    fun openInSpotify() {
        val uri = "spotify:track:" + audio.spotifyTrackId
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Playback and its service (stopPlayback stops it) end before the hand-off, whichever target opens.
        AudioStationPlayer.stopPlayback()
        // resolveActivity returns null when no installed app handles the spotify: URI, which
        // selects the web path.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            // Spotify app not installed: fall back to the web player
            val openWebPageIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://open.spotify.com/track/" + audio.spotifyTrackId))
            activity.startActivity(openWebPageIntent)
        }
    }
}
