/*
 * Value key made of a tag, a locale and a version number, compared field by field and hashed from
 * all three so equal keys produce equal hashes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizedKey2 implements KeyItem {
    public final String locale;
    public final String tag;
    public final int version;

    public LocalizedKey2(int version, String tag, String locale) {
        this.tag = tag;
        this.locale = locale;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizedKey2)) {
            return false;
        }
        LocalizedKey2 other = (LocalizedKey2) obj;
        if (!Intrinsics.areEqual(tag, other.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(locale, other.locale)) {
            return false;
        }
        return version == other.version;
    }

    @Override
    public final int hashCode() {
        // Starts from the tag hash times 31, lets HashUtils fold in the locale with multiplier 31,
        // then adds the version.
        return HashUtils.hashString(locale, tag.hashCode() * 31, 31) + version;
    }
}
