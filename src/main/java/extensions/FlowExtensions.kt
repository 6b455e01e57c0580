package extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** The flow's first value, or [default] when it ends without one (written from its callers). */
suspend fun <T> Flow<T>.firstOrDefault(default: T): T = firstOrNull() ?: default
