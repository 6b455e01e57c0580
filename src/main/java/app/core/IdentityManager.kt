/*
 * Loads the signed-in identity from the identity service and stores its user, show and permissions
 * in three data-store repositories. fetchIdentity does the request and the optional saves.
 * refreshIdentity, switchShowUri and refreshAndSync all go through fetchIdentity. Each network
 * method turns failures into an error result through NetworkErrors but rethrows
 * CancellationException, so coroutine cancellation still propagates. Construction launches
 * bootstrap on the given scope without waiting for it, and switchShowUri wraps its fetch in a
 * timing trace that is sent in a finally block.
 */
package app.core

import com.spotify.s4p.identity.identity.impl.IdentityBffApi
import com.spotify.s4p.identity.models.IdentityResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class IdentityManager(
    appScopeManager: CoroutineScope,
    service: RequestRunner,
    val userMetaRepository: DataStoreRepository,
    val showRepository: DataStoreRepository,
    val sectionRepository: DataStoreRepository,
    val dispatcher: TypedHolder,
    val showState: StartupTracer,
    val sessionSource: SessionModel,
) {

    /**
     * Starts as InitialSession; refreshIdentity reads it to pick which show to request, and
     * nothing in this class assigns it.
     */
    val mutableIdentityState = MutableStateFlow<BaseMarker4>(InitialSession)

    val identityBffApi: IdentityBffApi =
        ComposeUtils.createPodcastersService<IdentityBffApi>(service)

    init {
        // Runs concurrently with whatever the caller does next; the constructor returns before
        // bootstrap finishes.
        appScopeManager.launch { bootstrap() }
    }

    fun log(className: String, message: String) {
        LogTreeRegistry.tag("IdentityManager")
        LogTreeRegistry.log(className, message)
    }

    fun logEvent(eventName: String) {
        // A non-null isStopped means the tracer has finished, so nothing is recorded or sent;
        // switchShowUri applies the same check before starting its trace.
        if (showState.isStopped != null) return
        showState.analytics?.record(eventName)
        showState.sink.send(eventName)
    }

    suspend fun fetchIdentity(
        identityUri: String? = null,
        refreshUser: Boolean = true,
        refreshShow: Boolean = true,
        refreshSection: Boolean = true
    ): BaseNode4 {
        return try {
            // The inner try only handles the 404 retry; any exception it rethrows, including a
            // failed retry, reaches the outer catch and becomes an error result.
            val response: IdentityResponse = try {
                identityBffApi.getIdentity(identityUri)
            } catch (e: Exception) {
                // An unknown show falls back to the default identity
                if (e is HttpException && e.code() == 404 && !identityUri.isNullOrBlank()) {
                    // The retry happens only when a non-blank URI was given, so a 404 for the
                    // default identity is rethrown instead of being requested again.
                    identityBffApi.getIdentity(null)
                } else {
                    throw e
                }
            }
            if (refreshUser) {
                userMetaRepository.runWithStore(NetworkHelpers.txSaveUser(response.user))
            }
            if (refreshShow) {
                // A response without showContext yields null here, and that null is passed to
                // txSaveShow as is.
                val date = response.showContext?.show
                showRepository.runWithStore(NetworkHelpers.txSaveShow(date))
            }
            if (refreshSection) {
                val month = response.showContext?.permissions
                sectionRepository.runWithStore(NetworkHelpers.txSaveSection(month))
            }
            ApiSuccess(response)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkErrors.toNetworkErrorResult(e)
        }
    }

    suspend fun fetchWrappedShows(identityUri: String, page: Int): BaseNode4 {
        return try {
            val shows = AppHelpers3.fetchShows(
                identityBffApi = identityBffApi,
                page = page,
                identityUri = identityUri
            )
            ApiSuccess(shows)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            LogTreeRegistry.error("Error fetching Wrapped shows", e)
            NetworkErrors.toNetworkErrorResult(e)
        }
    }

    suspend fun refreshAndSync(): BaseNode4 {
        // The token update's result is ignored, so the identity fetch runs even when that update
        // failed.
        updateHostedRefreshToken()
        return fetchIdentity()
    }

    suspend fun publishIdentity() {
        // Waits for the session source and the three repositories to finish initialising, one
        // after another; it returns nothing.
        sessionSource.b.awaitInit()
        userMetaRepository.awaitInit()
        showRepository.awaitInit()
        sectionRepository.awaitInit()
    }

    suspend fun refreshIdentity(
        refreshUser: Boolean = true,
        refreshBook: Boolean = true,
        refreshChapter: Boolean = true
    ): BaseNode4 {
        log("Show Selection", "Refreshing identity")
        return try {
            val state = mutableIdentityState.value
            // Only a LoggedOutSession supplies its show's title; any other state, such as the
            // initial InitialSession, uses ShowItem.INVALID's title.
            val currentSessionLocation: String? =
                (if (state is LoggedOutSession) state.show else ShowItem.INVALID).title
            val result = fetchIdentity(
                identityUri = currentSessionLocation,
                refreshUser = refreshUser,
                refreshShow = refreshBook,
                refreshSection = refreshChapter
            )
            // Writes all three stores again, using fresh values for the parts that were refreshed
            // and the first value of each store's flow for the rest. Unlike fetchIdentity, a
            // missing show is saved as ShowItem.INVALID and missing permissions as an empty list.
            if (result is ApiSuccess<*>) {
                // The cast holds because fetchIdentity only wraps an IdentityResponse in
                // ApiSuccess.
                val identityResponse = result.value as IdentityResponse
                val finalUser = if (refreshUser) identityResponse.user
                else userMetaRepository.flow.first()
                val finalBook = if (refreshBook) identityResponse.showContext?.show ?: ShowItem.INVALID
                else showRepository.flow.first()
                val finalChapter = if (refreshChapter) identityResponse.showContext?.permissions ?: emptyList()
                else sectionRepository.flow.first()
                userMetaRepository.runWithStore(NetworkHelpers.txSaveUser(finalUser))
                showRepository.runWithStore(NetworkHelpers.txSaveShow(finalBook))
                sectionRepository.runWithStore(NetworkHelpers.txSaveSection(finalChapter))
            }
            // An error result is logged here and then returned to the caller unchanged.
            if (result is ErrorResult) {
                log("Show Selection Error", "Failed to refresh identity")
            }
            result
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            log("Show Selection Error", "Failed to refresh identity")
            NetworkErrors.toNetworkErrorResult(e)
        }
    }

    /**
     * Same pattern as fetchWrappedShows, but fetchShows is filtered by title instead of identity
     * URI.
     */
    suspend fun searchShowsByTitle(title: String, page: Int): BaseNode4 {
        return try {
            val shows = AppHelpers3.fetchShows(
                identityBffApi = identityBffApi,
                page = page,
                title = title
            )
            ApiSuccess(shows)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            LogTreeRegistry.error("Error searching shows by title", e)
            NetworkErrors.toNetworkErrorResult(e)
        }
    }

    suspend fun switchShowUri(showUri: String): BaseNode4 {
        if (showState.isStopped == null) {
            showState.sink.setWithDefault("fetch_current_context")
            // Start timing the event; the first event also sets the start time
            showState.analytics?.let { analytics ->
                val timestamp = analytics.clock.now()
                // Only the first traced event sets startTime; later events keep the earlier start.
                if (analytics.startTime == null) {
                    analytics.startTime = timestamp
                }
                analytics.events.add(TraceEvent("fetch_current_context", null, timestamp, false))
            }
        }
        // An empty showUri is logged as DEFAULT. fetchIdentity treats it as blank, so a 404 for it
        // is not retried.
        log("Show Selection", "Switching to showUri: ${showUri.ifEmpty { "DEFAULT" }}")
        return try {
            val result = fetchIdentity(identityUri = showUri)
            if (result is ErrorResult) {
                log(
                    "Show Selection Error",
                    "Failed to switch to showUri: ${showUri.ifEmpty { "DEFAULT" }}"
                )
            } else if (result is ApiSuccess<*>) {
                log("Show Selection", "Successfully switched to showUri: ${showUri.ifEmpty { "DEFAULT" }}")
            }
            result
        } finally {
            // Being in finally, the event is sent whether the fetch returns success, returns an
            // error or throws, including on cancellation.
            logEvent("fetch_current_context")
        }
    }

    suspend fun updateHostedRefreshToken(): BaseNode4 {
        return try {
            // The response body is discarded; only whether the call threw matters.
            identityBffApi.updateHostedRefreshToken()
            ApiSuccess(Unit)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkErrors.toNetworkErrorResult(e)
        }
    }
}
