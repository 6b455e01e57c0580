/*
 * Value key made of an index, a ContentSource and a boolean flag. equals compares all three
 * fields, and hashCode mixes the same three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigKey {
    public final int index;
    public final ContentSource source;
    public final boolean flag;

    public ConfigKey(int index, ContentSource source, boolean flag) {
        this.index = index;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConfigKey)) {
            return false;
        }
        ConfigKey other = (ConfigKey) object;
        if (this.index != other.index) {
            return false;
        }
        // areEqual treats two null sources as equal.
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        return this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        int n = this.index * 31;
        // Adds 1231 for true and 1237 for false, matching Boolean.hashCode. For example, index 2
        // with flag true gives (source.hashCode() + 62) * 31 + 1231.
        return (this.source.hashCode() + n) * 31 + (this.flag ? 1231 : 1237);
    }
}
