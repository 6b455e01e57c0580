/*
 * Runs the expanded station player screen: it registers with AudioStationPlayer as a listener in
 * onViewCreated and unregisters in onDestroy. Each playback callback feeds updatePlaybackState,
 * which swaps the shown episode, rebinds the header through bindEpisode, keeps the ViewPager page
 * in step with the player's position and switches between loading and playing layouts. While audio
 * plays, updateProgress polls every 50 ms, and touches on the scrubber or bar map a horizontal
 * position to milliseconds and seek on release. When a station completes, the pager jumps to its
 * last page, the controls slide away and an eight-second countdown redraws that page each second.
 */
package anchor.view.station

import anchor.BaseActivity
import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.user.User
import anchor.api.util.ApiUtil
import anchor.service.AudioPlayerListener
import anchor.service.AudioStationPlayer
import anchor.view.BaseFragment
import anchor.view.overflow.AudioPlaybackOverflowMenu
import anchor.widget.AnchorButton
import anchor.widget.AnchorTextView
import anchor.widget.AvatarImageView
import anchor.widget.EmojiContainer
import anchor.widget.PlayButton
import anchor.widget.SwipeableView
import anchor.widget.WaveformOverlayView

import android.animation.FloatEvaluator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.WindowCompat
import androidx.viewpager.widget.ViewPager

import anchor.util.analytics.Analytics
import common.PlaybackGestures
import common.TimeFormatter
import anchor.extensions.viewBinding

import extensions.doAfterLayout
import extensions.dpToPx
import util.Logger.log
import common.text as setTextSafely

import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentStationPlaybackBinding

import media.MediaPlayerHolder

import anchor.service.prefs.UserPreferences

import theme.resolveColor
import theme.resolveTheme

import anchor.persistence.RealmManager
import anchor.service.DelayedEpisodeCheckRunnable

import java.util.Random

/**
 * Acts as listener for the player, the emoji container, the segments adapter and favourite
 * changes; each role's callbacks are grouped below.
 */
class EpisodePlaybackFragment : BaseFragment(R.layout.fragment_station_playback), AudioPlayerListener,
    EmojiContainer.EmojiListener, StationSegmentsAdapter.Listener, ApiUtil.FavoriteListener {

    /**
     * The view accessors below read through binding on every call rather than caching views.
     */
    val binding by viewBinding(FragmentStationPlaybackBinding::bind)

    val avatarView: AvatarImageView get() = binding.avatarView
    val controls: RelativeLayout get() = binding.controls
    val toolbarSubtitle: AnchorTextView get() = binding.toolbarSubtitle
    val currentTimeView: AnchorTextView get() = binding.currentProgressTime
    val durationView: AnchorTextView get() = binding.durationText
    val favoriteButton: AnchorButton get() = binding.favoriteStationButton
    val progressBar: ProgressBar get() = binding.progressBar
    val scrubberBubble: LinearLayout get() = binding.scrubberBubble
    val shareButton: ImageView get() = binding.shareButton
    val swipeableRoot: SwipeableView get() = binding.root
    val viewPager: ViewPager get() = binding.viewPager
    val waveformView: WaveformOverlayView get() = binding.waveformView

    /**
     * Translucent black paint that the dispatch-draw hook set in onViewCreated paints over the
     * strip above bgContainer's content.
     */
    val overlayPaint = Paint().apply { color = Color.parseColor("#60000000") }

    /**
     * Each call re-applies a white background before returning the button, so every caller gets
     * that colour reset.
     */
    fun getPlayButton(): PlayButton {
        return binding.playButton.apply {
            buttonBackground = Color.WHITE
        }
    }

    /**
     * Reports lastEpisode, which is set only by updatePlaybackState calls that carry a position,
     * so it can lag behind currentEpisode.
     */
    override val currentStation: Episode? get() = lastEpisode

    /**
     * Episode the header and adapter are bound to; changed by updatePlaybackState and
     * onStationCompleted.
     */
    var currentEpisode: Episode? = null
    /**
     * Last selected page index, compared in onPageSelected to tell a forward swipe from a backward
     * one.
     */
    var currentPage = 0
    var lastEpisode: Episode? = null
    /**
     * rawX at ACTION_DOWN; a move counts as scrubbing once it strays more than 5dp from here.
     */
    var touchStartX = 0f
    /**
     * Last value passed to updateScrubber, in milliseconds; this is what seekTo receives on
     * release.
     */
    var scrubProgress = 0
    /**
     * True only after a user drag turns into settling, so setCurrentItem calls from code never
     * skip audio in onPageSelected.
     */
    var isPageDragging = false
    var pageScrollState = 0
    /**
     * When set, the next onResume re-syncs and may restart the countdown, then clears it.
     */
    var needsResumeRefresh = false
    /**
     * True after showEndOfStation hides the controls and false again after showControls.
     */
    var controlsHidden = false
    /**
     * Between onPause and onResume, reaction callbacks spawn no emoji.
     */
    var isPaused = false
    /**
     * Episode ids already counted in the totalStationListened preference, so each is counted at
     * most once per fragment instance.
     */
    var listenedEpisodeIds = mutableSetOf<Int>()
    /**
     * Holds the favourite prompt started by showEndOfStation, so showControls and onDestroy can
     * stop it.
     */
    var mediaPlayer: MediaPlayer? = null
    var segments = mutableListOf<Any>()
    override var currentUser: User? = null
    /**
     * Applause taps not yet shown; each reaction callback uses one of them to spawn a large emoji.
     */
    var pendingEmojiCount = 0

    /**
     * True during bindEpisode's 700 ms reload transition; hideLoadingState does nothing while it
     * is set.
     */
    var isLoadingStation = false

    /**
     * While true, updateProgress leaves the bar and bubble to the finger.
     */
    var isScrubbing = false
    var segmentsAdapter = StationSegmentsAdapter(this)
    /**
     * Runs at the end of onViewCreated, after the views are wired and this fragment is registered
     * with the player.
     */
    var onReadyCallback: () -> Unit = {}

    /**
     * A held handler lets onStationCompleted replace the pending auto-dismiss and lets
     * onDestroyView cancel it.
     */
    private val dismissHandler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { swipeableRoot.dismiss() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.logScreen("expanded_player", null)

        avatarView.canTapOwnAvatar = false

        viewPager.adapter = segmentsAdapter

        // Black is only the first foreground; bindEpisode later replaces it with the theme's
        // backgroundBase colour.
        getPlayButton().apply { buttonForeground = Color.BLACK }.setOnClickListener { AudioStationPlayer.playPause() }
        binding.backImage.setOnClickListener { swipeableRoot.dismiss() }
        favoriteButton.setOnClickListener { onFollowUserClicked { updateFavoriteButton() } }
        binding.submitButton.setOnClickListener {
            activity?.let { AudioStationPlayer.pauseAndSubmitEpisode(it) }
        }
        shareButton.visibility = View.GONE
        binding.applause.visibility = View.GONE
        val overflow = AudioPlaybackOverflowMenu(activity!!)
        // Reads lastEpisode when tapped, not when the menu is built.
        binding.settingsIcon.setOnClickListener { overflow.show(lastEpisode) }
        binding.emojiContainer.listener = this

        progressBar.isIndeterminate = false
        progressBar.progressDrawable = activity?.getDrawable(R.drawable.station_progress_drawable)
        // Duration in milliseconds, as the divisions by 1000f in updateProgress show;
        // updatePlaybackState resyncs it when the total changes.
        progressBar.max = AudioStationPlayer.getTotalDuration()

        // Both touch listeners consume every event. A tap on the knob does not seek, but a tap on
        // the bar does.
        binding.scrubber.setOnTouchListener { _, event ->
            onScrubTouch(event, false)
            true
        }
        progressBar.setOnTouchListener { _, event ->
            onScrubTouch(event, true)
            true
        }

        // Returning true marks the long press as handled, so releasing it does not also trigger
        // the fast-forward click.
        binding.ffButton.setOnLongClickListener {
            return@setOnLongClickListener true // Consume long presses
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { /* no-op */ }

            // The page index is always recorded, but only a user drag moves the player. Dragging
            // from page 2 to 3 calls playNextAudio, and the flag is cleared so one drag causes one
            // skip.
            override fun onPageSelected(position: Int) {
                val previousPage = currentPage
                currentPage = position

                if (!isPageDragging) {
                    return
                }

                isPageDragging = false

                when {
                    position > previousPage -> {
                        Analytics.logEvent("playback_swiped", mapOf("direction" to "forward", "audio_id" to AudioStationPlayer.currentAudio?.audioId.toString()))
                        AudioStationPlayer.playNextAudio()
                    }
                    position < previousPage -> {
                        AudioStationPlayer.playPreviousAudio()
                        Analytics.logEvent("playback_swiped", mapOf("direction" to "back", "audio_id" to AudioStationPlayer.currentAudio?.audioId.toString()))
                        // The controls are hidden on the end page, so swiping back from it brings
                        // them back.
                        showControls()
                    }
                }
            }

            // Dragging followed by settling means the user released a swipe that will land on a
            // page. Settling followed by idle clears the flag when the pager snaps back without
            // selecting a new page.
            override fun onPageScrollStateChanged(state: Int) {
                if (pageScrollState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
                    isPageDragging = true
                } else if (pageScrollState == ViewPager.SCROLL_STATE_SETTLING && state == ViewPager.SCROLL_STATE_IDLE) {
                    isPageDragging = false
                }

                pageScrollState = state
            }
        })

        swipeableRoot.onDismiss = {
            waveformView.stopAnimations()
            activity?.finish()
        }

        // On each draw, covers the full width down to bgContainer's top padding.
        swipeableRoot.onDispatchDrawListener = { canvas ->
            canvas.drawRect(
                0f,
                0f,
                swipeableRoot.width.toFloat(),
                binding.bgContainer.paddingTop.toFloat(),
                overlayPaint
            )
        }

        binding.rewindButton.setOnClickListener { AudioStationPlayer.rewind() }
        binding.ffButton.setOnClickListener { AudioStationPlayer.fastForward() }

        waveformView.startAnimation()

        // The screen stays in its loading state until a player callback arrives with a position.
        onPlayBackModeChanged()
        showLoadingState()

        AudioStationPlayer.addListener(this)

        onReadyCallback.invoke()
    }

    /**
     * Stops the prompt and unregisters from the player, plus the favourite listener for the user
     * that bindEpisode last registered.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Stop the end-of-station prompt if it is still playing
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }

        AudioStationPlayer.removeListener(this)

        currentEpisode?.user?.userId?.let {
            ApiUtil.removeFavoriteListener(it.toInt(), this)
        }
    }

    /**
     * Cancels a pending auto-dismiss so it cannot fire once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        dismissHandler.removeCallbacks(dismissRunnable)
        waveformView.stopAnimations()
    }

    /**
     * The waveform restarts in onResume, and only when the current page is not the last one.
     */
    override fun onPause() {
        super.onPause()

        isPaused = true
        waveformView.stopAnimations()
        waveformView.resetAnimationState()
    }

    /**
     * Hides everything except the spinner, including any earlier error view.
     */
    fun showLoadingState() {
        binding.loadingProgress.visibility = View.VISIBLE
        binding.stationLoadingError.visibility = View.GONE
        waveformView.visibility = View.GONE
        controls.visibility = View.GONE
        viewPager.visibility = View.GONE
        binding.toolbar.visibility = View.GONE
    }

    /**
     * Does not touch stationLoadingError; that view is cleared only by showLoadingState.
     */
    fun hideLoadingState() {
        // Stay in the loading state until the station transition has finished
        if (isLoadingStation) return
        
        binding.loadingProgress.visibility = View.GONE
        waveformView.visibility = View.VISIBLE
        controls.visibility = View.VISIBLE
        viewPager.visibility = View.VISIBLE
        binding.toolbar.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the bar's space in the layout. While buffering, the play button shows the
     * pause state.
     */
    fun updateBufferingState() {
        if (AudioStationPlayer.isBuffering) {
            binding.bufferingState.visibility = View.VISIBLE
            progressBar.visibility = View.INVISIBLE
            getPlayButton().animateToPause()
        } else {
            binding.bufferingState.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Progress is getRemainingDuration() plus currentPosition. The time labels still refresh
     * during a scrub, reading the finger-driven progress.
     */
    fun updateProgress() {
        if (!isScrubbing) {
            progressBar.progress = AudioStationPlayer.getRemainingDuration() + AudioStationPlayer.currentPosition
            updateScrubber(progressBar.progress)
        }

        currentTimeView.text = TimeFormatter.formatSeconds(progressBar.progress / 1000f)
        durationView.text = TimeFormatter.formatSeconds(AudioStationPlayer.getTotalDuration() / 1000f)
        // The whole bar is drawn as loaded, replacing the buffering value set by onAudioWillPlay.
        progressBar.secondaryProgress = progressBar.max

        // Keep refreshing while audio is playing
        if (AudioStationPlayer.isPlaying) {
            // Reschedules itself every 50 ms; the chain ends on the first tick where the player is
            // no longer playing.
            Handler(Looper.getMainLooper()).postDelayed({ updateProgress() }, 50L)
        }
    }

    /**
     * On a move, rawX divided by the bar width times max gives milliseconds. For example, 250 px
     * on a 1000 px bar with a max of 300000 gives 75000. Once a scrub starts, it continues until
     * release even if the finger returns near its start. Swipe-to-dismiss stays off during the
     * scrub and is turned back on at every release.
     */
    fun onScrubTouch(event: MotionEvent, seekOnTap: Boolean) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchStartX = event.rawX
            isScrubbing = false
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            if (Math.abs(touchStartX - event.rawX) > dpToPx(5) || isScrubbing) {
                isScrubbing = true
                swipeableRoot.swipeEnabled = false
                scrubberBubble.visibility = View.VISIBLE
                val progress = (event.rawX / progressBar.width * progressBar.max).toInt()
                progressBar.progress = progress
                updateScrubber(progress)
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            if (isScrubbing) {
                isScrubbing = false
                scrubberBubble.visibility = View.GONE
                AudioStationPlayer.seekTo(scrubProgress.toLong())
            } else if (seekOnTap) {
                scrubberBubble.visibility = View.VISIBLE
                val progress = (event.rawX / progressBar.width * progressBar.max).toInt()
                progressBar.progress = progress
                updateScrubber(progress)
                AudioStationPlayer.seekTo(scrubProgress.toLong())
            }
            swipeableRoot.swipeEnabled = true
        }
    }

    /**
     * Positions the knob at progress/max of the bar width, shifted left by 6dp. For example,
     * 150000 of 300000 on a 1000 px bar gives 500 - dpToPx(6). The bubble is centred on the knob,
     * moved right by 6dp, then clamped to [0, bgContainer width - bubble width - 2dp].
     */
    fun updateScrubber(progress: Int) {
        scrubProgress = progress
        binding.scrubber.translationX = progress.toFloat() / progressBar.max * progressBar.width - dpToPx(6)
        binding.scrubberText.text = TimeFormatter.formatSeconds(progress / 1000f)

        // The duration label fades out while the bubble moves over it
        val fadeStart = progressBar.width - durationView.width - dpToPx(50)
        val fadeEnd = dpToPx(20) + (progressBar.width - durationView.width)
        val maxBubbleX = binding.bgContainer.width - scrubberBubble.width - dpToPx(2)
        val bubbleX = binding.scrubber.translationX - scrubberBubble.width / 2f
        scrubberBubble.translationX = Math.min(maxBubbleX, Math.max(0f, dpToPx(6) + bubbleX))

        if (scrubberBubble.visibility == View.VISIBLE) {
            // The current-time label fades as the bubble nears the left edge. The alpha is
            // translationX divided by (50dp plus the label width), so a bubble halfway across that
            // span gives 0.5. Only one label is adjusted per call.
            if (scrubberBubble.translationX < dpToPx(50) + currentTimeView.width) {
                currentTimeView.alpha = FloatEvaluator().evaluate(
                    scrubberBubble.translationX / (dpToPx(50) + currentTimeView.width), 0f, 1f
                )
            } else if (scrubberBubble.translationX + scrubberBubble.width >= fadeStart) {
                // The fraction is 0 when the bubble's right edge reaches fadeStart and 1 at
                // fadeEnd, a span of 70dp. An edge 35dp past fadeStart gives an alpha of 0.5.
                val fraction = (scrubberBubble.translationX + scrubberBubble.width - fadeStart) / (fadeEnd - fadeStart)
                durationView.alpha = FloatEvaluator().evaluate(fraction, 1f, 0f)
            }
        } else {
            // A hidden bubble restores both labels to full opacity.
            currentTimeView.alpha = 1f
            durationView.alpha = 1f
        }
    }

    /**
     * Ticks only while the pager sits on the page whose index equals segments.size, the one after
     * the last segment; leaving it or going below zero ends the chain. Starting at 8 with
     * close-on-completion, ticks 8 down to 1 run one second apart and the dismiss follows a second
     * later. Without close-on-completion the chain runs to 0 and stops at -1. Any exception in a
     * tick also ends the chain.
     */
    fun updateCountdown(secondsLeft: Int) {
        try {
            if (secondsLeft >= 0 && viewPager.currentItem == segmentsAdapter.segments.size) {
                segmentsAdapter.rebindSegment(viewPager.currentItem)

                if (secondsLeft == 1 && AudioStationPlayer.currentEpisode?.doCloseStationUponCompletion == true) {
                    Handler(Looper.getMainLooper()).postDelayed({ swipeableRoot.dismiss() }, 1000L)
                    return
                }

                Handler(Looper.getMainLooper()).postDelayed({ updateCountdown(secondsLeft - 1) }, 1000L)
            }
        } catch (e: Exception) {
        }
    }

    override fun onAudioFinishedPlaying(episode: Episode, audio: Audio, audioIndex: Int, position: Int) {
        // no-op
    }

    /**
     * A pause resets the waveform and rechecks buffering, so the buffering view matches the
     * player.
     */
    override fun onAudioPaused(episode: Episode, audio: Audio, audioIndex: Int, position: Int, duration: Int) {
        log("Audio paused ${episode.userName}, $position .. isBuffering ? ${AudioStationPlayer.isBuffering}")
        updatePlaybackState(episode, position)
        waveformView.resetAnimationState()
        updateBufferingState()
    }

    /**
     * Starts the 50 ms progress loop; the waveform starts listening 200 ms later.
     */
    override fun onAudioStartedPlaying(episode: Episode, audio: Audio, audioIndex: Int, position: Int, duration: Int) {
        log("Audio started playing ${episode.userName}, $position")
        updatePlaybackState(episode, position)
        updateProgress()

        Handler(Looper.getMainLooper()).postDelayed({
            waveformView.startListening(true)
        }, 200)
    }

    override fun onAudioWillPlay(episode: Episode, audio: Audio, audioIndex: Int, position: Int) {
        log("Audio will play  ${episode.userName}, $position")
        updatePlaybackState(episode, position)
        // Buffered extent is the remaining duration plus the player's buffering position, the same
        // sum updatePlaybackState uses.
        progressBar.secondaryProgress = AudioStationPlayer.getRemainingDuration() + (AudioStationPlayer.mediaPlayer?.bufferingPosition ?: 0)
    }

    override fun onAudioBufferingEvent(episode: Episode, audio: Audio, isBuffering: Boolean) {
        super<AudioPlayerListener>.onAudioBufferingEvent(episode, audio, isBuffering)
        log("Audio buffering? $isBuffering")
        updateBufferingState()
    }

    /**
     * Rebinds only the current page, and only if it is a segment page.
     */
    override fun onAudioLoadingFailed(episode: Episode, audio: Audio) {
        log("Audio loading failed  ${episode.userName}, $audio")
        notifySegmentChanged()
    }

    override fun onStationWillPlay(episode: Episode, audioIndex: Int) {
        log("Episode will play ${episode.userName}")
        // A null position makes updatePlaybackState show the loading state until a callback with a
        // position arrives.
        updatePlaybackState(episode, null)
        segmentsAdapter.setStation(episode)
    }

    override fun onLoadingStationToPlay(stationId: Int, stationTitle: String?, stationSubtitle: String?) {
        // Checks the player's flag so a late callback cannot cover a station that has already
        // loaded.
        if (AudioStationPlayer.isLoadingStation) {
            showLoadingState()
        }
    }

    /**
     * Same layout as showLoadingState but with the error view in place of the spinner;
     * isLoadingStation is left as it is.
     */
    override fun onLoadingStationError(errorId: Int) {
        binding.loadingProgress.visibility = View.GONE
        binding.stationLoadingError.visibility = View.VISIBLE
        waveformView.visibility = View.GONE
        controls.visibility = View.GONE
        viewPager.visibility = View.GONE
        binding.toolbar.visibility = View.GONE
    }

    /**
     * If the header shows another episode, it is rebound to the finished one with the 700 ms
     * reload transition. The old episode is passed so its favourite listener is dropped.
     */
    override fun onStationCompleted(previousEpisode: Episode, nextEpisodeToPlay: Episode?) {
        log("Episode completed ${previousEpisode.userName}, next ${nextEpisodeToPlay?.userName}")
        
        if (currentEpisode != previousEpisode) {
            val shownEpisode = currentEpisode
            currentEpisode = previousEpisode
            bindEpisode(shownEpisode, true)
        }

        // Jumps to the last page with animation. isPageDragging is false here, so onPageSelected
        // does not skip audio.
        if (currentPage != (viewPager.adapter?.count ?: 1) - 1) {
            viewPager.setCurrentItem((viewPager.adapter?.count ?: 1) - 1, true)
        }

        // Local stations close after countdownDuration seconds, so 8 gives 8000 ms. Any earlier
        // pending dismiss is replaced.
        if (previousEpisode.isLocalStation) {
            dismissHandler.removeCallbacks(dismissRunnable)
            dismissHandler.postDelayed(dismissRunnable, AudioStationPlayer.countdownDuration * 1000L)
        }

        PlaybackGestures.listener?.setEnabled(false)
        showEndOfStation(true)
    }

    override fun onSessionEnd() {
    }

    override fun onStationAutoDismissed(episode: Episode) {
        // Only the episode last placed on a page can close this screen.
        if (episode.episodeId == lastEpisode?.episodeId) {
            swipeableRoot.dismiss()
        }
    }

    override fun onStartedCountdown(duration: Int) {
        // no-op
    }

    override fun onStoppedCountdown() {
        // no-op
    }

    /**
     * The episode argument is the previous episode and is used only to drop its favourite
     * listener; everything else reads currentEpisode. When the previous and current users match,
     * the listener is removed and then added back.
     */
    fun bindEpisode(episode: Episode?, isReloading: Boolean) {
        currentUser = currentEpisode?.user

        binding.title.setTextSafely(currentEpisode?.displayTitle ?: "")

        binding.title.setOnClickListener {
            swipeableRoot.dismiss()
        }

        // With no episode id, the header shows the avatar and pads the texts by 20dp. Otherwise it
        // shows the user's name as a subtitle.
        if (currentEpisode?.episodeId == null) {
            avatarView.visibility = View.VISIBLE
            toolbarSubtitle.visibility = View.GONE

            toolbarSubtitle.setPadding(0, 0, dpToPx(20).toInt(), 0)
            binding.title.setPadding(0, 0, dpToPx(20).toInt(), 0)
            avatarView.user = currentEpisode?.user
        } else {
            avatarView.visibility = View.GONE
            toolbarSubtitle.visibility = View.VISIBLE

            toolbarSubtitle.setTextSafely(currentEpisode?.user?.name ?: "")

            toolbarSubtitle.setOnClickListener {
                swipeableRoot.dismiss()
            }
        }

        episode?.user?.userId?.let {
            ApiUtil.removeFavoriteListener(it.toInt(), this)
        }

        currentEpisode?.user?.userId?.let {
            ApiUtil.addFavoriteListener(it.toInt(), this)
        }

        val context = requireContext()
        val colors = resolveTheme(context)

        getPlayButton().apply {
            buttonForeground = resolveColor(colors, R.attr.backgroundBase)
        }

        // The share icon is tinted with the play button's foreground, so the button's colour must
        // be set first.
        shareButton.imageTintList = ColorStateList.valueOf(getPlayButton().buttonForeground)

        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        onPlayBackModeChanged()

        updateFavoriteButton()
        // Adapter segments are refreshed only when the episode has an audio list.
        setupSegments(reload = currentEpisode?.audios != null)

        // On the user's own station, submit and favourite are hidden.
        if (currentEpisode?.isMyStation == true) {
            binding.submitButton.visibility = View.GONE
            favoriteButton.visibility = View.GONE
        } else {
            binding.submitButton.visibility = View.VISIBLE
            favoriteButton.visibility = View.VISIBLE
        }

        notifySegmentChanged()
        
        // For a reload, the loading layout is held for 700 ms. The flag must be cleared before
        // hideLoadingState, or that call would return early.
        if (isReloading) {
            isLoadingStation = true
            showLoadingState()

            // Show transition when loading in station
            val handler = Handler(Looper.getMainLooper())
            val delay = 700L

            handler.postDelayed({
                isLoadingStation = false
                hideLoadingState()
            }, delay)
        } else {
            hideLoadingState()
        }

    }

    /**
     * Rebinds when the episode changes or when the adapter holds a different station.
     * currentEpisode is set before bindEpisode because bindEpisode reads it. The reload transition
     * runs only when a previous episode existed.
     */
    fun updatePlaybackState(episode: Episode, position: Int?) {
        val oldStation = currentEpisode
        val isCurrentStation = currentEpisode == episode

        if (!isCurrentStation || segmentsAdapter.station != currentEpisode) {
            currentEpisode = episode

            avatarView.user = currentEpisode?.user

            binding.title.setTextSafely(currentEpisode?.title ?: currentEpisode?.userName ?: "")

            if (controlsHidden) {
                showControls()
            }

            bindEpisode(oldStation, oldStation != null)

            segmentsAdapter.setStation(episode)

            if (episode.isDistributed()) {
                shareButton.visibility = View.VISIBLE
                binding.applause.visibility = View.VISIBLE
                shareButton.setOnClickListener {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, currentEpisode?.displayTitle)
                    startActivity(Intent.createChooser(shareIntent, null))
                }
                // Each tap queues one large emoji for the next reaction callbacks.
                binding.applause.setOnClickListener { pendingEmojiCount++ }
            } else {
                shareButton.visibility = View.GONE
                binding.applause.visibility = View.GONE
            }
        }

        if (AudioStationPlayer.getTotalDuration() != progressBar.max) {
            progressBar.max = AudioStationPlayer.getTotalDuration()
        }

        updateBufferingState()

        progressBar.secondaryProgress = AudioStationPlayer.getRemainingDuration() + (AudioStationPlayer.mediaPlayer?.bufferingPosition ?: 0)

        // A null position means no audio is placed yet, so the loading layout is shown.
        if (position == null) {
            showLoadingState()
        } else {
            hideLoadingState()

            if (position != viewPager.currentItem) {
                // The scroll is animated only when the episode is the same as the last positioned
                // one; moving to another episode jumps straight to the page.
                val shouldAnimateScroll = lastEpisode != currentEpisode

                viewPager.setCurrentItem(position, !shouldAnimateScroll)

                // Show end of station wave positions if on last element
                if (position == (viewPager.adapter?.count ?: 0) - 1) {
                    // showEndOfStation offsets the controls by their height, so it waits for
                    // layout when the height is still 0.
                    if (controls.height == 0) {
                        // Wait until the controls have been laid out
                        controls.doAfterLayout {
                            showEndOfStation(false)
                        }
                    } else {
                        showEndOfStation(false)
                    }
                }
            }

            // Updated after the page logic, so the comparison above sees the previous value.
            lastEpisode = episode

            // Landing on an audio segment brings back controls that the end page hid.
            if (position < (episode.audios?.size ?: 0)) {
                if (controlsHidden) {
                    showControls()
                }
            }

            log("Should show pause or play ?.. is it buffering = ${AudioStationPlayer.isBuffering} ")
            // The play icon shows only when the player is neither playing nor buffering.
            if (!AudioStationPlayer.isPlaying && !AudioStationPlayer.isBuffering) {
                getPlayButton().animateToPlay()
            } else {
                getPlayButton().animateToPause()
            }
        }

        notifySegmentChanged()
    }

    fun notifySegmentChanged() {
        // The end page has no segment entry to rebind.
        if (viewPager.currentItem >= segmentsAdapter.segments.size) {
            return
        }

        segmentsAdapter.rebindSegment(viewPager.currentItem)
    }

    /* StationSegmentsAdapter */

    override fun isInWater(x: Float, y: Float): Boolean {
        val hitRect = Rect()
        waveformView.getHitRect(hitRect)
        // Delegates the hit test to the waveform's isAboveWave using the touch's y coordinate; the
        // adapter asks through its Listener.
        return waveformView.isAboveWave(y)
    }

    /**
     * Reverses showEndOfStation, sliding the controls and waveform back over 1000 ms, and stops
     * the prompt.
     */
    fun showControls() {
        controlsHidden = false

        controls.animate()?.translationY(0f)?.setDuration(1000)?.start()
        waveformView.animate()?.translationY(0f)?.setDuration(1000)?.start()

        // Stop the end-of-station prompt if it is still playing
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
    }

    fun showEndOfStation(triggeredByUser: Boolean) {

        val pref = UserPreferences.preferences

        context?.let {
            // Needs an attached context; pref!! throws if preferences are null. An episode id is
            // counted once, then remembered in listenedEpisodeIds.
            if (!listenedEpisodeIds.contains(lastEpisode?.episodeId) && lastEpisode?.episodeId != null) {
                val totalStationListened = pref!!.getInt("totalStationListened", 0)
                pref.edit().putInt("totalStationListened", totalStationListened + 1)
                    .commit()

                listenedEpisodeIds.add(lastEpisode?.episodeId!!)
            }
        }

        controlsHidden = true

        // True from onStationCompleted, which animates over 1000 ms. False from
        // updatePlaybackState, which places the views at once.
        if (triggeredByUser) {
            controls.animate()?.translationY(controls.height.toFloat())?.setDuration(1000)
                ?.start()
            waveformView.animate()?.translationY(waveformView.height.toFloat())?.setDuration(1000)
                ?.start()
        } else {
            controls.translationY = controls.height.toFloat()
            waveformView.translationY = waveformView.height.toFloat()
        }

        if (AudioStationPlayer.currentEpisode?.doCloseStationUponCompletion == true) {
            (view?.findViewById<View>(R.id.comingUpTextView) as? TextView)?.text =
                "BACK TO YOUR DIAL IN 8..."

        } else {
            (view?.findViewById<View>(R.id.comingUpTextView) as? TextView)?.text = "COMING UP IN 8..."
        }

        // The 8 here matches the 8 in both label texts.
        updateCountdown(8)

        // The play time is saved before the prompt starts. The player is kept so showControls or
        // onDestroy can stop it.
        if (currentEpisode?.shouldPlayFavoritePrompt == true) {
            val now = System.currentTimeMillis()
            UserPreferences.preferences!!.edit().putLong(
                "endOfStationPromptPlayedTime", now
            ).commit()

            mediaPlayer =
                MediaPlayerHolder.playRaw(R.raw.end_of_station_favorite_prompt)
        }

    }

    /**
     * The userId is not checked; any registered change simply rereads the creator's state.
     */
    override fun onFavoriteStateChanged(userId: Int, isFavorite: Boolean) {
        updateFavoriteButton()
    }

    override fun onFollowUserClicked(refreshLayoutCallback: () -> Unit) {
        // Uses currentUser and falls back to a Realm lookup by the creator id, returning silently
        // if neither is found.
        val anUser = currentUser ?: RealmManager.findUser(
            AudioStationPlayer.currentEpisode?.creatorUserId?.toString()
        ) ?: return

        // Requests the opposite of the current follow state, treating null as not following. The
        // layout callback runs whether or not the request succeeds.
        ApiUtil.followUser(anUser?.userId!!, !(anUser!!.isFollowing ?: false)) { success ->
            refreshLayoutCallback.let { it() }
            if (success) {
                // The local flag flips only on success, and the favourite sound plays only when
                // the user is now followed.
                anUser.isFollowing = !(anUser.isFollowing ?: false)
                if (anUser.isFollowing == true) {
                    MediaPlayerHolder.playRaw(R.raw.favorite)
                }
            }
        }
    }

    fun updateFavoriteButton() {
        // With no stored user, the button keeps its previous look; context!! throws if the
        // fragment is detached.
        val user = RealmManager.findUser(currentEpisode?.creatorUserId?.toString()) ?: return

        if (user.isFollowing ?: false) {
            favoriteButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_star_active,
                0, 0, 0
            )
            favoriteButton.text = context!!.getString(R.string.s_unfavorite)
        } else {
            // Use the ic_star_inactive_small drawable for "Favorite User"
            favoriteButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_star_inactive_small,
                0, 0, 0
            )
            favoriteButton.text = context!!.getString(R.string.s_favorite)
        }

    }

    private fun setupSegments(reload: Boolean) {
        if (reload) {
            // Resets the adapter only when it holds another station or a different segment count;
            // a reload of false does nothing.
            val hasSameSegments = segmentsAdapter.station == currentEpisode &&
                segmentsAdapter.segments.size == currentEpisode?.audios?.size
            if (!hasSameSegments) {
                segmentsAdapter.setStation(currentEpisode!!)
            }
        }
    }

    override fun onPlayBackModeChanged() {
        if (activity == null) {
            return
        }

        AudioStationPlayer.setVolumeControlStream(activity!!)

        // Headphones mode takes priority over the telephone preference; speaker is the fallback.
        when {
            BaseActivity.isHeadphonesMode -> {
                binding.playbackModeIcon.setImageResource(R.drawable.ic_headphones_mode)
            }
            UserPreferences.getPlaybackMode() == UserPreferences.MODE_TELEPHONE -> {
                binding.playbackModeIcon.setImageResource(R.drawable.ic_telephone_mode)
            }
            else -> {
                binding.playbackModeIcon.setImageResource(R.drawable.ic_speaker_mode)
            }
        }
    }

    override fun onReactionCountChanged(number: Int) {
        if (isPaused) {
            return
        }

        // One emoji per reaction. For example, two applause taps followed by three reactions give
        // large, large, small.
        if (pendingEmojiCount > 0) {
            binding.emojiContainer.spawnEmoji(EmojiContainer.TYPE_LARGE)
            --pendingEmojiCount
        } else {
            binding.emojiContainer.spawnEmoji(EmojiContainer.TYPE_SMALL)
        }
    }

    override fun onResume() {
        super.onResume()

        isPaused = false

        if (needsResumeRefresh) {
            needsResumeRefresh = false

            // Resyncs the countdown text from the player's remaining count.
            updateCountdown(AudioStationPlayer.getCountdownRemaining())
            val countdownEpisode = AudioStationPlayer.countdownEpisode

            // The countdown is restarted only when the episode it targets is still the pending
            // one.
            if (countdownEpisode != null && AudioStationPlayer.pendingEpisode == countdownEpisode) {
                MediaPlayerHolder.playBackground(R.raw.background_music)

                // Restart the countdown to the pending episode
                val episode = AudioStationPlayer.countdownEpisode!!
                for (listener in AudioStationPlayer.listeners) {
                    listener.onStartedCountdown(AudioStationPlayer.countdownDuration)
                }
                AudioStationPlayer.isCountdownPaused = false
                AudioStationPlayer.isCountingDown = true
                // A fresh random token is written to the player and handed to the delayed
                // runnable, so both hold the same value for this countdown.
                val token = Random().nextInt(Int.MAX_VALUE)
                AudioStationPlayer.countdownToken = token
                AudioStationPlayer.countdownStartTime = System.currentTimeMillis()
                Handler(Looper.getMainLooper()).postDelayed({
                    DelayedEpisodeCheckRunnable(token, episode).run()
                }, AudioStationPlayer.countdownDuration * 1000L)
            }
        }

        // The waveform is not animated on the last page
        if (AudioStationPlayer.isPlaying && viewPager.currentItem < segmentsAdapter.count - 1) {
            // Listens while playing; otherwise runs the idle animation.
            waveformView.startListening(true)
        } else if (viewPager.currentItem < segmentsAdapter.count - 1) {
            waveformView.startAnimation()
        }
    }
}
