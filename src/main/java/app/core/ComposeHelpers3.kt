/*
 * Provides unrelated helpers: Compose UI functions for earnings charts, breakdown tabs, clips and
 * error dialogs, plus MPEG frame sizing, Android matrix conversion, stream reading, type-parameter
 * substitution and small atomic and bit-packing utilities. The restartable Compose functions share
 * one pattern. Each builds a flag word from the caller's bits and the composer's change checks,
 * and skips the body when every slot reads unchanged and the composer allows skipping. Otherwise
 * it remembers callbacks and state in keyed groups, and finally it stores a restart block. The
 * three image wrappers all end in ChartTextLabel, and the two earnings-state functions send loaded
 * data to ProductBreakdownSection and other states to emptyChartState or errorChartState.
 * substituteTypeParameters checks its arguments through throwNullArgumentException before
 * delegating, readAllBytes hands its chunks to joinBufferChunks, and getMpegFrameLength reads the
 * sample-rate and bitrate tables declared at the top.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
package app.core

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import com.spotify.s4p.podcastclipsrepository.model.CoverArt
import com.spotify.s4p.podcastclipsrepository.model.EpisodeMetadata
import com.spotify.s4p.podcastclipsrepository.model.PodcastClip
import fm.anchor.android.R
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@JvmField var mainDispatcher: VectorAsset? = null
@JvmField var ioDispatcher: VectorAsset? = null
@JvmField var defaultDispatcher: VectorAsset? = null
@JvmField var unconfinedDispatcher: VectorAsset? = null
@JvmField var mainScope: VectorAsset? = null
@JvmField var ioScope: VectorAsset? = null
@JvmField val emptyLock: AnnotationCollection = AnnotationCollection(13)
@JvmField val mpegMimeTypes: Array<String> = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")
/**
 * Indexed by the two-bit sample-rate field of an MPEG audio header (0..2). getMpegFrameLength
 * rejects index 3 and divides the value by 2 or 4 for the non-MPEG-1 version codes.
 */
@JvmField val mpegSampleRates: IntArray = intArrayOf(44100, 48000, 32000)
/**
 * Each bitrate table has 14 entries and is read at bitrateIndex - 1, so header indices 1..14 map
 * to entries 0..13; indices 0 and 15 are rejected before any lookup. In getMpegFrameLength this
 * table serves layer code 3 with version code 3, and mpegLayer2Bitrates serves layer code 3 with
 * the other versions.
 */
@JvmField val mpegLayer1Bitrates: IntArray = intArrayOf(32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000)
@JvmField val mpegLayer2Bitrates: IntArray = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000)
/**
 * Used for version code 3 with layer code 2. mpegLayer3BitratesLow below serves version 3 with
 * layer code 1, and mpegLayer3BitratesMpeg2 serves layer codes 1 and 2 for every other version.
 */
@JvmField val mpegLayer3Bitrates: IntArray = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000)
@JvmField val mpegLayer3BitratesLow: IntArray = intArrayOf(32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000)
@JvmField val mpegLayer3BitratesMpeg2: IntArray = intArrayOf(8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000)
@JvmField val emptyFlow: Flow2 = Flow2(0, LongArray(0), arrayOfNulls<Any>(0))

/**
 * Pulls every element from channel in order and hands it to collector.emit, suspending on each. A
 * ThrowingSink collector rethrows its stored error before the channel is touched, so in that case
 * the channel is neither read nor cancelled, even when consume is true.
 */
suspend fun collectFlowUntilDone(collector: FlowSink, channel: InboundChannel, consume: Boolean) {
    if (collector is ThrowingSink) {
        throw collector.error
    }
    try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            collector.emit(iterator.next())
        }
    } catch (e: Throwable) {
        // Rethrowing inside try/finally lets the cancellation run with the failure as its cause
        // while the same exception still reaches the caller. The normal-completion cancel below is
        // therefore never reached after a failure.
        try {
            throw e
        } finally {
            if (consume) {
                ChannelOps.cancelConsumed(channel, e)
            }
        }
    }
    // Reached only when iteration ran out without an exception; with consume true the channel is
    // then cancelled with no cause.
    if (consume) {
        channel.cancel(null)
    }
}

/**
 * Bits of mask replace the explicit arguments with defaults: bit 1 swaps context for
 * EmptyFlowContext.INSTANCE, bit 2 replaces capacity with -3, and bit 4 replaces overflow with 1.
 * For example, mask 6 keeps context but passes -3 and 1 to fuse.
 */
fun fuseFlow(flow: FusibleFlow, context: FlowContext, capacity: Int, overflow: Int, mask: Int): FlowSource {
    val ctx = if (mask and 1 != 0) EmptyFlowContext.INSTANCE else context
    val cap = if (mask and 2 != 0) -3 else capacity
    val bufSize = if (mask and 4 != 0) 1 else overflow
    return flow.fuse(ctx, cap, bufSize)
}

/**
 * Returns the text of the first label of the first series whose granularity is the same instance
 * as granularity. The comparison is by identity, so a null granularity matches a series whose
 * granularity is null. Every missing step (null metadata, no matching series, null labels or
 * items, an empty list, null text) yields the empty string rather than null.
 */
fun getFirstLabelForGranularity(chartMetadata: ChartMetadata?, granularity: Granularity?): String {
    if (chartMetadata == null) return ""
    var found: ChartSeries? = null
    // Each element is cast to ChartSeries without a check; an element of another type throws
    // ClassCastException.
    for (item in chartMetadata.series as Iterable<*>) {
        if ((item as ChartSeries).granularity === granularity) {
            found = item
            break
        }
    }
    val items = found?.labels?.items ?: return ""
    val label = ListOps.firstOrNull(items) as ChartLabel? ?: return ""
    return label.text ?: ""
}

/**
 * Builds the empty-chart texts inside its own replace group. Bit 1 of i clear selects the
 * ad-breaks sub-header and allows a CTA button; bit 2 set drops onCtaClick. EarningsStateContent
 * passes i = 0, which gives the ad-breaks sub-header and a button wired to its callback.
 * SubscriptionEarningsContent passes i = 3, which gives the generic sub-header and no button.
 */
fun emptyChartState(onCtaClick: Action0?, s: Composer, i: Int): EmptyChartState {
    var onCta = onCtaClick
    s.startReplaceGroup(2138404115)
    val isAdBreaks = i and 1 == 0
    val noAction: ActionButton? = null
    if (i and 2 != 0) {
        onCta = null
    }
    val headerRes = ComposeUtils.string(
        if (isAdBreaks) R.string.earnings_line_chart_ad_breaks_empty_sub_header
        else R.string.earnings_line_chart_generic_empty_sub_header,
        s
    )
    // A button appears only when the ad-breaks variant is chosen and the callback is non-null;
    // otherwise the third field is null.
    val state = EmptyChartState(
        ComposeUtils.string(R.string.earnings_line_chart_generic_empty_header, s),
        headerRes,
        if (isAdBreaks && onCta != null) ActionButton(ComposeUtils.string(R.string.earnings_line_chart_ad_breaks_empty_cta, s), onCta, 2)
        else noAction
    )
    // Closes the group opened above. Every start must be matched before returning, or the
    // composer's group stack falls out of step with the slot table.
    s.end(false)
    return state
}

/**
 * Shared by the error branches of EarningsStateContent and SubscriptionEarningsContent: a fixed
 * header and a retry hint, with no action button.
 */
fun errorChartState(s: Composer): EmptyChartState {
    s.startReplaceGroup(1423705086)
    val state = EmptyChartState(
        ComposeUtils.string(R.string.couldnt_get_data, s),
        ComposeUtils.string(R.string.pull_to_refresh_try_again, s),
        null
    )
    s.end(false)
    return state
}

// Frame size in bytes for an MPEG audio frame header, or -1 if the header is invalid.
fun getMpegFrameLength(i: Int): Int {
    // Worked example: header 0xFFFB9064 passes the sync test and has version code 3, layer code 1,
    // bitrate index 9 and sample index 0. It therefore reads mpegLayer3BitratesLow[8] = 128000 and
    // 44100, and returns 128000 * 144 / 44100 + 0 = 417 bytes.
    val bitarray = i
    // -2097152 is 0xFFE00000, the top eleven bits. All of them must be set (the frame sync), or
    // the header is rejected.
    if (bitarray and -2097152 != -2097152) return -1
    val version = bitarray ushr 19 and 3
    // In the MPEG audio header, version code 1 is reserved, and codes 3, 2 and 0 are MPEG-1,
    // MPEG-2 and MPEG-2.5.
    if (version == 1) return -1
    val layer = bitarray ushr 17 and 3
    // Layer code 0 is reserved; code 3 is Layer I, 2 is Layer II and 1 is Layer III.
    if (layer == 0) return -1
    val bitrateIndex = bitarray ushr 12 and 15
    // Index 0 (free format) and index 15 (invalid) have no table entry, so both give -1.
    if (bitrateIndex == 0 || bitrateIndex == 15) return -1
    val sampleIndex = bitarray ushr 10 and 3
    if (sampleIndex == 3) return -1
    // bitrate here holds the sample rate in Hz, halved for version code 2 and quartered for
    // version code 0. For example, sample index 0 under version 0 gives 11025.
    var bitrate = mpegSampleRates[sampleIndex]
    if (version == 2) bitrate /= 2 else if (version == 0) bitrate /= 4
    // The padding bit adds one slot: four bytes for Layer I, one byte otherwise.
    val padding = bitarray ushr 9 and 1
    if (layer == 3) {
        val bitr = if (version == 3) mpegLayer1Bitrates[bitrateIndex - 1] else mpegLayer2Bitrates[bitrateIndex - 1]
        return (bitr * 12 / bitrate + padding) * 4
    }
    // For Layers II and III, version code 3 picks the table by layer; every other version shares
    // one table whatever the layer.
    val bitr2 = if (version == 3) {
        if (layer == 2) mpegLayer3Bitrates[bitrateIndex - 1] else mpegLayer3BitratesLow[bitrateIndex - 1]
    } else mpegLayer3BitratesMpeg2[bitrateIndex - 1]
    // MPEG-1 Layers II and III use 144 * bitrate / rate. Integer division truncates before padding
    // is added.
    if (version == 3) {
        return bitr2 * 144 / bitrate + padding
    }
    // Outside version 3, Layer III (code 1) uses the multiplier 72 and Layer II keeps 144.
    // Example: version 2, layer 1, index 8 and sample index 0 read 64000 and 22050, giving 72 *
    // 64000 / 22050 = 208.
    val mult = if (layer == 1) 72 else 144
    return mult * bitr2 / bitrate + padding
}

/**
 * The API level is tested first, so Bitmap.Config.HARDWARE, which exists only from API 26, is
 * never read on older devices. A null config returns false.
 */
fun isHardwareBitmap(bitmapConfig: Bitmap.Config?): Boolean =
    Build.VERSION.SDK_INT >= 26 && bitmapConfig == Bitmap.Config.HARDWARE

/**
 * Stores th only if the slot is still null, so the first error recorded wins and later calls leave
 * it untouched. The loop retries only while the slot reads null after a failed compare-and-set;
 * once any value is present, it returns without storing.
 */
fun setErrorOnce(errorRef: AtomicReference<Any?>, th: RuntimeException) {
    do {
        if (errorRef.compareAndSet(null, th)) {
            return
        }
    } while (errorRef.get() == null || errorRef.get() == null)
}

/**
 * Attempts one transition of the field in t from expect to update, compared by identity. It
 * retries while the field still holds expect and returns true on success. It returns false as soon
 * as another value is seen, so the caller learns whether this call made the change.
 */
fun compareAndSetOnce(
    updater: AtomicReferenceFieldUpdater<FutureState, Any?>,
    t: FutureState,
    expect: Any?,
    update: Any?
): Boolean {
    do {
        if (updater.compareAndSet(t, expect, update)) return true
    } while (updater.get(t) === expect || updater.get(t) === expect)
    return false
}

/**
 * Remembers a ScrollBounds in a nested group and returns that same instance on every later
 * composition at this position. The arguments are read only when the object is first created, so
 * later changes to them never reach it.
 */
fun rememberScrollBounds(
    initialValue: Int,
    maxValue: Int,
    reverseScrolling: Boolean,
    s: Composer,
    i2: Int
): ScrollBounds {
    s.startReplaceGroup(-2127624693)
    // Bit 2 of i2 replaces maxValue with 0, and bit 4 of i2 clears the third constructor argument,
    // which is true otherwise. With i2 = 6 the bounds are created as (initialValue, 0, false,
    // reverseScrolling).
    val mv = if (i2 and 2 != 0) 0 else maxValue
    val rs = i2 and 4 == 0
    s.startReplaceGroup(1849434622)
    var sb: Any? = s.rememberedValue()
    if (sb === RememberSentinel.EMPTY) {
        sb = ScrollBounds(initialValue, mv, rs, reverseScrolling)
        s.updateRememberedValue(sb)
    }
    val bounds = sb as ScrollBounds
    // The two ends close the inner remember group and then the outer replace group, in that order.
    s.end(false)
    s.end(false)
    return bounds
}

// Loads a 4x4 matrix (column-major) into an android 3x3 Matrix, restoring the first nine values afterwards.
fun mapMatrixValuesForward(matrix: Matrix, mva: FloatArray) {
    // Android's setValues reads nine values in row-major order. From the column-major 4x4 array,
    // row 0 comes from indices 0, 4 and 12, row 1 from 1, 5 and 13, and the perspective row from
    // 3, 7 and 15; the z row and column are dropped. The locals keep the raw values of indices
    // 0..8 so they can be written back afterwards. mva must hold at least 16 floats.
    val msx = mva[0]
    val mkx = mva[1]
    val mtx = mva[2]
    val msy = mva[3]
    val mky = mva[4]
    val mty = mva[5]
    val mp1 = mva[6]
    val mp2 = mva[7]
    val mp3 = mva[8]
    val tx = mva[12]
    val ty = mva[13]
    val w = mva[15]
    // Indices 0..8 are overwritten in place with the 3x3 layout only long enough for setValues to
    // read them.
    mva[0] = msx
    mva[1] = mky
    mva[2] = tx
    mva[3] = mkx
    mva[4] = mty
    mva[5] = ty
    mva[6] = msy
    mva[7] = mp2
    mva[8] = w
    matrix.setValues(mva)
    // Restoring indices 0..8 leaves the caller's array as it was; indices 9..15 were only read,
    // never written. Example: a 4x4 translation with 10 at index 12 and 20 at index 13 yields a
    // Matrix that translates by 10, 20.
    mva[0] = msx
    mva[1] = mkx
    mva[2] = mtx
    mva[3] = msy
    mva[4] = mky
    mva[5] = mty
    mva[6] = mp1
    mva[7] = mp2
    mva[8] = mp3
}

// Writes the android 3x3 Matrix as a 4x4 column-major matrix.
fun toMatrix4x4Values(matrix: Matrix, mva: FloatArray) {
    // getValues fills indices 0..8 with the row-major 3x3, which is then spread into a 16-float
    // column-major array. Column 0 gets scale-x, skew-y and the first perspective value, and
    // column 1 gets skew-x, scale-y and the second perspective value. Column 2 is the z unit
    // column, and column 3 gets the translations and the last perspective value. This reverses
    // mapMatrixValuesForward, and mva needs at least 16 slots.
    matrix.getValues(mva)
    val msx = mva[0]
    val mkx = mva[1]
    val mtx = mva[2]
    val msy = mva[3]
    val mky = mva[4]
    val mty = mva[5]
    val mp1 = mva[6]
    val mp2 = mva[7]
    val mp3 = mva[8]
    mva[0] = msx
    mva[1] = msy
    mva[2] = 0f
    mva[3] = mp1
    mva[4] = mkx
    mva[5] = mky
    mva[6] = 0f
    mva[7] = mp2
    mva[8] = 0f
    mva[9] = 0f
    mva[10] = 1f
    mva[11] = 0f
    // Example: a Matrix translated by (10, 20) yields 10 at index 12, 20 at index 13, and 1 on the
    // diagonal indices 0, 5, 10 and 15.
    mva[12] = mtx
    mva[13] = mty
    mva[14] = 0f
    mva[15] = mp3
}

/**
 * Checks the three nullable arguments, each with its own code, then delegates with no
 * correspondence array. The delegate returns null when a bound cannot be substituted, and that
 * null becomes an AssertionError here, so callers of this entry point never receive null.
 */
fun substituteTypeParameters(
    typeParameters: List<*>,
    substitution: Substitution?,
    newContainingDeclaration: DeclarationOwner?,
    result: ArrayList<Any?>?
): Substitutor {
    // throwNullArgumentException returns Nothing, so after these checks the arguments are treated
    // as non-null. Codes 1 to 3 name originalSubstitution, newContainingDeclaration and result in
    // the message.
    if (substitution == null) throwNullArgumentException(1)
    if (newContainingDeclaration == null) throwNullArgumentException(2)
    if (result == null) throwNullArgumentException(3)
    val init = substituteTypeParametersInternal(
        typeParameters,
        substitution,
        newContainingDeclaration,
        result,
        null
    )
    return init ?: throw AssertionError("Substitution failed")
}

/**
 * Copies each type parameter under newContainingDeclaration and substitutes its upper bounds, in
 * two passes. The first pass creates every fresh parameter and maps each original's type
 * constructor to the fresh parameter's default type. Only then does the second pass substitute
 * bounds, because a bound may mention any parameter of the same list, including a later one. Fresh
 * parameters are appended to result in input order, even when the call later returns null.
 */
fun substituteTypeParametersInternal(
    typeParameters: List<*>,
    substitution: Substitution?,
    newContainingDeclaration: DeclarationOwner?,
    result: ArrayList<Any?>?,
    correspondence: BooleanArray?
): Substitutor? {
    // Codes 6 to 8 name the same three arguments that codes 1 to 3 name in
    // substituteTypeParameters.
    if (substitution == null) throwNullArgumentException(6)
    if (newContainingDeclaration == null) throwNullArgumentException(7)
    if (result == null) throwNullArgumentException(8)
    val substitutionMap = HashMap<Any?, Any?>()
    val typeParameterCorrespondence = HashMap<Any?, Any?>()
    var i = 0
    for (typeParameter in typeParameters as List<TypeParam>) {
        val annotations = typeParameter.annotations()
        val reified = typeParameter.isReified()
        val variance = typeParameter.variance()
        val name = typeParameter.getName()
        val source = typeParameter.source()
        val classifier: ClassifierRef = typeParameter
        // The fresh parameter keeps the original's annotations, reified flag, variance, name and
        // source, and takes its position in the list as its index.
        val freshTypeParameter: AbstractTypeParam = MutableTypeParam.createForFurtherModification(
            newContainingDeclaration,
            annotations,
            reified,
            variance,
            name,
            i,
            source
        )
        // Keyed by type constructor, so any type built on the original parameter is rewritten to
        // the fresh one.
        substitutionMap[classifier.typeConstructor()] = Projection(1, freshTypeParameter.defaultType())
        // If the same original appears twice, the later fresh parameter replaces the earlier one
        // here. The second pass then initializes it twice and throws IllegalStateException.
        typeParameterCorrespondence[classifier] = freshTypeParameter
        result.add(freshTypeParameter)
        i++
    }
    val mapSubstitution = MapSubstitution(1, substitutionMap)
    // The returned substitutor applies substitution and then the map. The shadowed variant wraps
    // substitution first and is used for the bounds chosen below.
    val substitutor = Substitutor.createChained(substitution, mapSubstitution)
    val shadowedSubstitutor = Substitutor.createChained(ShadowedSubstitution(substitution, 1), mapSubstitution)
    // Walks the originals again in the same order and finds each fresh parameter through the
    // correspondence map.
    for (typeParameter in typeParameters as List<TypeParam>) {
        val freshTypeParameter = typeParameterCorrespondence[typeParameter] as MutableTypeParam
        for (upperBound in typeParameter.getUpperBounds() as List<TypeRef>) {
            val classifier = upperBound.getConstructor().getDeclaration()
            // A bound declared by a type parameter that satisfies hasUpperBoundMatching with these
            // arguments uses the plain chained substitutor; every other bound uses the shadowed
            // one.
            val chosen = if (classifier is TypeParam && TypeParamChecks.hasUpperBoundMatching(classifier, null, 6)) substitutor else shadowedSubstitutor
            // A bound that cannot be substituted aborts the whole operation with null. The fresh
            // parameters already added to result are then left without bounds and not initialized.
            val substituted = chosen.substitute(3, upperBound) ?: return null
            // correspondence[0] becomes true once any bound is replaced by a different object, so
            // the caller can see that substitution changed something. It is never reset to false
            // here.
            if (substituted !== upperBound && correspondence != null) correspondence[0] = true
            if (freshTypeParameter.initialized) {
                throw IllegalStateException("Type parameter descriptor is already initialized: " + freshTypeParameter.nameForError())
            }
            // Bounds that come out as error types are dropped rather than stored.
            if (CommonOps.isErrorType(substituted)) continue
            freshTypeParameter.boundsList.add(substituted)
        }
        if (freshTypeParameter.initialized) {
            throw IllegalStateException("Type parameter descriptor is already initialized: " + freshTypeParameter.nameForError())
        }
        // Marking the parameter initialized closes its bound list; a second pass over the same
        // fresh parameter fails at one of the checks above.
        freshTypeParameter.initialized = true
    }
    return substitutor
}

// Reads the whole stream into growing chunks, then joins them.
@Throws(IOException::class)
fun readAllBytes(inputStream: LimitedInputStream): ByteArray {
    // Chunks are kept in order in the deque, and each is filled completely before the next is
    // allocated, so only the last one can be partly used.
    val deque = ArrayDeque<ByteArray>(20)
    // highestOneBit(0) is 0, so this evaluates to 128, the size of the first chunk.
    var bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
    var size = 0
    // 2147483639 is Int.MAX_VALUE - 8, the largest total this function collects.
    while (size < 2147483639) {
        // The chunk is clipped to the space left under the limit.
        val min = Math.min(bufSize, 2147483639 - size)
        val buf = ByteArray(min)
        deque.add(buf)
        var copied = 0
        while (copied < min) {
            val readCount = inputStream.read(buf, copied, min - copied)
            // At end of stream, size counts exactly the bytes read, so joinBufferChunks copies
            // only those. Example: a 1000-byte stream fills chunks of 128 and 512 and puts 360
            // bytes into a 2048-byte chunk before returning.
            if (readCount == -1) return joinBufferChunks(deque, size)
            copied += readCount
            size += readCount
        }
        // Chunks grow fourfold below 4096 bytes and double after that, giving 128, 512, 2048,
        // 8192, 16384 and so on. The Long product keeps the multiplication from overflowing, the
        // result is clamped to the Int range, and the min at the top of the loop caps it again
        // against the limit.
        val nextBufSize: Long = bufSize.toLong() * (if (bufSize < 4096) 4 else 2)
        bufSize = if (nextBufSize > Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else if (nextBufSize < Int.MIN_VALUE) {
            Int.MIN_VALUE
        } else {
            nextBufSize.toInt()
        }
    }
    // Reaching the limit is an error only if one more byte is available; a stream of exactly the
    // limit is returned whole.
    if (inputStream.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return joinBufferChunks(deque, 2147483639)
}

/**
 * Maps a clip to a list item, or to null when the clip is deleted so the caller can drop it.
 * FAILED and REJECTED share the failed state and are logged; any status not listed throws
 * NoWhenBranchMatchedException.
 */
fun toClipUiModel(clip: PodcastClip): PodcastItem? {
    val failedState = FailedClipState.INSTANCE
    val noPlays: Int? = null
    val model: ClipDisplayState? = when (clip.status) {
        ClipStatus.FAILED, ClipStatus.REJECTED -> failedState
        ClipStatus.PROCESSING -> ProcessingClipState.INSTANCE
        ClipStatus.READY -> ReadyClipState.INSTANCE
        ClipStatus.PUBLISHED -> PublishedClipState.INSTANCE
        ClipStatus.PRIVATE -> PrivateClipState.INSTANCE
        ClipStatus.DELETED -> null
        else -> throw NoWhenBranchMatchedException()
    }
    if (model == null) return null
    // Compared against the same singleton taken above, so the log covers both FAILED and REJECTED
    // clips.
    if (model == failedState) {
        val logger = Logs.ROOT
        logger.setTag("ClipsTabPage")
        logger.logError("Clip list received", "Clip processing failed for " + clip.thumbnail + ".")
    }
    val episode: EpisodeMetadata? = clip.episode
    // Without episode metadata the item has no owner and no play count. With it, the owner carries
    // the episode title, the episode URI, and the cover-art URL when cover art exists.
    val owner: ClipOwner? = if (episode != null) {
        val coverArt: CoverArt? = episode.coverArt
        ClipOwner(episode.title, episode.episodeUri, coverArt?.url)
    } else null
    val plays: Int? = if (episode != null) episode.playsFromClip else noPlays
    return PodcastItem(clip.duration, clip.publishedDate, model, clip.clipUri, owner, clip.thumbnail, null, plays, 64)
}

/**
 * Chooses by declaration position, not by name. Reordering or inserting Granularity constants
 * shifts which period each maps to, and any position beyond 3 throws NoWhenBranchMatchedException.
 */
fun toChartPeriod(granularity: Granularity): ChartPeriod {
    return when (granularity.ordinal) {
        0 -> ChartPeriod.WEEK
        1 -> ChartPeriod.MONTH
        2 -> ChartPeriod.QUARTER
        3 -> ChartPeriod.YEAR
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Builds and throws the null-argument error for the substitution functions. It never returns,
 * which is what lets callers treat checked arguments as non-null. Code 4 alone produces the
 * return-value message and an IllegalStateException; every other code produces a parameter message
 * and an IllegalArgumentException.
 */
fun throwNullArgumentException(i: Int): Nothing {
    val message = if (i != 4) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    else "@NotNull method %s.%s must not return null"
    val messageArgs = arrayOfNulls<Any>(if (i != 4) 3 else 2)
    // Codes 1 and 6, 2 and 7, and 3 and 8 name the same parameter; any code not listed, such as 0
    // or 5, names typeParameters.
    when (i) {
        1, 6 -> messageArgs[0] = "originalSubstitution"
        2, 7 -> messageArgs[0] = "newContainingDeclaration"
        3, 8 -> messageArgs[0] = "result"
        4 -> messageArgs[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
        else -> messageArgs[0] = "typeParameters"
    }
    if (i != 4) {
        messageArgs[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
    } else {
        messageArgs[1] = "substituteTypeParameters"
    }
    if (i != 4) {
        messageArgs[2] = "substituteTypeParameters"
    }
    // Example: code 2 formats to "Argument for @NotNull parameter 'newContainingDeclaration' of
    // kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor.substituteTypeParameters must
    // not be null".
    val formatted = String.format(message, *messageArgs)
    throw if (i != 4) IllegalArgumentException(formatted) else IllegalStateException(formatted)
}

/**
 * Renders the ad panel through AdsPanel.render, passing an emptiness flag taken from state.items
 * and a remembered content lambda built from state and dispatchClick.
 */
fun AdPanelSection(state: AdState, modifier: Modifier?, dispatchClick: Action0, s: Composer, i: Int) {
    var mod = modifier
    s.startRestartGroup(-1879098734)
    // Each parameter owns a three-bit slot in the flag word: 2 means the composer saw no change
    // and 4 means changed, while 0x30 marks the modifier slot unchanged without comparing it.
    // Masking with 0x93 keeps bit 0 and the low bit of the first three slots, so the result is 146
    // only when bit 0 is clear and all three slots read unchanged. Example: a new state instance
    // gives 0xB4, which masks to 0x90, so the body runs.
    if ((((if (s.changed(state)) 4 else 2) or i or 0x30 or (if (s.changedInstance(dispatchClick)) 256 else 128)) and 0x93) == 146 && s.isSkipping()) {
        s.skipToGroupEnd()
    } else {
        mod = Modifier
        // The emptiness flag is derived afresh on every run of the body.
        val emptiness = EmptinessState(state.items.isEmpty())
        AdsPanel.render(
            ComposableLambdas.remember(-535211963, AdPanelContent(1, state, dispatchClick), s),
            emptiness,
            null,
            state.footer,
            s,
            6,
            4
        )
    }
    val restartModifier = mod
    // endRestartGroup returns a scope only when something read inside the group can invalidate it.
    // The stored block rebuilds the call from the same arguments and i, and from the modifier
    // chosen in this pass.
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AdPanelRestart(state, restartModifier, dispatchClick, i, 0)
    }
}

/**
 * Emits a single box layout node directly: a rounded, tinted, padded container holding the
 * review-tag caption text.
 */
fun CommentReplyTag(i: Int, i2: Int, s: Composer, modifier: Modifier?) {
    s.startRestartGroup(1935961765)
    // Bit 1 of i2 means modifier was not supplied. It is replaced by Modifier, and its slot is
    // forced to 6 instead of being compared.
    val defaultModifier = i2 and 1
    val mod: Modifier?
    if (((if (defaultModifier != 0) i or 6 else i or (if (s.changedInstance(modifier)) 4 else 2)) and 3) == 2 && s.isSkipping()) {
        // Reached only when, after the default is folded in, masking with 3 gives 2, meaning bit 0
        // is clear and the modifier slot reads unchanged. A defaulted modifier's slot is forced,
        // so it never blocks skipping.
        s.skipToGroupEnd()
        mod = modifier
    } else {
        mod = if (defaultModifier != 0) Modifier else modifier
        // The modifier order is clip, then background, then padding: the background is painted
        // inside the rounded clip, and the padding sits inside the background.
        val clipped = ClipModifiers.clip(mod, RoundedShapes.of(AppTheme.dimens(s).corners.medium))
        val background = AppTheme.colors(s).background.secondary
        val rectangle = BasicShapes.RECTANGLE
        val padded = app.core.padding(
            app.core.background(clipped, background.color, rectangle),
            AppTheme.dimens(s).spacing.small
        )
        val boxPolicy = BoxPolicies.boxPolicy(Alignment.TopStart, false)
        // The composer's compound key is folded to an Int by xoring its high and low halves; for
        // 0x0000000100000002 that gives 3.
        val keyHash = s.compoundKeyHash
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = s.currentLocalMap()
        val materialized = ModifierOps.materialize(s, padded)
        val factory = ComposeUiNode.Constructor
        // The node emission order matters. The reusable node is opened, then created on first
        // insertion or reused. Measure policy, composition locals, key hash and modifier are all
        // applied before any child is composed.
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }
        CommonOps.applyNodeValue(boxPolicy, s, ComposeUiNode.SetMeasurePolicy)
        CommonOps.applyNodeValue(localMap, s, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when the node is new or the remembered hash differs, so an
        // unchanged position costs no node update.
        if (s.inserting || !ObjectChecks.areEqual(s.rememberedValue(), hash)) {
            applyKeyHash(hash, s, hash, setKeyHash)
        }
        CommonOps.applyNodeValue(materialized, s, ComposeUiNode.SetModifier)
        val label = ComposeUtils.string(R.string.comment_row_reply_needs_review_tag, s)
        val textColors = AppTheme.colors(s).text
        TextComposable.render(label, null, AppTheme.typography(s).caption, textColors.primary, null, 0, false, null, 0, null, s, 0, 0, 2034)
        // end(true) closes the node opened by startReusableNode, after its text child.
        s.end(true)
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ModifierRestart(i, i2, 5, mod, false)
    }
}

/**
 * Hosts a snackbar whose visibility is a remembered boolean state that starts false. The content
 * lambda receives that state holder together with im and onFeedback. Reading the state here makes
 * this body recompose whenever the holder's value changes.
 */
fun FeedbackSnackbarSection(
    im: SuggestionState,
    modifier: Modifier?,
    onFeedback: Action1,
    s: Composer,
    i: Int
) {
    s.startRestartGroup(2028308946)
    val mod: Modifier?
    if (((i or (if (s.changed(im)) 4 else 2) or 0x30 or (if (s.changedInstance(onFeedback)) 256 else 128)) and 0x93) == 146 && s.isSkipping()) {
        // Reached on the same three-slot test as AdPanelSection, covering im, the modifier forced
        // to unchanged, and onFeedback.
        s.skipToGroupEnd()
        mod = modifier
    } else {
        val base = Modifier
        val empty = RememberSentinel.EMPTY
        s.startReplaceGroup(1849434622)
        // The state is created once per position, and later compositions return the same holder,
        // so the visible flag survives recomposition.
        var stored = s.rememberedValue()
        if (stored === empty) {
            stored = UiPrimitives.mutableStateOf(false)
            s.updateRememberedValue(stored)
        }
        val showing = stored as MutableValue
        s.end(false)
        val isShowing = showing.getValue() as Boolean
        val actionLabel = TextResource(R.string.comments_suggestion_details_feedback_snackbar)
        s.startReplaceGroup(1849434622)
        var stored1 = s.rememberedValue()
        // The dismiss callback is a fixed object stored once, so the host always receives the same
        // instance.
        if (stored1 === empty) {
            stored1 = Callbacks.SNACKBAR_DISMISS
            s.updateRememberedValue(stored1)
        }
        val onDismiss = stored1 as Action0
        s.end(false)
        val insets = InsetsDefaults.DEFAULT
        Snackbars.host(
            isShowing, actionLabel, onDismiss, ModifierOps.attach(base, ModifierFactory(0, base)),
            null, null, null, null, null, null, 0, 0, 0L,
            ComposableLambdas.remember(1668546887, FeedbackSnackbarContent(im, onFeedback, showing, 1), s),
            s, 384, 3072, 8176
        )
        mod = base
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FeedbackRestart(im, mod, onFeedback, i, 25)
    }
}

/**
 * Lays out a full-width padded column holding a stats grid and a section card. When no chart
 * config is given, it builds a default one with a single entry keyed by the consumption-hours
 * title resource. The two callbacks are wrapped in adapters that are remembered and rebuilt only
 * when the wrapped callback changes, so the card sees stable instances.
 */
fun KeyStatsSection(
    uf: KeyStatsData,
    vf: ChartConfig?,
    s1: String?,
    br: Action1,
    mr: Action2,
    g: Modifier?,
    s: Composer,
    i: Int
) {
    var config = vf
    s.startRestartGroup(-1202570631)
    // Slots in order: uf 4/2, vf 32/16, s1 256/128, br 2048/1024 and mr 16384/8192, with 0x30000
    // forcing the modifier slot to unchanged. The mask 0x12493 checks bit 0 and the low bit of all
    // six slots, and 74898 (0x12492) means every slot reads unchanged.
    val changed = i or (if (s.changedInstance(uf)) 4 else 2) or (if (s.changedInstance(vf)) 32 else 16) or
        (if (s.changed(s1)) 256 else 128) or (if (s.changedInstance(br)) 2048 else 1024) or
        (if (s.changedInstance(mr)) 16384 else 8192) or 0x30000
    val mod: Modifier?
    if ((0x12493 and changed) == 74898 && s.isSkipping()) {
        s.skipToGroupEnd()
        mod = g
    } else {
        mod = Modifier
        val fillMaxW = app.core.fillMaxWidth(mod, 1.0f)
        val fillMaxWPadded = app.core.paddingSymmetric(0.0f, AppTheme.dimens(s).spacing.large, 1, fillMaxW)
        val defaultArrangement = Arrangements.DEFAULT
        val columnPolicy = ColumnPolicies.policy(spacedBy(AppTheme.dimens(s).spacing.large), Alignment.Start, s, 0)
        val keyHash = s.compoundKeyHash
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = s.currentLocalMap()
        val materialized = ModifierOps.materialize(s, fillMaxWPadded)
        val factory = ComposeUiNode.Constructor
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }
        CommonOps.applyNodeValue(columnPolicy, s, ComposeUiNode.SetMeasurePolicy)
        CommonOps.applyNodeValue(localMap, s, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (s.inserting || !ObjectChecks.areEqual(s.rememberedValue(), hash)) {
            applyKeyHash(hash, s, hash, setKeyHash)
        }
        CommonOps.applyNodeValue(materialized, s, ComposeUiNode.SetModifier)
        // This replace group is entered whether or not vf is null, so the slot table keeps the
        // same shape in both cases; only the inner group appears when the default is built.
        s.startReplaceGroup(1624293974)
        if (vf == null) {
            val textColors = AppTheme.colors(s).text
            s.startReplaceGroup(-1916179227)
            val titleRes: Int = R.string.key_stats_spotify_consumption_hours_title
            val title = ComposeUtils.string(R.string.key_stats_spotify_consumption_hours_title, s)
            val textColor = textColors.primary
            val item = FormattedItem("", title, textColor)
            val entries = arrayOf(KeyedEntry(titleRes, item))
            val map: LinkedHashMap<*, *> = MapOps.linkedMapOf(entries)
            // config stays vf when vf is given. The restart block below still captures vf, so a
            // later restart builds the default again.
            config = ChartConfig(map, true, null, 16)
            s.end(false)
        }
        s.end(false)
        ChartComposables.statsGrid(config, mod, s, 56, 0)
        s.startReplaceGroup(5004770)
        // (changed and 0x1c00) == 2048 is true only when br's slot reads changed. In that case the
        // adapter is rebuilt around the new callback; otherwise the stored one is returned.
        val brChanged = (changed and 0x1c00) == 2048
        var stored = s.rememberedValue()
        val empty = RememberSentinel.EMPTY
        if (brChanged || stored === empty) {
            stored = CallbackAdapter(br, 1)
            s.updateRememberedValue(stored)
        }
        val brStableRef = stored as Action0
        s.end(false)
        s.startReplaceGroup(5004770)
        // The same test for mr uses its slot mask 0xe000 and the changed value 16384.
        val mrChanged = (0xe000 and changed) == 16384
        var stored1 = s.rememberedValue()
        if (mrChanged || stored1 === empty) {
            stored1 = BiCallbackAdapter(1, mr)
            s.updateRememberedValue(stored1)
        }
        val mrStableRef = stored1 as Action2
        s.end(false)
        // uf's slot (0xe) and s1's slot (0x380) pass through at the positions of the card's first
        // and third parameters.
        SectionCards.card(uf, brStableRef, s1, null, mrStableRef, s, (changed and 0xe) or 0xc08 or (changed and 0x380))
        s.end(true)
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = KeyStatsRestart(uf, vf, s1, br, mr, mod, i, 0)
    }
}

/**
 * Keeps two pieces of remembered state: which bottom sheet is open, starting at NONE, and an input
 * string, starting empty. It shows the estimated-earnings sheet while a sheet type is set, then
 * lays out the chart scaffold with padding that depends on visible. Both remembered handlers
 * receive the sheet-type holder, and the click handler also receives the input holder.
 */
fun EstimatedEarningsSheet(
    xd: EarningsSheetHost,
    ed: ListScrollState,
    visible: Boolean,
    br: Action1,
    g: Modifier?,
    s: Composer,
    i: Int
) {
    s.startRestartGroup(-1307566809)
    val changed = i or (if (s.changed(xd)) 4 else 2) or (if (s.changedInstance(ed)) 32 else 16) or
        (if (s.changedBoolean(visible)) 256 else 128) or (if (s.changedInstance(br)) 2048 else 1024) or
        (if (s.changedInstance(g)) 16384 else 8192)
    // The mask 0x2493 covers bit 0 and the five slots xd, ed, visible, br and g; 9362 means all
    // five read unchanged.
    if ((changed and 0x2493) == 9362 && s.isSkipping()) {
        s.skipToGroupEnd()
    } else {
        s.startReplaceGroup(1849434622)
        var stored = s.rememberedValue()
        val empty = RememberSentinel.EMPTY
        val none = BottomSheetKind.NONE
        if (stored === empty) {
            stored = UiPrimitives.mutableStateOf(none)
            s.updateRememberedValue(stored)
        }
        val sheetType: ReadableValue = stored as MutableValue
        var stored1 = GroupOps.nextRemembered(1849434622, s, false)
        if (stored1 === empty) {
            stored1 = UiPrimitives.mutableStateOf("")
            s.updateRememberedValue(stored1)
        }
        val input: ReadableValue = stored1 as MutableValue
        s.end(false)
        var type: BottomSheetType? = sheetType.getValue() as BottomSheetType
        // NONE is folded to null, so the sheet block below runs only for a real sheet type.
        val isHidden = ObjectChecks.areEqual(type, none)
        val noSubtitle: Int? = null
        if (isHidden) type = null
        s.startReplaceGroup(1853730199)
        val always = true
        if (type != null) {
            val unsupported = SheetLabels.UNSUPPORTED_TYPE
            s.startReplaceGroup(-786026421)
            val estimated = BottomSheetKind.ESTIMATED_EARNINGS
            // Only ESTIMATED_EARNINGS has a sheet; any other type throws here before the title
            // string is read.
            if (type != estimated) {
                if (type == none) {
                    throw IllegalStateException("Unsupported bottom sheet type: " + unsupported)
                }
                throw NoWhenBranchMatchedException()
            }
            val dialogTitle = ComposeUtils.string(R.string.estimated_ad_earnings_bottom_sheet_title, s)
            s.end(false)
            if (type != estimated) {
                if (type == none) {
                    throw IllegalStateException("Unsupported bottom sheet type: " + unsupported)
                }
                throw NoWhenBranchMatchedException()
            }
            val subtitle: Int? = if (type == estimated) R.string.estimated_ad_earnings_bottom_sheet_subtitle else noSubtitle
            val inputText = input.getValue() as String
            val dialogState = SheetContent(
                null, dialogTitle, inputText, R.string.estimated_ad_earnings_bottom_sheet_description, subtitle,
                true, null, null, 961
            )
            s.startReplaceGroup(-1746271574)
            // The dismiss handler is rebuilt when the sheet type changes, when br's slot reads
            // changed, or when a different state holder is passed.
            val invalid = s.changed(type) or ((changed and 0x1c00) == 2048) or s.changedInstance(sheetType)
            var stored2 = s.rememberedValue()
            if (invalid || stored2 === empty) {
                stored2 = SheetDismissHandler(type, br, sheetType, 10)
                s.updateRememberedValue(stored2)
            }
            val onDismiss = stored2 as Action0
            s.end(false)
            BottomSheets.show(dialogState, null, null, false, onDismiss, s, 3080, 6)
        }
        s.end(false)
        val paddingDiff: ContentPadding
        // With visible true, the bottom padding is the fab_size dimension plus huge spacing and
        // the other sides get huge spacing; otherwise huge spacing is used on all four sides.
        if (visible) {
            s.startReplaceGroup(1631996903)
            val spacingA = AppTheme.dimens(s).spacing
            val spacingB = AppTheme.dimens(s).spacing
            val bottom = DimenResources.get(R.dimen.fab_size, s) + spacingB.huge
            val spacingC = AppTheme.dimens(s).spacing
            val spacingD = AppTheme.dimens(s).spacing
            paddingDiff = ContentPadding(spacingC.huge, spacingA.huge, spacingD.huge, bottom)
            s.end(false)
        } else {
            s.startReplaceGroup(1632303555)
            val spacingA = AppTheme.dimens(s).spacing
            val spacingB = AppTheme.dimens(s).spacing
            val horizontal = spacingB.huge
            val vertical = spacingA.huge
            paddingDiff = ContentPadding(horizontal, vertical, horizontal, vertical)
            s.end(false)
        }
        s.startReplaceGroup(-1224400529)
        // The second term is true only when br's slot reads changed. Together with xd's slot and
        // with either holder changing, it decides whether the click handler is rebuilt.
        val invalid = ((changed and 0xe) == 4) or (if ((changed and 0x1c00) != 2048) false else always) or
            s.changedInstance(sheetType) or s.changedInstance(input)
        var stored3 = s.rememberedValue()
        if (invalid || stored3 === empty) {
            val handler = SheetClickHandler(xd, sheetType, br, input, 4)
            s.updateRememberedValue(handler)
            stored3 = handler
        }
        val stableClickLambda = stored3 as Action1
        s.end(false)
        // The flags are remapped to the scaffold's parameter order: g's slot (bits 13..15) is
        // shifted down 12 bits to slot 0, and ed's slot 0x70 stays at slot 1.
        ChartComposables.chartScaffold(
            g, ed, paddingDiff, null, null, null, false, null, stableClickLambda, s,
            ((changed shr 12) and 0xe) or (changed and 0x70), 504
        )
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = EarningsSheetRestart(xd, ed, visible, br, g, i)
    }
}

/**
 * Shows one period tab per series in ud, keyed by granularity. The selected series and a label
 * summary are kept in remembered state that starts from ud.defaultSeries. Tab clicks go through a
 * remembered handler that receives both state holders, and the content lambda renders from the
 * same holders. onSelected receives the first label of the selected granularity.
 */
fun ProductBreakdownSection(
    ud: ChartMetadata,
    kind: ProductType,
    br: Action1,
    g: Modifier?,
    br1: Action1?,
    s: Composer,
    i: Int,
    i2: Int
) {
    s.startRestartGroup(-678710244)
    // A slot is compared here only when the caller left it zero in i; otherwise the caller's bits
    // are trusted. kind is compared through its ordinal.
    var changed = if ((i and 6) == 0) (if (s.changedInstance(ud)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        changed = changed or (if (s.changedInt(kind.ordinal)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        changed = changed or (if (s.changedInstance(br)) 256 else 128)
    }
    // 0xc00 forces the modifier slot to unchanged.
    var flags = changed or 0xc00
    val defaultOnSelected = i2 and 0x10
    var onSelected: Action1?
    if (defaultOnSelected != 0) {
        // When the default is requested, the onSelected slot is forced to 0x6000 without
        // comparison, and the callback becomes a remembered no-op in the body. Example:
        // SubscriptionEarningsContent passes i2 = 24, which includes 0x10, so its null callback is
        // replaced.
        flags = changed or 0x6c00
        onSelected = br1
    } else if ((i and 0x6000) == 0) {
        onSelected = br1
        flags = flags or (if (s.changedInstance(br1)) 16384 else 8192)
    } else {
        onSelected = br1
    }
    val mod: Modifier?
    if ((flags and 0x2493) == 9362 && s.isSkipping()) {
        s.skipToGroupEnd()
        mod = g
    } else {
        mod = Modifier
        val empty = RememberSentinel.EMPTY
        if (defaultOnSelected != 0) {
            s.startReplaceGroup(1849434622)
            var stored = s.rememberedValue()
            if (stored === empty) {
                stored = LabelCallbacks.IGNORE
                s.updateRememberedValue(stored)
            }
            onSelected = stored as Action1
            s.end(false)
        }
        val series = ud.series as Iterable<*>
        val granularities = ArrayList<Any?>(IterableOps.sizeOrDefault(series, 10))
        for (item in series) {
            granularities.add((item as ChartSeries).granularity)
        }
        val nameA = ComposeUtils.string(R.string.monetize_product_name_automated_ads, s)
        val nameS = ComposeUtils.string(R.string.monetize_product_name_subscriptions, s)
        val textColors = AppTheme.colors(s).text
        s.startReplaceGroup(1849434622)
        var stored = s.rememberedValue()
        val textColor = textColors.primary
        val defaultSeries = ud.defaultSeries
        if (stored === empty) {
            // Both state holders are created once per position; a later ud with a different
            // default series does not reset them.
            stored = UiPrimitives.mutableStateOf(SheetLabels.labelFor(defaultSeries.labels, nameA, nameS, textColor))
            s.updateRememberedValue(stored)
        }
        val labelSummary = stored as MutableValue
        var stored1 = GroupOps.nextRemembered(1849434622, s, false)
        if (stored1 === empty) {
            stored1 = UiPrimitives.mutableStateOf(defaultSeries)
            s.updateRememberedValue(stored1)
        }
        val rowSelection = stored1 as MutableValue
        s.end(false)
        // Runs on every pass of the body, reporting the first label of the selected series'
        // granularity, or an empty string when there is none.
        onSelected!!.invoke(getFirstLabelForGranularity(ud, (rowSelection.getValue() as ChartSeries).granularity))
        val tabs = ArrayList<Any?>(IterableOps.sizeOrDefault(granularities, 10))
        for (granularity in granularities) {
            val selected = (rowSelection.getValue() as ChartSeries).granularity
            // Each tab pairs its own period with the selected one, both derived by position
            // through toChartPeriod.
            tabs.add(PeriodTabs.tab(toChartPeriod(granularity as Granularity), toChartPeriod(selected)))
        }
        val relevantSelection = ImmutableLists.of(tabs)
        val fillMaxW = app.core.fillMaxWidth(mod, 1.0f)
        s.startReplaceGroup(-1224400529)
        // The handler is rebuilt when the granularity list, br or kind change, or when ud, a
        // holder, either product name or the text color differ.
        val invalid = s.changed(granularities) or ((flags and 0x380) == 256) or ((flags and 0x70) == 32) or
            s.changedInstance(ud) or s.changedInstance(rowSelection) or s.changedInstance(labelSummary) or
            s.changed(nameA) or s.changed(nameS) or s.changedLong(textColor)
        var stored3 = s.rememberedValue()
        val selectionRef: MutableValue
        val labelRef: MutableValue
        // Both branches bind the same holders; only the else branch stores a new handler.
        if (!invalid && stored3 !== empty) {
            selectionRef = rowSelection
            labelRef = labelSummary
        } else {
            selectionRef = rowSelection
            labelRef = labelSummary
            val handler = BreakdownSelectHandler(granularities, br, kind, ud, nameA, nameS, textColor, selectionRef, labelRef)
            s.updateRememberedValue(handler)
            stored3 = handler
        }
        val onItemClick = stored3 as Action1
        s.end(false)
        SegmentedTabs.row(
            relevantSelection, fillMaxW, onItemClick,
            ComposableLambdas.remember(74621146, BreakdownComposables(br, kind, labelRef, selectionRef, 2), s),
            s, 24968, 0
        )
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BreakdownRestart(ud, kind, br, mod, onSelected, i, i2)
    }
}

/**
 * Lays a horizontal pager over the full size, with its state from Pagers.rememberState and a
 * remembered click callback built from ye and br.
 */
fun EarningsLineChartContainer(
    ye: EarningsChartState,
    br: Action1,
    g: Modifier?,
    ed: ListScrollState,
    s: Composer,
    i: Int
) {
    s.startRestartGroup(560101127)
    // Slots: ye 4/2, br 32/16, the modifier forced to 0x180, and ed 2048/1024. The mask 0x493
    // checks bit 0 and these four slots, and 1170 means all four read unchanged.
    val changed = i or (if (s.changed(ye)) 4 else 2) or (if (s.changedInstance(br)) 32 else 16) or 0x180 or
        (if (s.changedInstance(ed)) 2048 else 1024)
    val mod: Modifier?
    if ((changed and 0x493) == 1170 && s.isSkipping()) {
        s.skipToGroupEnd()
        mod = g
    } else {
        s.startDefaults()
        val base = Modifier
        // When bit 0 of i is set and the composer's defaults are still valid, the defaults group
        // is skipped and the incoming modifier is kept; otherwise the default Modifier is used.
        if ((i and 1) != 0 && !s.defaultsInvalid()) {
            s.skipToGroupEnd()
            mod = g
        } else {
            mod = base
        }
        s.endDefaults()
        val chartState = Pagers.rememberState(s)
        val fillMaxSize = app.core.fillMaxSize(base, 1.0f)
        s.startReplaceGroup(-1633490746)
        // Rebuilt only when ye's slot (0xe) or br's slot (0x70) reads changed.
        val invalid = ((changed and 0xe) == 4) or ((changed and 0x70) == 32)
        var stored = s.rememberedValue()
        if (invalid || stored === RememberSentinel.EMPTY) {
            stored = ChartStateCallback(10, ye, br)
            s.updateRememberedValue(stored)
        }
        val onStateClick = stored as Action0
        s.end(false)
        PagerLayouts.horizontal(
            chartState, onStateClick, fillMaxSize,
            ComposableLambdas.remember(239614503, LineChartContentBlock(ye, chartState, ed, br, mod), s),
            s, 3080, 0
        )
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BreakdownComposables(i, 3, ye, mod, ed, br)
    }
}

/**
 * Loads an image from uri into a painter, taking primary and fallback painters from imageSource,
 * and draws it through ChartTextLabel. Bits of i2 mark parameters the caller left at their
 * defaults: 8 size, 0x10 corners, 0x20 border, 0x80 alignment and 0x200 image source. Defaulted
 * parameters get their slots set without comparison and are filled from the theme in the defaults
 * group.
 */
fun ChartWithTooltip(
    uri: Uri,
    tb: ContentDescription,
    j: Modifier?,
    b: SizeSpec?,
    vs: CornerSpec?,
    tm: BorderSpec?,
    mc1: ContentScaleSpec?,
    iv: AlignmentSpec?,
    source: ImageSource?,
    z1: Boolean,
    s: Composer,
    i: Int,
    i1: Int,
    i2: Int
) {
    var border = tm
    var imageSource = source
    s.startRestartGroup(218727509)
    val four = 4
    var flags = if ((i and 6) == 0) (if (s.changed(uri)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        flags = flags or (if (s.changed(tb)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        flags = flags or (if (s.changedInstance(j)) 256 else 128)
    }
    var size: SizeSpec?
    if ((i and 0xc00) == 0) {
        val bit: Int
        if ((i2 and 8) == 0) {
            size = b
            bit = if (s.changed(b)) 2048 else 1024
        } else {
            size = b
            bit = 1024
        }
        flags = flags or bit
    } else {
        size = b
    }
    if ((i and 0x6000) == 0) {
        // A defaulted parameter is not compared and its slot reads unchanged. Otherwise a bit of i
        // (here 0x8000) picks equality or identity comparison.
        flags = flags or (if ((i2 and 0x10) == 0 && (if ((0x8000 and i) == 0) s.changed(vs) else s.changedInstance(vs))) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        flags = flags or (if ((i2 and 0x20) == 0 && (if ((0x40000 and i) == 0) s.changed(tm) else s.changedInstance(tm))) 131072 else 65536)
    }
    if ((0x180000 and i) == 0) {
        flags = flags or (if (s.changedInstance(mc1)) 1048576 else 524288)
    }
    var alignment: AlignmentSpec?
    if ((0xc00000 and i) == 0) {
        val bit: Int
        if ((i2 and 0x80) == 0) {
            alignment = iv
            bit = if (s.changedInstance(iv)) 8388608 else 4194304
        } else {
            alignment = iv
            bit = 4194304
        }
        flags = flags or bit
    } else {
        alignment = iv
    }
    var dirty = flags or 0x6000000
    if ((0x30000000 and i) == 0) {
        dirty = dirty or (if ((i2 and 0x200) == 0 && (if ((0x40000000 and i) == 0) s.changed(source) else s.changedInstance(source))) 536870912 else 268435456)
    }
    // z1's state lives in a second flag word, dirty1, whose next slot is forced by 0x30.
    val dirty1 = (if ((i1 and 6) == 0) i1 or (if (!s.changedBoolean(z1)) 2 else four) else i1) or 0x30
    val corners: CornerSpec?
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x13) == 18 && s.isSkipping()) {
        // Reached only when 0x12492493 applied to dirty gives 306783378, meaning bit 0 is clear
        // and all ten slots read unchanged. dirty1 must also show bit 0 clear and z1 unchanged.
        s.skipToGroupEnd()
        corners = vs
    } else {
        s.startDefaults()
        // With defaults still valid, the caller's values are kept and the slots of defaulted
        // parameters are cleared, so no stale comparison result is passed on.
        if ((i and 1) != 0 && !s.defaultsInvalid()) {
            s.skipToGroupEnd()
            if ((i2 and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((i2 and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((i2 and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((i2 and 0x80) != 0) {
                dirty = dirty and 0xfe3fffff.toInt()
            }
            dirty = if ((i2 and 0x200) != 0) dirty and 0x8fffffff.toInt() else dirty
            corners = vs
        } else {
            // When defaults are computed, the values are the theme image size, medium and small
            // corner radii, the theme border, centered alignment, and a placeholder resource
            // source. Each default clears its slot for the same reason as above.
            if ((i2 and 8) != 0) {
                val imageSize = AppTheme.dimens(s).sizes.imageSize
                size = SizeSpec(imageSize)
                dirty = dirty and 0x1c00.inv()
            }
            if ((i2 and 0x10) != 0) {
                s.startReplaceGroup(-880864513)
                val cornersA = AppTheme.dimens(s).corners
                val cornersB = AppTheme.dimens(s).corners
                val medium = cornersA.medium
                val small = cornersB.small
                corners = CornerSpec(33, medium, small)
                s.end(false)
                dirty = dirty and 0xe000.inv()
            } else {
                corners = vs
            }
            if ((i2 and 0x20) != 0) {
                border = AppTheme.defaults.border()
                dirty = dirty and 0x70000.inv()
            } else {
                border = tm
            }
            if ((i2 and 0x80) != 0) {
                alignment = Alignment.Center
                dirty = dirty and 0xfe3fffff.toInt()
            }
            if ((i2 and 0x200) != 0) {
                val placeholder = PlaceholderImages.DEFAULT
                imageSource = ResourceImageSource(placeholder)
                dirty = dirty and 0x8fffffff.toInt()
            } else {
                imageSource = source
            }
        }
        s.endDefaults()
        s.startReplaceGroup(931777026)
        // A NoImageSource supplies no painters. A ResourceImageSource turns its non-null resource
        // ids into painters, and a PainterImageSource passes its painters through; any other type
        // throws NoWhenBranchMatchedException.
        val isNone = imageSource is NoImageSource
        val primaryPainter: PainterRef?
        if (!isNone) {
            if (imageSource !is ResourceImageSource) {
                if (imageSource !is PainterImageSource) {
                    throw NoWhenBranchMatchedException()
                }
                primaryPainter = imageSource.primary
            } else {
                val res = imageSource.primary
                primaryPainter = if (res != null) Painters.fromResource(res, s) else null
            }
        } else {
            primaryPainter = null
        }
        s.end(false)
        // The fallback painter is resolved exactly like the primary, in its own replace group.
        s.startReplaceGroup(1688305826)
        val fallbackPainter: PainterRef?
        if (!isNone) {
            if (imageSource !is ResourceImageSource) {
                if (imageSource !is PainterImageSource) {
                    throw NoWhenBranchMatchedException()
                }
                fallbackPainter = imageSource.fallback
            } else {
                val res = imageSource.fallback
                fallbackPainter = if (res != null) Painters.fromResource(res, s) else null
            }
        } else {
            fallbackPainter = null
        }
        s.end(false)
        // dirty1 is shifted up 21 bits to reach the slots of rememberPainter's later parameters,
        // while uri's slot (0xe) passes through at position 0.
        val shifted = dirty1 shl 21
        // dirty and 0xffffc70 clears bit 0, the first slot and the modifier slot, so
        // ChartTextLabel compares the new painter and the modifier itself; the remaining slots
        // pass through.
        ChartTextLabel(
            AsyncImages.rememberPainter(
                uri, primaryPainter, fallbackPainter, z1, s,
                (shifted and 0xe000000) or ((dirty and 0xe) or (shifted and 0x1c00000)), 7758
            ),
            tb, j, size, corners, border, mc1, alignment, null, s, dirty and 0xffffc70, 0
        )
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        // The restart block stores the resolved defaults (size, corners, border, alignment and
        // image source) along with the caller's original bit words.
        scope.updateBlock = UriImageRestart(uri, tb, j, size, corners, border, mc1, alignment, imageSource, z1, i, i1, i2)
    }
}

/**
 * Wraps a bitmap source in a remembered painter and draws it with ChartTextLabel. i1 bits 0x10,
 * 0x80 and 0x100 mark corners, alignment and color filter as defaulted; a defaulted filter becomes
 * null.
 */
fun ChartLineWithDefaults(
    lt1: BitmapSource,
    tb: ContentDescription,
    j: Modifier?,
    b: SizeSpec?,
    vs: CornerSpec?,
    tm: BorderSpec?,
    mc1: ContentScaleSpec?,
    iv: AlignmentSpec?,
    lw: ColorFilterSpec?,
    s: Composer,
    i: Int,
    i1: Int
) {
    var corners = vs
    s.startRestartGroup(267861487)
    var flags = if ((i and 6) == 0) (if (s.changedInstance(lt1)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        flags = flags or (if (s.changed(tb)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        flags = flags or (if (s.changedInstance(j)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        flags = flags or (if (s.changed(b)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        flags = flags or (if ((i1 and 0x10) == 0 && (if ((0x8000 and i) == 0) s.changed(vs) else s.changedInstance(vs))) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        flags = flags or (if (if ((0x40000 and i) == 0) s.changed(tm) else s.changedInstance(tm)) 131072 else 65536)
    }
    if ((0x180000 and i) == 0) {
        flags = flags or (if (s.changedInstance(mc1)) 1048576 else 524288)
    }
    var alignment: AlignmentSpec?
    if ((0xc00000 and i) == 0) {
        val bit: Int
        if ((i1 and 0x80) == 0) {
            alignment = iv
            bit = if (s.changedInstance(iv)) 8388608 else 4194304
        } else {
            alignment = iv
            bit = 4194304
        }
        flags = flags or bit
    } else {
        alignment = iv
    }
    val defaultFilter = i1 and 0x100
    var filter: ColorFilterSpec?
    if (defaultFilter != 0) {
        // A defaulted filter's slot is forced to 0x6000000 without comparison.
        flags = flags or 0x6000000
        filter = lw
    } else if ((0x6000000 and i) == 0) {
        filter = lw
        flags = flags or (if (s.changedInstance(lw)) 67108864 else 33554432)
    } else {
        filter = lw
    }
    // The mask 0x2492493 covers bit 0 and nine slots; 38347922 means all nine read unchanged.
    if ((0x2492493 and flags) == 38347922 && s.isSkipping()) {
        s.skipToGroupEnd()
    } else {
        s.startDefaults()
        if ((i and 1) != 0 && !s.defaultsInvalid()) {
            s.skipToGroupEnd()
            if ((i1 and 0x10) != 0) {
                flags = flags and 0xe000.inv()
            }
            if ((i1 and 0x80) != 0) {
                flags = flags and 0xfe3fffff.toInt()
            }
        } else {
            if ((i1 and 0x10) != 0) {
                s.startReplaceGroup(-880864513)
                val cornersA = AppTheme.dimens(s).corners
                val cornersB = AppTheme.dimens(s).corners
                val medium = cornersA.medium
                val small = cornersB.small
                corners = CornerSpec(33, medium, small)
                s.end(false)
                flags = flags and 0xe000.inv()
            }
            if ((i1 and 0x80) != 0) {
                alignment = Alignment.Center
                flags = flags and 0xfe3fffff.toInt()
            }
            if (defaultFilter != 0) {
                filter = null
            }
        }
        s.endDefaults()
        s.startReplaceGroup(5004770)
        // The painter wrapper is rebuilt only when lt1 is unequal to the last one, so
        // recompositions with the same source reuse it.
        val sourceChanged = s.changed(lt1)
        var stored = s.rememberedValue()
        if (sourceChanged || stored === RememberSentinel.EMPTY) {
            stored = ImagePainterWrapper(lt1)
            s.updateRememberedValue(stored)
        }
        val painter = stored as ImagePainterWrapper
        s.end(false)
        // As in ChartWithTooltip, 0xffffc70 keeps every slot except bit 0, the painter slot and
        // the modifier slot.
        ChartTextLabel(painter, tb, j, b, corners, tm, mc1, alignment, filter, s, flags and 0xffffc70, 0)
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ImageRestart(lt1, tb, j, b, corners, tm, mc1, alignment, filter, i, i1, 2)
    }
}

/**
 * Draws a vector asset through ChartTextLabel using VectorPainters.rememberPainter. It has no
 * defaulted parameters, so every slot is either taken from i or compared here.
 */
fun ChartFromState(
    wc: VectorAsset,
    tb: ContentDescription,
    j: Modifier?,
    b: SizeSpec?,
    vs: CornerSpec?,
    tm: BorderSpec?,
    mc1: ContentScaleSpec?,
    iv: AlignmentSpec?,
    lw: ColorFilterSpec?,
    s: Composer,
    i: Int
) {
    s.startRestartGroup(1622286683)
    var flags = if ((i and 6) == 0) (if (s.changedInstance(wc)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        flags = flags or (if (s.changed(tb)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        flags = flags or (if (s.changedInstance(j)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        flags = flags or (if (s.changed(b)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        flags = flags or (if (if ((0x8000 and i) == 0) s.changed(vs) else s.changedInstance(vs)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        flags = flags or (if (if ((0x40000 and i) == 0) s.changed(tm) else s.changedInstance(tm)) 131072 else 65536)
    }
    if ((0x180000 and i) == 0) {
        flags = flags or (if (s.changedInstance(mc1)) 1048576 else 524288)
    }
    if ((0xc00000 and i) == 0) {
        flags = flags or (if (s.changedInstance(iv)) 8388608 else 4194304)
    }
    if ((0x6000000 and i) == 0) {
        flags = flags or (if (s.changedInstance(lw)) 67108864 else 33554432)
    }
    if ((0x2492493 and flags) == 38347922 && s.isSkipping()) {
        s.skipToGroupEnd()
    } else {
        s.startDefaults()
        // The defaults group is entered and, when bit 0 of i is set and defaults are valid,
        // skipped; no defaults are computed either way.
        if ((i and 1) != 0 && !s.defaultsInvalid()) {
            s.skipToGroupEnd()
        }
        s.endDefaults()
        // The painter's slot is replaced by the fixed value 8 and the modifier slot (0x380) is
        // dropped, while slots 1 and 3 to 8 pass through unchanged.
        ChartTextLabel(
            VectorPainters.rememberPainter(wc, s), tb, j, b, vs, tm, mc1, iv, lw, s,
            (flags and 0xe000000) or ((flags and 0x70) or 8 or (flags and 0x1c00) or (0xe000 and flags) or
                (0x70000 and flags) or (0x380000 and flags) or (0x1c00000 and flags)),
            0
        )
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = VectorImageRestart(wc, tb, j, b, vs, tm, mc1, iv, lw, i, 2)
    }
}

/**
 * Common drawing step for the three image wrappers above. It applies size, border and corner shape
 * to the modifier, then calls ImageComposables.image with the painter, a text description,
 * alignment, scale and filter. i1 bits mark defaulted parameters: 4 modifier, 8 size, 0x10
 * corners, 0x20 border, 0x40 content scale, 0x80 alignment and 0x100 filter.
 */
fun ChartTextLabel(
    t5a1: PainterRef,
    tb: ContentDescription,
    j: Modifier?,
    b: SizeSpec?,
    vs: CornerSpec?,
    tm: BorderSpec?,
    mc1: ContentScaleSpec?,
    iv: AlignmentSpec?,
    lw: ColorFilterSpec?,
    s: Composer,
    i: Int,
    i1: Int
) {
    var border = tm
    s.startRestartGroup(-1276929106)
    var flags = if ((i and 6) == 0) (if (s.changedInstance(t5a1)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        flags = flags or (if (s.changed(tb)) 32 else 16)
    }
    val defaultModifier = i1 and 4
    var mod: Modifier?
    if (defaultModifier != 0) {
        // A defaulted modifier's slot is forced to 0x180, and the value becomes Modifier in the
        // defaults group.
        flags = flags or 0x180
        mod = j
    } else if ((i and 0x180) == 0) {
        mod = j
        flags = flags or (if (s.changedInstance(j)) 256 else 128)
    } else {
        mod = j
    }
    var size: SizeSpec?
    if ((i and 0xc00) == 0) {
        val bit: Int
        if ((i1 and 8) == 0) {
            size = b
            bit = if (s.changed(b)) 2048 else 1024
        } else {
            size = b
            bit = 1024
        }
        flags = flags or bit
    } else {
        size = b
    }
    if ((i and 0x6000) == 0) {
        flags = flags or (if ((i1 and 0x10) == 0 && (if ((0x8000 and i) == 0) s.changed(vs) else s.changedInstance(vs))) 16384 else 8192)
    }
    if ((i and 0x30000) == 0) {
        flags = flags or (if ((i1 and 0x20) == 0 && (if ((0x40000 and i) == 0) s.changed(tm) else s.changedInstance(tm))) 131072 else 65536)
    }
    var scale: ContentScaleSpec?
    if ((0x180000 and i) == 0) {
        val bit: Int
        if ((i1 and 0x40) == 0) {
            scale = mc1
            bit = if (s.changedInstance(mc1)) 1048576 else 524288
        } else {
            scale = mc1
            bit = 524288
        }
        flags = flags or bit
    } else {
        scale = mc1
    }
    var alignment: AlignmentSpec?
    if ((0xc00000 and i) == 0) {
        val bit: Int
        if ((i1 and 0x80) == 0) {
            alignment = iv
            bit = if (s.changedInstance(iv)) 8388608 else 4194304
        } else {
            alignment = iv
            bit = 4194304
        }
        flags = flags or bit
    } else {
        alignment = iv
    }
    val defaultFilter = i1 and 0x100
    var filter: ColorFilterSpec?
    if (defaultFilter != 0) {
        flags = flags or 0x6000000
        filter = lw
    } else if ((i and 0x6000000) == 0) {
        filter = lw
        flags = flags or (if (s.changedInstance(lw)) 67108864 else 33554432)
    } else {
        filter = lw
    }
    val corners: CornerSpec?
    if ((flags and 0x2492493) == 38347922 && s.isSkipping()) {
        s.skipToGroupEnd()
        corners = vs
    } else {
        s.startDefaults()
        val noDescription: String? = null
        if ((i and 1) != 0 && !s.defaultsInvalid()) {
            s.skipToGroupEnd()
            if ((i1 and 8) != 0) {
                flags = flags and 0x1c00.inv()
            }
            if ((i1 and 0x10) != 0) {
                flags = flags and 0xe000.inv()
            }
            if ((i1 and 0x20) != 0) {
                flags = flags and 0x70000.inv()
            }
            if ((i1 and 0x40) != 0) {
                flags = flags and 0x380000.inv()
            }
            corners = vs
            flags = if ((i1 and 0x80) != 0) flags and 0xfe3fffff.toInt() else flags
        } else {
            if (defaultModifier != 0) {
                mod = Modifier
            }
            if ((i1 and 8) != 0) {
                val imageSize = AppTheme.dimens(s).sizes.imageSize
                size = SizeSpec(imageSize)
                flags = flags and 0x1c00.inv()
            }
            if ((i1 and 0x10) != 0) {
                s.startReplaceGroup(-880864513)
                val cornersA = AppTheme.dimens(s).corners
                val cornersB = AppTheme.dimens(s).corners
                val medium = cornersA.medium
                val small = cornersB.small
                corners = CornerSpec(33, medium, small)
                s.end(false)
                flags = flags and 0xe000.inv()
            } else {
                corners = vs
            }
            if ((i1 and 0x20) != 0) {
                border = AppTheme.defaults.border()
                flags = flags and 0x70000.inv()
            } else {
                border = tm
            }
            if ((i1 and 0x40) != 0) {
                scale = ContentScales.DEFAULT
                flags = flags and 0x380000.inv()
            }
            if ((i1 and 0x80) != 0) {
                alignment = Alignment.Center
                flags = flags and 0xfe3fffff.toInt()
            }
            if (defaultFilter != 0) {
                filter = null
            }
        }
        s.endDefaults()
        s.startReplaceGroup(5004770)
        // The border slot is bits 16..18. Values 1 and 3 keep the stored factory, and 2 rebuilds
        // it without comparing. Values 0 and 4 to 7 rebuild only when changedInstance sees a
        // different border, except that 6 also rebuilds outright. Example: 0x20000 rebuilds, while
        // 0x10000 keeps the stored factory.
        val borderChanged = (((0x70000 and flags) xor 0x30000) > 131072 && s.changedInstance(border)) || (flags and 0x30000) == 131072
        var stored = s.rememberedValue()
        val empty = RememberSentinel.EMPTY
        if (borderChanged || stored === empty) {
            stored = SizeModifierFactory(26, border)
            s.updateRememberedValue(stored)
        }
        val sizeModifier = stored as Action2
        s.end(false)
        // Size is applied only when non-null.
        var current: Modifier? = if (size != null) sizeModifier.invoke(mod, size) as Modifier else mod
        s.startReplaceGroup(1849434622)
        var stored1 = s.rememberedValue()
        if (stored1 === empty) {
            stored1 = NodeSetter.BORDER_APPLIER
            s.updateRememberedValue(stored1)
        }
        val borderApplier = stored1 as Action2
        s.end(false)
        if (border != null) {
            current = borderApplier.invoke(current, border) as Modifier
        }
        s.startReplaceGroup(1849434622)
        var stored2 = s.rememberedValue()
        if (stored2 === empty) {
            stored2 = NodeSetter.SHAPE_APPLIER
            s.updateRememberedValue(stored2)
        }
        val shapeApplier = stored2 as Action2
        s.end(false)
        // The border and shape appliers are fixed objects remembered once, and a null border or
        // null corners leaves the chain unchanged at that step. The order is size, then border,
        // then corner shape; changing it changes the modifier chain handed to the image.
        val finalModifier = if (corners != null) shapeApplier.invoke(current, corners) as Modifier else current
        // Only a TextDescription yields text; any other description passes null.
        val description = if (tb is TextDescription) tb.text else noDescription
        // The flags are remapped to image's parameter order. The painter's slot stays at 0,
        // alignment moves from slot 7 to slot 3 (shift 12), and scale moves from slot 6 to 4 and
        // filter from slot 8 to 6 (shift 6). The description and modifier slots are left zero, so
        // image compares them.
        val shifted = flags shr 6
        ImageComposables.image(
            t5a1, description, finalModifier, alignment, scale, 0.0f, filter, s,
            (flags and 0xe) or ((flags shr 12) and 0x1c00) or (0xe000 and shifted) or (shifted and 0x380000), 32
        )
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ImageRestart(t5a1, tb, mod, size, corners, border, scale, alignment, filter, i, i1, 1)
    }
}

/**
 * Shows a full-size dialog for dk with two remembered composable slots, both built from br, with
 * the values 14 and 15.
 */
fun EarningsQuantityBar(i: Int, s: Composer, br: Action1, dk: DialogState, g: Modifier?) {
    s.startRestartGroup(728980101)
    // Slots: dk, br, and the modifier forced to 0x180. A value of 146 after masking with 0x93
    // means all three read unchanged.
    val flags = (if (s.changedInstance(dk)) 4 else 2) or i or (if (s.changedInstance(br)) 32 else 16) or 0x180
    val mod: Modifier?
    if ((flags and 0x93) == 146 && s.isSkipping()) {
        s.skipToGroupEnd()
        mod = g
    } else {
        mod = Modifier
        Overlays.dialog(
            dk, app.core.fillMaxSize(mod, 1.0f), 0L, null, DialogShapes.DEFAULT,
            ComposableLambdas.remember(-732101590, DialogSlot(br, 14), s),
            ComposableLambdas.remember(-323110, DialogSlot(br, 15), s),
            s, (flags and 0xe) or 0x1b6000, 12
        )
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DialogRestart(dk, br, mod, i, 1)
    }
}

/**
 * Shows a popup positioned by a modifier built from l, with a tertiary background inside medium
 * rounded corners, at 70% of the available width. yq2 is the popup's first argument, and yq0 and
 * yq1 go to the content lambda.
 */
fun ChartHoverBox(
    l: Long,
    j: Modifier,
    yq0: Action0,
    yq1: Action0,
    yq2: Action0,
    s: Composer,
    i: Int
) {
    s.startRestartGroup(-1669182733)
    var flags = if ((i and 6) == 0) (if (s.changedLong(l)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        flags = flags or (if (s.changedInstance(j)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        flags = flags or (if (s.changedInstance(yq0)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        flags = flags or (if (s.changedInstance(yq1)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        flags = flags or (if (s.changedInstance(yq2)) 16384 else 8192)
    }
    // The mask 0x2493 with 9362 requires bit 0 clear and all five slots unchanged.
    if ((flags and 0x2493) == 9362 && s.isSkipping()) {
        s.skipToGroupEnd()
    } else {
        val positioned = androidx.compose.ui.layout.a.b(j, PositionModifier(l, 0))
        val shape = RoundedShapes.of(AppTheme.dimens(s).corners.medium)
        // ((flags shr 12) and 0xe) moves yq2's slot (bits 13..15) to slot 0, matching yq2's first
        // position in Popups.show.
        Popups.show(
            yq2,
            app.core.fillMaxWidth(
                app.core.background(positioned, AppTheme.colors(s).background.tertiary, shape),
                0.7f
            ),
            null,
            ComposableLambdas.remember(746391853, HoverContent(yq0, yq1, 0), s),
            s, ((flags shr 12) and 0xe) or 0xc00, 4
        )
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HoverBoxRestart(l, j, yq0, yq1, yq2, i)
    }
}

/**
 * Chooses one of three displays for the ad-earnings state. Each display sits in its own replace
 * group with a distinct key, so switching state replaces the group rather than reusing its slots.
 */
fun EarningsStateContent(k: AdEarningsState, br: Action1, br1: Action1, s: Composer, i: Int) {
    s.startRestartGroup(-1361958638)
    val flags = (if (s.changed(k)) 4 else 2) or i or (if (s.changedInstance(br)) 32 else 16) or
        (if (s.changedInstance(br1)) 256 else 128)
    if ((flags and 0x93) == 146 && s.isSkipping()) {
        s.skipToGroupEnd()
    } else {
        val empty = RememberSentinel.EMPTY
        if (k is AdEarningsLoaded) {
            s.startReplaceGroup(446490490)
            val productType = ProductType.AUTOMATED_ADS
            // The flags are remapped for ProductBreakdownSection. br1's slot stays at slot 2,
            // where that function takes br, and br's slot shifts 9 bits from slot 1 to slot 4, its
            // onSelected. 0x30 marks kind as unchanged, and ud's slot is left zero, so it is
            // compared there. i2 = 8 leaves onSelected as br.
            ProductBreakdownSection(k.metadata, productType, br1, null, br, s, (flags and 0x380) or 0x30 or ((flags shl 9) and 0xe000), 8)
            s.end(false)
        } else if (k == AdEarningsError.INSTANCE) {
            s.startReplaceGroup(446707676)
            EmptyStates.show(errorChartState(s), null, s, 0, 2)
            s.end(false)
        } else {
            if (k != AdEarningsEmpty.INSTANCE) {
                // Any other state throws from ComposeErrors.unexpectedBranch.
                throw ComposeErrors.unexpectedBranch(1122780277, s, false)
            }
            s.startReplaceGroup(446835458)
            s.startReplaceGroup(5004770)
            // The CTA callback is rebuilt when br1's slot (0x380) reads changed. emptyChartState
            // with i = 0 then shows the ad-breaks text with a button.
            val invalid = (flags and 0x380) == 256
            var stored = s.rememberedValue()
            if (invalid || stored === empty) {
                stored = CallbackAdapter(br1, 15)
                s.updateRememberedValue(stored)
            }
            val onCta = stored as Action0
            s.end(false)
            EmptyStates.show(emptyChartState(onCta, s, 0), null, s, 0, 2)
            s.end(false)
        }
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = EarningsChartBlock(k, br, br1, i)
    }
}

/**
 * Wraps the estimated ad-earnings chart in a titled section with an info icon. The info click
 * handler is built from br1 and br, and the content lambda from br1, k and br2.
 */
fun EstimatedChartSection(
    k: AdEarningsState,
    br: Action1,
    z1: Boolean,
    br1: Action1,
    j: Modifier?,
    br2: Action1,
    s: Composer,
    i: Int
) {
    s.startRestartGroup(-251455039)
    // Six slots: k, br, z1, br1, the modifier forced by 0x6000, and br2. A value of 74898 after
    // the 0x12493 mask means all six read unchanged.
    val flags = i or (if (s.changed(k)) 4 else 2) or (if (s.changedInstance(br)) 32 else 16) or
        (if (s.changedBoolean(z1)) 256 else 128) or (if (s.changedInstance(br1)) 2048 else 1024) or 0x6000 or
        (if (s.changedInstance(br2)) 131072 else 65536)
    val mod: Modifier?
    if ((0x12493 and flags) == 74898 && s.isSkipping()) {
        s.skipToGroupEnd()
        mod = j
    } else {
        val base = Modifier
        val empty = RememberSentinel.EMPTY
        // The base modifier passes through androidx.compose.ui.platform.a.a with the fixed string
        // before it reaches the section.
        val tagged = androidx.compose.ui.platform.a.a(base, "estimated_ad_earnings_chart_section_heading")
        val infoIcon = InfoIcons.DEFAULT
        s.startReplaceGroup(-1633490746)
        // Rebuilt when br1's slot (0x1c00) or br's slot (0x70) reads changed.
        val invalid = ((flags and 0x1c00) == 2048) or ((flags and 0x70) == 32)
        var stored = s.rememberedValue()
        if (invalid || stored === empty) {
            stored = InfoClickHandler(br1, br, 2)
            s.updateRememberedValue(stored)
        }
        val onInfoClick = stored as Action0
        s.end(false)
        // ((flags shr 3) and 0x70) moves z1's slot from slot 2 to slot 1 of the second flag word.
        ChartSections.section(
            R.string.estimated_ad_earnings_chart_title, tagged, 3, null, infoIcon, null, null, null, onInfoClick, z1,
            ComposableLambdas.remember(1435321668, EarningsChartBlock(br1, k, br2), s),
            s, 196992, ((flags shr 3) and 0x70) or 0x180, 984
        )
        mod = base
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = EstimatedChartRestart(k, br, z1, br1, mod, br2, i, 1)
    }
}

/**
 * Emits a column node and renders up to two legend items, qe.first and qe.second, skipping nulls,
 * so the list holds zero, one or two entries.
 */
fun ChartLegend(qe: ChartLegendState, j: Modifier?, s: Composer, i: Int) {
    var legendModifier = j
    s.startRestartGroup(-1384305224)
    // 0x30 forces the modifier slot, and masking with 0x13 and expecting 18 requires bit 0 clear
    // and both slots unchanged.
    if ((((if (s.changed(qe)) 4 else 2) or i or 0x30) and 0x13) == 18 && s.isSkipping()) {
        s.skipToGroupEnd()
    } else {
        val base = Modifier
        val columnPolicy = ColumnPolicies.policy(Arrangement.Top, Alignment.Start, s, 0)
        val keyHash = s.compoundKeyHash
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = s.currentLocalMap()
        val materialized = ModifierOps.materialize(s, base)
        val factory = ComposeUiNode.Constructor
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }
        CommonOps.applyNodeValue(columnPolicy, s, ComposeUiNode.SetMeasurePolicy)
        CommonOps.applyNodeValue(localMap, s, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (s.inserting || !ObjectChecks.areEqual(s.rememberedValue(), hash)) {
            applyKeyHash(hash, s, hash, setKeyHash)
        }
        CommonOps.applyNodeValue(materialized, s, ComposeUiNode.SetModifier)
        val items = ArrayList<Any?>()
        val first = qe.first
        if (first != null) {
            items.add(first)
        }
        val second = qe.second
        if (second != null) {
            items.add(second)
        }
        val legendItems = ImmutableLists.of(items)
        val textColors = AppTheme.colors(s).text
        val padded = app.core.padding(base, 0.0f, AppTheme.dimens(s).spacing.medium, 0.0f, 0.0f, 13)
        Legends.render(legendItems, textColors.primary, padded, s, 0, 0)
        // Closes the column node; the legend is its only child.
        s.end(true)
        legendModifier = base
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LegendRestart(i, 16, qe, legendModifier)
    }
}

/**
 * Shows an alert dialog whose title, body and action texts come from the resource ids in text; the
 * action label and its description are the same string. The confirm button and dismissal are both
 * wired to onRetry, through remembered handlers that are rebuilt when onRetry's slot reads
 * changed.
 */
fun ErrorRetryDialog(onRetry: Action0, text: DialogText, s: Composer, i: Int) {
    s.startRestartGroup(1401561515)
    val flags = (if (s.changedInstance(onRetry)) 4 else 2) or i or (if (s.changed(text)) 32 else 16)
    if ((flags and 0x13) == 18 && s.isSkipping()) {
        s.skipToGroupEnd()
    } else {
        // The strings are resolved from text's ids on every run of the body, so a new DialogText
        // shows at once.
        val title = ComposeUtils.string(text.titleRes, s)
        val body = ComposeUtils.string(text.bodyRes, s)
        val actionRes = text.actionRes
        val actionLabel = ComposeUtils.string(actionRes, s)
        val actionDescription = ComposeUtils.string(actionRes, s)
        s.startReplaceGroup(5004770)
        val callbackBits = flags and 0xe
        val invalid = callbackBits == 4
        var stored = s.rememberedValue()
        val empty = RememberSentinel.EMPTY
        if (invalid || stored === empty) {
            stored = ConfirmHandler(29, onRetry)
            s.updateRememberedValue(stored)
        }
        val confirmButton = DialogButtons.makeButton(
            actionLabel,
            ShortcutOps.endGroupWithAction(s, false, actionDescription, stored as Action0),
            s,
            5004770
        )
        val dismissInvalid = callbackBits == 4
        var stored1 = s.rememberedValue()
        if (dismissInvalid || stored1 === empty) {
            stored1 = DialogActionHandler(0, onRetry)
            s.updateRememberedValue(stored1)
        }
        val onDismiss = stored1 as Action0
        s.end(false)
        AlertDialogs.show(title, confirmButton, onDismiss, null, null, false, body, null, null, s, 12582976, 312)
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RetryDialogRestart(i, 5, onRetry, text)
    }
}

/**
 * Shows an alert dialog with a try-again button wired to onRetry and a logout button wired to
 * onLogout; dismissing the dialog also goes through a handler built from onLogout. Each handler is
 * rebuilt only when the slot of the callback it wraps reads changed.
 */
fun ErrorLogoutDialog(onRetry: Action0, onLogout: Action0, s: Composer, i: Int) {
    s.startRestartGroup(263980217)
    val flags = (if (s.changedInstance(onRetry)) 4 else 2) or i or (if (s.changedInstance(onLogout)) 32 else 16)
    if ((flags and 0x13) == 18 && s.isSkipping()) {
        s.skipToGroupEnd()
    } else {
        val title = ComposeUtils.string(R.string.default_error_title, s)
        val body = ComposeUtils.string(R.string.try_again_or_logout, s)
        val retryLabel = ComposeUtils.string(R.string.error_dialog_try_again_cta, s)
        val retryDescription = ComposeUtils.string(R.string.error_dialog_try_again_cta, s)
        s.startReplaceGroup(5004770)
        val retryInvalid = (flags and 0xe) == 4
        var stored = s.rememberedValue()
        val empty = RememberSentinel.EMPTY
        if (retryInvalid || stored === empty) {
            stored = DialogActionHandler(1, onRetry)
            s.updateRememberedValue(stored)
        }
        val retryAction = ShortcutOps.endGroupWithAction(s, false, retryDescription, stored as Action0)
        val retryButton = DialogButton(retryLabel, retryAction)
        val logoutLabel = ComposeUtils.string(R.string.logout, s)
        val logoutDescription = ComposeUtils.string(R.string.logout, s)
        s.startReplaceGroup(5004770)
        val logoutBits = flags and 0x70
        val logoutInvalid = logoutBits == 32
        var stored1 = s.rememberedValue()
        if (logoutInvalid || stored1 === empty) {
            stored1 = DialogActionHandler(2, onLogout)
            s.updateRememberedValue(stored1)
        }
        val logoutButton = DialogButtons.makeButton(
            logoutLabel,
            ShortcutOps.endGroupWithAction(s, false, logoutDescription, stored1 as Action0),
            s,
            5004770
        )
        val dismissInvalid = logoutBits == 32
        var stored2 = s.rememberedValue()
        if (dismissInvalid || stored2 === empty) {
            stored2 = DialogActionHandler(3, onLogout)
            s.updateRememberedValue(stored2)
        }
        val onDismiss = stored2 as Action0
        s.end(false)
        AlertDialogs.show(title, retryButton, onDismiss, null, null, false, body, logoutButton, null, s, 16777280, 312)
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HoverContent(onRetry, onLogout, i, 1)
    }
}

/**
 * Makes the same three-way choice as EarningsStateContent, for subscription earnings. Loaded data
 * goes to ProductBreakdownSection, the error state to errorChartState, and the empty state to
 * emptyChartState with i = 3, which shows the generic sub-header and no button.
 */
fun SubscriptionEarningsContent(ued: SubscriptionEarningsState, br: Action1, s: Composer, i: Int) {
    s.startRestartGroup(862387241)
    val flags = (if (s.changed(ued)) 4 else 2) or i or (if (s.changedInstance(br)) 32 else 16)
    if ((flags and 0x13) == 18 && s.isSkipping()) {
        s.skipToGroupEnd()
    } else if (ued is SubscriptionEarningsLoaded) {
        s.startReplaceGroup(-1115878195)
        val productType = ProductType.SUBSCRIPTIONS
        // br's slot moves from slot 1 to slot 2 (shl 3) to match that function's br parameter. i2
        // = 24 includes 0x10, so the null onSelected is replaced by the remembered no-op.
        ProductBreakdownSection(ued.metadata, productType, br, null, null, s, ((flags shl 3) and 0x380) or 0x30, 24)
        s.end(false)
    } else if (ued == SubscriptionEarningsError.INSTANCE) {
        s.startReplaceGroup(-1115731131)
        EmptyStates.show(errorChartState(s), null, s, 0, 2)
        s.end(false)
    } else {
        if (ued != SubscriptionEarningsEmpty.INSTANCE) {
            throw ComposeErrors.unexpectedBranch(-174544885, s, false)
        }
        s.startReplaceGroup(-1115607131)
        EmptyStates.show(emptyChartState(null, s, 3), null, s, 0, 2)
        s.end(false)
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SubscriptionBlock(ued, br, i)
    }
}

/**
 * Wraps a titled subscription-earnings section around a remembered content lambda built from br
 * and ued; z1's slot (0x70) passes into the second flag word unchanged.
 */
fun SubscriptionEarningsChart(ued: SubscriptionEarningsState, z1: Boolean, br: Action1, s: Composer, i: Int) {
    s.startRestartGroup(-1448487778)
    val flags = i or (if (s.changed(ued)) 4 else 2) or (if (s.changedBoolean(z1)) 32 else 16) or
        (if (s.changedInstance(br)) 256 else 128)
    if ((flags and 0x93) == 146 && s.isSkipping()) {
        s.skipToGroupEnd()
    } else {
        ChartSections.section(
            R.string.subscription_earnings_chart_title, null, 3, null, null, null, null, null, null, z1,
            ComposableLambdas.remember(-1518987525, SubscriptionBlock(br, ued), s),
            s, 384, (flags and 0x70) or 0x180, 2042
        )
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SubscriptionChartRestart(ued, z1, br, i)
    }
}

/**
 * Emits a padded full-width column holding the title s1 and the body s2. After that column come an
 * optional refresh button, a divider, and a block that depends on im: a progress indicator while
 * loading, the error message on error, and nothing once loaded.
 */
fun MetricHeaderRow(
    s1: String,
    s2: String,
    im: SuggestionState,
    br: Action1,
    g: Modifier?,
    s: Composer,
    i: Int
) {
    s.startRestartGroup(-485944178)
    var flags = if ((i and 6) == 0) (if (s.changed(s1)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        flags = flags or (if (s.changed(s2)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        // Bit 0x200 of i selects identity comparison for im instead of equality.
        flags = flags or (if (if ((i and 0x200) == 0) s.changed(im) else s.changedInstance(im)) 256 else 128)
    }
    // br's slot is compared unless the caller set it, and the modifier slot is forced by 0x6000. A
    // value of 9362 after the 0x2493 mask means all slots read unchanged.
    val dirty = (if ((i and 0xc00) == 0) flags or (if (s.changedInstance(br)) 2048 else 1024) else flags) or 0x6000
    val mod: Modifier?
    if ((dirty and 0x2493) == 9362 && s.isSkipping()) {
        s.skipToGroupEnd()
        mod = g
    } else {
        mod = Modifier
        val fillMaxW = app.core.fillMaxWidth(mod, 1.0f)
        val spacingA = AppTheme.dimens(s).spacing
        val spacingB = AppTheme.dimens(s).spacing
        val padded = app.core.paddingSymmetric(fillMaxW, spacingA.huge, spacingB.large)
        val columnPolicy = ColumnPolicies.policy(Arrangement.Top, Alignment.Start, s, 0)
        val keyHash = s.compoundKeyHash
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = s.currentLocalMap()
        val materialized = ModifierOps.materialize(s, padded)
        val factory = ComposeUiNode.Constructor
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        CommonOps.applyNodeValue(columnPolicy, s, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        CommonOps.applyNodeValue(localMap, s, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (s.inserting || !ObjectChecks.areEqual(s.rememberedValue(), hash)) {
            applyKeyHash(hash, s, hash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        CommonOps.applyNodeValue(materialized, s, setModifier)
        // Each text gets its string's slot: s1's comes from bits 1..3, and s2's is shifted down 3
        // bits into the same position.
        TextComposable.render(
            s1, null, AppTheme.typography(s).title, AppTheme.colors(s).text.primary, null, 0, false, null, 0, null, s,
            dirty and 0xe, 0, 2034
        )
        val bodyStyle = AppTheme.typography(s).body
        val textColors = AppTheme.colors(s).text
        TextComposable.render(
            s2,
            app.core.padding(mod, 0.0f, AppTheme.dimens(s).spacing.tiny, 0.0f, 0.0f, 13),
            bodyStyle, textColors.primary, null, 0, false, null, 0, null, s, (dirty shr 3) and 0xe, 0, 2032
        )
        // Closes the column node, so everything below is emitted as siblings after it.
        s.end(true)
        s.startReplaceGroup(1159105972)
        val isLoaded = im is SuggestionLoaded
        // The refresh button appears only for a loaded suggestion whose feedback has not been
        // sent. Its handler is rebuilt when br's slot reads changed.
        if (isLoaded && !(im as SuggestionLoaded).feedbackSent) {
            s.startReplaceGroup(5004770)
            val invalid = (dirty and 0x1c00) == 2048
            var stored = s.rememberedValue()
            if (invalid || stored === RememberSentinel.EMPTY) {
                stored = RefreshHandler(br, 28)
                s.updateRememberedValue(stored)
            }
            val onRefresh = stored as Action1
            s.end(false)
            RefreshButtons.show(0, s, onRefresh, null)
        }
        s.end(false)
        UiPrimitives.divider(
            app.core.paddingValues(0.0f, AppTheme.dimens(s).spacing.extraLarge, 1),
            null, AppTheme.colors(s).outline.tint, s, 0, 2
        )
        if (im is SuggestionLoading) {
            s.startReplaceGroup(1573008542)
            val boxFillMaxW = app.core.fillMaxWidth(mod, 1.0f)
            val boxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
            val boxKeyHash = s.compoundKeyHash
            val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
            val boxLocalMap = s.currentLocalMap()
            val boxMaterialized = ModifierOps.materialize(s, boxFillMaxW)
            // Reuses the node factory and setter references taken for the column, in the same
            // emission order.
            s.startReusableNode()
            if (s.inserting) {
                s.createNode(factory)
            } else {
                s.useNode()
            }
            CommonOps.applyNodeValue(boxPolicy, s, setPolicy)
            CommonOps.applyNodeValue(boxLocalMap, s, setLocals)
            if (s.inserting || !ObjectChecks.areEqual(s.rememberedValue(), boxHash)) {
                applyKeyHash(boxHash, s, boxHash, setKeyHash)
            }
            CommonOps.applyNodeValue(boxMaterialized, s, setModifier)
            Overlays.progressIndicator(
                0.0f, 0, 14, 0L, 0L, s,
                app.core.size(mod, AppTheme.dimens(s).sizes.indicatorSize)
            )
            s.end(true)
            s.end(false)
        } else if (im is SuggestionError) {
            s.startReplaceGroup(1573251613)
            val message = im.message
            val style = AppTheme.typography(s).body
            val colors = AppTheme.colors(s).text
            val spacingC = AppTheme.dimens(s).spacing
            val spacingD = AppTheme.dimens(s).spacing
            TextComposable.render(
                message, app.core.paddingSymmetric(mod, spacingC.huge, spacingD.huge), style, colors.primary,
                null, 0, false, null, 0, null, s, 0, 0, 2032
            )
            s.end(false)
        } else {
            if (!isLoaded) {
                // Any other suggestion state throws.
                throw ComposeErrors.unexpectedBranch(1159119213, s, false)
            }
            // The loaded case still opens and closes an empty group with its own key, so the three
            // branches keep distinct slot positions.
            s.startReplaceGroup(1573604827)
            s.end(false)
        }
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = MetricHeaderRestart(s1, s2, im, mod, br, i, 6)
    }
}

/**
 * Draws a horizontal divider with huge padding. i or 6 marks the modifier slot unchanged, so after
 * masking with 3 only bit 0 decides: when it is clear and the composer allows skipping, the body
 * is skipped.
 */
fun ChartDivider(j: Modifier?, s: Composer, i: Int) {
    var dividerModifier = j
    s.startRestartGroup(421117756)
    if (((i or 6) and 3) == 2 && s.isSkipping()) {
        s.skipToGroupEnd()
    } else {
        dividerModifier = Modifier
        Dividers.horizontal(
            app.core.padding(dividerModifier, AppTheme.dimens(s).spacing.huge),
            0.0f, null, 0, 0.0f, s, 0, 30
        )
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ModifierRestart(dividerModifier, i, 11)
    }
}

/**
 * Concatenates chunks from the front of the deque into one array of exactly dflt bytes. An empty
 * deque gives an empty array, and a first chunk of exactly dflt bytes is returned itself, without
 * copying. Otherwise the first chunk is copied into a new array of length dflt and later chunks
 * fill the rest, the last one only partly. A first chunk longer than dflt is truncated by copyOf,
 * and the loop does not run.
 */
fun joinBufferChunks(first: ArrayDeque<ByteArray>, dflt: Int): ByteArray {
    if (first.isEmpty()) return ByteArray(0)
    val buf = first.remove()
    if (buf.size == dflt) return buf
    var remaining = dflt - buf.size
    val result = Arrays.copyOf(buf, dflt)
    // The chunks must hold at least dflt bytes together; otherwise remove() on the emptied deque
    // throws NoSuchElementException. Example: chunks of 128, 512 and 2048 with dflt 1000 copy 128
    // bytes, then 512 at offset 128, then 360 at offset 640.
    while (remaining > 0) {
        val chunk = first.remove()
        val count = Math.min(remaining, chunk.size)
        System.arraycopy(chunk, 0, result, dflt - remaining, count)
        remaining -= count
    }
    return result
}

/**
 * Reads only the low 32 bits of n as a signed Int: negative gives 0, zero gives 1, and positive
 * gives 2. Example: 0xFFFFFFFF gives 0, and 0x100000000 gives 1 because its low half is zero.
 * Applied to a value from packOrdinalPair, it turns code -1, 0 and 1 into 0, 1 and 2.
 */
fun classifySignedBits(n: Long): Int {
    val value = (n and 0xffffffffL).toInt()
    if (value < 0) return 0
    if (value == 0) return 1
    return 2
}

/**
 * Packs value into the high 32 bits and a code into the low 32. kind 0 gives code -1 without
 * consulting the table. Otherwise the table entry at index ShortcutOps.ordinalOf(kind) decides: -1
 * keeps -1, 1 gives 0, 2 gives 1, and anything else throws NoWhenBranchMatchedException.
 */
fun packOrdinalPair(value: Int, kind: Int): Long {
    var code = -1
    val mapped: Int = if (kind == 0) -1 else OrderMappings.TABLE[ShortcutOps.ordinalOf(kind)]
    if (mapped != -1) {
        code = 1
        if (mapped != 1) {
            if (mapped != 2) {
                throw NoWhenBranchMatchedException()
            }
        } else {
            code = 0
        }
    }
    // Masking the code to 32 bits keeps -1 from sign-extending over value. Value 5 with code -1
    // packs to 0x00000005FFFFFFFF, and with code 1 to 0x0000000500000001.
    return (value.toLong() shl 32) or (code.toLong() and 0xffffffffL)
}
