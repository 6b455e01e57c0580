/*
 * Lets the user pick, import or clear a background music track for an audio clip. When an AUDIO_ID
 * extra is present, the choice is applied on the server. Otherwise the track's details go back to
 * the caller as the activity result. onCreate reads the intent extras into the nullable fields,
 * loads the current track and rebuilds the list whenever an import or upload event arrives. The
 * list view then calls onBackgroundTrackSelected or onDeleteBackgroundTrack. When both episode
 * extras are set, the resulting audios are published to the episode, reordered through a
 * placeholder, and then the episode is polled until a new audio appears, after which the screen
 * finishes.
 */
package anchor.view

import common.AuthTokenProvider
import anchor.BaseActivity
import anchor.api.AnchorApi
import anchor.api.EpisodeApi
import anchor.api.PublishExistingAudioToEpisodeRequest
import anchor.api.Track
import anchor.api.UserIdOnlyRequest
import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.EpisodeAudio
import anchor.api.model.episodes.BackgroundTrackTransformationRequest
import anchor.api.model.episodes.ReorderAudiosInEpisodeRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.util.files.importing.ImportAudioHelper
import anchor.view.addsound.AddSoundPage
import anchor.view.addsound.AddSoundPageType
import anchor.view.addsound.CreationAudioListView
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import fm.anchor.android.databinding.BackgroundTracksBinding
import anchor.service.downloader.DownloadTask
import fm.anchor.android.R
import anchor.util.analytics.Analytics
import anchor.util.EpisodeManager
import util.updateSystemBarColors
import e.observeEvents
import player.SingleAudioPlayer
import anchor.service.prefs.UserPreferences
import upload.UploadEvents
import upload.UploadRegistry
import java.io.File

class BackgroundTracksActivity : BaseActivity(), CreationAudioListView.Listener {

    /**
     * Set only when the AUDIO_ID extra exists. Its nullness decides, in both selection and
     * deletion, between a server-side transformation and simply returning a result to the caller.
     */
    private var audioId: Int? = null
    /**
     * Filled from the server's current-track response; here it only chooses between the
     * "replacing" and "applying" progress messages.
     */
    private var backgroundTrackId: Int? = null
    /**
     * Caches the id returned by getOriginalAudio, so a second delete on the same screen skips that
     * request.
     */
    private var originalAudioId: Int? = null
    private var episodeId: Int? = null
    /**
     * Comma-separated episode order built in show(), where "adslot" marks ad entries and
     * "NEW_AUDIOS" marks the slot to fill. Episode updates run only when both this and episodeId
     * are non-null.
     */
    private var episodeAudioIds: String? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) { BackgroundTracksBinding.inflate(layoutInflater) }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity starts. A null uri, returned when the picker is cancelled, is ignored. The first
     * non-null result creates importAudioHelper.
     */
    private val importAudioLauncher = registerForActivityResult(GetContent()) { uri ->
        uri?.let { importAudioHelper.importUri(uri) }
    }

    /**
     * Each imported file becomes an upload job tagged "backgroundTracks", the same group name the
     * upload event handler in onCreate filters on. The list is rebuilt to show the pending
     * uploads, and any preview playback is stopped.
     */
    private val importAudioHelper by lazy {
        ImportAudioHelper(this, supportFragmentManager).also { importer ->
            lifecycle.addObserver(importer)

            importer.importedFiles.observeEvents(this) { fileImports ->
                fileImports.forEach { (prevName, uri) ->
                    UploadRegistry.enqueue(this, UploadRegistry.createJob("backgroundTracks", prevName, uri))
                }
                creationListView.audioListAdapter.buildData()
                creationListView.audioListAdapter.audioPlayer.stop()
            }
        }
    }

    private val creationListView: CreationAudioListView
        get() = binding.creationListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        Analytics.logScreen("background_tracks", null)

        window.updateSystemBarColors(R.color.recording_background)

        // Setting targetGroupName to "backgroundTracks" keeps sounds added from this page in the
        // same group that the import and upload handlers here use.
        creationListView.addSoundPage = AddSoundPage(
            this,
            AddSoundPageType.AUDIO_CLIPS_LIST,
            6,
            getString(R.string.record),
            ContextCompat.getColor(this, R.color.recording_background),
            R.drawable.ic_mic_large,
            "background_tracks"
        ).apply {
            targetGroupName = "backgroundTracks"
        }

        // The 0 defaults are never used, because each read is guarded by hasExtra.
        if (intent.hasExtra("EPISODE_ID")) {
            episodeId = intent.getIntExtra("EPISODE_ID", 0)
        }

        if (intent.hasExtra("EPISODE_AUDIO_IDS")) {
            episodeAudioIds = intent.getStringExtra("EPISODE_AUDIO_IDS")
        }

        creationListView.setBackgroundColor(ContextCompat.getColor(this, R.color.recording_background))

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.titleText.text = getString(R.string.bg_background_music)

        creationListView.listener = this

        // Defaults the result to cancelled, so leaving through the toolbar or back reports no
        // change. RESULT_OK is set only on the paths that run without an audioId.
        setResult(RESULT_CANCELED)

        if (intent.hasExtra("AUDIO_ID")) {
            audioId = intent.getIntExtra("AUDIO_ID", 0)
            // The `!!` on userId throws if no user is stored. If the call fails or returns no
            // track, the adapter keeps its default state and backgroundTrackId stays null.
            executeAsync(ApiManager.getApi(AnchorApi::class.java)
                .getBackgroundTrackOfAudio(intent.getIntExtra("AUDIO_ID", 0), UserPreferences.userId()!!.toInt())) { response ->
                if (response?.isSuccessful == true && response.body()?.backgroundTrack != null) {
                    backgroundTrackId = response.body()?.backgroundTrack?.id
                    response.body()?.mergeAudios()
                    creationListView.audioListAdapter.currentTrack = response.body()?.backgroundTrack!!
                    creationListView.audioListAdapter.notifyDataSetChanged()
                }
            }
        } else if (intent.hasExtra("TRACK_ID")) {
            // With no audio to query, the previously chosen track id is shown under the
            // placeholder title taken from the empty-tracks string.
            creationListView.audioListAdapter.currentTrack = Track(
                intent.getIntExtra("TRACK_ID", 0),
                0,
                creationListView.audioListAdapter.context.getString(R.string.bg_tracks_empty),
                false
            )
        }

        binding.toolImport.setOnClickListener {
            importAudioLauncher.launch("audio/*")
        }

        // Failed and Finished events for this group rebuild the list, while Updated only refreshes
        // the current source without animation. If reading a Failed event's job throws, the list
        // is rebuilt anyway.
        UploadEvents.events.observeEvents(this) { event ->
            when (event) {
                is UploadEvents.Event.Failed -> try {
                    if (event.job.targetGroupName == "backgroundTracks") {
                        creationListView.audioListAdapter.buildData()
                    }
                } catch (ignored: Exception) {
                    creationListView.audioListAdapter.buildData()
                }
                is UploadEvents.Event.Finished -> if (event.job.targetGroupName == "backgroundTracks") {
                    creationListView.audioListAdapter.buildData()
                }
                is UploadEvents.Event.Updated -> if (event.job.targetGroupName == "backgroundTracks") {
                    creationListView.refreshCurrentSource(animate = false)
                }
            }
        }
    }

    /**
     * Tears down the shared player singleton: it stops playback, reports onStop for the audio it
     * held, and clears the instance so the next user starts fresh.
     */
    override fun onDestroy() {
        super.onDestroy()

        val player = SingleAudioPlayer.instance
        if (player != null) {
            player.stop()
            if (player.currentAudio != null) {
                player.onStop(player.currentAudio!!)
            }
            SingleAudioPlayer.instance = null
        }
    }

    /**
     * This screen offers no library audios, so the delete callback has nothing to act on.
     */
    override fun getLibraryAudios(): List<Audio>? = emptyList()

    override fun onDeleteLibraryAudioClick(audio: Audio) = Unit

    override fun onBackgroundTrackSelected(track: Track) {
        // The progress dialog opened here must be dismissed on every path, before either finishing
        // or showing the error dialog.
        val message = if (backgroundTrackId != null) R.string.replacing_background_music else R.string.applying_background_music

        val dialog = AlertDialogFragment.Builder(this)
            .setMessage(message)
            .showMessageProgress()
            .build()
        dialog.showDialog(supportFragmentManager)

        if (audioId != null) {
            Analytics.logEvent("background_track_apply_button_tapped", mutableMapOf(
                "name" to track.title,
                "audio_id" to audioId.toString()
            ))
            // Asks the server to mix track.id into audioId. On success, the response's audios are
            // the ones published to the episode.
            executeAsync(ApiManager.getApi(EpisodeApi::class.java)
                .requestAudioBackgroundTrack(
                    audioId!!,
                    BackgroundTrackTransformationRequest(
                        AuthTokenProvider.getAuthToken(UserPreferences),
                        track.id
                    )
                )) { response ->

                if (response?.isSuccessful == true) {
                    if (audioId != null) {
                        Analytics.logEvent("background_track_applied", mutableMapOf(
                            "name" to track.title,
                            "audio_id" to audioId.toString()
                        ))
                    } else {
                        Analytics.logEvent("background_track_applied", mutableMapOf(
                            "name" to track.title
                        ))
                    }

                    // Episode order is updated only when both episode extras were passed and the
                    // response lists audios. Otherwise the screen closes after the transformation.
                    if (episodeId != null && episodeAudioIds != null && !response.body()?.audios.isNullOrEmpty()) {
                        // The onSuccess lambda is empty here because the applied event has already
                        // been logged above. Finishing happens inside updateAudiosInEpisode or
                        // pollEpisode.
                        updateAudiosInEpisode(response.body()?.audios ?: emptyList(), dialog) {}
                    } else {
                        dialog.dismissDialog()
                        finish()
                    }
                } else {
                    dialog.dismissDialog()
                    showApplyFailedDialog(this)
                }

            }
        } else {
            Analytics.logEvent("background_track_apply_button_tapped", mutableMapOf(
                "name" to track.title
            ))
            // AUDIO_FILE is the local cache path the caller is expected to use. The check below
            // dereferences track.audio with `!!`, so this branch requires a track that has audio.
            val result = Intent().apply {
                putExtra("TRACK_ID", track.id)
                putExtra("AUDIO_URL", track.audio?.getAudioUrl())
                putExtra("AUDIO_FILE", track.audio?.getCachePath())
                putExtra("TRACK_NAME", track.title)
                putExtra("LEAD_IN", track.backgroundLeadInDuration)
            }
            // An already cached file is returned at once; otherwise it is downloaded first, and
            // the result is set only after a successful download.
            if (File(track.audio!!.getCachePath()).exists()) {
                dialog.dismissDialog()
                setResult(RESULT_OK, result)
                finish()
            } else {
                // Retries the download until the third failed attempt
                fun downloadFile(attempts: Int, audio: Audio, handleResult: (Boolean) -> Unit) {
                    DownloadTask(audio, 0) { success: Boolean ->
                        if (success) {
                            handleResult(true)
                        } else if (attempts + 1 == 3) {
                            handleResult(false)
                        } else {
                            downloadFile(attempts + 1, audio, handleResult)
                        }
                    }.start()
                }
                // The dialog is dismissed before branching. A failure leaves the screen open with
                // the error dialog, so the user can pick again.
                downloadFile(0, track.audio!!) { success ->
                    dialog.dismissDialog()
                    if (success) {
                        setResult(RESULT_OK, result)
                        finish()
                    } else {
                        showApplyFailedDialog(this)
                    }
                }
            }
        }
    }

    override fun onDeleteBackgroundTrack() {
        Analytics.logEvent("background_track_selection_clear_button_tapped", emptyMap())

        // Without an audioId, RESULT_OK with no data tells the caller to drop its selection. With
        // one, the pre-transformation audio has to be found and restored.
        if (audioId != null) {
            val dialog = AlertDialogFragment.Builder(this)
                .setMessage(R.string.removing_background_music)
                .showMessageProgress()
                .build()
            dialog.showDialog(supportFragmentManager)

            // The local copy lets the mutable property be smart-cast to a non-null Int.
            val originalAudioId = originalAudioId
            if (originalAudioId == null) {
                executeAsync(ApiManager.getApi(AnchorApi::class.java)
                    .getOriginalAudio(audioId!!, UserIdOnlyRequest(UserPreferences.userId()!!))) { response ->
                    if (response?.isSuccessful == true) {
                        val original = response.body()?.originalAudioId
                        if (original != null) {
                            this.originalAudioId = original
                            restoreOriginalAudio(dialog, original)
                        } else {
                            dialog.dismissDialog()
                            showApplyFailedDialog(this)
                        }
                    } else {
                        dialog.dismissDialog()
                        showApplyFailedDialog(this)
                    }
                }
            } else {
                restoreOriginalAudio(dialog, originalAudioId)
            }
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * With episode extras, the original audio is published into the "NEW_AUDIOS" slot. Without
     * them, the screen only finishes, and the result stays cancelled. Dismissal errors are
     * swallowed so that finish() still runs.
     */
    private fun restoreOriginalAudio(dialog: AlertDialogFragment, originalAudioId: Int) {
        if (episodeId != null && episodeAudioIds != null) {
            val audio = Audio().apply { audioId = originalAudioId }
            updateAudiosInEpisode(listOf(audio), dialog) {
                Analytics.logEvent("background_track_selection_cleared", emptyMap())
            }
        } else {
            Analytics.logEvent("background_track_selection_cleared", emptyMap())
            try {
                dialog.dismissDialog()
            } catch (ignored: Exception) { }
            finish()
        }
    }

    /**
     * Example: with episodeAudioIds "11,NEW_AUDIOS,adslot" and audios with ids 42 and 43, the
     * order becomes "11,42,43,adslot". Every audio needs a non-null audioId, and the stored
     * station and user ids are required.
     */
    private fun updateAudiosInEpisode(audios: List<Audio>, dialog: AlertDialogFragment, onSuccess: () -> Unit) {
        // The "NEW_AUDIOS" placeholder in the episode order is replaced by the new audio ids
        val audiosOrder = episodeAudioIds?.replace(
            "NEW_AUDIOS",
            audios.joinToString(",") { it.audioId!!.toString() }
        )
        // The publish request must succeed before the reorder is sent, since the order string
        // refers to the newly added ids. A failure at either step finishes the screen without an
        // error dialog.
        executeAsync(ApiManager.getApi(AnchorApi::class.java)
            .publishExistingAudioToEpisode(
                UserPreferences.stationId()!!,
                PublishExistingAudioToEpisodeRequest(
                    UserPreferences.userId()!!,
                    episodeId!!,
                    audioIds = audios.map { it.audioId!! }
                )
            )) { response ->
            if (response?.isSuccessful == true) {
                executeAsync(ApiManager.getApi(EpisodeApi::class.java)
                    .reorderAudiosInEpisode(
                        episodeId!!,
                        ReorderAudiosInEpisodeRequest(
                            AuthTokenProvider.getAuthToken(UserPreferences),
                            audioIdsInOrder = audiosOrder!!
                        )
                    )) { response ->
                    if (response?.isSuccessful == true) {
                        pollEpisode(audios, dialog)
                    } else {
                        dialog.dismissDialog()
                        finish()
                    }
                }
                // Runs once the publish has succeeded and the reorder has been issued, without
                // waiting for the reorder's outcome.
                onSuccess()
            } else {
                dialog.dismissDialog()
                finish()
            }
        }
    }

    // Reloads the episodes every 2 seconds until one of the new audios shows up in the episode
    private fun pollEpisode(audios: List<Audio>, dialog: AlertDialogFragment) {
        val ids = audios.map { it.audioId }
        // Each pass refreshes the whole episode list and looks up this episodeId. If the episode
        // is missing, the screen finishes immediately.
        EpisodeManager.refreshEpisodes { episodeList ->
            val episode = episodeList
                ?.episodes
                ?.firstOrNull { it.episodeId == episodeId }

            if (episode == null) {
                dialog.dismissDialog()
                finish()
            } else {
                if (episode.episodeAudios?.firstOrNull { it.audioId in ids } == null) {
                    // The attempt count has no limit. Polling ends only when the episode
                    // disappears or lists one of the ids, and the progress dialog stays up
                    // meanwhile.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        pollEpisode(audios, dialog)
                    }, 2000)
                } else {
                    try {
                        dialog.dismissDialog()
                        finish()
                    } catch (ignored: Exception) { }
                }
            }
        }
    }

    /**
     * The error dialog cannot be cancelled and only offers OK. It does not finish the activity, so
     * the screen stays usable.
     */
    private fun showApplyFailedDialog(activity: BackgroundTracksActivity) {
        AlertDialogFragment.Builder(activity)
            .setTitle(R.string.s_error)
            .setMessage(R.string.background_music_failed_to_apply)
            .setNotCancelable()
            .setPositiveButtonText(R.string.s_ok)
            .build()
            .showDialog(activity.supportFragmentManager)
    }

    companion object {

        /**
         * Builds the launch intent. AUDIO_ID is always added, and the episode extras are added
         * only when an episode is given.
         */
        fun show(context: Context, audio: Audio, episode: Episode? = null, newAudio: EpisodeAudio? = null) {
            val intent = Intent(context, BackgroundTracksActivity::class.java)
                .putExtra("AUDIO_ID", audio.audioId)
                .putExtra("AUDIO_URL", audio.getAudioUrl())
                .putExtra("AUDIO_TYPE", audio.audioType)
                .putExtra("AUDIO_DURATION", audio.duration)

            if (episode != null) {
                intent.putExtra("EPISODE_ID", episode.episodeId)
                // Example: episode audios with ids 5 (plain), 8 (equal to newAudio) and 9 (type
                // "ad") give "5,NEW_AUDIOS,adslot". Other entries need a non-null audioId. If
                // episodeAudios is null, the stored string is null and episode updates are
                // skipped.
                intent.putExtra(
                    "EPISODE_AUDIO_IDS",
                    episode.episodeAudios?.joinToString(",") { episodeAudio ->
                        when {
                            episodeAudio == newAudio -> "NEW_AUDIOS"
                            episodeAudio.type == "ad" -> "adslot"
                            else -> episodeAudio.audioId!!.toString()
                        }
                    }
                )
            }

            context.startActivity(intent)
        }

    }

}
