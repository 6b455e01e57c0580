/*
 * Runs the podcast trailer flow in one fragment container, moving between a microphone-permission
 * screen, the recording screen and the background-music screen. The screens post navigation events
 * to a shared TrailerFlowViewModel. The activity observes them and either replaces the fragment,
 * recolours the window or finishes. A fresh launch opens background music when the intent carries
 * a positive audio id, and otherwise opens recording or the permission screen depending on
 * RECORD_AUDIO. After a new trailer is saved, the activity sends the user to podcast setup, email
 * verification, distribution or the publish dialog, and then finishes.
 */
package anchor.view.trailers

import anchor.BaseActivity
import anchor.view.BaseFragment
import anchor.view.dialogs.VerifyEmailBeforePublishDialog
import anchor.view.distribution.PodcastDistributionActivity
import anchor.view.episodes.SetupPodcastActivity
import anchor.view.trailers.bgmusic.PodcastTrailerBgMusicFragment
import anchor.view.trailers.dialogs.PublishPodcastTrailerDialog
import anchor.view.trailers.dialogs.PublishPodcastTrailerFlowManager
import anchor.view.trailers.record.PodcastTrailerRecordFragment

import android.Manifest
import android.os.Bundle
import android.view.Gravity

import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Slide
import androidx.transition.TransitionSet

import session.Session

import anchor.persistence.UserStore

import fm.anchor.android.databinding.ActivityCreatePodcastTrailerBinding
import fm.anchor.android.databinding.FragmentTrailerMicrophonePermissionBinding

import e.observeEvent
import extensions.resolveColorAttr

import fm.anchor.android.R

import helpers.PermissionHelper
import di.appComponent

import javax.inject.Inject

import utils.applyBackgroundColor

class CreatePodcastTrailerActivity : BaseActivity() {
    companion object {
        const val INTENT_EXISTING_AUDIO_ID = "intent_existing_audio_id"

        /** A new trailer, or with [audio] its background music step for that recording. */
        fun createIntent(context: android.content.Context, audio: anchor.api.model.Audio? = null): android.content.Intent =
            android.content.Intent(context, CreatePodcastTrailerActivity::class.java).apply {
                // The extra is written only when the audio has a non-null id; onCreate reads it
                // with a default of -1 and acts only on values above zero.
                audio?.audioId?.let { putExtra(INTENT_EXISTING_AUDIO_ID, it) }
            }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var session: Session

    /**
     * Built on first access in onCreate with no locking, so it must only be touched from the main
     * thread.
     */
    private val binding: ActivityCreatePodcastTrailerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreatePodcastTrailerBinding.inflate(layoutInflater)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The current fragment gets the back press first; default activity handling runs only when
        // the container holds no BaseFragment or that fragment returns false.
        val fragment = supportFragmentManager.findFragmentById(R.id.trailerFragmentContainer) as? BaseFragment
        if (fragment == null || !fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Injection must come before the next line reads viewModelFactory, or the lateinit
        // property throws.
        appComponent(this).inject(this)
        val viewModel = ViewModelProvider(this, viewModelFactory)[TrailerFlowViewModel::class.java]
        // This is registered on every creation, including recreation, so events still arrive
        // although the starting screen is only chosen on a fresh launch.
        viewModel.navigationEvents.observeEvent(this) { navEvent ->
            when (navEvent) {
                TrailerFlowViewModel.NavigationEvent.Dismiss -> {
                    finish()
                }

                // Both events open the recording screen; showRecordingScreen animates only when it
                // is leaving the permission fragment.
                TrailerFlowViewModel.NavigationEvent.MicrophonePermissionGranted, TrailerFlowViewModel.NavigationEvent.ReRecord -> {
                    showRecordingScreen()
                }

                is TrailerFlowViewModel.NavigationEvent.RecordingFinished -> {
                    // The window is recoloured before the swap, and the recorded file's path goes
                    // to the music screen under "audio_file_path".
                    @ColorRes val backgroundColor = resolveColorAttr(R.attr.mutedAccentBackgroundBase)
                    window.applyBackgroundColor(backgroundColor)
                    val fragment = PodcastTrailerBgMusicFragment().apply {
                        arguments = bundleOf(
                            "audio_file_path" to navEvent.filePath
                        )
                    }
                    replaceFragment(fragment)
                }

                is TrailerFlowViewModel.NavigationEvent.NewTrailerSaved -> {
                    // Users without a podcast go to podcast setup with the new episode id; the
                    // return skips every publishing check below.
                    if (!UserStore.hasPodcast()) {
                        startActivity(
                            SetupPodcastActivity.createIntent(
                                this,
                                createPodcastTrailer = true,
                                episodeId = navEvent.episode.episodeId
                            )
                        )
                        finish()
                        return@observeEvent
                    }

                    // Comparing with false means a null user skips the verify-email dialog and
                    // falls through to the distribution check.
                    if (session.currentUser()?.isEmailVerified == false) {
                        VerifyEmailBeforePublishDialog
                            .forPodcastTrailer()
                            .apply {
                                dismissCallback = { finish() }
                            }
                            .showDialog(supportFragmentManager)
                    } else if (session.currentStation()?.isSpotifyDistributionEnabled != true) {
                        // This branch is reached when the station is null or Spotify distribution
                        // is not enabled, because of the != true test; episodeId must be non-null
                        // here, since !! throws otherwise.
                        val intent = PodcastDistributionActivity.createIntent(this, false, episodeId = navEvent.episode.episodeId!!)
                        startActivity(intent)
                        finish()
                    } else if (navEvent.episode.isPublished == false) {
                        // Finish once the publish dialog reports an event
                        val dialogFlowManager = PublishPodcastTrailerFlowManager(
                            fragmentManager = supportFragmentManager,
                            sourceView = PublishPodcastTrailerDialog.SourceView.CREATE_PODCAST_TRAILER
                        )

                        // Any event from the publish dialog flow closes the activity.
                        dialogFlowManager.events.observeEvent(this) {
                            finish()
                        }

                        dialogFlowManager.showTrailerDialog(navEvent.episode)
                    } else {
                        // This covers episodes whose isPublished is true or null.
                        finish()
                    }
                }
            }
        }
        // On recreation the fragment manager restores the current screen, so the starting fragment
        // is chosen only on a fresh launch.
        if (savedInstanceState != null) return
        // For example, id 42 opens background music with "audio_id" = 42, while a missing extra
        // gives -1 and leads to the permission check.
        val audioId = intent.getIntExtra(INTENT_EXISTING_AUDIO_ID, -1)
        if (audioId > 0) {
            PodcastTrailerBgMusicFragment()
                .apply {
                    arguments = bundleOf("audio_id" to audioId)
                }
                .also(::replaceFragment)
        } else {
            if (PermissionHelper.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                showRecordingScreen()
            } else {
                // The permission screen uses the same background colour as recording, so the later
                // change of screen keeps that colour.
                window.applyBackgroundColor(R.color.recording_background)
                replaceFragment(MicrophonePermissionFragment())
            }
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // allowStateLoss lets the swap go ahead even after state is saved, for example when an
        // event arrives late, at the cost that the change may not survive a restore.
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.trailerFragmentContainer, fragment)
        }
    }

    private fun showRecordingScreen() {
        // Only the permission fragment is animated out; any other content is replaced directly.
        val fragment = supportFragmentManager.findFragmentById(R.id.trailerFragmentContainer) as? BaseFragment
        if (fragment is MicrophonePermissionFragment) {
            // This rebinds the permission fragment's live view to reach the microphone image;
            // requireView throws if that view is already gone.
            val microphonePermissionFragmentBinding =
                FragmentTrailerMicrophonePermissionBinding.bind(fragment.requireView())
            val recordFragment = PodcastTrailerRecordFragment().apply {
                sharedElementEnterTransition = TransitionSet().apply {
                    duration = 500L
                    addTransition(ChangeBounds())
                    addTransition(ChangeTransform())
                }
            }
            // The header views slide up and the button slides down over 500 ms, while the
            // microphone image moves into the record screen over the same 500 ms.
            fragment.exitTransition = TransitionSet().apply {
                duration = 500L

                addTransition(
                    Slide(Gravity.TOP).apply {
                        addTarget(fragment.binding.toolbar)
                        addTarget(fragment.binding.title)
                        addTarget(fragment.binding.description)
                    }
                )

                addTransition(
                    Slide(Gravity.BOTTOM).apply {
                        addTarget(fragment.binding.enableMicrophoneButton)
                    }
                )
            }
            // Unlike replaceFragment, this commit does not allow state loss.
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                // The image is paired with its own transitionName, so the record layout needs a
                // view with that same name to animate into.
                addSharedElement(
                    microphonePermissionFragmentBinding.permissionMicrophoneImage,
                    microphonePermissionFragmentBinding.permissionMicrophoneImage.transitionName
                )
                replace(R.id.trailerFragmentContainer, recordFragment)
            }
        } else {
            val recordFragment = PodcastTrailerRecordFragment()
            replaceFragment(recordFragment)
        }
        // This runs in both branches, so the recording background is set whichever screen came
        // before.
        window.applyBackgroundColor(R.color.recording_background)
    }
}
