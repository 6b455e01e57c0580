/*
 * Turns effect requests into result states. One group of suspend methods covers episode details,
 * email sending, verification checks and stream loading; another group tracks the audio output
 * device and pushes route changes to a player. The fields are typed Any and cast at each use, so
 * each method depends on the constructor that filled them with the matching types. The suspend
 * methods turn ordinary exceptions into an idle or failure state but rethrow cancellation. Device
 * changes flow from onAudioDeviceChanged through RouteSelection.fromDevice into setCurrentRoute.
 */
package app.core

import android.content.Context
import android.media.AudioDeviceInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsResponse
import com.spotify.s4p.identity.models.IdentityResponse
import java.util.Objects
import java.util.concurrent.CancellationException

// Each constructor fills the fields that its own group of methods reads.
class ActionEffectHandler {
    /**
     * Holds an episode id string under the first constructor and an application Context under the
     * second, and each method casts it to the type it needs.
     */
    val context: Any
    val source: Any
    var config: Any?
    var audioDevice: Any?
    val handler: Any?
    val identitySource: Any?
    val emailSender: Any?
    val surroundObserver: Any?
    var enabled: Boolean = false
    /**
     * The last route accepted by setCurrentRoute; a new route equal to it is ignored.
     */
    var currentRoute: Any? = null

    constructor(
        episodeId: String,
        enabled: Boolean,
        source: EpisodeDetailsRepository,
        surroundView: SurroundView,
        verificationClient: EmailVerificationClient,
        emailSender: EmailSender,
        viewHolder: SurroundViewHolder,
        currentRoute: EffectInstance,
        audioDevice: StreamSourceProvider,
        config: PlayerSettings,
    ) {
        this.context = episodeId
        this.enabled = enabled
        this.source = source
        this.handler = surroundView
        this.identitySource = verificationClient
        this.emailSender = emailSender
        this.surroundObserver = viewHolder
        this.currentRoute = currentRoute
        this.audioDevice = audioDevice
        this.config = config
    }

    constructor(
        context: Context, source: PlayerHolder2, config: PlayerConfig, audioDevice: StreamHolder?
    ) {
        // Only the application context is stored, so the handler is not tied to the lifetime of
        // the context it was given.
        this.context = context.applicationContext
        this.source = source
        this.config = config
        this.audioDevice = audioDevice
        // The handler runs on the calling thread's looper when there is one, otherwise on the main
        // looper, and is passed to the surround observer.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        val handler = Handler(looper, null)
        this.handler = handler
        identitySource = AudioCallbackHandler(this)
        emailSender = ScopeFactory(1, this)
        val manufacturer = Build.MANUFACTURER
        // The external surround sound setting is only observed on these manufacturers' devices.
        val uri = if (manufacturer == "Amazon" || manufacturer == "Xiaomi") {
            Settings.Global.getUriFor("external_surround_sound_enabled")
        } else {
            null
        }
        // On any other manufacturer the uri is null, so surroundObserver stays null.
        surroundObserver = if (uri != null) {
            SurroundObserver(
                this,
                handler,
                (this.context as Context).contentResolver,
                uri
            )
        } else {
            null
        }
    }

    suspend fun fetchEpisodeDetails(): Any {
        return try {
            // Failure and Loading2 both map to FetchIdle; only a success becomes
            // EpisodeDetailsSuccess, which carries the enabled flag from the constructor.
            when (val podcast = (source as EpisodeDetailsRepository).fetchEpisodeDetails(context as String)) {
                is Failure, Loading2 -> FetchIdle
                is RepositorySuccess -> EpisodeDetailsSuccess(podcast.value as EpisodeDetailsResponse, enabled)
            }
        } catch (cause: CancellationException) {
            // CancellationException is an Exception, so it must be rethrown here before the
            // general catch would turn it into FetchIdle.
            throw cause
        } catch (cause: Exception) {
            LogTreeRegistry.defaultEntry.d("runSuspendEffectCatching", cause)
            FetchIdle
        }
    }


    fun onAudioDeviceChanged(info: AudioDeviceInfo?) {
        val current = audioDevice as StreamHolder?
        if (Objects.equals(info, current?.value)) {
            return
        }

        // A null device stores null, and fromDevice then receives a null holder.
        val holder = if (info != null) StreamHolder(12, info) else null
        audioDevice = holder
        setCurrentRoute(RouteSelection.fromDevice(context as Context, config as PlayerConfig, holder))
    }

    suspend fun sendEmailVerification(): Any {
        return try {
            when (val result = (emailSender as EmailSender).sendEmail()) {
                is RepositorySuccess -> EmailSentSuccess()

                is Failure -> {
                    // The failure is logged and its message is wrapped in ErrorMessage, while
                    // Loading2 maps to the idle state.
                    LogTreeRegistry.defaultEntry.d("Failed to send email verification", result.error)
                    EmailSentFailure(ErrorMessage(result.error.message ?: ""))
                }

                Loading2 -> EmailSentIdle
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            LogTreeRegistry.defaultEntry.d("runSuspendEffectCatching", cause)
            // A thrown exception is passed on directly, unlike a repository failure, whose message
            // is wrapped in ErrorMessage first.
            EmailSentFailure(cause)
        }
    }

    fun setCurrentRoute(route: RouteSelection) {
        // Does nothing when disabled or when the route equals the stored one; currentRoute is
        // updated before the looper check runs.
        if (enabled && route != currentRoute) {
            currentRoute = route
            val controller = (source as PlayerHolder2).player
            val looper = Looper.myLooper()
            val onPlaybackLooper = controller.playbackLooper == looper
            val playbackLooper = controller.playbackLooper
            // The check receives whether this thread's looper is the player's playback looper,
            // with a message naming both threads, or null for a missing looper.
            StateChecks.check(
                "Current looper (" + (if (looper == null) "null" else looper.thread.name) +
                    ") is not the playback looper (" +
                    (if (playbackLooper == null) "null" else playbackLooper.thread.name) + ")",
                onPlaybackLooper
            )
            val previous = controller.route
            // The player's route changes only when the player already has a route that differs; a
            // player whose route is null keeps null.
            if (previous != null && route != previous) {
                controller.route = route
                val handlerWrapper = controller.listener
                if (handlerWrapper != null) {
                    val holder = handlerWrapper.target as SessionHolder
                    // The session is read under the holder's lock, and then its callback is read
                    // under the session's own lock.
                    val session = synchronized(holder.lock) { holder.session }
                    if (session != null) {
                        synchronized(session.lock) {
                            // Fails when the session has no callback attached.
                            session.callback!!
                        }
                    }
                }
            }
        }
    }

    suspend fun checkEmailVerified(effect: VerificationRequest2): Any {
        val verificationClient = identitySource as EmailVerificationClient
        // A verified cached state returns straight away, without a refresh.
        if (verificationClient.currentState().isEmailVerified()) {
            return VerificationPending(effect.value)
        }
        // The cached state is not verified, so the identity is refreshed before deciding.
        if (verificationClient.identityRepository.value.refreshIdentity(true, false, false).isVerified()) {
            return VerificationPending(effect.value)
        }
        // Reached when neither the cached state nor the refreshed identity shows a verified email,
        // and also when the refresh does not succeed.
        return VerificationUnknown
    }

    /**
     * True only for a success whose value and user are both present and whose user is verified;
     * every other result gives false.
     */
    private fun RepositoryResult<IdentityResponse?>.isVerified(): Boolean {
        return when (this) {
            is RepositorySuccess -> value?.user?.isEmailVerified() == true
            else -> false
        }
    }


    suspend fun loadStream(request: StreamRequest): Any {
        // Any non-cancellation failure returns this same error state as a non-success load.
        val fallback = StreamState(null, null, null, StreamError)
        return try {
            // audioDevice is a StreamSourceProvider only under the first constructor.
            val streamSource = (audioDevice as StreamSourceProvider).current()
            val result = (streamSource as DefaultStreamSource).load(request.id, request.uri)
            // A Failure or Loading2 result returns the error state without calling select.
            if (result !is RepositorySuccess) {
                return StreamState(null, null, null, StreamError)
            }
            // The loaded media is selected before StreamLoaded(true) is reported.
            streamSource.select(result.value as StreamMedia)
            StreamLoaded(true)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            LogTreeRegistry.defaultEntry.d("runSuspendEffectCatching", cause)
            fallback
        }
    }

}
