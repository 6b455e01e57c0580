/*
 * Immutable value that carries an asset's source holder, name, path and MIME type. Equality and
 * hashing both cover all four fields, so two instances built from the same values compare equal
 * and hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AssetInfo extends EpisodeDetailsEvent {
    public final DefaultTypeHolder source;
    public final String name;
    public final String path;
    public final String mimeType;

    public AssetInfo(String name, String path, String mimeType, DefaultTypeHolder defaultTypeHolder) {
        source = defaultTypeHolder;
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetInfo)) {
            return false;
        }
        AssetInfo assetSelected = (AssetInfo)obj;
        // Intrinsics.areEqual accepts nulls, so two null fields count as equal here.
        if (!Intrinsics.areEqual(this.source, assetSelected.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, assetSelected.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, assetSelected.path)) {
            return false;
        }
        return Intrinsics.areEqual(mimeType, assetSelected.mimeType);
    }

    @Override
    public final int hashCode() {
        // The hash chains fields with multiplier 31, as ((source*31 + name)*31 + path)*31 +
        // mimeType. The source must be non-null because its hashCode is called directly, while
        // each null string adds 0.
        int hashCode = source.hashCode();
        String str = name;
        int i = 0;
        int hashCode2 = (hashCode * 31 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = path;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = mimeType;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }
}
