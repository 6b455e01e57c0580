/*
 * Gathers unrelated top-level helpers: Compose screens, cards and dialogs built from the app's
 * theme tokens, directional focus geometry on Rect values, hex and SHA-1 encoding, device checks,
 * keyframe parsers for animation values, and small composition utilities that keep effect handles
 * by key. The focus functions share one contract: direction must be one of View.FOCUS_LEFT,
 * FOCUS_UP, FOCUS_RIGHT or FOCUS_DOWN, or they throw IllegalArgumentException; isBetterCandidate
 * builds on isOverlappingInDirection and getGapInDirection. stringToSHA1 hands its digest to
 * bytesToHex, which reads the HEX_DIGITS_LOWER table, and getDeviceSecurityFlags folds isEmulator
 * and isRooted into a bit mask. The @JvmField values at the top are process-wide state that any
 * caller may read or replace.
 */
package app.core

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Debug
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import fm.anchor.android.R
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@JvmField
var firstIcon: IconVector? = null

@JvmField
var secondIcon: IconVector? = null

@JvmField
var thirdIcon: IconVector? = null

@JvmField
var fourthIcon: IconVector? = null

@JvmField
var fifthIcon: IconVector? = null

@JvmField
var sixthIcon: IconVector? = null

/**
 * Lookup table that bytesToHex indexes with a 0 to 15 nibble, so it must keep exactly these 16
 * entries in this order.
 */
@JvmField
val HEX_DIGITS_LOWER = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/**
 * Holds the same 16 lowercase digits as HEX_DIGITS_LOWER; the two arrays are separate objects, so
 * writing into one does not change the other.
 */
@JvmField
val HEX_CHARS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/**
 * One shared instance created when the file's class is loaded, not one per call site.
 */
@JvmField
val DISPOSABLE_SCOPE = DisposableScope()

/**
 * Zero-length array that can be shared wherever an empty stack trace is needed, since an empty
 * array has no elements to change.
 */
@JvmField
val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

@JvmField
val SHARED_POOL = SizedPool(1022)

/**
 * Title and subtitle shown above the Spotify sign-in option.
 */
@Composable
fun ContinueWithSpotifyHeader(
    modifier: Modifier = Modifier
) {
    // The column fills the width and centers both texts, with the theme's extra-small spacing
    // between title and subtitle.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimensions.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = stringResource(R.string.continue_with_spotify_title),
            style = AppTheme.typography.title
        )
        // The subtitle may wrap to several lines, so it is centered as text as well as placed in
        // the center of the column.
        AppText(
            text = stringResource(R.string.continue_with_spotify_subtitle),
            style = AppTheme.typography.caption,
            color = AppTheme.colors.content.subdued,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Maps one hex character to its value in 0..15 and accepts both cases, for example 'B' and 'b'
 * both give 11; any other character throws IllegalArgumentException.
 */
fun hexDigitValue(c: Char): Int {
    if (c in '0'..'9') {
        return c - '0'
    }
    if (c in 'a'..'f') {
        return c - 'a' + 10
    }
    // Reached only after the digit and lowercase ranges fail, so this last range check decides
    // between an uppercase letter and an error.
    if (c !in 'A'..'F') {
        throw IllegalArgumentException("Unexpected hex digit: $c")
    }
    return c - 'A' + 10
}

/**
 * Lets [runner] collect the actions, then runs every one of them. Failures are gathered and
 * the first one is rethrown with the later ones attached as suppressed.
 */
suspend fun invokeAllSequentially(items: List<Any?>, runner: ActionRunner) {
    // Filled by the runner through CollectActions; nothing runs until the runner returns, so
    // actions added later by other code are not seen.
    val actions = ArrayList<suspend () -> Unit>()
    runner.run(CollectActions(items, actions))

    var failure: Throwable? = null
    // Every action runs in list order even after one throws, so one failure does not skip the
    // rest.
    for (action in actions) {
        try {
            action.invoke()
        } catch (error: Throwable) {
            // The first error becomes the one thrown and each later one is attached to it with
            // addSuppressed; with errors A then B, A is thrown and carries B.
            val previous = failure
            if (previous == null) {
                failure = error
            } else {
                previous.addSuppressed(error)
            }
        }
    }

    // With no failures the function returns normally, and an empty action list does nothing.
    if (failure != null) {
        throw failure
    }
}

fun isBetterCandidate(
    direction: Int,
    source: Rect,
    rect1: Rect,
    rect2: Rect
): Boolean {
    // rect1 can only win when it overlaps the source on the cross axis and rect2 does not.
    val r1InSrcBeamBounds = isOverlappingInDirection(direction, source, rect1)
    val r2InSrcBeamBounds = isOverlappingInDirection(direction, source, rect2)
    // Returns false when rect1 is outside the beam or when both rects are inside it; the distance
    // checks below only settle the case where rect1 alone is in the beam.
    if (!r1InSrcBeamBounds || r2InSrcBeamBounds) {
        return false
    }
    when (direction) {
        View.FOCUS_LEFT -> {
            // If rect2 is not fully past the source edge in the direction of travel, rect1 wins at
            // once; for example for left, rect2.right = 120 against source.left = 100 means rect2
            // is not fully to the left.
            if (source.left < rect2.right) {
                return true
            }
        }
        View.FOCUS_UP -> {
            if (source.top < rect2.bottom) {
                return true
            }
        }
        View.FOCUS_RIGHT -> {
            if (source.right > rect2.left) {
                return true
            }
        }
        View.FOCUS_DOWN -> {
            if (source.bottom > rect2.top) {
                return true
            }
        }
        else -> {
            throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
            )
        }
    }
    // For left and right, a rect1 in the beam always beats a rect2 outside it once rect2 is fully
    // past the edge; only up and down go on to the distance test.
    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
        return true
    }
    // Compare the gap to rect1 with the distance to the far edge of rect2.
    val majorAxisDistance: Int = getGapInDirection(direction, source, rect1)
    val majorAxisDistanceToFarEdge = when (direction) {
        View.FOCUS_LEFT -> source.left - rect2.left
        View.FOCUS_UP -> source.top - rect2.top
        View.FOCUS_RIGHT -> rect2.right - source.right
        View.FOCUS_DOWN -> rect2.bottom - source.bottom
        else -> {
            throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
            )
        }
    }
    // max(1, ...) keeps the bound at least 1, so a rect1 touching the source (gap 0) still wins
    // when rect2's far edge is at or behind the source edge.
    return majorAxisDistance < max(
        1,
        majorAxisDistanceToFarEdge
    )
}

/**
 * Tests overlap on the cross axis with inclusive edges, so rects that only touch count as
 * overlapping; for FOCUS_UP, a source spanning x 0..100 and a rect spanning 100..200 overlap.
 */
fun isOverlappingInDirection(direction: Int, source: Rect, rect: Rect): Boolean {
    return when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> rect.bottom >= source.top && rect.top <= source.bottom
        View.FOCUS_UP, View.FOCUS_DOWN -> rect.right >= source.left && rect.left <= source.right
        else -> {
            throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
            )
        }
    }
}

/**
 * Distance from the source edge to the near edge of rect in the direction of travel, clamped at 0;
 * for FOCUS_RIGHT with source.right = 100 and rect.left = 80 the raw -20 becomes 0.
 */
fun getGapInDirection(direction: Int, source: Rect, rect: Rect): Int {
    val gap = when (direction) {
        View.FOCUS_LEFT -> source.left - rect.right
        View.FOCUS_RIGHT -> rect.left - source.right
        View.FOCUS_UP -> source.top - rect.bottom
        View.FOCUS_DOWN -> rect.top - source.bottom
        else -> {
            throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
            )
        }
    }
    return max(0, gap)
}

fun getCenterDistanceInDirection(
    direction: Int,
    source: Rect,
    candidate: Rect
): Int {
    // Distance between the centers on the axis across the direction of travel.
    return when (direction) {
        View.FOCUS_UP, View.FOCUS_DOWN -> {
            // Integer halving truncates, so centers are rounded down; a width of 5 at left 0 gives
            // a center of 2.
            abs(source.left + source.width() / 2 - (candidate.left + candidate.width() / 2))
        }
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> {
            abs(source.top + source.height() / 2 - (candidate.top + candidate.height() / 2))
        }
        else -> {
            throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
            )
        }
    }
}

@Synchronized
fun getTotalMemory(context: Context): Long {

    val memoryInfo = ActivityManager.MemoryInfo()

    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    activityManager.getMemoryInfo(memoryInfo)

    // totalMem is the memory size in bytes as reported by ActivityManager, filled by the
    // getMemoryInfo call above.
    return memoryInfo.totalMem
}

/**
 * A null Closeable is skipped; only IOException is caught and logged with methodName as the
 * message, while any other exception from close() still propagates.
 */
fun closeQuietly(`is`: Closeable?, methodName: String) {
    try {
        `is`?.close()
    } catch (ioe: IOException) {
        Log.e("FirebaseCrashlytics", methodName, ioe)
    }
}

/**
 * Chooses the formatter by SDK level: API 26 (Android O) and up gets DateFormatter26, older
 * devices get LegacyCalendarModel.
 */
fun createLocaleFormatter(locale: Locale) =
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        DateFormatter26(locale)
    } else {
        LegacyCalendarModel(locale)
    }

fun createCompositionScope(composer: Composer): CoroutineScope {
    // The scope uses the composer's apply coroutine context, so the coroutines it starts run in
    // the context the composition applies changes in.
    return CompositionCoroutineScope(composer.applyCoroutineContext)
}

fun formatDateWithCache(
    timestamp: Long,
    format: String,
    locale: Locale,
    cache: LinkedHashMap<String, Any>
): String {
    // Keys combine a prefix, the skeleton and the language tag; format "yMMMd" with Locale.US
    // gives "S:yMMMden-US", so the same skeleton in another locale gets its own entry.
    val cacheKey = "S:$format${locale.toLanguageTag()}"
    // getBestDateTimePattern runs only on the first request for a key; later calls reuse the
    // stored pattern, and toString turns the Any value back into a String.
    val bestPattern = cache.getOrPut(cacheKey) {
        DateFormat.getBestDateTimePattern(locale, format)
    }.toString()
    // The same cache map is handed to the formatter, so both levels of lookup share one
    // LinkedHashMap that the caller owns.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        DateFormatter26.formatWithPattern(timestamp, bestPattern, locale, cache)
    } else {
        LegacyCalendarModel.formatWithPattern(timestamp, bestPattern, locale, cache)
    }
}

/**
 * Converts an `Executor` to a [CoroutineDispatcher]. Returns the dispatcher the executor wraps
 * when there is one, otherwise a dispatcher backed by the executor.
 */
public fun Executor.toCoroutineDispatcher(): CoroutineDispatcher =
    (this as? ExecutorDispatcherHolder)?.dispatcher ?: ExecutorDispatcher(this)

/**
 * Bit 1 marks an emulator, bit 2 a rooted device and bit 4 an attached or awaited debugger; an
 * emulator with a debugger attached gives 1 or 4 = 5.
 */
fun getDeviceSecurityFlags(): Int {
    var flags = 0
    if (isEmulator()) flags = flags or 1
    if (isRooted()) flags = flags or 2
    if (android.os.Debug.isDebuggerConnected() || android.os.Debug.waitingForDebugger()) {
        flags = flags or 4
    }
    return flags
}

/**
 * Returns a content slot when [hasContent] is true, otherwise null.
 */
@Composable
fun nullableContentSlot(
    hasContent: Boolean
): (@Composable () -> Unit)? {
    // Returns a new lambda on each call; MonthlyImpressionsChart passes chart.showBadge here to
    // decide whether its card gets a badge.
    return if (hasContent) {
        { ChartBadge() }
    } else null
}

/**
 * Returns 0 when the resource is not found, because that is what Resources.getIdentifier returns.
 */
fun getResourceIdentifier(con: Context, name: String, defType: String): Int {
    val res: Resources = con.resources
    val appInfo = con.applicationContext.applicationInfo
    val icon = appInfo.icon
    val packageName: String
    // An icon id of 0 or less means the app sets no icon, so the lookup goes straight to the app's
    // own package.
    if (icon > 0) {
        try {
            // If the icon comes from the system "android" package, the app's own package name is
            // used instead; a NotFoundException here falls through to the plain lookup below.
            packageName = con.resources.getResourcePackageName(icon)
            // Look the resource up in the package that hosts the app icon.
            return res.getIdentifier(name, defType, if ("android" == packageName) con.packageName else packageName)
        } catch (ignored: Resources.NotFoundException) {
        }
    }
    return res.getIdentifier(name, defType, con.packageName)
}

/**
 * Each byte becomes two lowercase hex characters, high nibble first; the byte 60 gives 60 ushr 4 =
 * 3 and 60 and 15 = 12, so "3c", and an empty array gives "".
 */
fun bytesToHex(bytes: ByteArray): String {
    val hex = CharArray(2 * bytes.size)
    for (i in bytes.indices) {
        // Masking with 255 turns a negative byte into 0..255, so -1 becomes 255 ("ff") rather than
        // a negative index.
        val b: Int = bytes[i].toInt() and 255
        hex[i * 2] = HEX_DIGITS_LOWER[b ushr 4]
        hex[i * 2 + 1] = HEX_DIGITS_LOWER[b and 15]
    }
    return hex.joinToString("") { a: Char -> a.toString() }
}

/**
 * True when the candidate's far edge lies beyond the source's far edge in the direction of travel,
 * while its near edge is behind the source's near edge or it lies fully past the source.
 */
fun isPartiallyBeyond(direction: Int, source: Rect, candidate: Rect): Boolean {

    return when (direction) {

        // Example for FOCUS_LEFT: source 100..200 and candidate 50..150 give 200 > 150 and 100 >
        // 50, so true; a candidate 150..250 fails because 100 > 150 is false.
        View.FOCUS_LEFT -> (source.right > candidate.right || source.left >= candidate.right) && source.left > candidate.left

        View.FOCUS_UP -> (source.bottom > candidate.bottom || source.top >= candidate.bottom) && source.top > candidate.top

        View.FOCUS_RIGHT -> (source.left < candidate.left || source.right <= candidate.left) && source.right < candidate.right

        View.FOCUS_DOWN -> (source.top < candidate.top || source.bottom <= candidate.top) && source.bottom < candidate.bottom

        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
        )

    }

}

/**
 * True if the product name contains "sdk" or the hardware name contains "goldfish" or "ranchu".
 */
fun isEmulator(): Boolean {
    return Build.PRODUCT.contains("sdk") ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu")
}

/**
 * && binds tighter than ||, so this reads as (not emulator and test-keys in TAGS) or Superuser.apk
 * exists or (su in /system/xbin and not emulator); the Superuser.apk check alone also holds on an
 * emulator.
 */
fun isRooted(): Boolean {
    return !isEmulator() && Build.TAGS != null && Build.TAGS.contains("test-keys") ||
            File("/system/app/Superuser.apk").exists() ||
            File("/system/xbin/su").exists() && !isEmulator()
}

/**
 * Returns the same two values as java.lang.Boolean.hashCode, so hashes match boxed Booleans.
 */
fun hashBoolean(value: Boolean): Int = if (value) 1231 else 1237

fun casWithRetry(
    updater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<ResolvableFutureBase, Any?>,
    receiver: ResolvableFutureBase,
    expected: Any?,
    next: Any?
): Boolean {
    // compareAndSet may fail even when the field still holds expected, so the loop retries; it
    // returns false only when the field really holds some other object, compared by identity.
    while (true) {
        if (updater.compareAndSet(receiver, expected, next)) return true
        if (updater.get(receiver) !== expected) return false
    }
}

fun parseIntegerValue(
    reader: KeyframeJsonReader,
    composition: AnimationComposition
): AnimatableKeyframes {
    // The third argument to parseKeyframes is a scale factor; integers use 1.0f, so values are
    // kept as read.
    return AnimatableKeyframes(parseKeyframes(reader, composition, 1.0f, IntegerValueParser, false), 0)
}

fun parseFloatValue(
    reader: JsonValueReader,
    composition: AnimationComposition,
    isDp: Boolean
): AnimatableFloats {
    // Values are scaled by dpScale() only when isDp is true, so only dimension floats are turned
    // into pixels.
    return AnimatableFloats(3, parseKeyframes(reader, composition, if (isDp) dpScale() else 1.0f, FloatValueParser, false))
}

/**
 * Parses gradient keyframes and gives the start and end value of each keyframe the same
 * set of color stop positions when their counts differ.
 */
fun parseGradientValue(
    reader: KeyframeJsonReader,
    composition: AnimationComposition,
    colorPoints: Int
): AnimatableKeyframes {
    // The parser needs colorPoints set before parseKeyframes runs, because it reads each
    // keyframe's values during that call.
    val parser = GradientColorParser(8)
    parser.colorPoints = colorPoints
    val keyframes = parseKeyframes(reader, composition, 1.0f, parser, false)
    // Each keyframe is written back at the same index, so the list keeps its length and order.
    for (i in 0 until keyframes.size) {
        var keyframe = keyframes[i] as Keyframe
        val start = keyframe.startValue as GradientColor?
        val end = keyframe.endValue as GradientColor?
        if (start != null && end != null) {
            val startPositions = start.positions
            val endPositions = end.positions
            // Keyframes whose start or end is null, or whose two position lists are the same
            // length, are kept unchanged.
            if (startPositions.size != endPositions.size) {
                val count = startPositions.size + endPositions.size
                val merged = FloatArray(count)
                System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
                System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
                // Worked example: start positions [0, 0.5, 1] and end positions [0, 1] merge and
                // sort to [0, 0, 0.5, 1, 1].
                Arrays.sort(merged)
                // last starts as NaN, which equals no float, so the first position is always kept;
                // the loop compacts unique values to the front, giving [0, 0.5, 1] in the example.
                var last = Float.NaN
                var unique = 0
                for (j in 0 until count) {
                    val position = merged[j]
                    if (position != last) {
                        merged[unique] = position
                        unique++
                        last = merged[j]
                    }
                }
                val positions = Arrays.copyOfRange(merged, 0, unique)
                // Both values get the same merged positions, so start and end hold matching stop
                // lists.
                keyframe = Keyframe(start.withPositions(positions), end.withPositions(positions))
            }
        }
        keyframes[i] = keyframe
    }
    return AnimatableKeyframes(keyframes, 1)
}

fun parseScaleValue(
    reader: KeyframeJsonReader,
    composition: AnimationComposition
): AnimatableKeyframes {
    return AnimatableKeyframes(parseKeyframes(reader, composition, 1.0f, ScaleValueParser, false), 2)
}

fun parsePointValue(
    reader: KeyframeJsonReader,
    composition: AnimationComposition
): AnimatableKeyframes {
    return AnimatableKeyframes(parseKeyframes(reader, composition, dpScale(), PointValueParser, true), 3)
}

@Composable
fun EmptyOrContent(
    content: @Composable (Modifier) -> Unit,
    dataState: ChartDataState,
    modifier: Modifier = Modifier,
    error: ChartError? = null
) {
    // The CTA's onClick is a remembered no-op, so the button shows but does nothing when pressed.
    val emptyState = EmptyStateInfo(
        title = stringResource(R.string.not_enough_data),
        body = stringResource(R.string.analytics_charts_empty_state_description),
        primaryAction = ButtonAction(
            text = stringResource(R.string.charts_empty_state_cta_title),
            onClick = remember { {} }
        )
    )

    // An error takes priority over dataState; an error with any other code renders nothing at all,
    // neither the empty card nor the content.
    if (error != null) {
        if (error.code == "not_enough_chart_data") {
            EmptyStateCard(emptyState = emptyState)
        }
    } else if (dataState.shouldShowEmptyState) {
        EmptyStateCard(emptyState = emptyState)
    } else {
        // The modifier reaches only the content; the empty-state card is drawn without it.
        content(modifier)
    }
}

@Composable
fun OptionsScreen(
    state: OptionsScreenState,
    onBack: () -> Unit,
    onFirstOption: () -> Unit,
    onSecondOption: () -> Unit,
    onThirdOption: () -> Unit,
    onFourthOption: () -> Unit,
    onFifthOption: () -> Unit,
    onSixthOption: () -> Unit,
    onSeventhOption: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is drawn before the insets padding, so it also fills the area behind the
    // system bars.
    AppScaffold(
        null,
        modifier = modifier
            .background(AppTheme.colors.surface.background)
            .screenInsetsPadding(),
        topBar = { OptionsTopBar(state, onBack) },
        bottomBar = null,
        content = {
            OptionsContent(
                state,
                onFourthOption,
                onSixthOption,
                onSeventhOption,
                onFirstOption,
                onSecondOption,
                onThirdOption,
                onFifthOption
            )
        }
    )
}

/**
 * toByteArray() encodes as UTF-8, so the same text always hashes the same way; the result is 40
 * lowercase hex characters.
 */
fun stringToSHA1(value: String): String {
    val content = value.toByteArray()
    val digest: MessageDigest
    try {
        digest = MessageDigest.getInstance("SHA-1")
    } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
        // If SHA-1 is unavailable the error is logged and an empty string is returned instead of
        // throwing.
        Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", noSuchAlgorithmException)
        return ""
    }
    digest.update(content)
    return bytesToHex(digest.digest())
}

@Composable
fun SettingsContentCard(
    state: SettingsState,
    onAction: (SettingsAction) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // contentPadding is applied inside the fill, so the content keeps clear of whatever the
    // caller's padding covers.
    ContentContainer(
        modifier = modifier.fillMaxSize().padding(contentPadding),
        content = { SettingsContent(state, onAction) }
    )
}

fun readStreamAsString(inputStream: java.io.FileInputStream): String {
    // "\\A" matches only at the start of input, so the scanner finds no delimiter after it and
    // next() returns the rest of the stream as one string.
    val scanner = java.util.Scanner(inputStream).useDelimiter("\\A")
    // An empty stream has no token, so "" is returned instead of next() throwing.
    return if (scanner.hasNext()) scanner.next() else ""
}

@Composable
fun UnreadIndicator(
    modifier: Modifier = Modifier,
    isUnread: Boolean,
    size: Dp = AppTheme.dimensions.spacing.small
) {
    // The content description is attached only when the dot is shown, so screen readers announce
    // nothing for read items.
    if (isUnread) {
        val description = stringResource(R.string.comment_row_unread_content_description)
        val color = AppTheme.colors.content.accent
        UnreadDot(
            size = size,
            color = color,
            modifier = modifier.semantics {
                contentDescription = description
            }
        )
    } else {
        // The spacer keeps the same size as the dot, so rows do not shift when the unread state
        // changes.
        Spacer(modifier = modifier.size(size))
    }
}

/**
 * Lists of two or more are copied into a new ArrayList before wrapping, so later changes to the
 * source list do not show up in the result.
 */
fun <E> immutableListOf(list: List<E>): List<E> {
    return when (list.size) {
        0 -> emptyList()
        1 -> listOf(list.first())
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}

@Composable
fun SelectableItemRow(
    item: SelectableItem,
    onDismiss: () -> Unit,
    onSelect: (ItemEntry) -> Unit
) {
    val entry = item.entry
    // A tap passes the entry to onSelect; a long press calls onDismiss instead.
    SelectableRow(
        ItemLabel(entry.title),
        onClick = { onSelect(entry) },
        onLongClick = { onDismiss() }
    )
}

/**
 * One entry becomes a single-pair map; larger maps are copied into a LinkedHashMap, which keeps
 * the source's iteration order and ignores later changes to it.
 */
fun <K, V> immutableMapOf(m: Map<K, V>): Map<K, V> {
    return when (m.size) {
        0 -> emptyMap()
        1 -> m.entries.first().toPair().toMap()
        else -> Collections.unmodifiableMap(LinkedHashMap(m))
    }
}

@Composable
fun SelectionAndDragArea(
    controller: TextSelectionController,
    content: @Composable () -> Unit
) {
    var modifier: Modifier = Modifier
    // When no context menu is available the plain Modifier is used and the host is composed
    // without menu behavior.
    if (controller.isContextMenuAvailable()) {
        val withComponents = androidx.compose.foundation.text.contextmenu.modifier.a.b(
            ContextMenuComponents(controller)
        )
        val positionProvider = ContextMenuPositionProvider(2)
        // The controller is set on the position provider before it is passed on, so the provider
        // has it when it is first used.
        positionProvider.controller = controller
        modifier = androidx.compose.foundation.text.contextmenu.modifier.a.c(
            withComponents,
            controller.toolbarState,
            ContextMenuShowHandler(controller),
            ContextMenuHideHandler(controller),
            positionProvider
        )
    }
    ContextMenuHost(
        modifier = modifier,
        content = content
    )
}

@Composable
fun DragAndSelectionArea(
    state: FieldSelectionState,
    isDragEnabled: Boolean,
    content: @Composable () -> Unit
) {
    var modifier: Modifier = Modifier
    if (isDragEnabled) {
        // Keyed on state, so recompositions reuse one components object until a different state
        // instance arrives.
        val components = remember(state) { FieldContextMenuComponents(state) }
        modifier = androidx.compose.foundation.text.contextmenu.modifier.a.b(components)
    }
    ContextMenuHost(
        modifier = modifier,
        content = content
    )
}

// Keeps a disposable effect for two keys.
@Composable
fun rememberKeyedCallback(key1: Any?, key2: Any?, effect: DisposableScope.() -> DisposableResult) {
    // The effect lambda is captured only when the handle is created; a new lambda passed with the
    // same keys is ignored until a key changes.
    remember(key1, key2) { DisposableEffectHandle(effect) }
}

// Keeps a disposable effect for a single key.
@Composable
fun rememberCallback(key1: Any?, effect: DisposableScope.() -> DisposableResult) {
    remember(key1) { DisposableEffectHandle(effect) }
}

// Keeps a disposable effect for any number of keys.
@Composable
fun rememberCallbackForKeys(vararg keys: Any?, effect: DisposableScope.() -> DisposableResult) {
    // The spread keys are compared as a group, so a change in any one of them creates a new
    // handle.
    remember(*keys) { DisposableEffectHandle(effect) }
}

@Composable
fun EmailVerificationSuccessAnimation(
    modifier: Modifier
) {
    // The composition loads asynchronously, so composition.value is null at first and the
    // animation draws nothing until loading finishes.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.email_verification_success_animation)
    )
    Box(modifier = modifier) {
        // Crop scales the animation to cover the whole box and clips whatever overflows.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun EmailVerificationSuccessContent(
    modifier: Modifier
) {
    // spacedBy with CenterVertically keeps the fixed gaps and centers the group when it is shorter
    // than the screen; verticalScroll lets it scroll when it is taller.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.small, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmailVerificationSuccessAnimation(
            modifier = Modifier.size(dimensionResource(R.dimen.email_verify_success_animation_size))
        )

        AppText(
            text = stringResource(R.string.email_verification_success_title),
            style = AppTheme.typography.title,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center
        )

        AppText(
            text = stringResource(R.string.email_verification_success_message),
            style = AppTheme.typography.body,
            color = AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun EmailVerificationSuccessScreen(
    onAction: (VerificationAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .screenInsetsPadding()
            .padding(horizontal = AppTheme.dimensions.screen.edgePadding)
            .padding(bottom = AppTheme.dimensions.screen.edgePadding)
            .fillMaxSize()
    ) {
        // weight(1f) gives the content all the height left after the actions, so PanActions stays
        // at the bottom of the screen.
        EmailVerificationSuccessContent(Modifier.weight(1f))
        PanActions(onAction)
    }
}

@Composable
fun PanActions(
    onAction: (VerificationAction) -> Unit,
    modifier: Modifier = Modifier
) {
    ActionBar(4) {
        ContinueAction(onAction)
    }
}

@Composable
fun PlayerSectionContent(
    state: PlayerScreenState,
    onAction: (PlayerAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The when must cover every section type; the model is rebuilt on each recomposition, as it is
    // not remembered.
    val sectionModel = when (state.section) {
        PrimaryPlayerSection -> defaultSectionModel()
        SecondaryPlayerSection -> EmptySectionModel()
        DetailPlayerSection -> StateSectionModel(state)
    }

    AppScaffold(
        null,
        modifier = modifier,
        topBar = { PlayerTopBar(onAction) },
        bottomBar = null,
        content = { PlayerSectionBody(sectionModel, onAction) }
    )
}

@Composable
fun ActionLayoutSlot(
    layout: Int,
    modifier: Modifier = Modifier,
    alignment: Int = 2,
    content: @Composable () -> Unit
) {
    // The alignment value is passed through to AlignedActionContent as given.
    ActionLayout(layout) {
        AlignedActionContent(alignment, content)
    }
}

@Composable
fun LabeledContainer(
    modifier: Modifier,
    label: String,
    content: @Composable () -> Unit
) {
    ActionLayout(8) {
        // The label text sits above the content in one column that uses the caller's modifier.
        Column(modifier = modifier) {
            AppText(text = label)
            content()
        }
    }
}

@Composable
fun RevertEpisodeConfirmationDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    val confirmDescription =
        stringResource(R.string.content_description_revert_episode_w_clip_confirmation_positive_button)
    // dismissOnClickOutside is false, so a tap outside the dialog does not close it; the dialog
    // closes through its buttons or whatever calls onDismissRequest.
    ConfirmationDialog(
        title = stringResource(R.string.revert_episode_w_clip_confirmation_title),
        confirmButton = DialogButton(
            stringResource(R.string.revert),
            ClickAction(confirmDescription) { onConfirm() }
        ),
        onDismissRequest = { onDismiss() },
        modifier = modifier.padding(AppTheme.dimensions.spacing.medium),
        dismissOnClickOutside = false,
        message = stringResource(R.string.revert_episode_w_clip_confirmation_message),
        dismissButton = DialogButton(
            stringResource(R.string.cancel),
            ClickAction(stringResource(R.string.cancel)) { onDismiss() }
        )
    )
}

@Composable
fun MonthlyImpressionsChart(
    chart: ChartSummary,
    onEvent: (ChartEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Plain remember, so the dialog's open state is lost when the composable leaves the
    // composition.
    var showInfo by remember { mutableStateOf(false) }

    // This is remembered with chart as its key, so it is rebuilt when chart changes. formattedTotal
    // is keyed on the list in the same way.
    val impressionsList = remember(chart) {
        // Takes the first MONTH period and its first IMPRESSIONS metric; if either is missing, or
        // points is null, the list is empty.
        chart.data.periods
            .firstOrNull { it.period == ChartPeriod.MONTH }
            ?.metrics
            ?.firstOrNull { it.type == MetricType.IMPRESSIONS }
            ?.points
            .orEmpty()
            .toStableList()
    }

    // Null point values count as zero; points 3.0, null and 4.5 give 7.5, which formatCount then
    // formats, and an empty list gives 0.0.
    val formattedTotal = remember(impressionsList) {
        var totalImpressions = 0.0
        for (point in impressionsList) {
            totalImpressions += point.value ?: 0.0
        }
        formatCount(totalImpressions)
    }

    ChartCard(
        chart.title,
        headerLayout = 2,
        badge = nullableContentSlot(chart.showBadge),
        header = { ImpressionsHeader() },
        footer = null,
        legend = { ImpressionsLegend(chart) },
        onInfoClick = { showInfo = true },
        content = { ImpressionsChartContent(chart, onEvent, impressionsList) }
    )

    // The dialog shows the total computed above and closes by setting showInfo back to false.
    if (showInfo) {
        ImpressionsInfoDialog(
            formattedTotal,
            onDismiss = { showInfo = false },
            onLearnMore = { onEvent(ChartEvent.LearnMore) }
        )
    }
}

// Keeps a launched effect for two keys.
@Composable
fun rememberKeyedLauncher(key1: Any?, key2: Any?, mr: suspend CoroutineScope.() -> Unit) {
    // The apply context is read during composition, outside remember, because currentComposer is
    // only available there.
    val applyContext = currentComposer.applyCoroutineContext
    // As with the disposable variants, the block mr is captured when the handle is first created
    // and replaced only when a key changes.
    remember(key1, key2) { LaunchedEffectHandle(applyContext, mr) }
}

// Keeps a launched effect for a single key.
@Composable
fun rememberCallbackLauncher(key: Any?, mr: suspend CoroutineScope.() -> Unit) {
    val applyContext = currentComposer.applyCoroutineContext
    remember(key) { LaunchedEffectHandle(applyContext, mr) }
}

// Keeps a launched effect for any number of keys.
@Composable
fun rememberLauncherForKeys(vararg keys: Any?, mr: suspend CoroutineScope.() -> Unit) {
    val applyContext = currentComposer.applyCoroutineContext
    remember(*keys) { LaunchedEffectHandle(applyContext, mr) }
}

@Composable
fun LoginPromptCard(
    onLoginClick: () -> Unit,
    title: String,
    buttonText: String,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimensions.spacing.small),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = title,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center
        )

        // The content description goes into the ClickAction, while the visible label is drawn by
        // the content slot.
        AppButton(
            ClickAction(contentDescription, onLoginClick),
            ButtonStyle(13),
            content = { AppText(text = buttonText) }
        )
    }
}

@Composable
fun LoginButtonSection(
    onClick: () -> Unit
) {
    // Fills the generic prompt card with this screen's login strings; the modifier keeps its
    // default.
    LoginPromptCard(
        onLoginClick = onClick,
        title = stringResource(R.string.log_in_with_spotify),
        buttonText = stringResource(R.string.log_in),
        contentDescription = stringResource(R.string.login_button_description),
    )
}

// Runs the effect once the current composition has been applied.
@OptIn(InternalComposeApi::class)
@Composable
fun ApplySideEffect(
    effect: () -> Unit
) {
    // Not remembered or keyed, so a new side effect is recorded every time this call is composed.
    currentComposer.recordSideEffect(effect)
}

@Composable
fun SignUpSection(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimensions.spacing.small),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = stringResource(R.string.sign_up_title),
            textAlign = TextAlign.Center
        )

        // The button's accessibility text comes from its own string resource, separate from the
        // label drawn by SignUpButtonLabel.
        AppButton(
            ClickAction(stringResource(R.string.signup_button_description), onClick),
            PrimaryButtonStyle.Default,
            content = { SignUpButtonLabel() }
        )
    }
}
