package anchor

import anchor.service.AudioStationPlayer
import anchor.view.station.EpisodePlaybackFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The full-screen player: hosts EpisodePlaybackFragment, which closes the activity when swiped away.
 */
class PlaybackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // As a player tells a client that connects: the screen, once it listens, hears where the
        // player stands (a paused or cued episode sends no callback of its own until it plays).
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as? EpisodePlaybackFragment)?.onReadyCallback = { reportPlayerState(fragment) }
        }
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, EpisodePlaybackFragment())
                .commit()
        }
    }

    private fun reportPlayerState(screen: EpisodePlaybackFragment) {
        val player = AudioStationPlayer
        val episode = player.currentEpisode ?: return
        val audio = player.currentAudio ?: return
        if (player.isPlaying) {
            screen.onAudioStartedPlaying(episode, audio, player.stationIndex, player.audioIndex, player.currentPosition)
        } else {
            screen.onAudioPaused(episode, audio, player.stationIndex, player.audioIndex, player.currentPosition)
            screen.updateProgress()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PlaybackActivity::class.java))
        }
    }
}
