/*
 * One class implementing many small factory and callback interfaces; the variant number fixed at
 * construction changes only what init returns. Its main work is choosing a subtitle cue parser and
 * cue type by sample MIME type, building a tx3g parser from its sample description bytes, creating
 * and starting a MediaCodec adapter, and picking a Mobius first model with startup effects.
 * Several other members are empty callbacks or return fixed values, such as a -1 duration or a
 * discarding track sink.
 */
package app.core

import androidx.media3.exoplayer.source.chunk.MediaChunkIterator

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Trace
import android.view.Surface
import com.spotify.mobius.Effects
import com.spotify.mobius.First
import com.spotify.mobius.Init
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Objects

class SubtitleDecoderFactory(@JvmField val variant: Int) :
    OpenHelperFactory,
    StreamSeeker,
    ExtractOutput,
    Init<Any, Any>,
    CueParserFactory,
    CodecAdapterFactory,
    TokenStore,
    TypedEntry,
    EventCallback<EventPayload>,
    ItemEquivalence<ItemState?>,
    MediaChunkIterator,
    BatchListener {

    // Both arguments are ignored; this constructor always selects variant 13.
    constructor(first: Int, second: Int) : this(13)

    override fun getDurationUs(input: ExtractorSource): Long {
        return -1L
    }

    /**
     * Unpacks the config's callback, context, database name and flags into a LazyDatabaseHelper; a
     * null name is passed through as is.
     */
    override fun createDecoder(config: OpenHelperConfig): OpenHelper {
        val callback = config.callback as OpenHelperCallback
        val context = config.context as Context
        val name = config.name as String?
        val useNoBackupDirectory = config.useNoBackupDirectory
        val allowDataLossOnRecovery = config.allowDataLossOnRecovery
        return LazyDatabaseHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery)
    }

    /**
     * Picks a cue parser by the format's sample MIME type, passing initialization data to the
     * parsers that take it; a null or unlisted type falls through to the IllegalArgumentException.
     */
    override fun createSubtitleDecoder(format2: Format2): CueParser {
        var customPlacement = true
        val mimeType = format2.sampleMimeType
        if (mimeType != null) {
            val initializationData = format2.initializationData
            when (mimeType) {
                "application/dvbsubs" -> return DvbCueParser(initializationData)
                "application/pgs" -> return PgsCueParser(12)
                "application/x-mp4-vtt" -> return Mp4VttCueParser(9)
                "text/vtt" -> return WebVttCueParser(22)
                "application/x-quicktime-tx3g" -> {
                    val parser = Tx3gCueParser()
                    parser.scratch = ParsableBytes()
                    val fallbackFamily = "sans-serif"
                    // Values are read from the sample description only when there is exactly one
                    // initialization entry of 48 or 53 bytes; any other shape gets the fixed
                    // defaults below.
                    if (initializationData.size == 1 && (initializationData[0].size == 48 || initializationData[0].size == 53)) {
                        val bytes = initializationData[0]
                        parser.defaultFontFace = bytes[24].toInt()
                        // Bytes 26 to 29 form the RGBA color, high byte first; masking with 0xff
                        // stops negative bytes from sign-extending, so 0xFF,0x00,0x00,0xFF gives
                        // 0xFF0000FF.
                        parser.defaultColorRgba = ((bytes[26].toInt() and 0xff) shl 24) or
                            ((bytes[27].toInt() and 0xff) shl 16) or
                            ((bytes[28].toInt() and 0xff) shl 8) or
                            (bytes[29].toInt() and 0xff)
                        // The family name runs from offset 43 to the end, 5 bytes for a 48-byte
                        // entry and 10 for 53; only the exact text Serif maps to serif.
                        val familyLength = bytes.size - 43
                        parser.defaultFontFamily =
                            if ("Serif" == String(bytes, 43, familyLength, StandardCharsets.UTF_8)) "serif" else fallbackFamily
                        val trackHeight = bytes[25] * 20
                        parser.trackHeight = trackHeight
                        // Bit 0x20 of the first byte turns on custom vertical placement; when it
                        // is clear, placement falls back to 0.85.
                        if ((bytes[0].toInt() and 0x20) == 0) {
                            customPlacement = false
                        }
                        parser.customVerticalPlacement = customPlacement
                        if (customPlacement) {
                            // Bytes 10 and 11 form an unsigned 16-bit position, divided by the
                            // track height (byte 25 times 20) and clamped to 0..0.95; e.g. byte 25
                            // of 12 gives height 240, and position 120 gives 0.5.
                            val high = (bytes[10].toInt() and 0xff) shl 8
                            parser.defaultVerticalPlacement =
                                Numbers.clamp(((bytes[11].toInt() and 0xff) or high).toFloat() / trackHeight, 0.0f, 0.95f)
                        } else {
                            parser.defaultVerticalPlacement = 0.85f
                        }
                    } else {
                        parser.defaultFontFace = 0
                        parser.defaultColorRgba = -1
                        parser.defaultFontFamily = "sans-serif"
                        parser.customVerticalPlacement = false
                        parser.defaultVerticalPlacement = 0.85f
                        parser.trackHeight = -1
                    }
                    return parser
                }
                "text/x-ssa" -> return SsaCueParser(initializationData)
                "application/vobsub" -> return VobsubCueParser(initializationData)
                "application/x-subrip" -> return SubripCueParser()
                "application/ttml+xml" -> return TtmlCueParser()
            }
        }
        throw IllegalArgumentException(TextJoin.concat("Unsupported MIME type: ", mimeType))
    }

    /**
     * The model is cast to the type each variant expects, so a model of the wrong type throws
     * ClassCastException.
     */
    override fun init(model: Any): First<Any, Any> {
        when (variant) {
            7 -> return First.first(
                VariantModel.copyOf(model as VariantModel, false, null, 3),
                Effects.effects(UpdateVariantEffect),
            )
            15 -> return First.first(model as QueueModel, setOf(LoadQueueEffect))
            17 -> return First.first(model as LocationModel, Effects.effects(FetchLocationEffect))
            19 -> {
                val pollState = model as PollState
                return First.first(pollState, setOf(LoadPollDetails(pollState.pollId)))
            }
            else -> {
                // Every other variant, including the 13 set by the two-argument constructor,
                // treats the model as a connection: it always observes it and, unless already
                // connected, also asks to restore it by key.
                val connection = model as ConnectionModel
                val connected = connection.status is ConnectedStatus
                val observe = ObserveConnectionEffect
                return if (connected) {
                    First.first(connection, setOf(observe))
                } else {
                    First.first(connection, setOf(RestoreConnectionEffect(connection.key), observe))
                }
            }
        }
    }

    /**
     * Creates the codec by name, configures it with the config's format, surface and crypto,
     * starts it and wraps it in a SyncCodecAdapter, with a trace section around each stage.
     */
    @Throws(IOException::class)
    override fun createAdapter(config: EpisodeCommentsEffectHandler): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(config)
            Trace.beginSection("configureCodec")
            val surface = config.surface as Surface?
            // Flag 8 configures the codec for a detached surface when no surface is given.
            val flags = if (surface == null && (config.repository as CodecInfo).detachedSurfaceSupported &&
                Build.VERSION.SDK_INT >= 35
            ) 8 else 0
            codec.configure(config.mediaFormat as MediaFormat?, surface, config.crypto as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return SyncCodecAdapter(codec, config.controller as Holder?)
        } catch (e: IOException) {
            // On an IO or runtime failure the codec, if already created, is released before the
            // exception is rethrown, so it is not left open.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    /**
     * Maps the same MIME types as createSubtitleDecoder to cue type 1 or 2; e.g. text/vtt gives 1
     * but application/x-mp4-vtt gives 2. A null or unlisted type throws.
     */
    override fun getCueType(format2: Format2): Int {
        val mimeType = format2.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> return 2
                "text/vtt" -> return 1
                "application/x-quicktime-tx3g" -> return 2
                "text/x-ssa" -> return 1
                "application/vobsub" -> return 2
                "application/x-subrip", "application/ttml+xml" -> return 1
            }
        }
        throw IllegalArgumentException(TextJoin.concat("Unsupported MIME type: ", mimeType))
    }

    /**
     * Tokens are never stored: saveToken and removeToken both do nothing.
     */
    override fun saveToken(token: String) {
    }

    override fun onOutput(seekIndex: SeekIndex) {
    }

    override fun getType(): EntryType {
        throw IllegalStateException("This method should not be called")
    }

    override fun getLastSync(): SeekIndex {
        // Duration is unknown.
        return AbstractLong(-9223372036854775807L)
    }

    override fun invoke(event: EventPayload) {
    }

    /**
     * Two non-null states are equal when kind, flags, position, key and text all match; two nulls
     * are equal, and null never equals a non-null state.
     */
    override fun areEqual(first: ItemState?, second: ItemState?): Boolean {
        if (if (first != null && second != null) {
                first.kind == second.kind && first.flags == second.flags && first.position == second.position &&
                    ValueChecks.same(first.key, second.key) && TextUtilities.areEqual(first.text, second.text)
            } else {
                (first == null) == (second == null)
            }
        ) {
            return true
        }
        return false
    }

    override fun supportsMimeType(format2: Format2): Boolean {
        val mimeType = format2.sampleMimeType
        // Accepts exactly the nine MIME types the two methods above handle; Objects.equals makes a
        // null type return false instead of throwing.
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") ||
            Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") ||
            Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") ||
            Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs") ||
            Objects.equals(mimeType, "application/ttml+xml")
    }

    override fun nowMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun onTimeChanged(timeUs: Long) {
    }

    override fun onReset() {
    }

    // Both values fall back to an empty string when loading fails.
    suspend fun loadValues(source: ValueSource): ValuePair {
        var secondaryText = ""
        // The secondary value is requested only after the primary has been awaited or has failed;
        // each failure is caught on its own.
        val primaryText = try {
            val provider = source as ValueProvider
            (Awaiting.await(provider.primary()) as TextResult).text
        } catch (e: Exception) {
            ""
        }
        try {
            secondaryText = Awaiting.await((source as ValueProvider).secondary()) as String
        } catch (e: Exception) {
        }
        // ValuePair takes the secondary text first and the primary second.
        return ValuePair(secondaryText, primaryText)
    }

    override fun removeToken(token: String) {
    }

    override fun createTrackOutput(id: Int, type: Int): TrackSink {
        return DiscardingTrackSink()
    }

    override fun addListener(batch: EventBatch) {
        // Only reads the entries; nothing is kept.
        val iterator = batch.entries.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as BatchEntry).name
        }
        Objects.toString(batch.extras)
    }

    companion object {
        /**
         * Shared by createAdapter, which configures and starts the codec created here from the
         * config's codec info name.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(config: EpisodeCommentsEffectHandler): MediaCodec {
            val name = (config.repository as CodecInfo).name
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }
    }
}
