package f0

import anchor.BaseActivity
import anchor.api.MusicItem
import anchor.view.addsound.musictool.SongsAdapter
import anchor.view.dialogs.SaveToEpisodeDialog
import android.view.View

/**
 * The add button of a song row (written from SongsAdapter's use; [kind] 0 is that button): opens
 * the dialog that adds [item] to an episode, and the adapter's onDataChanged runs once it is added.
 */
class AddSongClickListener(
    private val kind: Int,
    private val adapter: SongsAdapter,
    private val item: MusicItem,
) : View.OnClickListener {

    override fun onClick(view: View) {
        SaveToEpisodeDialog.showAddMusic(adapter.context as BaseActivity, item, adapter.onDataChanged)
    }
}
