package listeners

import anchor.service.prefs.UserPreferences
import anchor.view.overflow.AudioPlaybackOverflowMenu
import android.view.View

/** The playback menu's "applause on" item (written from its use): lets reactions sound again, then closes the menu. */
class ApplauseOnClickListener(private val switchId: Int, private val menu: AudioPlaybackOverflowMenu) : View.OnClickListener {
    override fun onClick(view: View) {
        UserPreferences.preferences?.edit()?.putBoolean("MUTE_APPLAUSE", false)?.apply()
        menu.updateCheckmarks()
        menu.dismiss()
    }
}
