package handlers

import anchor.service.prefs.UserPreferences
import anchor.view.overflow.AudioPlaybackOverflowMenu
import android.view.View

/** The playback menu's "applause off" item (written from its use): mutes reactions, then closes the menu. */
class ApplauseOffClickListener(private val switchId: Int, private val menu: AudioPlaybackOverflowMenu) : View.OnClickListener {
    override fun onClick(view: View) {
        UserPreferences.preferences?.edit()?.putBoolean("MUTE_APPLAUSE", true)?.apply()
        menu.updateCheckmarks()
        menu.dismiss()
    }
}
