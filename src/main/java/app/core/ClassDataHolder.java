/*
 * Immutable value holder for a name lookup, a class entry, a metadata version and a source
 * element. Equality, hashing and the text form are all built from these four fields, in that
 * order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ClassDataHolder {
    public final NameLookup nameResolver;
    public final Entry classProto;
    public final tv0 metadataVersion;
    public final DefaultsHolder sourceElement;

    public ClassDataHolder(NameLookup nameLookup, Entry entry, tv0 version, DefaultsHolder defaultsHolder) {
        this.nameResolver = nameLookup;
        this.classProto = entry;
        this.metadataVersion = version;
        this.sourceElement = defaultsHolder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassDataHolder)) {
            return false;
        }
        ClassDataHolder classDataHolder = (ClassDataHolder) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields even
        // though hashCode does not.
        if (!Intrinsics.areEqual(this.nameResolver, classDataHolder.nameResolver) || !Intrinsics.areEqual(this.classProto, classDataHolder.classProto) || !Intrinsics.areEqual(this.metadataVersion, classDataHolder.metadataVersion) || !Intrinsics.areEqual(this.sourceElement, classDataHolder.sourceElement)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Nests the usual 31 multiplier as ((nameResolver*31 + classProto)*31 +
        // metadataVersion)*31 + sourceElement, so field order matters; any null field throws
        // NullPointerException here.
        return this.sourceElement.hashCode() + ((this.metadataVersion.hashCode() + ((this.classProto.hashCode() + (this.nameResolver.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ')';
    }
}
