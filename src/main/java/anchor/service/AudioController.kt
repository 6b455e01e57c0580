/*
 * Runs a media browser service that publishes favorites, user and grouping lists to media browser
 * clients, and owns the MediaSessionCompat whose callbacks drive the shared AudioStationPlayer.
 * The player reports back through the AudioPlayerListener methods, and every start command
 * rebuilds the session's playback state, metadata and media notification from the player's current
 * episode and audio, then keeps the service in the foreground or stops it. State shared between
 * these paths is the cached favorites category, a per-user artwork cache and two foreground flags
 * that onStartCommand compares to decide whether to stop. The companion starts the service through
 * startForegroundService and sets a running flag first, so onCreate can enter the foreground at
 * once. Stopping goes through an intent carrying the stop action rather than a direct call, so the
 * service can satisfy its foreground obligation before it ends.
 */
package anchor.service

import android.annotation.SuppressLint
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.Log
import android.util.LruCache
import android.view.KeyEvent
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import anchor.AnchorApp
import anchor.PlaybackActivity
import anchor.api.DiscoveryApi
import anchor.api.EpisodeApi
import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.discovery.DiscoverCategoryItem
import anchor.api.model.discovery.DiscoveryCategory
import anchor.api.model.discovery.DiscoveryCategoryDtoMapper
import anchor.api.model.episodes.EpisodeDtoMapper
import anchor.api.model.episodes.EpisodesListDtoMapper
import anchor.api.model.user.User
import anchor.api.util.ApiManager
import anchor.api.util.ApiUtil
import anchor.api.util.executeAsync
import anchor.receiver.RemoteControlReceiver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import common.CrashlyticsHolder
import common.toDisplayText
import java.util.Locale
import playback.GroupingCallback
import playback.LoadFavoritesCallback
import media.MediaPlayerHolder
import playback.UserEpisodesCallback
import anchor.service.prefs.UserPreferences
import util.pendingIntentFlags

/**
 * Registered with AudioStationPlayer as a listener in onCreate and removed in onDestroy, so player
 * events reach it only while the service exists.
 */
class AudioController : MediaBrowserServiceCompat(), AudioManager.OnAudioFocusChangeListener, AudioPlayerListener {
    /**
     * Assigned only in onCreate; every method that touches the session, including updateMetadata
     * and updateNotification, depends on onCreate having run first.
     */
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var carConnectionReceiver: CarConnectionReceiver
    /**
     * Favorites are cached here after a successful fetch and stay null until then; the browse root
     * and voice search both read from this cache instead of calling the network again.
     */
    private var category: DiscoveryCategory? = null
    /**
     * Reset to isForeground at the start of every onStartCommand and set true by
     * startForegroundNotification, so at the end of the command it records whether the service was
     * already foreground or entered the foreground during it.
     */
    private var foregroundRequested = false
    /**
     * True between a startForegroundNotification call and the next stopForegroundCompat or
     * onDestroy.
     */
    private var isForeground = false
    /**
     * Holds up to 10 decoded artwork bitmaps keyed by user id; putting an eleventh evicts the
     * least recently used entry.
     */
    private var artworkCache = LruCache<Int, Bitmap>(10)

    /**
     * Shows placeholder metadata while a station loads: a null title becomes "Please wait" with
     * subtitle "Loading...", and both stay until onStartCommand writes the real metadata.
     */
    override fun onLoadingStationToPlay(
        episodeId: Int,
        episodeTitle: String?,
        episodeImage: String?
    ) = updateMetadata(episodeTitle ?: "Please wait", "Loading...", episodeImage, episodeId)

    override fun onLoadingStationError(episodeId: Int) {
    }

    override fun onStartedCountdown(episodeId: Int) {
    }

    override fun onStoppedCountdown() {
    }

    override fun onAudioWillPlay(
        episode: Episode,
        audio: Audio,
        callbackId: Int,
        previousCallbackId: Int
    ) {
    }

    override fun onAudioStartedPlaying(
        episode: Episode,
        audio: Audio,
        startedCallbackId: Int,
        willCallbackId: Int,
        finishedCallbackId: Int
    ) {
    }

    override fun onAudioPaused(
        episode: Episode,
        audio: Audio,
        pausedCallbackId: Int,
        willCallbackId: Int,
        currentPlayTime: Int
    ) {
    }

    override fun onAudioFinishedPlaying(
        episode: Episode,
        audio: Audio,
        finishedCallbackId: Int,
        willCallbackId: Int
    ) {
    }

    override fun onStationWillPlay(episode: Episode, willCallbackId: Int) {
    }

    override fun onStationAutoDismissed(episode: Episode) {
    }

    override fun onStationCompleted(previousEpisode: Episode, episode: Episode?) {
    }

    override fun onReactionCountChanged(reactionCount: Int) {
    }

    override fun onSessionEnd() {
    }

    override fun onPlayBackModeChanged() {
    }

    /**
     * Builds the media id as lowercased type, an underscore and the id, so type "Grouping" with id
     * 7 gives "grouping_7", which onLoadChildren later splits back into type and id. A null type
     * produces the text "null" as the prefix. Only the episode types are playable; every other
     * type is browsable so that users and groupings can be opened as folders.
     */
    internal fun toMediaItem(item: DiscoverCategoryItem): MediaBrowserCompat.MediaItem {
        return MediaBrowserCompat.MediaItem(
            MediaDescriptionCompat.Builder()
                .setMediaId("${item.type?.lowercase(Locale.getDefault())}_${item.id}")
                .setTitle(item.primaryText.toDisplayText())
                .setIconUri(item.imageUrl?.let { Uri.parse(it) })
                .build(),
            when (item.type?.lowercase(Locale.getDefault())) {
                "episode", "episodedetail" -> MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                else -> MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
            }
        )
    }

    /**
     * Answers browse requests: the root id yields the favorites list, "user_<id>" yields that
     * user's episodes and "grouping_<id>" yields a grouping, each converted to media items.
     */
    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // With no signed-in user every request gets an empty list, and the later branches can rely
        // on currentUserId being non-null.
        if (UserPreferences.currentUserId == null) {
            result.sendResult(arrayListOf())
        } else if (parentId == "anchor_root") {
            val items = arrayListOf<MediaBrowserCompat.MediaItem>()
            // A cached category is answered synchronously with no network call.
            if (category != null) {
                category?.content?.forEach { items.add(toMediaItem(it)) }
                result.sendResult(items)
            } else {
                // Detaching lets the method return before results exist. LoadFavoritesCallback
                // delivers them once the request succeeds; otherwise an empty list is sent.
                result.detach()
                // The callback receives the detached result and the empty items list so it can
                // fill and send them itself.
                val onLoaded = LoadFavoritesCallback(this, result, items)
                ApiManager.getApi(DiscoveryApi::class.java)
                    .getFavorites(UserPreferences.currentUserId!!.toInt())
                    .executeAsync { response ->
                        val dto = if (response != null && response.isSuccessful) response.body() else null
                        // A null response, an unsuccessful status or an empty body all produce a
                        // null category, and the empty list is sent; the cache is only replaced on
                        // success.
                        val loadedCategory = dto?.let { DiscoveryCategoryDtoMapper.fromDto(it) }
                        if (loadedCategory != null) {
                            category = loadedCategory
                            onLoaded.invoke(loadedCategory)
                        } else {
                            result.sendResult(items)
                        }
                    }
            }
        } else {
            // With limit 2 only the first underscore splits, so "user_42" gives type "user" and id
            // "42"; a parentId without an underscore cannot be destructured into two parts.
            val (type, id) = parentId.split("_", limit = 2)
            when (type) {
                "user" -> {
                    // The id part must be numeric for toInt to succeed.
                    val userId = id.toInt()
                    val items = arrayListOf<MediaBrowserCompat.MediaItem>()
                    // Detached before the request so the result can be sent from the async
                    // callback after this method returns.
                    result.detach()
                    ApiManager.getApi(EpisodeApi::class.java)
                        .getUserEpisodes(userId, UserPreferences.currentUserId!!.toInt())
                        .executeAsync(UserEpisodesCallback(this, result, items))
                }

                "grouping" -> {
                    val groupingId = id.toInt()
                    // Same detach-then-send pattern as the user branch, with GroupingCallback
                    // sending the result.
                    result.detach()
                    ApiManager.getApi(DiscoveryApi::class.java)
                        .getGrouping(groupingId, UserPreferences.currentUserId!!.toInt())
                        .executeAsync(GroupingCallback(result, this))
                }

                else -> result.sendResult(arrayListOf())
            }
        }
    }

    /**
     * Uses notification id 200, the same id onDestroy cancels. On Q and later the media playback
     * type is declared, and both flags are set so the end of onStartCommand sees that the
     * foreground was entered.
     */
    fun startForegroundNotification(notification: Notification) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            startForeground(
                200,
                notification
            )
        } else {
            startForeground(
                200,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        }
        isForeground = true
        foregroundRequested = true
    }

    /**
     * With removeNotification true the notification disappears; with false it stays visible but is
     * no longer tied to the service. foregroundRequested is left unchanged.
     */
    fun stopForegroundCompat(removeNotification: Boolean) {
        // ServiceCompat maps these flags onto older platform versions.
        @SuppressLint("InlinedApi")
        val flags = if (removeNotification) {
            STOP_FOREGROUND_REMOVE
        } else {
            STOP_FOREGROUND_DETACH
        }
        ServiceCompat.stopForeground(this, flags)
        isForeground = false
    }

    /**
     * Builds an explicit intent to this service so notification buttons arrive in onStartCommand
     * with their action string; the request code is derived from the action so each action gets
     * its own PendingIntent slot.
     */
    private fun createActionIntent(action: String): PendingIntent? {
        return Intent(action).apply {
            component = ComponentName(baseContext, AudioController::class.java)
        }.let {
            PendingIntent.getService(
                baseContext,
                action.hashCode(),
                it,
                pendingIntentFlags()
            )
        }
    }

    /**
     * On O and later a service started through startForegroundService must call startForeground,
     * so if it has not yet done so it briefly shows the loading notification before leaving the
     * foreground and stopping.
     */
    fun stopPlaybackService() {
        if (!isForeground) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundNotification(loadingNotification.value)
            }
        }
        stopForegroundCompat(true)
        stopSelf()
    }

    /**
     * Replaces the whole session metadata, so keys not set here are cleared. The media id uses the
     * same "episode_<id>" form as toMediaItem, and a null imageUrl or episodeId leaves that key
     * absent.
     */
    fun updateMetadata(title: String, subtitle: String, imageUrl: String?, episodeId: Int?) {
        val metadataBuilder = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title.toDisplayText())
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle.toDisplayText())
        if (imageUrl != null) {
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, imageUrl)
        }
        if (episodeId != null) {
            metadataBuilder.putString(
                MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
                "episode_$episodeId"
            )
        }
        mediaSession.setMetadata(
            metadataBuilder.build()
        )
    }

    /**
     * Reads the metadata and playback state already stored on the session, so callers must set
     * those first, as onStartCommand does. Each added action records its position in actionIndexes
     * and all of them are passed to the compact view: previous, pause and next give indexes 0, 1
     * and 2.
     */
    @SuppressLint("RestrictedApi")
    fun updateNotification(audio: Audio, bitmap: Bitmap?) {
        // Any exception while building or posting, including missing metadata or playback state,
        // is logged and the current notification is left as it was.
        try {
            val controller = mediaSession.controller
            val description = controller.metadata.description
            val playbackState = controller.playbackState

            val builder = androidx.core.app.NotificationCompat.Builder(this, "MEDIA_CHANNEL")

            val actionIndexes = arrayListOf<Int>()
            var actionIndex = 0
            // Previous appears when the player is past the first audio or the session state allows
            // skipping back.
            if (AudioStationPlayer.audioIndex > 0 || (playbackState.actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) != 0L) {
                actionIndexes.add(actionIndex++)
                builder.addAction(
                    fm.anchor.android.R.drawable.ic_media_previous,
                    "Previous",
                    createActionIntent("fm.anchor.previous")
                )
            }
            // Exactly one of Pause or Play is always added, chosen from the session state.
            if (playbackState.state == PlaybackState.STATE_PLAYING) {
                actionIndexes.add(actionIndex++)
                builder.addAction(
                    fm.anchor.android.R.drawable.ic_media_pause,
                    "Pause",
                    createActionIntent("fm.anchor.pause")
                )
            } else {
                actionIndexes.add(actionIndex++)
                builder.addAction(
                    fm.anchor.android.R.drawable.ic_media_play,
                    "Play",
                    createActionIntent("fm.anchor.play")
                )
            }

            if ((playbackState.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0L) {
                actionIndexes.add(actionIndex++)
                builder.addAction(
                    fm.anchor.android.R.drawable.ic_media_next,
                    "Next",
                    createActionIntent("fm.anchor.next")
                )
            }
            // Next episode button intent
            if ((playbackState.actions and PlaybackStateCompat.ACTION_FAST_FORWARD) != 0L) {
                // Shown only when the session state includes the fast-forward action, which the
                // session state built in onStartCommand never sets.
                actionIndexes.add(actionIndex++)
                builder.addAction(
                    fm.anchor.android.R.drawable.ic_media_next,
                    "Next Episode",
                    createActionIntent("fm.anchor.jump_next")
                )
            }

            builder.setContentTitle(description.title)
            builder.setContentText(description.subtitle)
            builder.setSubText(description.description)
            builder.setTicker("Playing ${audio.caption.toDisplayText()}")
            val style = androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(mediaSession.sessionToken)
                .setShowActionsInCompactView(*actionIndexes.toIntArray())
                .setShowCancelButton(true)
                .setCancelButtonIntent(
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this,
                        PlaybackStateCompat.ACTION_STOP
                    )
                )

            builder.setStyle(style)
            // Setting the time to zero and hiding it keeps a timestamp off the media notification.
            builder.setWhen(0L)
            builder.setShowWhen(false)
            builder.setSmallIcon(fm.anchor.android.R.drawable.encore_icon_spotify_logo)

            // Dismissing the notification sends the stop action to onStartCommand, which then
            // stops the service.
            val stopIntent = createActionIntent("fm.anchor.stop")
            builder.setDeleteIntent(stopIntent)
            // Ongoing only while playing, so a paused notification can be swiped away.
            builder.setOngoing(playbackState.state == PlaybackState.STATE_PLAYING)
            builder.setVisibility(androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC)
            // Without downloaded artwork the bundled default art is decoded and used instead.
            if (bitmap != null) {
                builder.setLargeIcon(bitmap)
            } else {
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        fm.anchor.android.R.drawable.ic_default_art
                    )
                )
            }
            builder.setPriority(androidx.core.app.NotificationCompat.PRIORITY_DEFAULT)
            builder.setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    Intent(this, PlaybackActivity::class.java),
                    pendingIntentFlags()
                )
            )
            // When paused the notification is posted by going foreground and then detached,
            // leaving it visible while the service is no longer foreground; foregroundRequested is
            // still true, so onStartCommand does not stop the service.
            if (playbackState.state == PlaybackState.STATE_PAUSED) {
                startForegroundNotification(builder.build())
                stopForegroundCompat(false)
            } else {
                startForegroundNotification(builder.build())
            }
        } catch (ex: Exception) {
            Log.d("Anchor", "CRASH", ex)
        }
    }

    /**
     * Built on first use, when the service context is ready, and reused for every placeholder
     * foreground call in onCreate and stopPlaybackService.
     */
    private val loadingNotification = lazy {
        androidx.core.app.NotificationCompat.Builder(this, "MEDIA_CHANNEL").apply {
            setSmallIcon(fm.anchor.android.R.drawable.encore_icon_spotify_logo)
            setContentTitle(getString(fm.anchor.android.R.string.loading))
        }.build()
    }

    // Media Session Callback: where all the interaction from the browser/controller is received
    private val sessionCallback: MediaSessionCompat.Callback? =
        object : MediaSessionCompat.Callback() {
            // REWIND goes back 15 units in the player, matching the "Skip back 15 seconds" label;
            // FOLLOW toggles the favorite state of the current episode's user.
            override fun onCustomAction(action: String, extras: Bundle) {
                when (action) {
                    "REWIND" -> AudioStationPlayer.rewind(15)
                    "FOLLOW" -> {
                        // With no current episode or no user the action is ignored.
                        val user = AudioStationPlayer.currentEpisode?.getUser() ?: return
                        // A null follow state counts as not following, so the first toggle
                        // follows.
                        val isFollowing = !(user.isFollowing ?: false)
                        user.isFollowing = isFollowing
                        // Sends a start intent so onStartCommand redraws the session actions with
                        // the new star icon right away, before the server answers.
                        startServiceForPlayback()
                        if (isFollowing) {
                            MediaPlayerHolder.playSound(fm.anchor.android.R.raw.favorite)
                        }
                        // The follow state is changed optimistically; FollowResultCallback reverts
                        // it if the request fails. The user id must be non-null here.
                        ApiUtil.followUser(user.userId!!, isFollowing, FollowResultCallback(user, isFollowing))
                    }
                }
            }

            // Extras may carry a queue of episode ids and titles. For "episode_42" the episode id
            // is 42: if the queue contains 42 the whole queue plays starting there; otherwise the
            // station for 42 plays alone.
            override fun onPlayFromMediaId(mediaId: String, extras: Bundle?) {
                val episodeIdList = if (extras != null) {
                    extras.getIntegerArrayList("ID_QUEUE") ?: arrayListOf()
                } else {
                    arrayListOf()
                }
                val titleList = if (extras != null) {
                    extras.getStringArrayList("TITLE_QUEUE") ?: arrayListOf()
                } else {
                    arrayListOf()
                }
                // The media id must contain an underscore to split into two parts.
                val (_, episodeId) = mediaId.split("_", limit = 2)
                // toIntOrNull only affects the metadata id; the play calls below use toInt, so a
                // non-numeric id fails there.
                updateMetadata(
                    extras?.getString("EPISODE_TITLE") ?: "",
                    "Loading...",
                    extras?.getString("EPISODE_IMAGE"),
                    episodeId.toIntOrNull()
                )
                // The non-empty check and the membership test together decide between queue
                // playback and single-station playback.
                if (episodeIdList.isNotEmpty() && episodeIdList.firstOrNull { it == episodeId.toInt() } != null) {
                    AudioStationPlayer.playEpisodeIds(
                        episodeIdList, titleList, episodeId.toInt()
                    )
                } else {
                    AudioStationPlayer.playStation(episodeId.toInt())
                }
            }

            // Ignored when signed out. Without a cached category it fetches favorites first;
            // fetchFavorites only calls back on success, so a failed fetch means nothing plays.
            override fun onPlayFromSearch(query: String, extras: Bundle) {
                if (UserPreferences.currentUserId == null) {
                    return
                }
                val controller = this@AudioController
                if (controller.category == null) {
                    fetchFavorites {
                        playFromSearch(query, controller)
                    }
                } else {
                    playFromSearch(query, controller)
                }
            }

            // Matches in order: the two exact control phrases, then an empty or favorites query,
            // then a word-overlap search over the cached favorites.
            private fun playFromSearch(
                query: String, controller: AudioController
            ) {
                when {
                    query.lowercase(Locale.getDefault()) == "next episode" -> {
                        AudioStationPlayer.resumePendingEpisode()
                    }

                    query.lowercase(Locale.getDefault()) == "next segment" -> {
                        AudioStationPlayer.playNextAudio()
                    }

                    // Queues every favorites item whose type is exactly "episode" or
                    // "episodeDetail" with a non-null id, in list order, using an empty title
                    // where primaryText is null; with no cached content nothing happens.
                    TextUtils.isEmpty(query) || query.lowercase(Locale.getDefault()) == "my favorites" || query.lowercase(Locale.getDefault()) == "favorites" -> {
                        val content = controller.category?.content
                        if (content?.isNotEmpty() == true) {
                            val episodeIdList = arrayListOf<Int>()
                            val titleList = arrayListOf<String?>()
                            content.forEach {
                                if (it.id != null && (it.type == "episode" || it.type == "episodeDetail")) {
                                    episodeIdList.add(it.id!!)
                                    titleList.add(it.primaryText ?: "")
                                }
                            }
                            AudioStationPlayer.playEpisodeIds(episodeIdList, titleList, null)
                        }
                    }

                    else -> {
                        // Each item scores the number of its lowercased title words found in the
                        // query: for "morning news show" an item titled "Morning News" scores 2.
                        // Items scoring 0 are dropped, the sort keeps list order among ties, and
                        // the top item's id is passed as the user id to fetch episodes.
                        val queryWords: List<String> = query.lowercase(Locale.getDefault()).split(" ")
                        val categoryContent = controller.category?.content
                        if (categoryContent != null) {
                            categoryContent.sortedByDescending {
                                (it.primaryText ?: "").lowercase(Locale.getDefault()).split(" ")
                                    .count { word -> queryWords.contains(word) }
                            }.filter {
                                (it.primaryText ?: "").lowercase(Locale.getDefault()).split(" ")
                                    .count { word -> queryWords.contains(word) } >= 1
                            }.firstOrNull()?.id?.let {
                                ApiManager.getApi(EpisodeApi::class.java)
                                    .getUserEpisodes(it, UserPreferences.currentUserId!!.toInt())
                                    .executeAsync { response ->
                                        if (response != null && response.isSuccessful) {
                                            // A successful response is expected to have a body
                                            // with a non-null episodes list.
                                            val dto = response.body()!!
                                            // The mapped list has updateAudioMap(true) applied
                                            // before the episodes are handed to the player.
                                            EpisodesListDtoMapper.fromDto(dto).updateAudioMap(true)
                                            AudioStationPlayer.playEpisodeList(
                                                dto.episodes!!.map { episodeDto -> EpisodeDtoMapper.fromDto(episodeDto) }
                                            )
                                        }
                                    }
                            }
                        }
                    }
                }
            }

            // Does nothing while already playing. With an episode loaded and no paused countdown
            // it resumes the current audio, but only if one exists; otherwise it starts the
            // countdown episode, then the next episode, then the first episode, whichever is
            // non-null first.
            override fun onPlay() {
                if (!AudioStationPlayer.isPlaying) {
                    if (!AudioStationPlayer.isCountdownPaused && AudioStationPlayer.currentEpisode != null) {
                        if (AudioStationPlayer.currentAudio != null) {
                            AudioStationPlayer.startPlayback()
                        }
                    } else {
                        val startEpisode = AudioStationPlayer.countdownEpisode ?: AudioStationPlayer.getNextEpisode(null) ?: AudioStationPlayer.episodes.firstOrNull()
                        if (startEpisode != null) {
                            AudioStationPlayer.playEpisode(startEpisode, null, false)
                        }
                    }
                }
            }

            // Skipping forward moves to the next audio within the episode.
            override fun onSkipToNext() {
                AudioStationPlayer.playNextAudio()
            }

            // Skipping back resumes the pending episode, the same call the "next episode" voice
            // query makes.
            override fun onSkipToPrevious() {
                AudioStationPlayer.resumePendingEpisode()
            }

            override fun onPause() {
                AudioStationPlayer.pauseAudio()
            }

            override fun onStop() {
                AudioStationPlayer.stopPlayback()
            }
        }

    /**
     * The running flag is set by startServiceWith before startForegroundService is called, so a
     * service started that way enters the foreground immediately with the loading notification.
     */
    override fun onCreate() {
        super.onCreate()
        if (running) {
            startForegroundNotification(loadingNotification.value)
        }
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The player receives the system audio manager before any playback is triggered through
        // the session.
        AudioStationPlayer.audioManager = audioManager

        // Start a new MediaSession
        mediaSession = MediaSessionCompat(
            this,
            "AudioController",
            ComponentName(this, RemoteControlReceiver::class.java),
            null
        )
        // The initial state offers only play and play-pause until onStartCommand builds the full
        // state.
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_PLAY_PAUSE
                )
                .build())
        mediaSession.setSessionActivity(
            PendingIntent.getActivity(
                this,
                0,
                Intent(this, PlaybackActivity::class.java),
                pendingIntentFlags()
            )
        )
        // Handler() binds callbacks to the looper of the thread running onCreate, so session
        // callbacks run there.
        mediaSession.setCallback(sessionCallback, Handler())
        mediaSession.isActive = true

        // Listens for the car media status broadcast; the receiver is unregistered in onDestroy.
        val filter = IntentFilter("com.google.android.gms.car.media.STATUS")
        carConnectionReceiver = CarConnectionReceiver(this)
        registerReceiver(
            carConnectionReceiver,
            filter
        )
        // Browser clients connect through this token, so it is assigned only after the session
        // exists.
        sessionToken = mediaSession.sessionToken
        AudioStationPlayer.addListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing running makes stopServiceIfRunning use stopService next time instead of sending
        // a stop intent.
        running = false
        isForeground = false
        // Removes notification 200 in case it was left detached after the service stopped being
        // foreground.
        NotificationManagerCompat.from(this).cancel(200)
        mediaSession.release()
        AudioStationPlayer.removeListener(this)
        unregisterReceiver(carConnectionReceiver)
    }

    /**
     * Every start, whether from the companion, a notification button or a media button, runs the
     * player command and then either rebuilds session state and notification or stops the service.
     */
    override fun onStartCommand(intent: Intent?, `in`: Int, out: Int): Int {
        // Starts the per-command foreground bookkeeping that the final check reads.
        foregroundRequested = isForeground
        val action = intent?.action
        when (action) {
            "fm.anchor.play" -> {
                AudioStationPlayer.startPlayback()
            }

            "fm.anchor.pause" -> {
                AudioStationPlayer.pauseAudio()
            }

            "fm.anchor.previous" -> {
                AudioStationPlayer.playPreviousAudio()
            }

            "fm.anchor.next" -> {
                AudioStationPlayer.playNextAudio()
            }

            "fm.anchor.stop" -> {}
            else -> {
                val mediaSession = mediaSession

                // Media button intents carrying a key event are passed to the session controller,
                // which dispatches them to sessionCallback.
                if (intent != null && Intent.ACTION_MEDIA_BUTTON == intent.action && intent.hasExtra(
                        Intent.EXTRA_KEY_EVENT
                    )
                ) {
                    @SuppressLint("InlinedApi")
                    val keyEvent =
                        intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                    mediaSession.controller.dispatchMediaButtonEvent(keyEvent)
                }

            }
        }
        // Every action except stop refreshes state; stop falls through to stopPlaybackService.
        if (intent?.action != "fm.anchor.stop") {
            val episode = AudioStationPlayer.currentEpisode
            // With no current episode or an idle player there is nothing to show, so the service
            // stops.
            if (episode == null || AudioStationPlayer.isIdle) {
                stopPlaybackService()
            } else {
                val audio = AudioStationPlayer.currentAudio
                val userId = episode.getUser()?.userId
                val bitmap = if (userId != null) {
                    artworkCache.get(userId.toInt())
                } else null
                mediaSession.isActive = true
                // An index at or past the audio count means the episode has ended: with 3 audios,
                // index 3 takes this branch.
                if (AudioStationPlayer.audioIndex >= (episode.audios
                        ?.size ?: 0)
                ) {
                    // During a countdown to a pending episode the session reports playing while
                    // counting and paused while the countdown is paused, offering only the
                    // matching pause or play action.
                    if ((AudioStationPlayer.isCountingDown || AudioStationPlayer.isCountdownPaused) && AudioStationPlayer.pendingEpisode != null) {
                        mediaSession.setPlaybackState(
                            PlaybackStateCompat.Builder()
                                .setState(
                                    if (AudioStationPlayer.isCountdownPaused) {
                                        PlaybackState.STATE_PAUSED
                                    } else {
                                        PlaybackState.STATE_PLAYING
                                    },
                                    0L,
                                    0f,
                                    SystemClock.elapsedRealtime()
                                )
                                .setActions(
                                    if (AudioStationPlayer.isCountdownPaused) PlaybackStateCompat.ACTION_PLAY
                                    else PlaybackStateCompat.ACTION_PAUSE
                                )
                                .build()
                        )
                        updateMetadata(
                            "Playing Next",
                            AudioStationPlayer.pendingEpisode?.displayTitle ?: "",
                            episode.getUser()?.stations?.firstOrNull()?.imageUrl.let {
                                // Uses the user's first station image when there is one, otherwise
                                // the user's own image.
                                if (it != null && episode.getUser() != null) {
                                    it
                                } else {
                                    episode.getUser()?.imageUrl
                                }
                            },
                            AudioStationPlayer.pendingEpisode?.episodeId
                        )
                    } else {
                        // With no pending countdown the session shows an end-of-episode state with
                        // the user's name and image and no media id.
                        updateMetadata(
                            "End of Episode",
                            episode.getUser()?.name ?: "",
                            episode.getUser()?.imageUrl,
                            null
                        )
                    }
                    // Leaves the foreground and removes the notification. foregroundRequested
                    // keeps its value from the start of the command, so a service that was
                    // foreground keeps running and one that was not stops at the final check.
                    stopForegroundCompat(true)
                } else if (audio != null) {

                    // Metadata is only replaced when the episode has a user; otherwise the
                    // previous metadata stays.
                    val newMeta = MediaMetadataCompat.Builder()
                    episode.getUser()?.let { user ->
                        if (user.imageUrl != null) {
                            newMeta.putString(
                                MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, user.imageUrl!!
                            )
                        }
                        // Music audio shows third-party artist, track and album fields; other
                        // audio shows the episode's user name and the audio caption or title.
                        if (audio.type == "music") {
                            newMeta.putString(
                                MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
                                "episode_${episode.episodeId}"
                            )
                            newMeta.putString(
                                MediaMetadataCompat.METADATA_KEY_ARTIST, audio.thirdPartyArtistName
                            )
                            newMeta.putString(
                                MediaMetadataCompat.METADATA_KEY_TITLE, audio.thirdPartyTrackName
                            )
                            newMeta.putString(
                                MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                                audio.thirdPartyAlbumTitle
                            )
                            newMeta.putLong(
                                MediaMetadataCompat.METADATA_KEY_DURATION, audio.getActualDuration().toLong()
                            )
                        } else {
                            newMeta.putString(
                                MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
                                "episode_${episode.episodeId}"
                            )
                            // The artist and subtitle both use the episode's user name and fall
                            // back to the user's name.
                            newMeta.putString(
                                MediaMetadataCompat.METADATA_KEY_ARTIST,
                                (episode.userName ?: user.name).toDisplayText()
                            )
                            newMeta.putString(
                                MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                                (episode.userName ?: user.name).toDisplayText()
                            )
                            newMeta.putString(
                                MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                                (audio.caption ?: audio.title).toDisplayText()
                            )
                            newMeta.putString(
                                MediaMetadataCompat.METADATA_KEY_TITLE,
                                (audio.caption ?: audio.title).toDisplayText()
                            )
                            newMeta.putLong(
                                MediaMetadataCompat.METADATA_KEY_DURATION, audio.getActualDuration().toLong()
                            )
                            if (user.imageUrl != null) {
                                newMeta.putString(
                                    MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                                    user.imageUrl!!
                                )
                            }
                        }
                        mediaSession.setMetadata(
                            newMeta.build()
                        )
                    }
                    // The offered action is the opposite of the current state: pause while
                    // playing, play while paused.
                    var actions = if (AudioStationPlayer.isPlaying) {
                        PlaybackStateCompat.ACTION_PAUSE
                    } else {
                        PlaybackStateCompat.ACTION_PLAY
                    }
                    // In this branch the index is below the audio count, so skip-to-next is added.
                    if ((episode.audios?.size ?: 0) > AudioStationPlayer.audioIndex) {
                        actions = actions or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    }
                    // Position and speed are both zero, so no playback progress is reported
                    // through the session.
                    mediaSession.setPlaybackState(
                        PlaybackStateCompat.Builder().setState(
                            if (AudioStationPlayer.isPlaying) {
                                PlaybackState.STATE_PLAYING
                            } else {
                                PlaybackState.STATE_PAUSED
                            }, 0L, 0f, SystemClock.elapsedRealtime()
                        )
                            .setActions(actions).run {
                                if (AudioStationPlayer.audioIndex < (episode.audios?.size
                                        ?: 0)
                                ) {
                                    addCustomAction("REWIND", "Skip back 15 seconds", fm.anchor.android.R.drawable.encore_icon_skip_back_15)
                                } else {
                                    addCustomAction("", "", fm.anchor.android.R.drawable.navigation_empty_icon)
                                }
                                // The FOLLOW label and icon reflect the current follow state,
                                // which onCustomAction toggles.
                                if (episode.getUser()?.isFollowing == true) {
                                    addCustomAction("FOLLOW", "Unfavorite", fm.anchor.android.R.drawable.ic_star_active_vector)
                                } else {
                                    addCustomAction("FOLLOW", "Favorite", fm.anchor.android.R.drawable.ic_star_inactive_vector)
                                }
                            }.build()
                    )

                    // A cached bitmap is used directly; otherwise, if the user has an image URL,
                    // the notification is posted without art now and redrawn once the image loads.
                    val user = episode.getUser()
                    var hasBitmap = bitmap != null
                    if (!hasBitmap && user?.imageUrl != null) {
                        val glide = Glide.with(this).asBitmap().load(user.imageUrl)
                        glide.into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                // Drops the loaded image if the player has moved to another
                                // episode in the meantime, so stale art is neither cached nor
                                // shown.
                                if (AudioStationPlayer.currentEpisode?.episodeId == episode.episodeId) {
                                    user.userId?.let { artworkCache.put(it.toInt(), resource) }
                                    // The captured flag limits this target to a single redraw.
                                    if (!hasBitmap) {
                                        hasBitmap = true
                                        updateNotification(audio, resource)
                                    }
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                        // Posting immediately lets the service enter the foreground now rather
                        // than after the download.
                        updateNotification(audio, null)
                    } else {
                        // Reached with a cached bitmap or a user without an image URL; the latter
                        // gets the default art inside updateNotification.
                        if (bitmap != null) {
                            updateNotification(audio, bitmap)
                        } else {
                            updateNotification(audio, null)
                        }
                    }
                }

            }
        } else {
            stopPlaybackService()
        }
        // If this command neither found the service already foreground nor entered the foreground,
        // the service stops; the paused path in updateNotification goes foreground briefly, so it
        // sets the flag and survives.
        if (!foregroundRequested) {
            stopPlaybackService()
        }
        // The superclass decides the restart behaviour returned to the system.
        return super.onStartCommand(intent, `in`, out)
    }

    override fun onAudioFocusChange(focusChange: Int) {

    }

    /**
     * Runs with the follow request's outcome: on failure it restores the previous state and
     * restarts the service so the star icon is redrawn; on success nothing changes.
     */
    private class FollowResultCallback(
        private val user: User, private val isFollowing: Boolean
    ) : Function1<Boolean, Unit> {
        override fun invoke(success: Boolean) {
            if (!success) {
                user.isFollowing = !isFollowing
                startServiceForPlayback()
            }
        }
    }

    /**
     * Holds the service so it can reach it from broadcasts; it reads the "media_connection_status"
     * extra of the car status broadcast.
     */
    private class CarConnectionReceiver(private val controller: AudioController) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectionEvent = intent.getStringExtra("media_connection_status")
            if ("media_connected" == connectionEvent) {
                // A car connection is recognized but needs no handling here
            }
        }
    }

    /**
     * Removing the app's task also stops playback in the player.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        AudioStationPlayer.stopPlayback()
    }

    /**
     * Every client gets the same root id, which onLoadChildren answers with the favorites list.
     */
    override fun onGetRoot(
        clientPackageName: String, clientUid: Int, rootHints: Bundle?
    ): BrowserRoot {
        return BrowserRoot("anchor_root", null)
    }

    /**
     * A successful response replaces the cache even when its body is empty, leaving it null;
     * onLoaded runs only for a non-null category, and a failed response leaves the cache and
     * callback untouched.
     */
    private fun fetchFavorites(onLoaded: Function1<DiscoveryCategory, Unit>) {
        ApiManager.getApi(DiscoveryApi::class.java)
            .getFavorites(UserPreferences.currentUserId!!.toInt())
            .executeAsync { response ->
                if (response != null && response.isSuccessful) {
                    val dto = response.body()
                    val loadedCategory = if (dto != null) {
                        DiscoveryCategoryDtoMapper.fromDto(dto)
                    } else {
                        null
                    }
                    category = loadedCategory
                    if (loadedCategory != null) {
                        onLoaded.invoke(loadedCategory)
                    }
                }
            }
    }

    companion object ServiceLauncher {

        /**
         * Set true by startServiceWith before the service starts and false in onDestroy; onCreate
         * reads it to decide whether to go foreground right away.
         */
        @JvmField
        var running = false

        /**
         * Start or update the service from the playback session.
         */
        fun startServiceForPlayback() {
            // Sends an intent with no action, which onStartCommand treats as a refresh; nothing
            // happens if the application instance is null.
            AnchorApp.instance?.apply {
                startServiceWith(this) {}
            }
        }

        /**
         * Stops the service intentionally.
         */
        fun stopServiceIfRunning() {
            // While running, the stop goes as an intent so the service can meet its foreground
            // requirement before stopping itself; otherwise a plain stopService is enough.
            AnchorApp.instance?.apply {
                if (running) {
                    startServiceWith(this, StopActionInitializer.instance)
                } else {
                    stopService(Intent(this, AudioController::class.java))
                }
            }
        }

        /**
         * running is set before the start so the new service's onCreate sees it; the action lambda
         * customises the intent, as StopActionInitializer does with the stop action, and a refused
         * foreground start is only reported to crash reporting.
         */
        fun startServiceWith(
            app: AnchorApp, action: Intent.() -> Unit
        ) {
            val startedAt = System.currentTimeMillis()
            running = true
            try {
                Intent(app, AudioController::class.java).apply(action).also {
                    ContextCompat.startForegroundService(app, it)
                }
            } catch (e: ForegroundServiceStartNotAllowedException) {
                CrashlyticsHolder.crashlytics?.recordException(e)
            }
        }

        /**
         * Marks an intent with the stop action that onStartCommand recognises; instance refers to
         * this same object.
         */
        object StopActionInitializer : (Intent) -> Unit {
            val instance = StopActionInitializer

            override fun invoke(intent: Intent) {
                intent.action = "fm.anchor.stop"
            }
        }
    }
}
