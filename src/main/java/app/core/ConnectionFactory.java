/*
 * Keeps the serializer, connection APIs, scheduler and clock given once, and on each create builds
 * a new PlaybackTracker from them plus that session's params, listener and context.
 */
package app.core;

import com.spotify.connectivity.connectiontype.ConnectionApis;

import io.reactivex.rxjava3.core.Scheduler;

public final class ConnectionFactory implements SessionFactory {
	public final Clock clock;
	public final ConnectionApis connectionApis;
	public final Scheduler scheduler;
	public final ProtoSerializer store;

	public ConnectionFactory(ProtoSerializer protoSerializer, ConnectionApis connectionApis, Scheduler scheduler, Clock clock) {
		this.store = protoSerializer;
		this.connectionApis = connectionApis;
		this.scheduler = scheduler;
		this.clock = clock;
	}

	@Override
	public final PlaybackListener create(SessionParams sessionParams, SessionListener sessionListener, SessionContext sessionContext) {
		// Nothing is cached; the stored dependencies are shared by every tracker made here.
		return new PlaybackTracker(sessionParams, this.connectionApis, this.store, sessionListener, this.scheduler, this.clock, sessionContext);
	}
}
