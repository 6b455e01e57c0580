package listeners

import anchor.service.AudioStationPlayer
import anchor.service.prefs.UserPreferences
import anchor.view.overflow.AudioPlaybackOverflowMenu
import android.view.View

/**
 * The playback menu's speaker item (written from its use): plays through the loudspeaker from now
 * on, then closes the menu. [switchId] is the caller's case number.
 */
class MenuClickListener(private val switchId: Int, private val menu: AudioPlaybackOverflowMenu) : View.OnClickListener {
    override fun onClick(view: View) {
        selectOutput(menu, UserPreferences.SPEAKER_OUTPUT)
    }

    companion object {
        /** Stores [output] as the playback route, applies it to the player and its screens, and closes [menu]. */
        fun selectOutput(menu: AudioPlaybackOverflowMenu, output: Int) {
            UserPreferences.setAudioOutput(output)
            menu.updateCheckmarks()
            menu.updateVolumeControlStream()
            AudioStationPlayer.refreshPlayback()
            AudioStationPlayer.listeners.toList().forEach { it.onPlayBackModeChanged() }
            menu.dismiss()
        }
    }
}
