/*
 * Hosts the episode-publishing screen and routes its outcome. Callers go through
 * createPublishIntentForEpisode, which shows a blocking dialog instead of returning an intent when
 * the episode cannot be published yet. onCreate places PublishEpisodeFragment in the content frame
 * and listens to PublishEpisodeControllerViewModel events. Each event either finishes with a
 * result code (1 published, 2 scheduled, 3 after follow-up navigation) or, on dismissal, just
 * finishes. Follow-up screens for podcast setup, distribution or RSS opt-in are started before
 * finishing, based on UserStore, the injected Session and PublishEpisodeViewModel state.
 */
package anchor.view.publishing

import session.Session
import anchor.util.analytics.Analytics
import anchor.BaseActivity
import anchor.api.model.Episode
import anchor.view.BaseFragment
import anchor.view.dialogs.VerifyEmailBeforePublishDialog
import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.distribution.DistributionInfoActivity
import anchor.view.distribution.PodcastDistributionActivity
import anchor.view.episodes.SetupPodcastActivity
import anchor.view.publishing.publishepisode.PublishEpisodeFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import di.Injector
import livedata.LiveDataObservers
import fm.anchor.android.R
import anchor.persistence.UserStore
import javax.inject.Inject

class PublishEpisodeActivity : BaseActivity() {
    /**
     * A missing extra yields 0, and onCreate finishes when UserStore knows no episode with
     * that id.
     */
    private val episodeId by lazy { intent.getIntExtra(EPISODE_ID_EXTRA_KEY, 0) }

    /**
     * Supplies both view models; it is filled by the injector in onCreate, so it stays unset when
     * onCreate finishes early.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate after the event observer is registered; finishWithResult reads its
     * episode, prefs and episode selector.
     */
    lateinit var publishEpisodeViewModel: PublishEpisodeViewModel

    @Inject
    lateinit var session: Session

    override fun onBackPressed() {
        // The current fragment gets the first chance to consume back; default handling runs when
        // it is not a BaseFragment or returns false.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content) as? BaseFragment
        if (currentFragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty_frame_layout)
        window?.decorView?.background = null

        // Checked before injection: for an unknown id the activity finishes with its injected
        // fields never set, so the return is required.
        if (UserStore.getEpisode(episodeId) == null) {
            finish()
            return
        }

        Injector.component(this).inject(this)

        // Published and scheduled finish with codes 1 and 2, both navigation events finish with 3,
        // and dismissal finishes without setting a result.
        LiveDataObservers.observe(
            ViewModelProvider(this, viewModelFactory).get(PublishEpisodeControllerViewModel::class.java).events,
            this
        ) {
            when(it) {
                PublishEpisodeControllerViewModel.Event.EPISODE_PUBLISHED -> {
                    finishWithResult(this, 1)
                }

                PublishEpisodeControllerViewModel.Event.EPISODE_SCHEDULED -> {
                    finishWithResult(this, 2)
                }

                PublishEpisodeControllerViewModel.Event.MUSIC_AND_TALK_EPISODE_SUBMISSION_REQUESTED -> {
                    navigateAfterPublish(this, isMusicAndTalk = true)
                }

                PublishEpisodeControllerViewModel.Event.DISTRIBUTION_REQUIRED -> {
                    navigateAfterPublish(this, isMusicAndTalk = false)
                }

                PublishEpisodeControllerViewModel.Event.DISMISSED -> {
                    finish()
                }
            }
        }

        publishEpisodeViewModel = ViewModelProvider(this, viewModelFactory).get(PublishEpisodeViewModel::class.java)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = PublishEpisodeFragment().apply {
                arguments = Bundle().apply {
                    putInt(EPISODE_ID_EXTRA_KEY, episodeId)
                }
            }

            supportFragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .commit()
        }
    }

    companion object {
        private const val EPISODE_ID_EXTRA_KEY = "episode_id"

        /**
         * Checks run in order and the first match wins; every blocking case shows a dialog through
         * fragmentManager and returns null. A null user or verification flag passes the email
         * check, since only an explicit false blocks. Example: an episode with music and original
         * audio but bad ad placement skips the second case and hits the third. Also returns null
         * when episodeId is null.
         */
        fun createPublishIntentForEpisode(context: Context, fragmentManager: FragmentManager?, episode: Episode, reason: String): Intent? {
            return when {
                episode.getUser()?.isEmailVerified?.not() == true -> {
                    VerifyEmailBeforePublishDialog.forEpisode(episode, reason).showDialog(fragmentManager)
                    null
                }

                episode.containsMusic() && !episode.containsOriginalAudio() -> {
                    val params = mapOf("episode_id" to episode.episodeId.toString())
                    Analytics.track("music_and_talk_episode_missing_original_audio_modal", params)
                    DialogFactory.createCannotPublishEpisodeOnlyContainingMusicDialog(context).showDialog(fragmentManager)
                    null
                }

                episode.containsMusic() && episode.hasInvalidAdPlacement() -> {
                    DialogFactory.createInvalidAdSegmentsDialog(context).showDialog(fragmentManager)
                    null
                }

                else -> {
                    episode.episodeId?.let {
                        createIntent(context, it)
                    }
                }
            }
        }

        /**
         * Skips the publish checks; onCreate still finishes if UserStore does not know the id.
         */
        fun createIntent(context: Context, episodeId: Int): Intent {
            return Intent(context, PublishEpisodeActivity::class.java).apply {
                putExtra(EPISODE_ID_EXTRA_KEY, episodeId)
            }
        }

        /**
         * Without a podcast, setup opens; with one, distribution opens unless the current station
         * has Spotify distribution enabled, where a missing station counts as not enabled. Either
         * way the result is 3.
         */
        private fun navigateAfterPublish(activity: PublishEpisodeActivity, isMusicAndTalk: Boolean) {
            if (!UserStore.hasPodcast()) {
                activity.startActivity(SetupPodcastActivity.createIntent(activity, isMusicAndTalkShowSetup = isMusicAndTalk, episodeId = activity.episodeId))
            } else if (activity.session.currentStation()?.isSpotifyDistributionEnabled != true) {
                activity.startActivity(PodcastDistributionActivity.createIntent(activity, isMusicAndTalk, activity.episodeId))
            }

            activity.setResult(3)
            activity.finish()
        }

        /**
         * Without a podcast only setup starts. Otherwise the distribution info screen opens when
         * the episode has no music, the RSS opt-in was not seen, and every other published episode
         * contains music. With no other published episodes, all() is true, so a first music-free
         * episode triggers it.
         */
        private fun finishWithResult(activity: PublishEpisodeActivity, resultCode: Int) {
            if (!UserStore.hasPodcast()) {
                SetupPodcastActivity.start(activity)
            } else {
                val viewModel = activity.publishEpisodeViewModel

                val episodeToPublish = viewModel.episode
                // Lets the filter below leave out the episode being published.
                fun Episode.isCurrent() = episodeId == viewModel.getEpisodeId()

                val isNonMusicTalkPodcast = !episodeToPublish.containsMusic()
                val rssOptInSeenBefore = viewModel.userPrefs.preferences!!.getBoolean("seenRssOptInDialog", false)
                val shouldNotPromptBecauseMusicAndTalkEpisodesAlreadyExist =
                    viewModel.episodeSelector.allEpisodes().filterNot { it.isCurrent() }
                        .filter { it.isPublished == true }
                        .all { it.containsMusic() }

                if (isNonMusicTalkPodcast && shouldNotPromptBecauseMusicAndTalkEpisodesAlreadyExist && !rssOptInSeenBefore) {
                    activity.startActivity(DistributionInfoActivity.createIntent(activity, true))
                }
            }

            activity.setResult(resultCode)
            activity.finish()
        }
    }
}
