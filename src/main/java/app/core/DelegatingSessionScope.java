/*
 * Exposes one ScopeHolder through both the SessionScope and SessionComponents interfaces. The
 * session lists, the active-session set, shutdown and session entries are answered by the holder
 * itself. Status, metrics, events, settings, requests, responses, subscriptions, errors, cache,
 * streams and logs are answered by the holder's components object, which is cast once in the
 * constructor. getSessionConfig and getCredentials both return the same holder config field.
 */
package app.core;

import io.reactivex.rxjava3.core.Completable;

import java.util.LinkedHashSet;
import java.util.List;

public final class DelegatingSessionScope implements SessionScope, SessionComponents {
    public final ScopeHolder scope;
    public final SessionComponents components;

    public DelegatingSessionScope(ScopeHolder sessionScope) {
        this.scope = sessionScope;
        // The cast happens here, so a holder whose components is not a SessionComponents fails at
        // construction rather than on the first getter call.
        this.components = (SessionComponents) sessionScope.components;
    }

    @Override
    public final EpisodeActionHandler getSessionConfig() {
        return this.scope.config;
    }

    @Override
    public final List getSessions() {
        return this.scope.getSessions();
    }

    @Override
    public final LinkedHashSet getActiveSessions() {
        return this.scope.getActiveSessions();
    }

    @Override
    public final SessionStatus getStatus() {
        return this.components.getStatus();
    }

    @Override
    public final SchedulingService getMetrics() {
        return this.components.getMetrics();
    }

    @Override
    public final SessionEvents getEvents() {
        return this.components.getEvents();
    }

    @Override
    public final SessionSettings getSettings() {
        return this.components.getSettings();
    }

    @Override
    public final ApiHolder getRequests() {
        return this.components.getRequests();
    }

    @Override
    public final ServiceApiHolder getResponses() {
        return this.components.getResponses();
    }

    @Override
    public final SessionSubscriptions getSubscriptions() {
        return this.components.getSubscriptions();
    }

    @Override
    public final Analytics getErrors() {
        return this.components.getErrors();
    }

    @Override
    public final SessionCache getCache() {
        return this.components.getCache();
    }

    @Override
    public final SchedulerProvider getStreams() {
        return this.components.getStreams();
    }

    @Override
    public final SessionLogs getLogs() {
        return this.components.getLogs();
    }

    @Override
    public final EpisodeActionHandler getCredentials() {
        // This is the same object that getSessionConfig returns; this wrapper does not keep
        // credentials apart from the session config.
        return this.scope.config;
    }

    @Override
    public final Completable shutdown() {
        // Shutdown belongs entirely to the holder; this wrapper adds no teardown of its own, and
        // its final references stay in place afterwards.
        return this.scope.shutdown();
    }

    @Override
    public final List getSessionEntries() {
        return this.scope.getSessionEntries();
    }
}
