/*
 * Continuation that takes an advertising-id lookup result, copies a limit-tracking flag and an id
 * into a shared AdIdResult, and then calls finish on its Dispatcher4. Every branch catches and
 * logs exceptions. finish sits in a finally block, so the dispatcher is released even when the
 * cast or read fails. A null result leaves the state untouched.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import kotlin.coroutines.CoroutineContext;

/**
 * Copies an ad-id result into state, then calls finish. Mode 0 expects a client Info, mode 1 an
 * AdIdInfo, and any other mode a Pair of Integer and String.
 */
public final class ResultContinuation6 implements Continuation {
    /**
     * Selects the branch taken in resumeWith. getContext returns the same empty context for every
     * mode.
     */
    public final int mode;
    /**
     * Shared result object. Each successful resume overwrites both fields.
     */
    public final AdIdResult state;
    public final Dispatcher4 continuation;

    public ResultContinuation6(AdIdResult adIdResult, Dispatcher4 dispatcher4, int i) {
        this.mode = i;
        this.state = adIdResult;
        this.continuation = dispatcher4;
    }

    private final void handleAdInfo(Object obj) {
        Dispatcher4 dispatcher4 = this.continuation;
        try {
            try {
                if (obj != null) {
                    AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) obj;
                    // The flag is stored as 1 or 0. When it is 1 the id is discarded and null is
                    // stored instead.
                    int isLimitAdTrackingEnabled = info.isLimitAdTrackingEnabled() ? 1 : 0;
                    String id = isLimitAdTrackingEnabled == 0 ? info.getId() : null;
                    AdIdResult adIdResult = this.state;
                    adIdResult.limitTracking = isLimitAdTrackingEnabled;
                    adIdResult.adId = id;
                }
            } catch (Exception e) {
                // A failed cast or read is logged, and the state keeps whatever it held before.
                BaseDrawer.log("Error in continuation: " + e);
            }
        } finally {
            // Runs on success, failure and null input alike, so each resume calls finish exactly
            // once.
            dispatcher4.finish();
        }
    }

    @Override // app.core.Continuation
    public final CoroutineContext getContext() {
        // All modes share one context; this switch distinguishes nothing.
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override // app.core.Continuation
    public final void resumeWith(Object obj) {
        switch (this.mode) {
            case 0:
                handleAdInfo(obj);
                return;
            case 1:
                Dispatcher4 dispatcher4 = this.continuation;
                try {
                    try {
                        if (obj != null) {
                            AdIdInfo adIdInfo = (AdIdInfo) obj;
                            // Same rule as mode 0: limitTracking true gives flag 1 and a null id.
                            int z = adIdInfo.limitTracking ? 1 : 0;
                            String str = z == 0 ? adIdInfo.id : null;
                            AdIdResult adIdResult = this.state;
                            adIdResult.limitTracking = z;
                            adIdResult.adId = str;
                        }
                    } catch (Exception e) {
                        BaseDrawer.log("Error in continuation: " + e);
                    }
                } finally {
                    dispatcher4.finish();
                }
                return;
            default:
                AdIdResult adIdResult2 = this.state;
                Dispatcher4 dispatcher42 = this.continuation;
                try {
                    try {
                        if (obj != null) {
                            Pair pair2 = (Pair) obj;
                            Object obj2 = pair2.getSecond();
                            // The Integer flag is stored unchanged, so unlike the other modes a
                            // value such as 2 is kept as is.
                            Object obj3 = pair2.getFirst();
                            // A nonzero flag drops the id and stores it as null, as in the other
                            // modes.
                            adIdResult2.limitTracking = (Integer) obj3;
                            // For example, first 0 and second "abc" store the id "abc".
                            if (((Integer) obj3).intValue() == 0) {
                                adIdResult2.adId = (String) obj2;
                            } else {
                                adIdResult2.adId = null;
                            }
                        }
                    } catch (Exception e2) {
                        BaseDrawer.log("Error in continuation: " + e2);
                    }
                } finally {
                    dispatcher42.finish();
                }
                return;
        }
    }
}
