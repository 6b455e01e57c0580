/*
 * RxJava Function that turns playback tracking input into Completables that call the PendingEvents
 * service. With kind 0 it only stores the PendingEventData it receives on the session. With any
 * other kind it maps a PlaybackEvent: after commit it reports an error and completes; a
 * PositionEvent adds a pending event when none exists, or else replaces the existing one; a
 * NoOpCallback2 commits it. The add result flows into a kind-0 mapper, so later replace and commit
 * calls can read session.pendingEvent. Each remote call passes errors to ErrorConsumer2 and then
 * drops them.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

import com.spotify.betamax.playerimpl.tracking.BetamaxPlaybackSessionUpdateAfterCommitException;
import com.spotify.pending_events.esperanto.proto.AddPendingEventRequest;
import com.spotify.pending_events.esperanto.proto.CommitPendingEventRequest;
import com.spotify.pending_events.esperanto.proto.ReplacePendingEventRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class PendingEventMapper implements Function {

    public final int kind;
    public final PlaybackTracker session;

    public PendingEventMapper(PlaybackTracker session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            default: {
                PlaybackEvent event = (PlaybackEvent) obj;
                PlaybackTracker session = this.session;
                // Once the session is committed, no request is sent: the event is only reported
                // with diagnostic text, and an already-completed Completable is returned.
                if (session.committed) {
                    String updateReason;
                    String featureId;
                    if (event instanceof PositionEvent) {
                        PositionEvent positionEvent = (PositionEvent) event;
                        int type = positionEvent.position;
                        // Position codes 1 to 5 map to update reasons for the report; for example,
                        // 3 gives PLAYBACK_RESUMED and 5 gives PLAYBACK_ENDED. Any other code
                        // reaches throw null, which throws NullPointerException.
                        if (type != 1) {
                            if (type != 2) {
                                if (type != 3) {
                                    if (type != 4) {
                                        if (type != 5) {
                                            throw null;
                                        }
                                        updateReason = "PLAYBACK_ENDED";
                                    } else {
                                        updateReason = "FIFTEEN_SECOND_INTERVAL_UPDATE";
                                    }
                                } else {
                                    updateReason = "PLAYBACK_RESUMED";
                                }
                            } else {
                                updateReason = "PLAYBACK_PAUSED";
                            }
                        } else {
                            updateReason = "PLAYBACK_READY";
                        }
                        featureId = positionEvent.session.getFeatureId();
                    } else {
                        // Events that are not PositionEvent are reported with an empty reason and
                        // an empty feature id.
                        updateReason = "";
                        featureId = "";
                    }
                    PendingEventData pending;
                    PendingEventData pendingId;
                    // pendingEvent is null-checked each time it is read, so when there is no
                    // pending event the message prints null for both sequence and token.
                    session.reportError(new BetamaxPlaybackSessionUpdateAfterCommitException(new StringBuilder("Attempted to update an event after commit - sessionId: ")
                            .append(session.config.sessionId).append(" featureId: ").append(featureId).append("msPlayed: ").append(session.msPlayed)
                            .append("event.tokenSequenceNo: ")
                            .append((pending = session.pendingEvent) != null ? Integer.valueOf(pending.sequence) : null)
                            .append(" event.tokenEventName: ").append((pendingId = session.pendingEvent) != null ? pendingId.token : null)
                            .append("consumeEvent.updateReason: ").append(updateReason).append("disposable.isDisposed: ")
                            .append(session.subscription.isDisposed()).toString()));
                    return Completable.complete();
                }
                boolean isPosition = event instanceof PositionEvent;
                Scheduler scheduler = session.scheduler;
                EventApis apis = session.apis;
                if (isPosition) {
                    PendingEventData pending = session.pendingEvent;
                    // When no pending event exists yet, an AddPendingEvent request carries the
                    // session's serialized bytes. The response is mapped, flattened, observed on
                    // the session scheduler, and handed to a kind-0 mapper, which stores it as
                    // session.pendingEvent.
                    if (pending == null) {
                        PositionEvent positionEvent = (PositionEvent) event;
                        apis.getClass();
                        GeneratedMessageLite.Builder builder = AddPendingEventRequest.newBuilder();
                        // copyOnWrite is called before each change, so the builder mutates its own
                        // instance and not a message that was already built.
                        builder.copyOnWrite();
                        AddPendingEventRequest.applyDefaults((AddPendingEventRequest) builder.instance);
                        StatsEntry bytes = positionEvent.session.toByteString();
                        builder.copyOnWrite();
                        AddPendingEventRequest.setPayload((AddPendingEventRequest) builder.instance, bytes);
                        AddPendingEventRequest request = (AddPendingEventRequest) builder.build();
                        return ((PendingEventsClient) apis.client)
                                .callSingle("spotify.pending_events.esperanto.proto.PendingEvents",
                                "AddPendingEvent", request).map(ResponseMapper4.ADD_RESPONSE).flatMap(ResponseMapper2.ADD_RESULT).observeOn(scheduler)
                                .flatMapCompletable(new PendingEventMapper(session, 0)).doOnError(new ErrorConsumer2(session, 0)).onErrorComplete();
                    }
                    PositionEvent positionEvent = (PositionEvent) event;
                    apis.getClass();
                    GeneratedMessageLite.Builder builder = ReplacePendingEventRequest.newBuilder();
                    // A replace reuses the token and sequence of the current pending event and
                    // sends the new serialized bytes.
                    String token = pending.token;
                    builder.copyOnWrite();
                    ReplacePendingEventRequest.setToken((ReplacePendingEventRequest) builder.instance, token);
                    int sequence = pending.sequence;
                    builder.copyOnWrite();
                    ReplacePendingEventRequest.setSequence((ReplacePendingEventRequest) builder.instance, sequence);
                    builder.copyOnWrite();
                    ReplacePendingEventRequest.applyDefaults((ReplacePendingEventRequest) builder.instance);
                    StatsEntry bytes = positionEvent.session.toByteString();
                    builder.copyOnWrite();
                    ReplacePendingEventRequest.setPayload((ReplacePendingEventRequest) builder.instance, bytes);
                    ReplacePendingEventRequest request = (ReplacePendingEventRequest) builder.build();
                    return ((PendingEventsClient) apis.client)
                            .callSingle("spotify.pending_events.esperanto.proto.PendingEvents",
                            "ReplacePendingEvent", request).map(ResponseMapper4.REPLACE_RESPONSE).flatMap(new SwitchMapper(4, pending))
                            .observeOn(scheduler).flatMapCompletable(ResponseMapper2.REPLACE_RESULT).doOnError(new ErrorConsumer2(session, 1))
                            .onErrorComplete();
                }
                // Apart from PositionEvent, only NoOpCallback2 is accepted here; any other
                // PlaybackEvent throws NoWhenBranchMatchedException.
                if (!(event instanceof NoOpCallback2)) {
                    throw new NoWhenBranchMatchedException();
                }
                PendingEventData pending = session.pendingEvent;
                // Commit needs an earlier add; without a pending event it reports the problem and
                // completes without a remote call.
                if (pending == null) {
                    session.reportError(new Exception("An event must have been created before `Commit`"));
                    return Completable.complete();
                }
                apis.getClass();
                GeneratedMessageLite.Builder builder = CommitPendingEventRequest.newBuilder();
                String token = pending.token;
                builder.copyOnWrite();
                CommitPendingEventRequest.setToken((CommitPendingEventRequest) builder.instance, token);
                int sequence = pending.sequence;
                builder.copyOnWrite();
                CommitPendingEventRequest.setSequence((CommitPendingEventRequest) builder.instance, sequence);
                CommitPendingEventRequest request = (CommitPendingEventRequest) builder.build();
                return ((PendingEventsClient) apis.client)
                        .callSingle("spotify.pending_events.esperanto.proto.PendingEvents",
                        "CommitPendingEvent", request).map(ResponseMapper4.COMMIT_RESPONSE).flatMapCompletable(ResponseMapper2.COMMIT_RESULT)
                        .observeOn(scheduler).doOnError(new ErrorConsumer2(session, 2)).onErrorComplete()
                        .doOnComplete(new CompletionRunnable(0, session));
            }
            case 0: {
                // Kind 0 is the stage that follows the add request: it records the new pending
                // event on the shared session.
                PendingEventData pending = (PendingEventData) obj;
                this.session.pendingEvent = pending;
                return Completable.complete();
            }
        }
    }
}
