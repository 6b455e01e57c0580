/*
 * Entry named by a string whose type is always DefaultEntryType.instance, and which passes 5 with
 * that type to the base constructor. Because every instance built here has the same type, equality
 * comes down to the name. The hash is name.hashCode() + 31 * type.hashCode().
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class TypedName extends BaseEntry {
    public final String name;
    public final Function2 type;

    public TypedName(String name) {
        super(5, DefaultEntryType.instance);
        DefaultEntryType type = DefaultEntryType.instance;
        this.type = type;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TypedName)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, ((TypedName)other).type) ? Intrinsics.areEqual(this.name, ((TypedName)other).name) : false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + this.type.hashCode() * 0x1F;
    }
}
