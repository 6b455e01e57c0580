package m0

import anchor.view.addsound.selectepisode.SelectEpisodeDialog
import anchor.view.dialogs.SaveToEpisodeDialog
import android.view.View

/**
 * The save dialog's settings button (written from SaveToEpisodeDialog's use): opens the episode
 * picker, whose choice goes to [listener].
 */
class SettingsClickListener(
    private val dialog: SaveToEpisodeDialog,
    private val listener: SelectEpisodeDialog.SelectEpisodeListener,
) : View.OnClickListener {

    override fun onClick(view: View) {
        SelectEpisodeDialog().apply { listener = this@SettingsClickListener.listener }
            .show(dialog.parentFragmentManager)
    }
}
