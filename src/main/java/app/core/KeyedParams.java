/*
 * Pairs a string key with a map of parameters and gives the pair value equality over both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class KeyedParams implements UiMarker {
    public final String key;
    public final Map params;

    public KeyedParams(String key, Map params) {
        this.key = key;
        this.params = params;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedParams)) {
            return false;
        }
        KeyedParams keyedParams = (KeyedParams) obj;
        if (Intrinsics.areEqual(this.key, keyedParams.key)) {
            return Intrinsics.areEqual(this.params, keyedParams.params);
        }
        return false;
    }

    public final int hashCode() {
        // Computes the key hash times 31 plus the params hash. Both key and params must be
        // non-null here, although equals accepts nulls.
        return this.params.hashCode() + (this.key.hashCode() * 31);
    }
}
