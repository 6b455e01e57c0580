/*
 * Settings value that wraps one EpisodeType and is equal to another wrapper holding an equal
 * value. Its hash is the wrapped value's hash, so a null value throws in hashCode while equals
 * still handles it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StateWrapper extends BaseSettings {
    public final EpisodeType value;

    public StateWrapper(EpisodeType episodeType) {
        this.value = episodeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StateWrapper) {
            return Intrinsics.areEqual(this.value, ((StateWrapper) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
