/*
 * Holds one app-wide playback session for a queue of episodes, each a list of audios played one
 * after another, and reports playback changes to registered AudioPlayerListener objects. Queue
 * entry points such as playEpisodeList and playEpisodeIds lead to playStation, which fetches
 * episode details when audios are absent; it and playEpisodeByKey hand off to playEpisode, which
 * picks the starting audio and calls playAudio. playAudio builds a fresh PlayerEngine, downloads
 * or streams the audio, and its onFinished callback is usually playNextAudio. playNextAudio either
 * plays the next audio or ends the episode and posts a countdown towards another one. Pausing,
 * seeking and stopping all change the shared fields here, chiefly currentEpisode, audioIndex,
 * mediaPlayer and countdownToken, so the order in which they are set matters to the runnables
 * posted for later.
 */
package anchor.service

import anchor.AnchorApp
import anchor.BaseActivity
import anchor.CreationActivity
import anchor.PlaybackActivity
import anchor.api.AnchorApi
import anchor.api.EpisodeApi
import anchor.api.LogEpisodeV3PlayRequest
import anchor.api.LogStationPlayRequest
import anchor.api.model.Audio
import anchor.api.model.DownloadRule
import anchor.api.model.Episode
import anchor.api.model.episodes.EpisodesListDtoMapper
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper

import engine.CompositeAudioPlayer
import engine.PlayerEngine
import engine.SingleAudioPlayer

import fm.anchor.android.R

import anchor.service.downloader.AudioDownloader
import media.MediaPlayerHolder


import anchor.service.prefs.UserPreferences

import anchor.persistence.RealmManager
import anchor.service.downloader.DownloadQueue
import anchor.service.downloader.DownloadTask

import a.ClientInfo
import util.Logger

import java.util.Random
import java.util.Timer

object AudioStationPlayer {
    /**
     * Set from playStation's isLocalStation; while true, ending an episode plays no background
     * music and the auto-dismiss runs after 1 second instead of the countdown length.
     */
    var isLocalPlayback = false
    /**
     * Cleared whenever startPlayback or playAudio runs.
     */
    var isStopping: Boolean = false
    /**
     * While true, getCountdownRemaining returns the frozen remainingCountdown instead of computing
     * it from the clock.
     */
    var isCountdownPaused: Boolean = false
    /**
     * True from the moment playNextAudio starts a countdown until playAudio, pauseCountdown or
     * stopPlayback clears it; pausePlayback checks it to pause the countdown rather than save a
     * position.
     */
    var isCountingDown: Boolean = false
    /**
     * Wall-clock milliseconds at which the current countdown began.
     */
    var countdownStartTime: Long = 0L
    /**
     * Countdown length in seconds, as chosen by getNextCountdownDuration (3 or 8).
     */
    var countdownDuration = 8
    /**
     * Zero means no countdown is pending. A countdown stores a fresh random value here and hands
     * the same value to its QueuedPlayRunnable. Setting it back to 0 (playPreviousAudio,
     * playAudio, stopPlayback, pauseCountdown) leaves the posted runnable holding a value that no longer matches.
     */
    var countdownToken = 0
    /**
     * Episode the running countdown leads to; resumePendingEpisode plays it, and playPreviousAudio
     * and stopPlayback drop it.
     */
    var pendingEpisode: Episode? = null
    /**
     * pauseCountdown copies pendingEpisode here when a countdown is paused; stopPlayback clears
     * it.
     */
    var countdownEpisode: Episode? = null
    /**
     * Queue of episodes, replaced by playEpisodeList and read through episodes, which gives an
     * empty list while this is null.
     */
    var episodeList: List<Episode>? = null
    /**
     * Position of currentEpisode within episodes; playEpisode falls back to 0 when it is absent,
     * while playStation's empty-station path can leave -1.
     */
    var stationIndex = 0
    /**
     * Index into currentEpisode.audios. After the last audio ends, playNextAudio pushes it to
     * audios.size, which startPlayback, playPreviousAudio and stopPlayback read as the
     * end-of-episode state.
     */
    var audioIndex = 0
    var currentAudio: Audio? = null
    var currentEpisode: Episode? = null
    var mediaPlayer: PlayerEngine? = null
    /**
     * Engine that pausePlayback last stopped; startPlayback resumes in place only while this is
     * the same object as mediaPlayer, and otherwise rebuilds through playAudio.
     */
    var pausedPlayer: PlayerEngine? = null
    /**
     * True while a download for the current audio is pending, or while the engine reports
     * buffering during playback.
     */
    var isBuffering = false
    /**
     * True before anything plays and after stopPlayback; a download that finishes while this is
     * true is ignored.
     */
    var isIdle = true
    /**
     * True while playStation waits for episode details; playAudio and a successful fetch reset it.
     */
    var isLoadingStation = false
    /**
     * Read by getNextCountdownDuration to choose between the short and the long countdown.
     */
    var playbackScreenShown = false
    /**
     * A set, so adding the same listener twice registers it once.
     */
    var listeners = HashSet<AudioPlayerListener>()
    /**
     * Saved resume positions keyed by audio id, in the same unit as playAudio's seekTo, which
     * rewind and fastForward build as whole seconds times 1000.
     */
    var playbackPositions = LinkedHashMap<Int, Int>()
    /**
     * Stamped by each play, pause and stop; the value is handed to the StopQuietlyTask posted
     * after a pause or stop.
     */
    var lastActionTime: Long = 0
    val audioFocusListener = AudioFocusChangeHandler
    /** Set when a transient focus loss paused playback, so regaining focus resumes it. */
    var resumeOnFocus = false
    /**
     * Cached result of requestAudioFocus, so focus once granted is not requested again until
     * stopPlayback abandons it.
     */
    var audioFocusGranted = false
    /**
     * While null, requestAudioFocus counts focus as granted without asking.
     */
    var audioManager: AudioManager? = null
    /**
     * Pauses on ACTION_AUDIO_BECOMING_NOISY, which Android sends when output is about to move to
     * the loudspeaker, as when headphones are unplugged; pauseAudio's default drops the saved
     * position. startPlayback and playAudio register it and pausePlayback and stopPlayback
     * unregister it, each in a try block that swallows any exception, such as unregistering a
     * receiver that is not registered.
     */
    val noisyAudioStreamReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action && isPlaying) {
                pauseAudio()
            }
        }
    }

    init {
        Timer()
    }

    /** Seconds that the player's jump buttons skip. */
    const val JUMP_SECONDS = 15

    /**
     * Seconds left when pauseCountdown froze the countdown; getCountdownRemaining returns it while
     * isCountdownPaused is true.
     */
    var remainingCountdown = 8

    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying == true

    val episodes: List<Episode> get() = episodeList ?: emptyList()

    /**
     * Reads the live engine first, then the position stored on currentAudio by playAudio or
     * pausePlayback, else 0.
     */
    val currentPosition: Int
        get() = mediaPlayer?.position ?: currentAudio?.currentPosition ?: 0

    fun addListener(listener: AudioPlayerListener) {
        listeners.add(listener)
    }

    /**
     * Asks only when focus is not yet held. On Android O and later it builds an AudioFocusRequest
     * for music content; earlier versions use the stream-based call. Only
     * AUDIOFOCUS_REQUEST_GRANTED counts, so a delayed or failed answer leaves audioFocusGranted
     * false, and startPlayback and playAudio then return without playing.
     */
    fun requestAudioFocus() {
        audioManager?.let {
            if (!audioFocusGranted) {
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.requestAudioFocus(
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(
                                AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                            ).setOnAudioFocusChangeListener(audioFocusListener).build()
                    )
                } else {
                    it.requestAudioFocus(
                        audioFocusListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                    )
                }
                audioFocusGranted = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            }
        } ?: run {
            audioFocusGranted = true
        }
    }

    /**
     * With the earpiece preference, the hardware volume keys in this activity adjust the voice
     * call stream; otherwise they adjust the music stream.
     */
    fun setVolumeControlStream(activity: Activity) {
        if (UserPreferences.getAudioOutput() == UserPreferences.EARPIECE_OUTPUT) {
            activity.volumeControlStream = AudioManager.STREAM_VOICE_CALL
        } else {
            activity.volumeControlStream = AudioManager.STREAM_MUSIC
        }
    }

    fun removeListener(listener: AudioPlayerListener) {
        listeners.remove(listener)
    }

    // Downloads small files, or files that the measured download speed can fetch quickly enough
    fun shouldDownloadAudio(audio: Audio): Boolean {
        // A missing size counts as 1 byte. With no speed measured yet (0 or less) the cut-off is
        // 5,000,000 bytes; otherwise size divided by speed must be at most 5000, so 10,000,000
        // bytes at a speed of 2500 gives 4000 and is downloaded, while at 1000 it gives 10,000 and
        // is not.
        val fileSize = audio.getSmallestAudioUrl()?.fileSize ?: 1
        val downloadSpeed = AudioDownloader.downloadSpeed
        return if (downloadSpeed <= 0.0) {
            fileSize <= 5000000
        } else {
            fileSize / downloadSpeed <= 5000
        }
    }

    /**
     * Resumes the stopped engine in place when it is the one pausePlayback kept; otherwise plays
     * the audio at audioIndex from the start through playAudio. An audioIndex at or past the audio
     * count, as during a countdown, makes it return after only the timestamp and flags are reset.
     */
    fun startPlayback() {
        lastActionTime = System.currentTimeMillis()
        isStopping = false
        isIdle = false
        if (audioIndex >= (currentEpisode?.audios?.size ?: 0)) {
            return
        }
        when {
            // Resuming needs audio focus and the noisy receiver again; then listeners get
            // onAudioWillPlay followed by onAudioStartedPlaying with the current position, and the
            // playback service is started.
            pausedPlayer == mediaPlayer -> {
                if (!audioFocusGranted) {
                    requestAudioFocus()
                    if (!audioFocusGranted) {
                        return
                    }
                }

                try {
                    AnchorApp.appContext?.registerReceiver(
                        noisyAudioStreamReceiver,
                        IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
                    )
                } catch (ignored: Exception) {
                }

                mediaPlayer?.start()

                for (listener in listeners) {
                    listener.onAudioWillPlay(currentEpisode!!, currentAudio!!, this.stationIndex, this.audioIndex)
                }
                for (listener in listeners) {
                    listener.onAudioStartedPlaying(
                        currentEpisode!!,
                        currentAudio!!,
                        this.stationIndex,
                        this.audioIndex,
                        this.currentPosition
                    )
                }
                AudioController.startServiceForPlayback()
            }
            else -> playAudio(currentEpisode?.audios!![audioIndex]!!) {
                playNextAudio()
            }
        }
    }

    /**
     * Loads an episode into the session and starts its audio. It works on a detached copy when
     * given a Realm-managed object, so the removals below change only the copy. An episode with
     * both audio lists present plays here; otherwise it becomes currentEpisode and is handed to
     * playStation.
     */
    fun playEpisode(episodeObject: Episode, initialAudio: Int?, autoPlay: Boolean) {
        val episode = if (episodeObject.isManaged) {
            RealmManager.detachedCopy(episodeObject)
        } else {
            episodeObject
        }

        // Drop episode audios without an audio id or placed as post-roll ads, together with their audios
        val removedAudioIds = hashSetOf<Int?>(null)
        episode.episodeAudios?.removeAll {
            if (it.audioId != null && !it.isAdPlacementPostRoll) {
                false
            } else {
                removedAudioIds.add(it.audioId)
                true
            }
        }
        // removedAudioIds began with null, so audios lacking an id are dropped too; for example,
        // episode audios with ids 5 (post-roll) and 7 leave only audio 7 in audios.
        episode.audios?.removeAll { removedAudioIds.contains(it.audioId) }

        // If the audios are stripped or not present, we need to load audios
        val shouldCrossLoad = episode.audios == null || episode.episodeAudios == null

        if (!shouldCrossLoad) {
            if (isPlaying) {
                pauseAudio()
            }
            currentEpisode = episode
            // Only entries passing isValid can match; when none matches, stationIndex falls back
            // to 0.
            stationIndex =
                episodes.indexOfFirst { it.isValid && it.episodeId == currentEpisode?.episodeId }
                    .takeIf { it != -1 } ?: 0
            isIdle = false
            audioIndex = 0
            // Such episodes skip their audios: skipAhead sends playNextAudio straight to the
            // end-of-episode handling.
            if (episode.isOtherUsersMusicAndTalkEpisode) {
                playNextAudio(skipAhead = true)
            } else if (episode != currentEpisode) {
                return
            } else {
                // initialAudio is an audio id, not a position: if audio 42 sits third in audios,
                // audioIndex becomes 2, and an unknown or null id gives 0.
                audioIndex = initialAudio?.let { audioId ->
                    episode.audios?.indexOfFirst {
                        it.audioId == audioId
                    }
                }?.takeIf { it != -1 } ?: 0
                Logger.log("Playing episode with audios ${currentEpisode?.audios} initial index $audioIndex")
                // An episode with no audios still announces the station; playNextAudio then finds
                // nothing to advance to and ends it.
                if (currentEpisode?.audios.isNullOrEmpty()) {
                    for (listener in listeners) {
                        listener.onStationWillPlay(currentEpisode!!, stationIndex)
                    }
                    playNextAudio()
                } else {
                    val audio = currentEpisode?.audios!![audioIndex]
                    Logger.log("PLaying audio $audio")
                    // Queues downloads for this episode from the chosen audio, together with the
                    // episode that follows it in the queue.
                    DownloadQueue.enqueueEpisode(
                        episode,
                        audio?.audioId,
                        getNextEpisode(episode)
                    )
                    for (listener in listeners) {
                        listener.onStationWillPlay(currentEpisode!!, stationIndex)
                    }
                    // autoPlay goes in as playAudio's loaded flag; when it is true, playAudio
                    // prepares the engine and reports a pause at 0 instead of starting.
                    playAudio(currentEpisode?.audios!![audioIndex]!!, loaded = autoPlay) {
                        playNextAudio()
                    }
                }
            }
        } else {
            // Unlike the branch above, this lookup does not check isValid.
            currentEpisode = episode
            stationIndex = episodes.indexOfFirst {
                it.episodeId == currentEpisode?.episodeId
            }.takeIf { it != -1 } ?: 0
            audioIndex = 0
            // playStation gets the episode as loaded, so it calls playEpisode at once when audios
            // is present and fetches details otherwise.
            playStation(
                episode.episodeId!!,
                initialAudio,
                autoPlay,
                episode
            )
        }
    }

    /**
     * Fetches an episode by key for the stored user id, maps the response, calls
     * updateAudioMap(true) and plays the first episode; a null, failed or empty response does
     * nothing.
     */
    fun playEpisodeByKey(
        episodeKey: String,
        initialAudio: Int?,
        autoplay: Boolean
    ) {
        ApiManager.getApi(EpisodeApi::class.java).getEpisodeDetailsByKey(
            episodeKey,
            UserPreferences.getUserId()?.toInt()
        ).executeAsync { response ->
            if (response != null && response.isSuccessful()) {
                val model = response.body()?.let(EpisodesListDtoMapper::fromDto)
                model?.updateAudioMap(true)
                model
                    ?.episodes
                    ?.firstOrNull()
                    ?.let {
                        playEpisode(it, initialAudio, autoplay)
                    }
            }
        }
    }

    /**
     * Replaces the queue and starts the episode whose id equals initialEpisode, or the first one
     * when no id matches; an empty list only replaces the queue.
     */
    fun playEpisodeList(
        c: List<Episode>,
        initialEpisode: Int? = null,
        isLocalStation: Boolean = false
    ) {
        episodeList = c
        (c.find { it.episodeId == initialEpisode } ?: episodeList?.firstOrNull())?.let {
            playStation(it.episodeId!!, loaded = it, isLocalStation = isLocalStation)
        }
    }

    /**
     * When loaded already has audios, it goes straight to playEpisode. Otherwise it marks the
     * station as loading, lets listeners show the known title and image, and fetches the details;
     * after a null or failed response nothing further happens.
     */
    fun playStation(
        episodeId: Int,
        initialAudio: Int? = null,
        autoPlay: Boolean = false,
        loaded: Episode? = null,
        isLocalStation: Boolean = false
    ) {
        isLocalPlayback = isLocalStation
        if (loaded?.audios != null) {
            playEpisode(loaded, initialAudio, autoPlay)
        } else {
            isLoadingStation = true
            for (listener in listeners) {
                listener.onLoadingStationToPlay(episodeId, loaded?.displayTitle, loaded?.imageUrl)
            }
            ApiManager.getApi(EpisodeApi::class.java)
                .getEpisodeDetails(episodeId, UserPreferences.getUserId()?.toInt())
                .executeAsync { response ->
                    if (response != null && response.isSuccessful()) {
                        val model = response
                            .body()
                            ?.let(EpisodesListDtoMapper::fromDto)
                        model?.updateAudioMap(true)
                        isLoadingStation = false
                        model
                            ?.episodes
                            ?.firstOrNull()
                            ?.let {
                                playEpisode(it, initialAudio, autoPlay)
                            } ?: run {

                            // Proceed with an empty station when no episode is returned from the server
                            currentEpisode = (loaded ?: Episode()).also {
                                it.episodeId = episodeId
                            }
                            // Unlike in playEpisode, there is no fallback here: an id missing from
                            // the queue leaves stationIndex at -1.
                            stationIndex = episodes.indexOfFirst {
                                it.episodeId == currentEpisode?.episodeId
                            }
                            for (listener in listeners) {
                                listener.onStationWillPlay(currentEpisode!!, stationIndex)
                            }
                            // The fallback episode has no audios, so this takes the end-of-episode
                            // path.
                            playNextAudio()
                        }
                    }
                }
        }
    }

    /**
     * Advances within the current episode or ends it. It first pauses without keeping the
     * position, runs MarkAudioPlayed in a Realm transaction and drops the outgoing audio's saved
     * position. The episode ends when no audio follows, when skipAhead is set, or when the content
     * check finds a candidate; otherwise the audio at audioIndex + 1 plays, with this method as
     * its completion callback.
     */
    fun playNextAudio(userInvoked: Boolean = false, skipAhead: Boolean = false) {
        pauseAudio(false)
        RealmManager.executeTransaction { MarkAudioPlayed() }
        playbackPositions.remove(currentAudio?.audioId)
        val episode = currentEpisode ?: return
        val audio = episode.audios?.getOrNull(this.audioIndex + 1)
        val shouldCheckLatestContent: Boolean
        // A user skip always checks for newer content; otherwise the check runs only when an
        // activity is visible, the device is offline and the next audio is not cached.
        shouldCheckLatestContent = if (userInvoked) {
            true
        } else {
            BaseActivity.isActivityVisible && !ClientInfo.isOnline() && audio?.isCached() != true
        }
        // Searched only when the check above applies and the current episode has no archiveId;
        // otherwise null.
        val newContentCandidate: Episode?
        newContentCandidate = if (shouldCheckLatestContent && currentEpisode?.archiveId == null) {
            // Prefer an episode with cached new content after the current one, then one before it
            val currentIndex = currentEpisode?.let { current ->
                episodes.indexOfFirst { it.episodeId == current.episodeId }
            } ?: -1

            // Example: with episodes A, B, C, D and B current, C and then D are tried; if neither
            // qualifies, A is tried, then the whole list including B, and finally the episode
            // after B. A current episode missing from the queue gives -1, so every episode counts
            // as later and the earlier range is empty.
            val laterCachedIndices = (currentIndex + 1 until episodes.size).filter {
                hasCachedNewContent(episodes[it])
            }

            if (laterCachedIndices.isNotEmpty()) {
                episodes[laterCachedIndices[0]]
            } else {
                val earlierCachedIndices = (0 until currentIndex).filter {
                    hasCachedNewContent(episodes[it])
                }
                if (earlierCachedIndices.isNotEmpty()) {
                    episodes[earlierCachedIndices[0]]
                } else if (episodes.isNotEmpty()) {
                    episodes.firstOrNull { hasCachedNewContent(it) }
                        ?: getNextEpisode(currentEpisode)
                } else {
                    getNextEpisode(currentEpisode)
                }
            }
        } else {
            null
        }
        // Example: with 3 audios and audioIndex 2, 2 + 1 >= 3 ends the episode, and audioIndex
        // becomes 3, equal to the audio count.
        if (this.audioIndex + 1 >= (currentEpisode?.audios?.size ?: 0) || skipAhead ||
            (shouldCheckLatestContent && newContentCandidate != null)
        ) {
            this.audioIndex++
            val next = when {
                // No user id or a local station means nothing follows; without the content check
                // the next queue entry follows; with it, the candidate found above.
                UserPreferences.getUserId() == null -> null
                currentEpisode?.isLocalStation == true -> null
                !shouldCheckLatestContent -> getNextEpisode(currentEpisode)
                else -> newContentCandidate
            }
            for (listener in listeners) {
                listener.onStationCompleted(currentEpisode!!, next)
            }

            // Background music plays only between episodes of a non-local queue; a favourite
            // prompt passes 50 as fadeDuration, otherwise null.
            if (!isLocalPlayback && next != null) {
                MediaPlayerHolder.playRawResource(
                    R.raw.background_music,
                    fadeDuration = if (currentEpisode?.shouldPlayFavoritePrompt == true) 50 else null
                )
            }

            if (next != null) {
                // Another episode will play next, so start a countdown towards it
                val nextCountdownDuration = getNextCountdownDuration()
                pendingEpisode = next
                countdownToken = 0
                isCountdownPaused = false
                val token = Random().nextInt(Int.MAX_VALUE)
                countdownToken = token
                countdownStartTime = System.currentTimeMillis()
                countdownDuration = nextCountdownDuration
                isCountingDown = true
                for (listener in listeners) {
                    listener.onStartedCountdown(countdownDuration)
                }
                // The delay is the countdown in milliseconds; for example, 8 seconds posts
                // DelayedEpisodeCheckRunnable with its token for 8000 ms.
                Handler(Looper.getMainLooper())
                    .postDelayed(DelayedEpisodeCheckRunnable(token, next), countdownDuration * 1_000L)
            } else {
                // Nothing follows, so isCountingDown stays false, and AutoDismissRunnable gets the
                // ended episode and the end index after the countdown length, or after 1 second
                // for local playback.
                val previousEpisode = currentEpisode
                isCountdownPaused = false
                countdownStartTime = System.currentTimeMillis()
                countdownDuration = getNextCountdownDuration()
                val previousIndex = this.audioIndex
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        AutoDismissRunnable(previousEpisode, previousIndex),
                        (if (!isLocalPlayback) countdownDuration else 1) * 1_000L
                    )
            }
            AudioController.startServiceForPlayback()
        } else {
            // Pre-increments so the index already names the new audio when playAudio reads it, for
            // example to detect the last audio.
            playAudio(currentEpisode?.audios!![++this.audioIndex]!!) {
                playNextAudio()
            }
        }
    }

    /**
     * Steps back one audio. From the end-of-episode state it drops the countdown's pending episode
     * and token and returns to the last audio; at index 0 it only pauses. Any exception from
     * playAudio is swallowed.
     */
    fun playPreviousAudio() {
        pauseAudio(false)
        // During a countdown the audioIndex is set to audios.size. This must be reset back to the last valid index
        if (audioIndex == (currentEpisode?.audios?.size ?: 0)) {
            pendingEpisode = null
            countdownToken = 0
            audioIndex--
        } else if (audioIndex > 0) {
            audioIndex--
        } else {
            return
        }
        if (audioIndex < (currentEpisode?.audios?.size ?: 0)) {
            try {
                playAudio(currentEpisode?.audios!![audioIndex]!!) {
                    playNextAudio()
                }
            } catch (e: Exception) {
                //ignored
            }
        }
    }

    /**
     * Pauses the background-music player and the current engine, then decides what happens to the
     * position. A running countdown is paused instead of saving anything; otherwise savePosition
     * stores the position on the audio and in playbackPositions, and without it both are cleared.
     * The position is read before the engine stops, and a StopQuietlyTask carrying this call's
     * timestamp is posted 5 minutes (300,000 ms) later.
     */
    fun pausePlayback(silent: Boolean, savePosition: Boolean) {
        MediaPlayerHolder.mediaPlayer?.pause()
        isBuffering = false
        val pos = currentPosition
        if (isCountingDown) {
            pauseCountdown()
            AudioController.startServiceForPlayback()
        } else if (currentAudio != null && savePosition) {
            currentAudio!!.currentPosition = pos
            playbackPositions[currentAudio?.audioId!!] = pos
        } else if (currentAudio != null) {
            playbackPositions.remove(currentAudio!!.audioId!!)
            currentAudio?.currentPosition = 0
        }
        try {
            AnchorApp.appContext?.unregisterReceiver(noisyAudioStreamReceiver)
        } catch (ignored: Exception) {
        }
        // Only a playing engine is kept as pausedPlayer for startPlayback to resume; silent, as
        // refreshPlayback uses it, skips the listener and service updates.
        if (isPlaying) {
            pausedPlayer = mediaPlayer
            pausedPlayer?.stop()
            if (!silent && currentEpisode != null && currentAudio != null) {
                for (listener in listeners) {
                    listener.onAudioPaused(currentEpisode!!, currentAudio!!, stationIndex, audioIndex, pos)
                }
                AudioController.startServiceForPlayback()
            }
        } else {
            // When nothing is playing, listeners are told that buffering has stopped.
            if (currentAudio != null) {
                for (listener in listeners) {
                    listener.onAudioBufferingEvent(currentEpisode!!, currentAudio!!, false)
                }
            }
        }
        lastActionTime = System.currentTimeMillis()
        Handler(Looper.getMainLooper())
            .postDelayed(StopQuietlyTask(lastActionTime), 1000 * 60L * 5)
    }

    /**
     * Ends the session. The position is kept on the audio object only when the episode had not
     * finished, since playbackPositions is cleared right after. All session fields are then reset,
     * the service is stopped, the noisy receiver is unregistered, listeners hear onSessionEnd and
     * audio focus is given up. A StopQuietlyTask with the new timestamp is posted 10 seconds
     * later.
     */
    fun stopPlayback() {
        val finished =
            currentEpisode != null && audioIndex == currentEpisode?.audios?.size
        pauseAudio(!finished)
        for (listener in listeners) {
            listener.onStoppedCountdown()
        }
        playbackPositions.clear()
        currentAudio = null
        isIdle = true
        isBuffering = false
        isLoadingStation = false
        isCountingDown = false
        currentEpisode = null
        pendingEpisode = null
        countdownToken = 0
        countdownEpisode = null
        mediaPlayer = null

        AudioController.stopServiceIfRunning()

        try {
            AnchorApp.appContext?.unregisterReceiver(noisyAudioStreamReceiver)
        } catch (ignored: Exception) {
        }
        for (listener in listeners) {
            listener.onSessionEnd()
        }
        // Without an AudioManager, requestAudioFocus counted focus as granted; there is none to give back.
        if (audioFocusGranted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager?.abandonAudioFocusRequest(
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setOnAudioFocusChangeListener(audioFocusListener).build()
                )
            } else {
                audioManager?.abandonAudioFocus(audioFocusListener)
            }
            audioFocusGranted = false
        }
        lastActionTime = System.currentTimeMillis()
        Handler(Looper.getMainLooper())
            .postDelayed(StopQuietlyTask(lastActionTime), 10000L)
    }

    /** The play button's toggle: pauses what plays, keeping its position, else resumes. */
    fun playPause() {
        if (isPlaying) pausePlayback(false, true) else startPlayback()
    }

    /** Pauses, keeping the position, and opens the creation tools on the record page for the listener's own episode. */
    fun pauseAndSubmitEpisode(activity: Activity) {
        pausePlayback(false, true)
        CreationActivity.start(activity, 1, null, false, null)
    }

    /**
     * Never silent, and by default drops the saved position.
     */
    fun pauseAudio(savePosition: Boolean = false) {
        pausePlayback(false, savePosition)
    }

    /**
     * Returns the queue entry after the given episode; a null or unknown episode gives index -1
     * and so the first entry, and the last entry gives null. For example, in [A, B, C], B yields
     * C.
     */
    fun getNextEpisode(episode: Episode?): Episode? {
        val index = if (episode != null) {
            episodes.indexOfFirst { it.episodeId == episode.episodeId }
        } else {
            -1
        }
        return episodes.getOrNull(index + 1)
    }

    /**
     * Reads the remaining seconds before isCountdownPaused is set, since once it is true
     * getCountdownRemaining would return the old remainingCountdown. pendingEpisode itself is
     * kept, and a copy goes to countdownEpisode.
     */
    fun pauseCountdown() {
        val remaining = getCountdownRemaining()
        countdownEpisode = pendingEpisode
        countdownToken = 0
        isCountdownPaused = true
        isCountingDown = false
        for (listener in listeners) {
            listener.onStoppedCountdown()
        }
        remainingCountdown = remaining
    }

    /**
     * A playing session is paused silently with its position kept and is resumed by
     * ResumePlaybackTask 400 ms later; listeners hear onPlayBackModeChanged either way.
     */
    fun refreshPlayback() {
        if (currentEpisode == null) {
            return
        }
        if (isPlaying) {
            pausePlayback(silent = true, savePosition = true)
            Handler(Looper.getMainLooper()).postDelayed(ResumePlaybackTask, 400L)
        }
        for (listener in listeners) {
            listener.onPlayBackModeChanged()
        }
    }

    /**
     * Builds stub episodes holding only an id and an optional title, so playStation fetches each
     * one's details. A shorter or null title list leaves the remaining episodes untitled.
     * playEpisodeList matches episodeIndex against episode ids; it is not used as a position.
     */
    fun playEpisodeIds(
        episodeIds: ArrayList<Int>,
        episodeTitles: ArrayList<String?>?,
        episodeIndex: Int?
    ) {
        val episodes = episodeIds.mapIndexed { index, episodeId ->
            Episode().also {
                it.episodeId = episodeId
                it.title = episodeTitles?.getOrNull(index)
            }
        }
        playEpisodeList(
            episodes,
            episodeIndex
        )
    }

    /**
     * position is an offset into the whole episode, in the unit of currentPosition. Example:
     * earlier audios of 60,000 and 30,000 plus a current position of 10,000 give 100,000; seeking
     * to 130,000 calls fastForward(30), and seeking to 95,000 calls rewind(5). Differences are cut
     * to whole seconds, so a gap under 1000 becomes a zero-second call.
     */
    fun seekTo(position: Long) {
        val currentTimestamp = (getRemainingDuration() + currentPosition).toLong()
        Logger.log("Seeking $position vs ${getRemainingDuration() + currentPosition}")
        if (currentTimestamp < position) {
            fastForward(((position - currentTimestamp) / 1_000).toInt())
        } else if (currentTimestamp > position) {
            rewind(((currentTimestamp - position) / 1_000).toInt())
        }
    }

    /**
     * Goes back the given seconds across audio boundaries. Example: 5 s into audio 2, with audio 1
     * lasting 60 s, rewinding 15 leaves 10 to take from audio 1; 10 - 60 = -50, so audio 1 plays
     * from 50 s. Within one audio, for example 40 s in, the remainder is -25, the additional seek
     * is 25, and seekBy receives 40 - 25 = 15, the requested seconds.
     */
    fun rewind(seconds: Int = JUMP_SECONDS) {
        val skipCounter = (mediaPlayer?.position ?: 0) / 1000
        var targetIndex = audioIndex
        var secondsToRewind = seconds - skipCounter
        if (secondsToRewind > 0 && targetIndex > 0) {
            do {
                targetIndex--
                secondsToRewind -= (currentEpisode?.audios?.getOrNull(targetIndex)?.getActualDuration() ?: 0) / 1000
            } while (secondsToRewind > 0 && targetIndex > 0)
        }
        // A positive remainder left at audio 0 adds no offset; if that audio is the current one,
        // seekBy receives the whole seconds played.
        val additionalAudioSeek =
            if (secondsToRewind <= 0 && targetIndex >= 0) Math.abs(secondsToRewind) else 0
        currentEpisode?.audios?.getOrNull(targetIndex)?.let { audio ->
            if (targetIndex == audioIndex) {
                mediaPlayer?.seekBy(currentPosition / 1000 - additionalAudioSeek)
            } else {
                audioIndex = targetIndex
                pauseAudio()
                playAudio(audio, seekTo = additionalAudioSeek * 1_000) {
                    playNextAudio()
                }
            }
        }
    }

    /**
     * Goes forward the given seconds across audio boundaries, and running past the last audio
     * hands over to playNextAudio. Example: at 10 s of a 60 s audio, 15 - 50 = -35 keeps the same
     * audio, seekAdd = 60 - 35 = 25, and seekRelative gets 25 - 10 = 15. At 50 s, 15 - 10 = 5
     * moves on; a next audio of 30 s gives -25 and seekAdd 5, which the rule below turns into 0.
     */
    fun fastForward(seconds: Int = JUMP_SECONDS) {
        var skipCounter = seconds
        var targetIndex = audioIndex
        val audioCount = currentEpisode?.audios?.size ?: 0
        // Whole seconds of the duration less whole seconds played, as the seek below counts them
        skipCounter -= (mediaPlayer?.duration ?: 0) / 1000 - currentPosition / 1000
        if (skipCounter > 0) {
            do {
                targetIndex++
                val audio = currentEpisode?.audios?.getOrNull(targetIndex)
                skipCounter -= (audio?.getActualDuration() ?: 0) / 1000
            } while (skipCounter > 0 && targetIndex < audioCount)
        }
        val currentEpisodeAudio = currentEpisode?.audios?.getOrNull(targetIndex)
        if (currentEpisodeAudio != null) {
            var seekAdd = if (skipCounter < 0) currentEpisodeAudio.getActualDuration() / 1000 + skipCounter else 0

            // When landing on another audio, a start offset of five seconds or less begins it from the start
            if (targetIndex != audioIndex && seekAdd <= 5) {
                seekAdd = 0
            }
            if (audioIndex == targetIndex) {
                mediaPlayer?.seekRelative(seekAdd - currentPosition / 1000)
            } else {
                pauseAudio()
                audioIndex = targetIndex
                playAudio(currentEpisodeAudio, seekTo = seekAdd * 1000) {
                    playNextAudio()
                }
            }
        } else {
            playNextAudio()
        }
    }

    /**
     * Makes audio the current one and plays it on a new engine. It saves the outgoing audio's
     * position, needs audio focus (returning early if refused), clears any countdown, stops a
     * leftover SingleAudioPlayer.current and releases the previous engine. An uncached audio fails
     * at once when offline, or streams, or is fetched by a DownloadTask whose success calls this
     * method again. With loaded true, the engine is never told to play.
     */
    fun playAudio(audio: Audio, seekTo: Int? = null, loaded: Boolean = false, onComplete: () -> Unit) {
        isLoadingStation = false
        lastActionTime = System.currentTimeMillis()
        isStopping = false
        // The outgoing audio keeps its position only when another audio replaces it.
        if (currentAudio != null) {
            if (currentAudio != audio) {
                currentAudio?.currentPosition = currentPosition
            }
            currentAudio?.isPlaying = false
        }
        // Callers set audioIndex before calling, so this tests the incoming audio's index: with 4
        // audios it runs for index 3.
        if (audioIndex == (currentEpisode?.audios?.size ?: 0) - 1) {
            // The last audio of the episode is starting, so its new content no longer counts as new
            RealmManager.executeTransaction {
                currentEpisode?.hasNewContent = false
            }
        }

        if (!audioFocusGranted) {
            requestAudioFocus()
            if (!audioFocusGranted) {
                return
            }
        }
        try {
            AnchorApp.appContext?.registerReceiver(
                noisyAudioStreamReceiver,
                IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            )
        } catch (ignored: Exception) {
        }

        // If something is aborted while it's in the countdown phase, we need to zero out the token
        countdownToken = 0
        isCountingDown = false
        isCountdownPaused = false
        // A leftover single-audio player is stopped and its onFinished fired for its audio before
        // it is cleared.
        SingleAudioPlayer.current?.also {
            it.stop()
            if (it.currentAudio() != null) {
                it.onFinished(it.currentAudio()!!)
            }
            SingleAudioPlayer.current = null
        }
        mediaPlayer?.stop()
        mediaPlayer?.release()
        currentAudio = audio
        val player: PlayerEngine = if (audio.isComposite()) {
            CompositeAudioPlayer()
        } else {
            SingleAudioPlayer()
        }
        audio.isPlaying = true
        player.autoPlay = true
        player.streamingAllowed = true
        mediaPlayer = player
        // Until the callbacks below replace it, a load failure skips ahead as a user skip when an
        // activity is visible, and otherwise reports the failure.
        player.onLoadFailed = {
            if (BaseActivity.isActivityVisible) {
                playNextAudio(true)
            } else if (currentAudio != null) {
                for (listener in listeners) {
                    listener.onAudioLoadingFailed(currentEpisode!!, currentAudio!!)
                }
            }
        }
        // Silences background music before the new audio starts.
        MediaPlayerHolder.mediaPlayer?.pause()
        currentAudio?.loadingFailed = false
        for (listener in listeners) {
            listener.onAudioWillPlay(currentEpisode!!, currentAudio!!, stationIndex, audioIndex)
        }
        var isStreaming = false
        if (!audio.isCached()) {
            // Without a network connection an uncached audio cannot be loaded
            if (!ClientInfo.isOnline()) {
                audio.loadingFailed = true
                for (listener in listeners) {
                    listener.onAudioLoadingFailed(currentEpisode!!, audio)
                }
                return
            }
            // An uncached audio with audio URLs, or with the ALWAYS_DOWNLOAD rule, is downloaded.
            // Otherwise Wi-Fi is read from the active network's capabilities on Android M and
            // later, or from the deprecated network info before that.
            val shouldStream = if (!audio.audioUrls.isNullOrEmpty()) {
                false
            } else if (audio.downloadRule == DownloadRule.ALWAYS_DOWNLOAD) {
                Logger.log("Will download this audio first")
                false
            } else {
                AnchorApp.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE)
                    .let { systemService ->
                        val connectivityManager = systemService as? ConnectivityManager
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val networkCapabilities =
                                connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                        } else {
                            @Suppress("DEPRECATION")
                            connectivityManager?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected
                                ?: false
                        }
                    }
                    .let { onWiFi ->
                        val shouldDownload = (onWiFi && shouldDownloadAudio(audio) &&
                                audio.downloadRule == DownloadRule.PRIORITIZE_DOWNLOADING_ON_WIFI) ||
                                shouldDownloadAudio(audio)
                        // The first alternative also needs Wi-Fi and
                        // PRIORITIZE_DOWNLOADING_ON_WIFI, the second needs only
                        // shouldDownloadAudio, so the result equals shouldDownloadAudio(audio).
                        Logger.log(if (shouldDownload) "Will download this audio first" else "Will stream this audio instead")
                        !shouldDownload
                    }
            }
            when {
                shouldStream -> isStreaming = true
                else -> {
                    // A loaded call shows no buffering, and because isBuffering stays false, a
                    // successful download does not call playAudio again.
                    if (loaded) {
                        isBuffering = false
                    } else {
                        isBuffering = true
                        for (listener in listeners) {
                            listener.onAudioBufferingEvent(currentEpisode!!, currentAudio!!, true)
                        }
                    }
                    // The callback acts only while this audio is still current and the session is
                    // not idle. Success calls this method again with the same arguments; failure
                    // marks the audio failed and reports it only if no cached copy exists.
                    DownloadTask(audio, 0) { downloadSuccess: Boolean ->
                        if (downloadSuccess && currentAudio == audio && !isIdle && isBuffering) {
                            isBuffering = false
                            for (listener in listeners) {
                                listener.onAudioBufferingEvent(currentEpisode!!, currentAudio!!, false)
                            }
                            playAudio(audio, seekTo, loaded, onComplete)
                        } else if (!downloadSuccess && currentAudio == audio && !isIdle) {
                            audio.loadingFailed = true
                            isBuffering = false
                            if (!audio.isCached()) {
                                for (listener in listeners) {
                                    listener.onAudioLoadingFailed(
                                        currentEpisode!!,
                                        audio
                                    )
                                }
                            }
                        }
                    }.executeInBackground()
                    // Playback waits for the download; the engine built above is not started here.
                    return
                }
            }
        }
        // loaded prepares without playing: listeners see the audio paused at position 0.
        if (loaded) {
            for (listener in listeners) {
                listener.onAudioPaused(currentEpisode!!, currentAudio!!, stationIndex, audioIndex, 0)
            }
        } else {
            val episode = currentEpisode
            // An explicit seekTo wins over a saved position; with both absent, trackTime stays
            // null and listeners get 0.
            val trackTime = seekTo ?: playbackPositions[audio.audioId]
            // Replaces the earlier load-failure handler: it marks the audio failed and reports
            // only while the same episode is current.
            player.onLoadFailed = {
                audio.loadingFailed = true
                if (episode == currentEpisode && currentEpisode != null) {
                    for (listener in listeners) {
                        listener.onAudioLoadingFailed(
                            currentEpisode!!,
                            audio
                        )
                    }
                }
            }
            // A play is logged on each start while the audio is not yet marked played, and only
            // with a user id and a non-zero episode id, sent as a v3 episode play with the audio
            // id as text.
            player.onStarted = {
                if (audio.isPlayed != true) {
                    when {
                        UserPreferences.getUserId() != null && currentEpisode?.episodeId != null -> {
                            if (currentEpisode?.episodeId != 0) {
                                ApiManager.getApi(AnchorApi::class.java).logEpisodeV3Play(
                                    currentEpisode?.episodeId!!,
                                    LogEpisodeV3PlayRequest(
                                        UserPreferences.getUserId()!!,
                                        audio.audioId!!.toString()
                                    )
                                ).executeAsync()
                            }
                        }
                        UserPreferences.getUserId() != null && currentEpisode?.episodeId != null -> {
                            ApiManager.getApi(AnchorApi::class.java).logStationPlay(
                                currentEpisode?.episodeId!!,
                                LogStationPlayRequest(
                                    UserPreferences.getUserId()!!,
                                    audio.audioId!!.toString()
                                )
                            ).executeAsync()
                        }
                    }
                }
                for (listener in listeners) {
                    listener.onAudioStartedPlaying(
                        currentEpisode!!,
                        currentAudio!!,
                        stationIndex,
                        audioIndex,
                        trackTime ?: 0
                    )
                }
                AudioController.startServiceForPlayback()
            }
            // isBuffering is stored true only while the engine is also playing, though listeners
            // get the engine's own flag; events for an audio that is no longer current are
            // ignored.
            player.onBuffering = { audio: Audio, isBuffering: Boolean ->
                if (currentAudio == audio) {
                    this@AudioStationPlayer.isBuffering = isBuffering && isPlaying
                    for (listener in listeners) {
                        listener.onAudioBufferingEvent(currentEpisode!!, currentAudio!!, isBuffering)
                    }
                }
            }
            // Drops the saved position, reports the finish with the audio's duration, marks the
            // audio played in Realm and runs onComplete, which every caller here passes as
            // playNextAudio.
            player.onFinished = {
                playbackPositions.remove(audio.audioId)
                if (currentAudio != null && currentEpisode?.episodeId != null) {
                    for (listener in listeners) {
                        listener.onAudioFinishedPlaying(
                            currentEpisode!!,
                            currentAudio!!,
                            audioIndex,
                            currentAudio!!.getActualDuration()
                        )
                    }
                }
                RealmManager.executeTransaction { audio.isPlayed = true }
                onComplete()
            }

            player.play(audio, trackTime, isStreaming)
        }
    }

    /**
     * Plays from the first audio with autoPlay false.
     */
    fun playEpisodeInternal(episodeObject: Episode) = playEpisode(episodeObject, null, false)

    /**
     * Plays the episode the countdown was heading to, or else the queue entry after the current
     * one, which is the first entry when none is current. countdownToken holds a new random value
     * only while playEpisode runs and is zero afterwards.
     */
    fun resumePendingEpisode() {
        if (pendingEpisode != null) {
            countdownToken = Random().nextInt(Int.MAX_VALUE)
            playEpisode(pendingEpisode!!, null, false)
            pendingEpisode = null
            countdownToken = 0
        } else {
            val nextPendingEpisode = getNextEpisode(currentEpisode)
            nextPendingEpisode?.let {
                playEpisode(it, null, false)
            }
        }
    }

    /**
     * Example: an 8 s countdown begun 3 s ago gives 5. Once the count goes negative, for example
     * -2 after 10 s, the full duration of 8 is returned.
     */
    fun getCountdownRemaining(): Int {
        return if (isCountdownPaused) {
            remainingCountdown
        } else {
            val total = (countdownDuration - ((System.currentTimeMillis() - countdownStartTime) / 1000L)).toInt()
            if (total < 0) countdownDuration else total
        }
    }

    /**
     * Sums the durations of only the audios before audioIndex, which seekTo adds to
     * currentPosition to get the position within the episode. With durations 60,000, 30,000 and
     * 20,000 and audioIndex 2, it returns 90,000. An exception leaves the sum reached so far.
     */
    fun getRemainingDuration(): Int {
        var total = 0
        try {
            currentEpisode?.audios?.filterIndexed { index, _ ->
                index < audioIndex
            }?.map { audio ->
                total += audio.getActualDuration()
            }
        } catch (e: Exception) {
            //ignored
        }
        return total
    }

    /**
     * Sum of the audio durations; 1 when no episode is loaded and 0 when the episode has no
     * audios. Its JVM getter is named getTotalDuration, which is why the function below is renamed
     * with JvmName.
     */
    val totalDuration: Int
        get() = currentEpisode?.let { episode ->
            episode.audios?.fold(0) { acc, audio ->
                acc + audio.getActualDuration()
            } ?: 0
        } ?: 1

    /** Milliseconds of all the current episode's audios. */
    @JvmName("getTotalDurationOfAudios")
    fun getTotalDuration(): Int = currentEpisode?.audios?.sumOf { it?.getActualDuration() ?: 0 } ?: 0

    /**
     * Returns 3 seconds when the playback screen is not showing and endOfStationPromptPlayedTime
     * is unset or more than 86,400,000 ms (24 hours) old; otherwise returns 8. For example, a
     * prompt stored an hour ago gives 8.
     */
    fun getNextCountdownDuration(): Int {
        if (!playbackScreenShown || BaseActivity.currentActivity !is PlaybackActivity) {
            if (UserPreferences.prefs!!.getLong("endOfStationPromptPlayedTime", 0L) + 86400000 <
                System.currentTimeMillis()
            ) {
                return 3
            }
        }
        return 8
    }

    // An episode counts when it has new content and both its first unfinished audio and the one after it are cached
    fun hasCachedNewContent(episode: Episode): Boolean {
        // Finds the first audio that is unplayed or still has a saved position. Example: played,
        // unplayed, unplayed gives index 1, so audios 1 and 2 must be cached. If every audio is
        // played with no saved position, the index is -1 and the result is false.
        val index = episode.audios?.indexOfFirst {
            !(it.isPlayed == true && !playbackPositions.containsKey(it.audioId))
        } ?: -1
        return episode.hasNewContent == true &&
                episode.audios?.getOrNull(index)?.isCached() == true &&
                episode.audios?.getOrNull(index + 1)?.isCached() == true
    }
}
