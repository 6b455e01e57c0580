/*
 * Equality and hash key built from a loader, a request and a model-equality object. equals and
 * hashCode work through the request's fields one by one rather than through the request's own
 * methods.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class InputKey {
    public final Source imageLoader;
    public final Request22 request;
    public final ModelEquality modelEqualityDelegate;

    public InputKey(Source imageLoader, Request22 request, ModelEquality modelEqualityDelegate) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.modelEqualityDelegate = modelEqualityDelegate;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InputKey) {
                InputKey key = (InputKey) other;
                // The loader and the delegate must match first; the requests are compared only
                // after both do.
                if (Intrinsics.areEqual(this.imageLoader, key.imageLoader)) {
                    if (Intrinsics.areEqual(this.modelEqualityDelegate, key.modelEqualityDelegate)) {
                        ModelEquality equality = this.modelEqualityDelegate;
                        Request22 req1 = this.request;
                        Request22 req2 = key.request;
                        boolean requestsEqual;
                        // When the delegate and the other key's request are the same object, the
                        // requests count as equal without comparing any fields.
                        if ((Object) equality != req2) {
                            if (!(req1 instanceof Request22)) {
                                requestsEqual = req1.equals(req2);
                            } else {
                                // Requests match when source and extra are equal by areEqual, data
                                // and key are equal by equals, mode is the same reference and
                                // enabled has the same value.
                                requestsEqual = Intrinsics.areEqual(req1.source, req2.source)
                                        && req1.data.equals(req2.data)
                                        && req1.key.equals(req2.key)
                                        && Intrinsics.areEqual(req1.extra, req2.extra)
                                        && req1.mode == req2.mode
                                        && req1.enabled == req2.enabled;
                            }
                        } else {
                            requestsEqual = true;
                        }
                        if (requestsEqual) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Request22 req = this.request;
        int requestHash;
        if (!(req instanceof Request22)) {
            requestHash = req.hashCode();
        } else {
            // Mixes in the request fields in the same order that equals checks them, using the
            // multipliers 31 and 961 (31 squared).
            int hash = req.source.hashCode() * 31;
            hash = (req.data.hashCode() + hash) * 961;
            hash = (req.key.hashCode() + hash) * 961;
            hash = (req.extra.hashCode() + hash) * 31;
            hash = (req.mode.hashCode() + hash) * 31;
            requestHash = GeneratedHelpers.hashOf(req.enabled) + hash;
        }
        // Example: a delegate hash of 2, a loader hash of 3 and a request hash of 5 give
        // 31*(2+3*31)+5 = 2950.
        return 31
                * (this.modelEqualityDelegate.hashCode()
                + this.imageLoader.hashCode() * 31)
                + requestHash;
    }

    @Override
    public String toString() {
        // The text names the type Input, not InputKey.
        return "Input(imageLoader="
                + this.imageLoader
                + ", request="
                + this.request
                + ", modelEqualityDelegate="
                + this.modelEqualityDelegate
                + ')';
    }
}
