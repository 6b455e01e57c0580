/*
 * Wraps a callback-based native router as an RxJava Observable of responses. Each subscription
 * builds a callback receiver, begins a trace for the request URI, and passes the action, URI,
 * headers, body and callback to the router. The lifetime it returns is tied to the subscription.
 * Requests whose action is not "SUB" complete after their first response, while "SUB" requests
 * stay open. When dispatchOnComputationScheduler is set, results are observed on the computation
 * scheduler.
 */
package com.spotify.cosmos.servicebasedrouter

import android.os.Handler
import com.spotify.cosmos.cosmos.Request
import com.spotify.cosmos.cosmos.Response
import com.spotify.cosmos.routercallback.ResolverCallbackReceiver
import com.spotify.cosmos.rxrouter.RxRouter
import common.AnalyticsLogger
import app.core.FeedState
import common.StringHelpers
import common.TraceLogs
import app.core.UiHelpers2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class RemoteNativeRxRouter(
    private val router: RemoteNativeRouter?,
    private val handler: Handler?,
    private val dispatchOnComputationScheduler: Boolean,
) : RxRouter {
    private val traceLog: AnalyticsLogger =
        if (StringHelpers.areEqual("profile", "release", false))
            TraceLogs.NO_OP
        else
            FeedState.KIND_28

    /**
     * Builds the router with no Handler passed to the callback receiver.
     */
    constructor(
        router: RemoteNativeRouter,
        dispatchOnComputationScheduler: Boolean,
    ) : this(router, handler = null, dispatchOnComputationScheduler)

    /**
     * Returns the receiver untouched when shouldApply is false, so the scheduler hop is added only
     * on request.
     */
    private fun <T> T.applyIf(shouldApply: Boolean, func: (T) -> T): T =
        if (shouldApply) func(this) else this

    override fun resolve(request: Request): Observable<Response> {
        return Observable.create<Response> { emitter ->
            val callback =
                ResolverCallbackReceiver.forAny(
                    handler,
                    onResolved = { response ->
                        if (emitter.isDisposed) {
                            // Responses that arrive after the subscriber has disposed are dropped.
                            return@forAny
                        }

                        emitter.onNext(response)

                        if (!isSubscription(request)) {
                            // A "SUB" request stays open for later responses, and any other action
                            // completes after one response.
                            emitter.onComplete()
                        }

                        val uri = request.uri
                        if (uri != null) {
                            // This runs on each resolved response, so a "SUB" request ends its
                            // trace once per response.
                            traceLog.endTrace(uri)
                        }
                    },
                    onError = { callbackError ->
                        if (emitter.isDisposed) {
                            return@forAny
                        }

                        emitter.onError(checkNotNull(callbackError))
                    },
                )

            // A null router throws inside create, which the subscriber receives as onError.
            val nativeRouter = checkNotNull(router)

            request.uri?.let { uri ->
                UiHelpers2.beginTrace(traceLog, uri, "esperanto", 4)
            }

            // The action and URI must be non-null, and a missing one fails the subscription before
            // the router is called.
            val lifetime = nativeRouter.resolve(
                checkNotNull(request.action),
                checkNotNull(request.uri),
                request.headers,
                request.body,
                callback,
            )

            // Disposal or termination releases the lifetime. If the router already completed
            // synchronously, the emitter is disposed and the release runs at once.
            emitter.setCancellable {
                lifetime.release()
            }
        }.applyIf(dispatchOnComputationScheduler) { upstream ->
            upstream.observeOn(Schedulers.computation())
        }
    }

    companion object {
        /**
         * Exact, case-sensitive match on the action.
         */
        private fun isSubscription(request: Request): Boolean = "SUB" == request.action
    }
}
