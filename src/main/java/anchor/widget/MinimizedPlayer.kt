/*
 * A collapsed playback bar that mirrors AudioStationPlayer through its listener callbacks. Most
 * callbacks route into updateForEpisode, which stores the episode, switches between the episode
 * title and a "tap to start" prompt, and fires onPlayStateChanged only when the episode changes
 * between null and non-null. Progress and countdown text refresh by reposting themselves on the
 * main looper: every 50 ms while playing, and every second during a countdown. Taps on the bar,
 * arrow or status open PlaybackActivity only while an episode is set.
 */
package anchor.widget

import anchor.PlaybackActivity
import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.service.AudioPlayerListener
import anchor.service.AudioStationPlayer
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.AnalyticsLogger
import common.safe
import common.text
import fm.anchor.android.databinding.MinimizedPlayerBinding
import fm.anchor.android.R
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import q.TextFormatter
import anchor.extensions.viewBinding

/**
 * Bottom bar mirroring AudioStationPlayer. It registers as a listener on construction (and again
 * when re-attached), unregisters when detached from its window, and slides in and out by changing
 * translationY.
 */
class MinimizedPlayer(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet), AudioPlayerListener {

    private val binding = viewBinding(MinimizedPlayerBinding::inflate, true)
    /**
     * Only updateForEpisode assigns this, and whether it is null decides whether taps open the
     * fullscreen player and whether onPlayStateChanged fires.
     */
    var currentEpisode: Episode? = null
        private set
    /**
     * Guards the slide animations so that repeated calls with the same state do not restart them.
     */
    var minimizedPlayerVisible: Boolean = false
    /**
     * The default handler slides the bar to translationY 0 to show it, and down by its own current
     * height to hide it, each over 300 ms. Callers may replace it.
     */
    var onPlayStateChanged: (playing: Boolean) -> Unit = { isPlaying ->
        if (isPlaying) {
            // Show the mini player when a stream starts playing
            if (!minimizedPlayerVisible) {
                minimizedPlayerVisible = true
                this.animate().translationY(0f).setDuration(300L).start()
            }
        } else if (minimizedPlayerVisible) {
            minimizedPlayerVisible = false
            this.animate().translationY(this.height.toFloat()).setDuration(300L).start()
        }
    }

    init {
        AudioStationPlayer.addListener(this)

        binding.playButton.buttonBackground = DEFAULT_STATE
        binding.playButton.buttonForeground = Color.WHITE

        safe {
            updateForEpisode(AudioStationPlayer.currentEpisode)
        }

        // If audio is already playing when the view is built, this syncs the button to pause and
        // starts the progress polling loop.
        if (AudioStationPlayer.isPlaying) {
            binding.playButton.animateToPause()
            updateProgress()
        }

        binding.playButton.setOnClickListener { togglePlayback() }

        this.setOnClickListener { openFullscreenPlayer() }
        binding.arrow.setOnClickListener { openFullscreenPlayer() }
        binding.status.setOnClickListener { openFullscreenPlayer() }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AudioStationPlayer.addListener(this)
    }

    override fun onDetachedFromWindow() {
        // Unregisters before the view leaves the window, so player callbacks stop touching its
        // views.
        AudioStationPlayer.removeListener(this)
        super.onDetachedFromWindow()
    }

    override fun onAudioPaused(episode: Episode, audio: Audio, currentIteration: Int, totalIterations: Int, remainingDuration: Int) {
        updateForEpisode(episode)
        binding.playButton.animateToPlay()
    }

    override fun onAudioStartedPlaying(episode: Episode, audio: Audio, currentIteration: Int, totalIterations: Int, remainingDuration: Int) {
        updateForEpisode(episode)
        updateProgress()
    }

    fun togglePlayback() {
        // During a countdown the button cancels playback, and clearing the episode hides the bar
        // through onPlayStateChanged(false). Otherwise the button does not pause or resume; it
        // only opens the fullscreen player.
        if (AudioStationPlayer.isCountingDown) {
            // There is currently a countdown in progress => stops it now
            AudioStationPlayer.pauseCountdown()
            AudioStationPlayer.stopPlayback()
            updateForEpisode(null)
        } else {
            openFullscreenPlayer()
        }
    }

    fun openFullscreenPlayer() {
        // With no episode set, taps are ignored.
        if (currentEpisode != null) {
            AnalyticsLogger.logEvent("is_fullscreen", "true", Analytics, "playback_fullscreen_toggled")
            PlaybackActivity.start(context)
        }
    }

    override fun onAudioFinishedPlaying(episode: Episode, audio: Audio, currentIteration: Int, totalIterations: Int) {}

    override fun onAudioWillPlay(episode: Episode, audio: Audio, preTransitionCountdown: Int, totalIterations: Int) {
        binding.playButton.animateToPause()
        updateForEpisode(episode)
        updateProgress()
    }

    override fun onSessionEnd() {
        updateForEpisode(null)
    }

    override fun onLoadingStationToPlay(stationId: Int, stationName: String?, stationAvatarUrl: String?) {
        binding.stationName.visibility = View.VISIBLE
        binding.playButton.visibility = View.GONE
        binding.status.visibility = View.GONE
        binding.stationName.text(context.getString(R.string.mp_loading_episode))
    }

    override fun onStationAutoDismissed(episode: Episode) {
        updateForEpisode(null)
    }

    override fun onStoppedCountdown() {
        updateForEpisode(null)
    }

    fun updateProgress() {
        // Ends the polling loop once the host Activity is destroyed. A context that is not an
        // Activity never stops it here.
        if ((context as? Activity)?.isDestroyed == true) {
            return
        }
        val duration = AudioStationPlayer.getTotalDuration()
        // The max is reassigned only when the total duration has changed.
        if (duration != binding.progressBar.max) {
            binding.progressBar.max = duration
        }
        // Progress is currentPosition plus getRemainingDuration, measured against getTotalDuration
        // as max. For example, 30 and 90 give a progress of 120.
        val playTime =
            AudioStationPlayer.currentPosition + AudioStationPlayer.getRemainingDuration()
        binding.progressBar.progress = playTime
        // Reschedules itself every 50 ms only while isPlaying is true, so the loop ends on its own
        // after a pause.
        if (AudioStationPlayer.isPlaying) {
            Handler(Looper.getMainLooper()).postDelayed({ updateProgress() }, 50)
        }
    }

    /**
     * Swaps the play button for a retry button and shows the failure message.
     */
    override fun onAudioLoadingFailed(episode: Episode, audio: Audio) {
        super.onAudioLoadingFailed(episode, audio)
        binding.status.text(context.getString(R.string.mp_couldnt_load_segment))
        binding.status.visibility = View.VISIBLE
        binding.stationName.text(context.getString(R.string.tap_to_retry))
        binding.stationName.visibility = View.VISIBLE
        binding.retryButton.visibility = View.VISIBLE
        binding.playButton.visibility = View.GONE

        // The listener is set again on each failure, so it captures the audio from the most recent
        // failure. The spinner it shows is hidden later by updateForEpisode when an episode
        // arrives.
        binding.retryButton.setOnClickListener {
            binding.retryButton.visibility = View.GONE
            binding.retryProgressBar.visibility = View.VISIBLE
            // The failed audio is loaded again; when it ends the station moves on.
            AudioStationPlayer.playAudio(audio) { AudioStationPlayer.playNextAudio() }
        }
    }

    override fun onAudioBufferingEvent(episode: Episode, audio: Audio, paused: Boolean) {
        super.onAudioBufferingEvent(episode, audio, paused)
    }

    override fun onStationWillPlay(episode: Episode, stationId: Int) {
        updateForEpisode(episode)
        updateProgress()
    }

    override fun onStartedCountdown(pendingEpisodeId: Int) {
        binding.playButton.animateToPause()
        showCountdown(pendingEpisodeId)
    }

    override fun onStationCompleted(previousEpisode: Episode, nextEpisode: Episode?) {}

    /**
     * Counts down one step per second by calling itself with seconds - 1. A start of 3 displays 3,
     * 2, 1 and 0, and the call with -1 stops. Each tick re-checks login, the Activity and
     * isCountingDown, so cancelling the countdown ends the chain.
     */
    fun showCountdown(seconds: Int) {
        if (UserPreferences.getAccessToken() == null) return // Don't show if logged out
        if (context == null) return
        if ((context as? Activity)?.isDestroyed == true) return // Don't show if the activity is destroyed

        if (seconds >= 0 && AudioStationPlayer.isCountingDown) {
            if (AudioStationPlayer.currentEpisode != null &&
                AudioStationPlayer.currentAudio != null
                ) {
                updateForEpisode(AudioStationPlayer.currentEpisode)
            }
            binding.status.text = TextFormatter.format(
                context.getString(R.string.playing_countdown, seconds)
            )
            binding.status.visibility = View.VISIBLE
            // Shows the pending episode's title, falls back to its userName, then to an empty
            // string.
            binding.stationName.text(
                AudioStationPlayer.pendingEpisode?.title ?: AudioStationPlayer.pendingEpisode?.userName ?: ""
            )
            binding.stationName.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({ showCountdown(seconds - 1) }, 1000)
        }
    }

    /**
     * Transitions: null to an episode shows the bar, an episode to null hides it, and one episode
     * to another or null to null leaves visibility unchanged.
     */
    fun updateForEpisode(currentEpisode: Episode?) {
        if (currentEpisode == null && this.currentEpisode != null) {
            onPlayStateChanged(false)
        } else if (currentEpisode != null && this.currentEpisode == null) {
            onPlayStateChanged(true)
        }

        // Assigned only after the comparisons above, because they need the previous value.
        this.currentEpisode = currentEpisode

        binding.apply {
            if (currentEpisode != null) {
                retryButton.visibility = GONE
                retryProgressBar.visibility = GONE
                playButton.visibility = VISIBLE
                status.visibility = GONE
                stationName.visibility = VISIBLE
                stationName.text(currentEpisode.displayTitle)
            } else {
                playButton.animateToPlay()
                status.visibility = VISIBLE
                stationName.visibility = GONE
                status.text = context.getString(R.string.s_tap_to_start_listening_to_your_dial)
            }
        }
    }

    /**
     * These callbacks are not used by this view.
     */
    override fun onReactionCountChanged(newReactionCount: Int) {}

    override fun onLoadingStationError(stationId: Int) {}

    override fun onPlayBackModeChanged() {}
}
