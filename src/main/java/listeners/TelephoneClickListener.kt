package listeners

import anchor.service.prefs.UserPreferences
import anchor.view.overflow.AudioPlaybackOverflowMenu
import android.view.View

/** The playback menu's telephone item (written from its use): plays through the earpiece from now on, then closes the menu. */
class TelephoneClickListener(private val switchId: Int, private val menu: AudioPlaybackOverflowMenu) : View.OnClickListener {
    override fun onClick(view: View) {
        MenuClickListener.selectOutput(menu, UserPreferences.EARPIECE_OUTPUT)
    }
}
