/*
 * One RxJava Function class serves as many small mappers, and kind picks which mapping apply
 * performs. Each public constant is a shared instance for one kind. Kinds that take a Throwable
 * ignore the error and return a fixed state object. The other kinds unwrap a field, turn an
 * ApiResult into a loaded or unavailable state, or turn a pending-event response into a Single or
 * Completable. Any kind not listed in the switch falls through to the data mapping at the end.
 */
package app.core;

import kotlin.Unit;
import com.spotify.pending_events.esperanto.proto.AddPendingEventResponse;
import com.spotify.pending_events.esperanto.proto.CommitPendingEventResponse;
import com.spotify.s4p.blockedusersrepository.model.GetBlockedUsersResponse;
import com.spotify.s4p.blockedwordsrepository.moshi.BlockedWordsResponse;
import com.spotify.s4p.coverartuploadapi.impl.GetCoverArtUploadSignedUrlResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class ResponseMapper2 implements Function {

    /**
     * Apart from kind, the instances hold no state, so the constants can be shared freely.
     */
    public static final ResponseMapper2 LOAD_ERROR = new ResponseMapper2(0);
    public static final ResponseMapper2 FETCH_ERROR = new ResponseMapper2(1);
    public static final ResponseMapper2 UNWRAP_VALUE = new ResponseMapper2(2);
    public static final ResponseMapper2 UNWRAP_ENABLED = new ResponseMapper2(3);
    public static final ResponseMapper2 TO_NAVIGATION_TARGET = new ResponseMapper2(4);
    public static final ResponseMapper2 MAP_SOURCE_STATE = new ResponseMapper2(5);
    public static final ResponseMapper2 MAP_SOURCE_STATE_ALT = new ResponseMapper2(6);
    public static final ResponseMapper2 TO_NAVIGATION_TARGET_ALT = new ResponseMapper2(7);
    public static final ResponseMapper2 ADD_PENDING_EVENT = new ResponseMapper2(8);
    public static final ResponseMapper2 COMMIT_PENDING_EVENT = new ResponseMapper2(9);
    public static final ResponseMapper2 COMPLETE_PENDING_EVENT = new ResponseMapper2(10);
    public static final ResponseMapper2 BLOCKED_USERS = new ResponseMapper2(11);
    public static final ResponseMapper2 EMPTY_BLOCKED_USERS_ERROR = new ResponseMapper2(12);
    public static final ResponseMapper2 BLOCKED_USERS_ERROR = new ResponseMapper2(13);
    public static final ResponseMapper2 ACTION_ERROR = new ResponseMapper2(14);
    public static final ResponseMapper2 ACTION_ERROR_ALT = new ResponseMapper2(15);
    public static final ResponseMapper2 BLOCKED_WORDS = new ResponseMapper2(16);
    public static final ResponseMapper2 BLOCKED_WORDS_ERROR = new ResponseMapper2(17);
    public static final ResponseMapper2 REQUEST_ERROR = new ResponseMapper2(18);
    public static final ResponseMapper2 COVER_ART_SAVE = new ResponseMapper2(19);
    public static final ResponseMapper2 COVER_ART_SAVE_ERROR = new ResponseMapper2(20);
    public static final ResponseMapper2 COVER_ART_URL = new ResponseMapper2(21);
    public static final ResponseMapper2 COVER_ART_URL_ERROR = new ResponseMapper2(22);
    public static final ResponseMapper2 COVER_ART_UPLOAD = new ResponseMapper2(23);
    public static final ResponseMapper2 COVER_ART_UPLOAD_ERROR = new ResponseMapper2(24);
    public static final ResponseMapper2 EXTRACT_CURRENT = new ResponseMapper2(25);
    public static final ResponseMapper2 ERROR_TRUE = new ResponseMapper2(26);
    public static final ResponseMapper2 ERROR_FALSE = new ResponseMapper2(27);
    public static final ResponseMapper2 UNIT_BOOLEAN = new ResponseMapper2(28);
    public static final ResponseMapper2 MAP_DATA = new ResponseMapper2(29);
    public final int kind;

    /**
     * Kinds above 28, and negative kinds, all reach the default branch.
     */
    public ResponseMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg0) {
        switch (this.kind) {
            case 0: {
                // The cast only checks the type. The error's content is dropped and the same
                // singleton is returned every time.
                Throwable fn = (Throwable) arg0;
                return LoadError.INSTANCE;
            }
            case 1: {
                Throwable fn = (Throwable) arg0;
                return FetchError.INSTANCE;
            }
            case 2: {
                ValueWrapper wrapper = (ValueWrapper) arg0;
                return wrapper.value;
            }
            case 3: {
                BooleanHolder2 holder = (BooleanHolder2) arg0;
                return holder.enabled;
            }
            case 4: {
                // Kinds 4 and 7 map the same way, as do kinds 5 and 6.
                NavigationSource source = (NavigationSource) arg0;
                return AtomicReferenceHelper.toNavigationTarget(source);
            }
            case 5: {
                SourceEvent event = (SourceEvent) arg0;
                if (event instanceof PrimaryEvent) {
                    return PrimaryState.INSTANCE;
                }
                if (event instanceof SecondaryEvent) {
                    return SecondaryState.INSTANCE;
                }
                // Any SourceEvent that is neither subtype throws here. Inside an Rx map this
                // reaches the stream as an error.
                throw new NoWhenBranchMatchedException();
            }
            case 6: {
                SourceEvent event = (SourceEvent) arg0;
                if (event instanceof PrimaryEvent) {
                    return PrimaryState.INSTANCE;
                }
                if (event instanceof SecondaryEvent) {
                    return SecondaryState.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
            }
            case 7: {
                NavigationSource source = (NavigationSource) arg0;
                return AtomicReferenceHelper.toNavigationTarget(source);
            }
            case 8: {
                Single<PendingEvent> single;
                AddPendingEventResponse addPendingEventResponse = (AddPendingEventResponse) arg0;
                // The result is a Single, not a plain value, so the caller gets a nested source. A
                // failed add becomes Single.error wrapping the response's error in a
                // ModeException.
                if (addPendingEventResponse.isOk()) {
                    single = Single.just(new PendingEvent(addPendingEventResponse.getEventId(), addPendingEventResponse.getEventData()));
                } else {
                    single = Single.error(new ModeException("Can't add pending event", addPendingEventResponse.getError()));
                }
                return single;
            }
            case 9: {
                Completable commitPendingEvent;
                CommitPendingEventResponse commitPendingEventResponse = (CommitPendingEventResponse) arg0;
                // Commit works the same way but with Completable, since a successful commit
                // carries no value.
                if (commitPendingEventResponse.isOk()) {
                    commitPendingEvent = Completable.complete();
                } else {
                    commitPendingEvent = Completable.error(new ModeException("Can't commit pending event", commitPendingEventResponse.getError()));
                }
                return commitPendingEvent;
            }
            case 10: {
                PendingEvent pendingEvent = (PendingEvent) arg0;
                // The pending event is not read. This mapper always completes.
                return Completable.complete();
            }
            case 11: {
                ApiResult apiResult = (ApiResult) arg0;
                Object result;
                // Only an ApiSuccess is read, with its body cast to the blocked-users response.
                // Any other result maps to UNAVAILABLE.
                if (apiResult instanceof ApiSuccess) {
                    result = new BlockedUsersLoaded(((GetBlockedUsersResponse) ((ApiSuccess) apiResult).body).blockedUsers);
                } else {
                    result = BlockedUsersState.UNAVAILABLE;
                }
                return result;
            }
            case 12: {
                Throwable fn = (Throwable) arg0;
                // The two blocked-users error mappers differ: kind 12 yields UNAVAILABLE and kind
                // 13 yields FAILED.
                return BlockedUsersState.UNAVAILABLE;
            }
            case 13: {
                Throwable fn = (Throwable) arg0;
                return BlockedUsersState.FAILED;
            }
            case 14: {
                Throwable fn = (Throwable) arg0;
                return ActionFailure.INSTANCE;
            }
            case 15: {
                Throwable fn = (Throwable) arg0;
                return ActionFailure.INSTANCE;
            }
            case 16: {
                ApiResult apiResult = (ApiResult) arg0;
                Object result;
                // Same pattern as blocked users: only ApiSuccess is unpacked, and everything else
                // is unavailable.
                if (apiResult instanceof ApiSuccess) {
                    result = new BlockedWordsLoaded(((BlockedWordsResponse) ((ApiSuccess) apiResult).body).blockedWords);
                } else {
                    result = BlockedWordsUnavailable.INSTANCE;
                }
                return result;
            }
            case 17: {
                Throwable fn = (Throwable) arg0;
                return BlockedWordsUnavailable.INSTANCE;
            }
            case 18: {
                Throwable fn = (Throwable) arg0;
                return RequestFailure.INSTANCE;
            }
            case 19: {
                Object result;
                ApiResult apiResult = (ApiResult) arg0;
                // Only the result's type is checked; the body is not read.
                if (apiResult instanceof ApiSuccess) {
                    result = CoverArtSaved.INSTANCE;
                } else {
                    result = CoverArtSaveFailed.INSTANCE;
                }
                return result;
            }
            case 20: {
                Throwable fn = (Throwable) arg0;
                return CoverArtSaveFailed.INSTANCE;
            }
            case 21: {
                ApiResult apiResult = (ApiResult) arg0;
                // SignedUrlMissing is kept unless the result is a success, the signed URL is
                // non-null and at least one of the two ids is non-null.
                CoverArtUploadState coverArtUploadState = SignedUrlMissing.INSTANCE;
                if (apiResult instanceof ApiSuccess) {
                    GetCoverArtUploadSignedUrlResponse signedUrl = (GetCoverArtUploadSignedUrlResponse) ((ApiSuccess) apiResult).body;
                    String str = signedUrl.signedUrl;
                    if (str != null) {
                        String key = signedUrl.thumbnailUuid;
                        String key2 = signedUrl.requestUuid;
                        if (key2 != null || key != null) {
                            // A non-empty request id wins over the thumbnail id
                            String it = key2 == null ? "" : key2;
                            if (it.length() <= 0) {
                                key2 = null;
                            }
                            // Examples: request "r1" gives key "r1". Request "" with thumbnail
                            // "t1" clears the request id and gives "t1". Request "" with a null
                            // thumbnail gives "".
                            if (key2 == null) {
                                if (key == null) {
                                    key = "";
                                }
                            } else {
                                key = key2;
                            }
                            coverArtUploadState = new SignedUrlAvailable(str, key);
                        }
                    }
                }
                return coverArtUploadState;
            }
            case 22: {
                Throwable fn = (Throwable) arg0;
                return SignedUrlMissing.INSTANCE;
            }
            case 23: {
                Object result;
                ApiResult apiResult = (ApiResult) arg0;
                // As with saving, only the result's type decides the outcome.
                if (apiResult instanceof ApiSuccess) {
                    result = CoverArtUploaded.INSTANCE;
                } else {
                    result = CoverArtUploadFailed.INSTANCE;
                }
                return result;
            }
            case 24: {
                Throwable fn = (Throwable) arg0;
                return CoverArtUploadFailed.INSTANCE;
            }
            case 25: {
                PlaybackStore playbackStore = (PlaybackStore) arg0;
                // Returns the store's current field, with no null check.
                return playbackStore.current;
            }
            case 26: {
                Throwable fn = (Throwable) arg0;
                // Kinds 26 and 27 both ignore the error. They differ only in the flag they put in
                // ToggleResult.
                return new ToggleResult(true);
            }
            case 27: {
                Throwable fn = (Throwable) arg0;
                return new ToggleResult(false);
            }
            // The Boolean's value is not read. Any input maps to Unit.
            case 28: {
                Boolean bool = (Boolean) arg0;
                return Unit.INSTANCE;
            }
            default: {
                ApiResult apiResult = (ApiResult) arg0;
                Object result;
                // Unlike the other ApiResult mappers, this one tests for ErrorResult. Anything
                // else is read as an ApiSuccess whose DataResponse items go into DataLoaded, and
                // an error maps to Completed.
                if (!(apiResult instanceof ErrorResult)) {
                    result = new DataLoaded(((DataResponse) ((ApiSuccess) apiResult).body).items);
                } else {
                    result = Completed.INSTANCE;
                }
                return result;
            }
        }
    }
}
