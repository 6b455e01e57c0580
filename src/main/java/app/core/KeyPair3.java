/*
 * Value key made of a namespace and a name, equal when both strings match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyPair3 implements NamedKey {
    public final String namespace;
    public final String name;

    public KeyPair3(String namespace, String name) {
        super();
        this.namespace = namespace;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof KeyPair3)) {
            return false;
        }

        // areEqual accepts null on either side, so two keys with null namespaces count as equal
        // here.
        if(!Intrinsics.areEqual(this.namespace, ((KeyPair3)other).namespace)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.name, ((KeyPair3)other).name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so both must be non-null. The result is the name's hash
        // plus 31 times the namespace's hash.
        return this.name.hashCode() + this.namespace.hashCode() * 0x1F;
    }
}
