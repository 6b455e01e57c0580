package m0

import anchor.view.episodes.spotify.DistributeToSpotifyActivity
import android.view.View

/**
 * The distribution screen's two clicks (written from its caller): 0 is the toolbar's back arrow,
 * 1 the distribute button.
 */
class ToolbarClickListener(private val activity: DistributeToSpotifyActivity, private val which: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (which) {
            0 -> activity.onBackPressed()
            else -> activity.viewModel.onDistributeToSpotifyClicked()
        }
    }
}
