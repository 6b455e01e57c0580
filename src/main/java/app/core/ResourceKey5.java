package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceKey5 implements Key4 {
    public final PublishState source;
    public final String key;

    public ResourceKey5(PublishState source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceKey5)) {
            return false;
        }
        ResourceKey5 other = (ResourceKey5) o;
        // source is compared by reference and key through Intrinsics.areEqual. hashCode is
        // source hash * 31 + key hash; for example, 2 and 5 give 67.
        if (this.source != other.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() + (this.source.hashCode() * 31);
    }
}
