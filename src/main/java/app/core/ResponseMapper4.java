/*
 * Maps values and errors from reactive streams to result states, parsed responses or wrapped
 * lists, with one mapping per case index. Each shared constant is the same class with a different
 * index, and apply switches on that index, so a constant's behavior follows only from its index
 * and the matching case. Many cases turn an ApiResult into a state by testing its subtype, while
 * every case that takes a Throwable ignores it and returns a fixed fallback.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import com.spotify.pending_events.esperanto.proto.AddPendingEventResponse;
import com.spotify.pending_events.esperanto.proto.CommitPendingEventResponse;
import com.spotify.pending_events.esperanto.proto.ReplacePendingEventResponse;
import com.spotify.s4p.moderationsettingsrepository.model.GetCurrentModerationLevelNetworkResponse;
import com.spotify.s4p.podcastmigrationrepository.model.MigrationResponse;
import com.spotify.s4p.podcastmigrationrepository.model.MonetizationResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ResponseMapper4 implements Function {
    /**
     * Selects which case body apply runs; it is fixed at construction.
     */
    public final int caseIndex;

    public static final ResponseMapper4 ignoreError = new ResponseMapper4(0);
    public static final ResponseMapper4 unitOnSuccess = new ResponseMapper4(1);
    public static final ResponseMapper4 hasLevel = new ResponseMapper4(2);
    public static final ResponseMapper4 migrationDetails = new ResponseMapper4(3);
    public static final ResponseMapper4 migrationEmpty = new ResponseMapper4(4);
    public static final ResponseMapper4 monetizationOnSuccess = new ResponseMapper4(5);
    public static final ResponseMapper4 mapErrorToNone = new ResponseMapper4(6);
    public static final ResponseMapper4 timestampValue = new ResponseMapper4(7);
    public static final ResponseMapper4 tagsMapped = new ResponseMapper4(8);
    public static final ResponseMapper4 statusMapped = new ResponseMapper4(9);
    public static final ResponseMapper4 statusFromEvent = new ResponseMapper4(10);
    public static final ResponseMapper4 errorResult = new ResponseMapper4(11);
    public static final ResponseMapper4 stateMapped = new ResponseMapper4(12);
    public static final ResponseMapper4 failedState = new ResponseMapper4(13);
    public static final ResponseMapper4 requestState = new ResponseMapper4(14);
    public static final ResponseMapper4 requestMapped = new ResponseMapper4(15);
    public static final ResponseMapper4 idleRequestState = new ResponseMapper4(16);
    public static final ResponseMapper4 orderedState = new ResponseMapper4(17);
    public static final ResponseMapper4 noopState = new ResponseMapper4(18);
    public static final ResponseMapper4 eventState = new ResponseMapper4(19);
    public static final ResponseMapper4 backgroundState = new ResponseMapper4(20);
    public static final ResponseMapper4 foregroundState = new ResponseMapper4(21);
    public static final ResponseMapper4 statusState = new ResponseMapper4(22);
    public static final ResponseMapper4 disconnectedState = new ResponseMapper4(23);
    public static final ResponseMapper4 unsubscribedState = new ResponseMapper4(24);
    public static final ResponseMapper4 failedMapped = new ResponseMapper4(25);
    public static final ResponseMapper4 modeMapped = new ResponseMapper4(26);
    public static final ResponseMapper4 modeAMapped = new ResponseMapper4(27);
    public static final ResponseMapper4 modeBMapped = new ResponseMapper4(28);
    public static final ResponseMapper4 defaultMapped = new ResponseMapper4(29);

    public ResponseMapper4(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object arg) {
        // Each case first casts the argument to the type it expects, so a value of another type
        // throws ClassCastException.
        switch (caseIndex) {
            case 0: {
                Throwable p0 = (Throwable) arg;
                return Completed.INSTANCE;
            }
            case 1: {
                ApiResult p0 = (ApiResult) arg;
                // Only an ErrorResult maps to Completed; every other result, including a success,
                // maps to Idle.
                return p0 instanceof ErrorResult ? Completed.INSTANCE : Idle.INSTANCE;
            }
            case 2: {
                ApiResult p0 = (ApiResult) arg;
                // A loading result is passed on as the shared LoadingState6 instance.
                if (p0 instanceof LoadingState6) {
                    return LoadingState6.INSTANCE;
                }

                if (p0 instanceof ApiSuccess) {
                    GetCurrentModerationLevelNetworkResponse response =
                            (GetCurrentModerationLevelNetworkResponse) ((ApiSuccess) p0).value;
                    // Scans ModerationLevel.ALL in order and keeps the first level whose key
                    // equals the response's moderationPolicy.
                    Iterator iterator = ModerationLevel.ALL.iterator();
                    ModerationLevel level = null;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (((ModerationLevel) element).key.equals(response.moderationPolicy)) {
                            level = (ModerationLevel) element;
                            break;
                        }
                    }
                    // A policy with no matching level fails the stream with IllegalStateException
                    // instead of mapping to an error result.
                    if (level == null) {
                        throw new IllegalStateException("ModerationSettingsRepo: invalid moderation level");
                    }

                    return new ApiSuccess(new ModerationLevelState(level));
                }

                if (p0 instanceof ErrorResult) {
                    // An error is passed on as a new ErrorResult that carries the same error.
                    return new ErrorResult(((ErrorResult) p0).error);
                }

                // Any other ApiResult subtype is rejected with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            case 3: {
                ApiResult p0 = (ApiResult) arg;
                // A success yields LoadRequested with the migration's show name and URI; any other
                // result yields MigrationEmpty.
                return p0 instanceof ApiSuccess
                        ? new LoadRequested(
                                ((MigrationResponse) ((ApiSuccess) p0).value).showName,
                                ((MigrationResponse) ((ApiSuccess) p0).value).showUri)
                        : MigrationEmpty.INSTANCE;
            }
            case 4: {
                Throwable p0 = (Throwable) arg;
                return MigrationEmpty.INSTANCE;
            }
            case 5: {
                byte[] p0 = (byte[]) arg;
                try {
                    // Parses the raw bytes. On failure, the exception names the target type and
                    // includes the input as Base64, with the parse error as its cause; for
                    // example, the bytes 0x01 0x02 0x03 appear as AQID.
                    return AddPendingEventResponse.fromBytes(p0);
                } catch (Exception e) {
                    throw new RuntimeException(
                            "Unable to parse data as com.spotify.pending_events.esperanto.proto.AddPendingEventResponse: '"
                                    + Base64.getEncoder().encodeToString(p0)
                                    + "' (Base64)",
                            e);
                }
            }
            case 6: {
                byte[] p0 = (byte[]) arg;
                try {
                    // Same parse-or-report pattern as the case above, applied to the commit
                    // response type.
                    return CommitPendingEventResponse.fromBytes(p0);
                } catch (Exception e) {
                    throw new RuntimeException(
                            "Unable to parse data as com.spotify.pending_events.esperanto.proto.CommitPendingEventResponse: '"
                                    + Base64.getEncoder().encodeToString(p0)
                                    + "' (Base64)",
                            e);
                }
            }
            case 7: {
                byte[] p0 = (byte[]) arg;
                try {
                    // Same pattern again, applied to the replace response type.
                    return ReplacePendingEventResponse.fromBytes(p0);
                } catch (Exception e) {
                    throw new RuntimeException(
                            "Unable to parse data as com.spotify.pending_events.esperanto.proto.ReplacePendingEventResponse: '"
                                    + Base64.getEncoder().encodeToString(p0)
                                    + "' (Base64)",
                            e);
                }
            }
            case 8: {
                Long p0 = (Long) arg;
                return new PresentOptional(p0);
            }
            case 9: {
                ApiResult p0 = (ApiResult) arg;
                // On success, the account-confirmation flag picks the enabled or disabled state;
                // any other result gives the unknown state.
                return p0 instanceof ApiSuccess
                        ? (((MonetizationResponse) ((ApiSuccess) p0).value).isSpotifyAccountConfirmationNeeded
                                ? MonetizationEnabled.INSTANCE
                                : MonetizationDisabled.INSTANCE)
                        : MonetizationUnknown.INSTANCE;
            }
            case 10: {
                Throwable p0 = (Throwable) arg;
                return MonetizationUnknown.INSTANCE;
            }
            case 11: {
                Throwable p0 = (Throwable) arg;
                return new IndexKey2(1);
            }
            case 12: {
                ApiResult p0 = (ApiResult) arg;
                // Only a success counts as available; any other result maps to unavailable.
                return p0 instanceof ApiSuccess ? ChannelAvailable.INSTANCE : ChannelUnavailable.INSTANCE;
            }
            case 13: {
                Throwable p0 = (Throwable) arg;
                return ChannelUnavailable.INSTANCE;
            }
            case 14: {
                ApiResult p0 = (ApiResult) arg;
                // Like case 3, but yields a NamedPair of show name and URI, and MigrationNone
                // otherwise.
                return p0 instanceof ApiSuccess
                        ? new NamedPair(
                                ((MigrationResponse) ((ApiSuccess) p0).value).showName,
                                ((MigrationResponse) ((ApiSuccess) p0).value).showUri)
                        : MigrationNone.INSTANCE;
            }
            case 15: {
                Throwable p0 = (Throwable) arg;
                return MigrationNone.INSTANCE;
            }
            case 16: {
                List p0 = (List) arg;
                // Presizes the output to the input's size, or to 10 when the input is not a
                // Collection, and then keeps the input order.
                List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(p0, 10));
                Iterator iterator = ((Iterable) p0).iterator();
                while (iterator.hasNext()) {
                    TagEntry entry = (TagEntry) iterator.next();
                    // Each tag becomes a Pair of its name and value; an empty input gives an empty
                    // list before wrapping.
                    mapped.add(new Pair(entry.name, entry.value));
                }
                return ListUtil.wrap(mapped);
            }
            case 17: {
                Throwable p0 = (Throwable) arg;
                return NoopState.INSTANCE;
            }
            case 18: {
                Throwable p0 = (Throwable) arg;
                // Returns a fresh IntValue on each call, unlike the shared singletons returned by
                // other cases.
                return new IntValue();
            }
            case 19: {
                BaseSource p0 = (BaseSource) arg;
                // Foreground events are checked first; a source that is neither foreground nor
                // background maps to state 3.
                return p0 instanceof ForegroundEvent
                        ? new Status2(0)
                        : (p0 instanceof BackgroundEvent ? new IntValue(1) : new IntValue(3));
            }
            case 20: {
                ApiResult p0 = (ApiResult) arg;
                // Any non-success result maps to an IntValue of 2, distinct from the 1 and 3
                // produced by the previous case.
                return p0 instanceof ApiSuccess ? new Status2(0) : new IntValue(2);
            }
            case 21: {
                Throwable p0 = (Throwable) arg;
                return new IntValue();
            }
            case 22: {
                Throwable p0 = (Throwable) arg;
                return new IntValue();
            }
            case 23: {
                Throwable p0 = (Throwable) arg;
                return Unsubscribed.INSTANCE;
            }
            case 24: {
                Throwable p0 = (Throwable) arg;
                return Disconnected.INSTANCE;
            }
            case 25: {
                Throwable p0 = (Throwable) arg;
                return Failed.INSTANCE;
            }
            case 26: {
                ResultCode p0 = (ResultCode) arg;
                // Branches on the enum ordinal: ordinal 0 gives ModeA, 1 gives ModeB, and any
                // later constant throws NoWhenBranchMatchedException.
                int ordinal = p0.ordinal();
                if (ordinal == 0) {
                    return ModeA.INSTANCE;
                }
                if (ordinal == 1) {
                    return ModeB.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
            }
            case 27: {
                Throwable p0 = (Throwable) arg;
                // An error falls back to ModeB, the same value that ordinal 1 produces in case 26.
                return ModeB.INSTANCE;
            }
            case 28: {
                Request3 p0 = (Request3) arg;
                // An active request is wrapped, together with the number 25, in a
                // DispatchingCallable carried by ActiveRequestState; any other request gives the
                // shared idle state.
                return p0 instanceof ActiveRequest
                        ? new ActiveRequestState(new DispatchingCallable(25, p0))
                        : IdleRequestState.INSTANCE;
            }
            // Reached by index 29 and by any index without a case above; the error maps to the
            // shared ErrorResult.
            default: {
                Throwable p0 = (Throwable) arg;
                return ErrorResult.INSTANCE;
            }
        }
    }
}
