/*
 * Long-press handler that stops station playback and returns true, so the long click counts as
 * consumed.
 */
package anchor.view.station

import anchor.service.AudioStationPlayer

import android.view.View

object PlayerStopLongClickListener : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        AudioStationPlayer.stopPlayback()
        return true
    }

}
