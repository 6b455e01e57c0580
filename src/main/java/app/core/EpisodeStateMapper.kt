/*
 * Adapts values from an upstream flow for a downstream collector, with one behavior for each
 * integer kind fixed at construction. Each emit call switches on kind and casts the value to the
 * type that kind expects. It then maps the value, filters it, rethrows an error it carries, or
 * forwards it to downstream. A value of the wrong type fails its cast with ClassCastException.
 * Kinds 0 to 21 have their own branches, and any other kind builds a wrapped show state.
 */
package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import com.spotify.s4p.episodesrepository.model.EpisodeFileStatusResponse
import com.spotify.s4p.identity.models.WrappedShow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.math.abs
import kotlin.math.roundToInt

class EpisodeStateMapper(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    // The second argument is accepted but not used.
    constructor(kind: Int, unused: Any?, downstream: FlowCollector<Any?>) : this(downstream, kind)

    // Collects the given flow into the downstream collector.
    suspend fun forwardWithScope(flow: Flow<Any?>) {
        // emitAll suspends until the nested flow completes, so the caller's emit, and the upstream
        // producer behind it, waits for the whole inner flow.
        downstream.emitAll(flow)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val progress = value as UploadProgress
                val total = progress.total
                // Integer division truncates: current 37 of total 200 gives 3700 / 200 = 18. A
                // total of zero or less yields 0 instead of dividing by zero.
                val percent = if (total > 0L) (progress.current * 100 / total).toInt() else 0
                downstream.emit(Pair(percent, progress))
            }

            1 -> {
                val map = value as Map<*, *>
                downstream.emit(MapPayload(map))
            }

            2 -> {
                // Uses a type check rather than a cast, so values of any other type are silently
                // dropped instead of throwing.
                if (value is ForwardedEvent) {
                    downstream.emit(value)
                }
            }

            3 -> {
                val map = value as Map<*, *>
                downstream.emit(MapWrapper(map))
            }

            4 -> {
                // Emit does not return until the inner flow has finished.
                forwardWithScope(value as Flow<Any?>)
            }

            5 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }

            6 -> {
                val response = value as EpisodeFileStatusResponse
                val episode = response.episode
                // PROCESSING and READY are the only statuses with their own state; every other
                // status maps to the failed state.
                val audioState: AudioState = when (episode.status) {
                    MediaStatus.PROCESSING -> AudioStateProcessing
                    MediaStatus.READY -> AudioStateReady(episode.duration)
                    else -> AudioStateFailed
                }
                // The file name is only reported once the audio is ready; in every other state it
                // is null.
                val fileName = if (audioState is AudioStateReady) response.episode.fileName else null
                // The same response is described twice, with true for the primary text and false
                // for the secondary text.
                val primaryText = EpisodeFileStatusText.describe(response, true)
                val secondaryText = EpisodeFileStatusText.describe(response, false)
                downstream.emit(AudioStateUpdate(fileName, primaryText, secondaryText, audioState))
            }

            7 -> {
                val uploadState = value as AudioUploadState
                val logger = AppLogging.logger
                logger.debug("HostedEpisodeOptionsEffectHandler: Audio upload state: $uploadState")
                // Both the succeeded and processing upload states map to the processing state.
                // Starting maps to 0 progress with no upload id.
                val audioState: AudioState? = when (uploadState) {
                    is AudioUploadProgress -> AudioStateUploading(uploadState.progress.toInt(), uploadState.uploadId)
                    is AudioUploadStarting -> AudioStateUploading(0, null)
                    is AudioUploadSucceeded -> AudioStateProcessing
                    is AudioUploadFailed -> AudioStateFailed
                    is AudioUploadProcessing -> AudioStateProcessing
                    is AudioUploadIdle -> AudioStateIdle
                    else -> null
                }
                // Upload states outside the listed subtypes produce null and are logged but never
                // emitted.
                if (audioState != null) {
                    logger.debug("HostedEpisodeOptionsEffectHandler: Emitting upload state: $audioState")
                    downstream.emit(AudioStateUpdate(null, null, null, audioState))
                }
            }

            8 -> {
                // Converts a drawing size into an image request size; sizes below half a pixel are skipped.
                val size = value as Size
                // An unspecified size requests the original image rather than a pixel size.
                val imageSize: ImageSize? = if (size.isUnspecified) {
                    ImageSize.ORIGINAL
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    val widthValue = size.width
                    // This check is false only for infinite values, since NaN already fails the
                    // half-pixel test. For example, Size(120.4f, infinity) becomes
                    // PixelDimension(120) by UndefinedDimension.
                    val width: ImageDimension = if (abs(widthValue) <= Float.MAX_VALUE) {
                        val px = widthValue.roundToInt()
                        DimensionChecks.checkPixels(px)
                        PixelDimension(px)
                    } else {
                        UndefinedDimension
                    }
                    val heightValue = size.height
                    val height: ImageDimension = if (abs(heightValue) <= Float.MAX_VALUE) {
                        val px = heightValue.roundToInt()
                        DimensionChecks.checkPixels(px)
                        PixelDimension(px)
                    } else {
                        UndefinedDimension
                    }
                    ImageSize(width, height)
                } else {
                    null
                }
                if (imageSize != null) {
                    downstream.emit(imageSize)
                }
            }

            9 -> {
                // Empty strings are dropped; any other string passes unchanged.
                if ((value as String).length > 0) {
                    downstream.emit(value)
                }
            }

            10 -> {
                // Only the result of dropPrefix on the show's URI is emitted, not the ShowInfo
                // itself.
                val showId = StringExtras.dropPrefix((value as ShowInfo).uri(), "spotify:show:")
                downstream.emit(showId)
            }

            11 -> {
                // Only true passes, so downstream never sees false.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }

            12 -> {
                value as Unit
                // Each Unit signal is turned into true.
                downstream.emit(true)
            }

            13 -> {
                // Only inactive sessions pass; all other session states are dropped.
                if ((value as SessionState) is InactiveSession) {
                    downstream.emit(value)
                }
            }

            14 -> {
                if ((value as SessionState) is ActiveSession) {
                    downstream.emit(value)
                }
            }

            // Error-carrying states end collection by rethrowing their stored error. Only a data
            // state reaches downstream, as its unwrapped value.
            15 -> {
                val state = value as StoreState
                if (state is StoreReadFailure) {
                    throw state.error
                }
                if (state is StoreClosed) {
                    throw state.error
                }
                if (state !is StoreData) {
                    if (state is StoreUninitialized) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    // Any other non-data subtype also ends collection, with
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                downstream.emit(state.value)
            }

            16 -> {
                val result = value as StepResult
                // Drops only failures caused by cancellation. Successes and failures with any
                // other cause pass through unchanged.
                if (result !is StepFailure || result.cause !is CancelledCause) {
                    downstream.emit(value)
                }
            }

            17 -> {
                // The whole pair is forwarded when its second element is true.
                if ((value as Pair<*, *>).second as Boolean) {
                    downstream.emit(value)
                }
            }

            18 -> {
                // Only the first element of the pair is emitted.
                val item = (value as Pair<*, *>).first as PairedItem
                downstream.emit(item)
            }

            19 -> {
                if ((value as SessionState) is ActiveSession) {
                    downstream.emit(value)
                }
            }

            20 -> {
                val session = value as SessionState
                // Any non-active session emits null, so downstream sees a null user after the
                // session ends.
                val user = if (session is ActiveSession) session.user else null
                downstream.emit(user)
            }

            21 -> {
                // Converts each entry in order, and an empty list emits an empty list.
                val items = (value as List<*>).map { (it as MappedEntry).toItem() }
                downstream.emit(items)
            }

            else -> {
                // Reached for every kind outside 0 to 21, including negative kinds.
                val show = value as ShowInfo
                val uri = show.uri()
                val title = show.title()
                val art = show.coverArt()
                val imageUrl = if (art != null) art.image.url else null
                // A missing cover art or missing image URL becomes an empty string.
                val cover = imageUrl ?: ""
                val explicit = show.isExplicit()
                val eligibility = show.wrappedEligibility()
                // A missing eligibility or missing wrapped URL likewise becomes an empty string.
                val wrappedUrl = eligibility?.wrappedUrl ?: ""
                val wrappedShow = WrappedShow(uri, title, cover, explicit, wrappedUrl)
                downstream.emit(WrappedShowState(wrappedShow))
            }
        }
    }
}
