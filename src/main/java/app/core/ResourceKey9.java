/*
 * Key built from a name, an enum mode and a tag, with equality and hashing over all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceKey9 implements Key4 {
    public final String name;
    public final EnumMode mode;
    public final String tag;

    @Override
    public final int hashCode() {
        String str = this.name;
        String string = this.tag;
        EnumMode mode = this.mode;
        // Computes (name * 31 + mode) * 31 + tag from the parts' hash codes, so all three must be
        // non-null here.
        return (string.hashCode() + ((mode.hashCode() + (str.hashCode() * 31)) * 31));
    }

    public ResourceKey9(String str, EnumMode mode, String str2) {
        this.name = str;
        this.mode = mode;
        this.tag = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceKey9)) {
            return false;
        }
        ResourceKey9 other = (ResourceKey9) obj;
        String str3 = this.name;
        String string = other.name;
        // Name and tag are compared null-safely, though hashing still needs them non-null.
        if (!Intrinsics.areEqual(str3, string)) {
            return false;
        }
        EnumMode mode3 = this.mode;
        EnumMode mode2 = other.mode;
        // Enum constants are singletons, so an identity comparison is enough for the mode.
        if (mode3 != mode2) {
            return false;
        }
        String string2 = this.tag;
        return Intrinsics.areEqual(string2, other.tag);
    }
}
