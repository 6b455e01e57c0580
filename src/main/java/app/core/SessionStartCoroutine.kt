/*
 * Starts a session within the given scope. First it launches a session-data job, then an
 * auth-header job only when a provider exists. It then collects the constructor's dependencies,
 * plus a new SessionDataFlow tied to this scope, into a SessionLaunchConfig and hands that config
 * to joinSessionLauncher.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class SessionStartCoroutine(
    private val authHeaderProvider: AuthHeaderProvider?,
    private val sessionDataProcessor: SessionDataProcessor,
    private val sessionProcessor: SessionProcessor,
    private val joinSessionParams: JoinSessionParams,
    private val joinSessionLauncher: JoinSessionLauncher,
    private val sessionStateManager: SessionStateManager,
    private val sessionListener: SessionListener,
    private val sessionAuthenticator: SessionAuthenticator,
    private val logger: SessionLogger
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // UNDISPATCHED runs SessionDataJob on the current thread at once, up to its first
        // suspension, before the code below continues; a default launch would only queue it.
        coroutineScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = SessionDataJob(sessionDataProcessor, joinSessionParams, null)
        )
        if (authHeaderProvider != null) {
            // Launched with the default start, so it is dispatched later rather than run before
            // the config is built.
            coroutineScope.launch(block = AuthHeaderJob(authHeaderProvider, joinSessionParams, null))
        }

        // Receives the same coroutineScope, so any work it launches there is a child of this
        // scope.
        val sessionDataFlow = SessionDataFlow(sessionDataProcessor, sessionProcessor, joinSessionParams, coroutineScope)
        // Each field is assigned before the config is passed to launchSession.
        val launcherDeps = SessionLaunchConfig()
        launcherDeps.sessionDataProcessor = sessionDataProcessor
        launcherDeps.sessionStateManager = sessionStateManager
        launcherDeps.joinSessionParams = joinSessionParams
        launcherDeps.sessionListener = sessionListener
        launcherDeps.sessionDataFlow = sessionDataFlow
        launcherDeps.sessionProcessor = sessionProcessor
        launcherDeps.sessionAuthenticator = sessionAuthenticator
        launcherDeps.logger = logger

        // Does not return normally; the launcher keeps running for the session.
        joinSessionLauncher.launchSession(launcherDeps)
    }
}
