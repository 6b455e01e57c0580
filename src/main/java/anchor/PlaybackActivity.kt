package anchor

import anchor.view.station.EpisodePlaybackFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The full-screen player: hosts EpisodePlaybackFragment, which closes the activity when swiped away.
 */
class PlaybackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, EpisodePlaybackFragment())
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PlaybackActivity::class.java))
        }
    }
}
