/*
 * Decides where setup goes once the podcast is complete, using the launching intent's episode_id
 * extra and the activity's flags.
 */
package anchor.view.episodes

import anchor.view.distribution.PodcastDistributionActivity
import fm.anchor.android.R

class PodcastCompleteHandler(
    private val activity: SetupPodcastActivity) : () -> Unit {

    override fun invoke() {
        // A missing extra defaults to -1, so only a positive ID opens distribution; e.g. 42 opens
        // it for episode 42, while 0 or -1 falls through.
        if (activity.intent.getIntExtra("episode_id", -1) > 0) {
            activity.startActivity(PodcastDistributionActivity.createIntent(
                context = activity,
                musicTalkEnabled = activity.isMusicAndTalkShowSetup,
                episodeId = activity.intent.getIntExtra("episode_id", -1)))
            activity.finish()
        } else if (activity.isMultiShowSetup) {
            activity.showPage(R.layout.podcast_setup_complete)
        } else {
            activity.finish()
        }
    }
}
