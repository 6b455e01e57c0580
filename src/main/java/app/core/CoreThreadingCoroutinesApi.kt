package app.core

import kotlinx.coroutines.CoroutineDispatcher

/** The coroutine side of the core threading API: the dispatcher that the core's flows run on. */
interface CoreThreadingCoroutinesApi {
    val coreCoroutineDispatcher: CoroutineDispatcher
}
