/*
 * Gathers small helpers for a ripple alpha constant, rounding durations, packing a drag position
 * into one Long, and coroutine scope checks. None of them keep shared state, so each can be called
 * on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
@file:JvmName("ComposeHelpersKt")
package app.core

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import android.database.Cursor
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import fm.anchor.android.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.compose.material.ripple.RippleAlpha

@JvmField
val defaultRippleAlpha = RippleAlpha(0.16f, 0.1f, 0.08f, 0.1f)

/** Return a hash code for a [Long] value. */
fun Long.hash(): Int = hashCode()

// Rounds a positive duration up to whole milliseconds.
fun roundUpToMillis(duration: Duration): Long = when (duration.isPositive()) {
    // Adding 999,999 ns before truncating rounds any partial millisecond up: 1.000001 ms gives 2,
    // while exactly 1 ms stays 1.
    true -> (duration + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    // Zero and negative durations both give 0.
    false -> 0L
}

fun DragEventWrapper.getDragEventPosition(): Long {
    val x = event.x
    val y = event.y

    // x fills the high 32 bits; the mask stops a negative y (raw bits 0xBF800000 for -1f) from
    // sign-extending over x.
    return (x.toRawBits().toLong() shl Int.SIZE_BITS) or
            (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

// Suspends until the calling coroutine is cancelled; never returns normally.
suspend fun suspendUntilCancelled(): Nothing {
    // The empty block never resumes, so only cancellation ends this, by throwing.
    suspendCancellableCoroutine<Nothing> { }
}

val CoroutineScope.isScopeActive: Boolean
    /**
     * A scope with no Job counts as active.
     */
    inline get() = coroutineContext[Job]?.isActive ?: true

fun CoroutineScope.cancel(cause: CancellationException?) {
    // Without a Job this throws IllegalStateException rather than silently doing nothing.
    val job = coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(cause)
}
