/*
 * Composite cache key built from a content type, a chart granularity, a string id and resource
 * options, with value equality.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceKey7 {
    public final ContentType owner;
    public final ChartGranularity source;
    public final String id;
    public final ResourceOptions options;

    public ResourceKey7(ContentType contentType, ChartGranularity chartGranularity, String str, ResourceOptions resourceOptions) {
        this.owner = contentType;
        this.source = chartGranularity;
        this.id = str;
        this.options = resourceOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceKey7)) {
            return false;
        }
        ResourceKey7 cacheKey = (ResourceKey7) obj;
        // owner and source compare by identity, while id and options compare by null-safe equals.
        return this.owner == cacheKey.owner && this.source == cacheKey.source && Intrinsics.areEqual(this.id, cacheKey.id) && Intrinsics.areEqual(this.options, cacheKey.options);
    }

    @Override
    public final int hashCode() {
        // Only id is hashed through hashString. owner, source and options are dereferenced, so
        // hashing needs them non-null.
        return this.options.hashCode() + MiscHelpers.hashString(this.id, (this.source.hashCode() + (this.owner.hashCode() * 31)) * 31, 31);
    }
}
