/*
 * Key with two forms chosen by the constructor: name, kind and tag, or three plain strings. A null
 * kind marks the three-string form, and equals and hashCode both choose their branch from this
 * instance's kind.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TripleKey implements KeyContract {
    public final TagKind kind;
    public final String tag;
    public final String name;
    /** The three-string form: first, second and third are set, kind, tag and name stay null. */
    public final String first;
    public final String second;
    public final String third;

    /**
     * Passing a null tagKind here makes the key act as the three-string form, in which every
     * compared field is null.
     */
    public TripleKey(String name, TagKind tagKind, String tag) {
        this.name = name;
        this.kind = tagKind;
        this.tag = tag;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    public TripleKey(String str, String str2, String str3) {
        this.name = null;
        this.kind = null;
        this.tag = null;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleKey)) {
            return false;
        }
        TripleKey tripleKey = (TripleKey) obj;
        if (this.kind == null) {
            // The three-string form: equals accepts nulls, but hashCode needs all three non-null.
            return Intrinsics.areEqual(this.first, tripleKey.first) && Intrinsics.areEqual(this.second, tripleKey.second) && Intrinsics.areEqual(this.third, tripleKey.third);
        }
        // kind is compared by reference, while name and tag use equality that tolerates null.
        return Intrinsics.areEqual(this.name, tripleKey.name) && this.kind == tripleKey.kind && Intrinsics.areEqual(this.tag, tripleKey.tag);
    }

    @Override
    public final int hashCode() {
        if (this.kind == null) {
            return this.third.hashCode() + MiscHelpers.hashString(this.second, this.first.hashCode() * 31, 31);
        }
        String str = this.tag;
        // Combines the parts with the factor 31. A null tag contributes 0, but name and kind must
        // be non-null.
        return (this.kind.hashCode() + (this.name.hashCode() * 31)) * 31 + (str == null ? 0 : str.hashCode());
    }
}
