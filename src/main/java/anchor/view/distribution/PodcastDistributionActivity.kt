/*
 * Hosts the podcast distribution flow in a single content frame, swapping fragments as the view
 * model's step changes and reacting to one-off events. onCreate injects, subscribes to steps and
 * events, then seeds the view model with the multi-track flag and resolved episode from the launch
 * intent built by createIntent. The back press is offered to the current fragment first.
 */
package anchor.view.distribution

import di.appComponent
import anchor.BaseActivity
import anchor.view.BaseFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import anchor.di.ViewModelFactory
import e.observeEvents
import anchor.extensions.observeNonNull
import fm.anchor.android.R
import javax.inject.Inject

class PodcastDistributionActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: PodcastDistributionViewModel by viewModels {
        viewModelFactory
    }

    companion object {

        private const val MUSIC_AND_TALK_KEY = "music_and_talk"
        private const val EPISODE_ID_KEY = "episode_id"

        /**
         * The extras written here are read back in onCreate and onViewStepChanged under the same
         * keys.
         */
        fun createIntent(
            context: Context,
            musicTalkEnabled: Boolean,
            episodeId: Int
        ): Intent {
            val intent = Intent(context, PodcastDistributionActivity::class.java)
            intent.putExtra(MUSIC_AND_TALK_KEY, musicTalkEnabled)
            intent.putExtra(EPISODE_ID_KEY, episodeId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty_frame_layout)

        appComponent.inject(this)

        viewModel.step.observeNonNull(this, this::onViewStepChanged)
        viewModel.events.observeEvents(this, this::onEvent)

        // Missing extras fall back to false and -1, so -1 reaches the resolver when no episode id
        // was supplied.
        viewModel.isMultiTrack = intent.getBooleanExtra(MUSIC_AND_TALK_KEY, false)
        val episodeId = intent.getIntExtra(EPISODE_ID_KEY, -1)
        viewModel.episode = viewModel.episodeResolver.resolve(episodeId)
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content)
        // A BaseFragment that returns true consumes the press; with no fragment, a
        // non-BaseFragment, or false, the default back handling runs.
        if (currentFragment !is BaseFragment || !currentFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    fun showFragment(fragment: Fragment) {
        // Only the class is compared, so a repeated DistributeStep keeps the existing fragment and
        // its old arguments, while an empty frame (null) always gets the new one.
        if (supportFragmentManager.findFragmentById(R.id.content)?.javaClass != fragment.javaClass) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, fragment, null)
                .commit()
        }
    }

    private fun onViewStepChanged(step: PodcastDistributionStep) {
        when (step) {
            PodcastDistributionStep.DistributeStep -> {
                // The flag is re-read from the launch intent and forwarded as a fragment argument
                // under the same key.
                val musicTalkEnabled = intent.getBooleanExtra(MUSIC_AND_TALK_KEY, false)
                val fragment = PodcastDistributionFragment()
                val args = Bundle().apply {
                    putBoolean(MUSIC_AND_TALK_KEY, musicTalkEnabled)
                }
                fragment.arguments = args
                showFragment(fragment)
            }
            PodcastDistributionStep.DistributeSuccessStep -> {
                showFragment(PodcastDistributionCompleteFragment())
            }
        }
    }

    private fun onEvent(event: PodcastDistributionEvent) {
        when (event) {
            DismissEvent -> {
                finish()
            }
            GoToDistributionInfoEvent -> {
                // The activity finishes right after starting the info screen, so going back from
                // there does not return to this flow.
                val intent = DistributionInfoActivity.createIntent(this, showRssOptInDialog = true)
                startActivity(intent)
                finish()
            }
        }
    }

}
