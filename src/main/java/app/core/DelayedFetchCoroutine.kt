package app.core

import kotlinx.coroutines.flow.Flow

import com.spotify.base.java.logging.Logger

suspend fun delayedFetchCoroutine(scope: Flow<*>, items: ArrayList<*>, client: AdaptiveTrackSelection): ResultWrapper<Any?> {
    val result: Any = try {
        val kz = DelayedFetchAction(items, null, client)
        // The fetch runs under a 50 ms limit; anything thrown here is caught and returned as a
        // ResultFailure, never rethrown.
        ComposeUiUtils.withTimeout(50L, kz)
        Unit
    } catch (e: Throwable) {
        ResultFailure(e)
    }
    // A failure is only logged; the caller still gets it inside the wrapper.
    val error = ResultWrapper.exceptionOrNull(result)
    if (error != null) {
        error.toString()
        Logger.error()
    }
    return ResultWrapper(result)
}
